/*
 * Resolves data-binding objects for the onboarding layouts: getDataBinder turns a layout resource
 * id into a local id through bindingIdToLayoutId, requires the root view's tag to equal
 * "layout/<name>_0", and constructs the binding class paired with that layout. getLayoutId does
 * the reverse lookup from tag text to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables by number. collectDependencies returns two more
 * mappers, one of them the core module's. All tables are static, filled once when their class is
 * first used, and never changed afterwards.
 */
package com.beltara.unicomer.unipay.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ComposeOnlyBinding;
import app.binding2.ConstraintComposeBindingImpl;
import app.binding2.CreateAccessPinBindingImpl;
import app.binding2.CreateUserBindingImpl;
import app.binding2.FrameLayoutBindingImpl;
import app.binding2.FragmentOtpCodeBinding;
import app.binding2.OnboardingComposeBinding;
import app.binding2.OnboardingScreenBinding;
import app.binding2.OnboardingStep1Binding;
import app.binding2.OnboardingStep2Binding;
import app.binding2.PolicyCheckBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as an unknown layout.
   */
  public static final int layoutDialogError = 1;

  public static final int layoutDialogInfo = 2;

  public static final int layoutFragmentCarousel = 3;

  public static final int layoutFragmentChooseIxsafenDocument = 4;

  public static final int layoutFragmentCreateAccessPin = 5;

  public static final int layoutFragmentCreateUser = 6;

  public static final int layoutFragmentIxsafenError = 7;

  public static final int layoutFragmentIxsafenOnboarding = 8;

  public static final int layoutFragmentOtpCode = 9;

  public static final int layoutFragmentPolicy = 10;

  /**
   * All eleven local ids are registered in bindingIdToLayoutId and each has its own case in
   * getDataBinder, so adding a layout needs a constant, a put here, a case and a tag key.
   */
  public static final int layoutFragmentReviewDocument = 11;

  // Maps layout resource ids to the local ids used in getDataBinder.
  public static final SparseIntArray bindingIdToLayoutId;

  static {
    // The starting capacity equals the eleven entries put below.
    bindingIdToLayoutId = new SparseIntArray(11);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.dialog_error, layoutDialogError);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.dialog_info, layoutDialogInfo);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_carousel, layoutFragmentCarousel);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_choose_ixsafen_document, layoutFragmentChooseIxsafenDocument);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_create_access_pin, layoutFragmentCreateAccessPin);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_create_user, layoutFragmentCreateUser);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_ixsafen_error, layoutFragmentIxsafenError);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_ixsafen_onboarding, layoutFragmentIxsafenOnboarding);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_otp_code, layoutFragmentOtpCode);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_policy, layoutFragmentPolicy);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.onboarding.R.layout.fragment_review_document, layoutFragmentReviewDocument);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with newly constructed mappers is returned on each call; the core mapper is the
    // same type the credit module lists.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    // Ids 0 to 3 give a name; any other id gives null, since SparseArray.get returns null for a
    // missing key.
    return VariableNames.idToVariableName.get(variableId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.fragment_otp_code maps to 9, the tag must be
    // "layout/fragment_otp_code_0", and a FragmentOtpCodeBinding is returned; an unregistered id
    // gives 0, skips the switch and returns null.
    int localizedLayoutId = bindingIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before the switch, so the per-case IllegalArgumentException only
      // covers a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  layoutDialogError: {
          // The pairing of layout to binding class is fixed by each case, not by the names:
          // dialog_error yields OnboardingStep1Binding and dialog_info yields
          // OnboardingStep2Binding.
          if ("layout/dialog_error_0".equals(tag)) {
            return new OnboardingStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  layoutDialogInfo: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new OnboardingStep2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  layoutFragmentCarousel: {
          if ("layout/fragment_carousel_0".equals(tag)) {
            return new OnboardingComposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
        }
        case  layoutFragmentChooseIxsafenDocument: {
          if ("layout/fragment_choose_ixsafen_document_0".equals(tag)) {
            return new OnboardingScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ixsafen_document is invalid. Received: " + tag);
        }
        case  layoutFragmentCreateAccessPin: {
          if ("layout/fragment_create_access_pin_0".equals(tag)) {
            return new CreateAccessPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_access_pin is invalid. Received: " + tag);
        }
        case  layoutFragmentCreateUser: {
          if ("layout/fragment_create_user_0".equals(tag)) {
            return new CreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
        }
        case  layoutFragmentIxsafenError: {
          if ("layout/fragment_ixsafen_error_0".equals(tag)) {
            return new ConstraintComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ixsafen_error is invalid. Received: " + tag);
        }
        case  layoutFragmentIxsafenOnboarding: {
          if ("layout/fragment_ixsafen_onboarding_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ixsafen_onboarding is invalid. Received: " + tag);
        }
        case  layoutFragmentOtpCode: {
          if ("layout/fragment_otp_code_0".equals(tag)) {
            return new FragmentOtpCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_code is invalid. Received: " + tag);
        }
        case  layoutFragmentPolicy: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new PolicyCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  layoutFragmentReviewDocument: {
          if ("layout/fragment_review_document_0".equals(tag)) {
            return new ComposeOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_document is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // No layout here binds several root views; only the tag of the first view is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested, and only for presence; its text is never compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is ever built from an array; every path that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/dialog_info_0" gives R.layout.dialog_info, while "layout/dialog_info_1"
    // gives 0 because only _0 tags are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested class so the map is filled only on the first read of sKeys, not when the mapper class
   * is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the literals in getDataBinder's cases exactly; otherwise a tag could resolve
     * to a layout whose case then rejects it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_error_0", com.beltara.unicomer.unipay.onboarding.R.layout.dialog_error);
      sKeys.put("layout/dialog_info_0", com.beltara.unicomer.unipay.onboarding.R.layout.dialog_info);
      sKeys.put("layout/fragment_carousel_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_carousel);
      sKeys.put("layout/fragment_choose_ixsafen_document_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_choose_ixsafen_document);
      sKeys.put("layout/fragment_create_access_pin_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_create_access_pin);
      sKeys.put("layout/fragment_create_user_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_create_user);
      sKeys.put("layout/fragment_ixsafen_error_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_ixsafen_error);
      sKeys.put("layout/fragment_ixsafen_onboarding_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_ixsafen_onboarding);
      sKeys.put("layout/fragment_otp_code_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_otp_code);
      sKeys.put("layout/fragment_policy_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_policy);
      sKeys.put("layout/fragment_review_document_0", com.beltara.unicomer.unipay.onboarding.R.layout.fragment_review_document);
    }
  }

  public static class VariableNames {
    /**
     * Index 0 holds the _all name and 1 to 3 the bound variable names; convertBrIdToString reads
     * this table and returns null past 3.
     */
    public static final SparseArray<String> idToVariableName = new SparseArray<String>(4);
  
    static {
      VariableNames.idToVariableName.put(0, "_all");
      VariableNames.idToVariableName.put(1, "actions");
      VariableNames.idToVariableName.put(2, "mainViewModel");
      VariableNames.idToVariableName.put(3, "viewModel");
    }
  }
}
