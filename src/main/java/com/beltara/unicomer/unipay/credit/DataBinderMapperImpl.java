/*
 * Resolves data-binding objects for this module's layouts: a layout resource id is turned into a
 * small local id through bindingIdToLayoutId, the root view's tag is checked against the expected
 * "layout/<name>_0" text, and the matching binding class is constructed. getLayoutId goes the
 * other way, from tag text back to the resource id, through the InnerLayoutIdLookup map.
 * convertBrIdToString names binding variables by number, and collectDependencies supplies two
 * further mappers. All tables are static and filled once, when their class is first used.
 */
package com.beltara.unicomer.unipay.credit;

import databinding.stepper.ComposeContentBindingImpl;
import databinding.stepper.ComposeHeaderBindingImpl;
import app.ui.binding.ComposeContainerBindingImpl;
import databinding.stepper.CreditListBindingImpl;
import databinding.stepper.CreditStatusStepperBindingImpl;
import databinding.stepper.FrameContainerBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not registered.
   */
  public static final int layoutFragmentCreditStatus = 1;

  public static final int layoutFragmentDialogConfirmCalculatedData = 2;

  public static final int layoutFragmentElectronicSignature = 3;

  public static final int layoutFragmentElectronicSignatureDocuments = 4;

  public static final int layoutFragmentIxsafenStart = 5;

  public static final int layoutFragmentSignature = 6;

  /**
   * Ids 7 to 9 are declared but not put into bindingIdToLayoutId, so a lookup for those layouts
   * yields 0 and getDataBinder returns null for them.
   */
  public static final int layoutFragmentWebviewComponent = 7;

  public static final int layoutItemCalculatedData = 8;

  public static final int layoutItemOperand = 9;

  // Maps layout resource ids to the local ids used in getDataBinder.
  public static final SparseIntArray bindingIdToLayoutId;

  static {
    // Sized for nine entries while six are added; SparseIntArray grows on demand, so the number is
    // only a starting capacity.
    bindingIdToLayoutId = new SparseIntArray(9);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_credit_status, layoutFragmentCreditStatus);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_dialog_confirm_calculated_data, layoutFragmentDialogConfirmCalculatedData);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_electronic_signature, layoutFragmentElectronicSignature);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_electronic_signature_documents, layoutFragmentElectronicSignatureDocuments);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_ixsafen_start, layoutFragmentIxsafenStart);
    bindingIdToLayoutId.put(com.beltara.unicomer.unipay.credit.R.layout.fragment_signature, layoutFragmentSignature);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with newly constructed mappers is built on every call, so no instance is shared
    // between callers through this method.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int variableId) {
    // Ids 0 to 2 give a name; any other id gives null, because SparseArray.get returns null for a
    // missing key.
    return VariableNames.idToVariableName.get(variableId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.fragment_signature maps to 6, its tag must read
    // "layout/fragment_signature_0", and a ComposeContainerBindingImpl is returned; an
    // unregistered layout id gives 0 and falls through to the final null.
    int localizedLayoutId = bindingIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws here, before the switch, so the IllegalArgumentException in each case
      // is reached only for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  layoutFragmentCreditStatus: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // non-String tag simply fails to match.
          if ("layout/fragment_credit_status_0".equals(tag)) {
            return new CreditStatusStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_status is invalid. Received: " + tag);
        }
        case  layoutFragmentDialogConfirmCalculatedData: {
          if ("layout/fragment_dialog_confirm_calculated_data_0".equals(tag)) {
            return new CreditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_confirm_calculated_data is invalid. Received: " + tag);
        }
        case  layoutFragmentElectronicSignature: {
          if ("layout/fragment_electronic_signature_0".equals(tag)) {
            return new ComposeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_signature is invalid. Received: " + tag);
        }
        case  layoutFragmentElectronicSignatureDocuments: {
          if ("layout/fragment_electronic_signature_documents_0".equals(tag)) {
            return new ComposeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_signature_documents is invalid. Received: " + tag);
        }
        case  layoutFragmentIxsafenStart: {
          if ("layout/fragment_ixsafen_start_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ixsafen_start is invalid. Received: " + tag);
        }
        case  layoutFragmentSignature: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a registered layout with a tagged first view no binding is built; every path that
    // does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/fragment_signature_0" gives R.layout.fragment_signature, while any tag
    // not stored, such as one ending in _1, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in its own nested class so the map is built only when getLayoutId first reads sKeys, not
   * when the mapper class is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the literals in getDataBinder's cases exactly, or a tag could resolve to a
     * layout whose binder then rejects it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_credit_status_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_credit_status);
      sKeys.put("layout/fragment_dialog_confirm_calculated_data_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_dialog_confirm_calculated_data);
      sKeys.put("layout/fragment_electronic_signature_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_electronic_signature);
      sKeys.put("layout/fragment_electronic_signature_documents_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_electronic_signature_documents);
      sKeys.put("layout/fragment_ixsafen_start_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_ixsafen_start);
      sKeys.put("layout/fragment_signature_0", com.beltara.unicomer.unipay.credit.R.layout.fragment_signature);
    }
  }

  public static class VariableNames {
    /**
     * Index 0 holds the _all name; the other entries are the variable names the layouts bind,
     * looked up by convertBrIdToString.
     */
    public static final SparseArray<String> idToVariableName = new SparseArray<String>(3);
  
    static {
      VariableNames.idToVariableName.put(0, "_all");
      VariableNames.idToVariableName.put(1, "stepperViewModel");
      VariableNames.idToVariableName.put(2, "viewModel");
    }
  }
}
