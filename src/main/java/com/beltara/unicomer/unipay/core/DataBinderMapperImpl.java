package com.beltara.unicomer.unipay.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.p_2;
import androidx.databinding.N_2;
import androidx.databinding.k_2;
import androidx.databinding.l_2;

import app.ui.binding.ComposeContainerBindingImpl;
import app.ui.binding.FormInputBindingImpl;
import app.ui.binding.CardSummaryBindingImpl;
import app.ui.binding.PaymentSummaryBindingImpl;
import app.ui.binding.ReceiptHeaderBindingImpl;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.CartSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends k_2 {
  /**
   * Indexes start at 1 because 0 is what LAYOUT_IDS returns for an id it does not hold.
   */
  public static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 1;

  public static final int LAYOUT_FRAGMENTCOMPOSECONTAINER = 2;

  public static final int LAYOUT_FRAGMENTDIALOGINFO = 3;

  public static final int LAYOUT_FRAGMENTDIALOGINFO2 = 4;

  public static final int LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG = 5;

  public static final int LAYOUT_FRAGMENTLONGLOADERDIALOG = 6;

  public static final int LAYOUT_NETWORKERRORDIALOGLAYOUT = 7;

  /**
   * Keys are layout resource ids; values are local indexes 1 to 7 that select a case in c().
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_BOTTOM_SHEET_DIALOG, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_COMPOSE_CONTAINER, LAYOUT_FRAGMENTCOMPOSECONTAINER);
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_DIALOG_INFO, LAYOUT_FRAGMENTDIALOGINFO);
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_DIALOG_INFO_2, LAYOUT_FRAGMENTDIALOGINFO2);
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_KEYCLOAK_ERROR_DIALOG, LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG);
    LAYOUT_IDS.put(AppResources.Layout.FRAGMENT_LONG_LOADER_DIALOG, LAYOUT_FRAGMENTLONGLOADERDIALOG);
    LAYOUT_IDS.put(AppResources.Layout.NETWORK_ERROR_DIALOG_LAYOUT, LAYOUT_NETWORKERRORDIALOGLAYOUT);
  }

  public DataBinderMapperImpl() {
    super(0);
  }

  @Override
  public N_2 c(l_2 component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A zero index means the layout belongs elsewhere, so null is returned rather than an error.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag counts as an error, not a miss, so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
          // Each case accepts only the exact "<layout>_0" tag and throws on any other, so a layout
          // id, its tag here and its LayoutTagMap entry must change together.
          if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new PaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPOSECONTAINER: {
          if ("layout/fragment_compose_container_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_compose_container is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGINFO: {
          if ("layout/fragment_dialog_info_0".equals(tag)) {
            return new FormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_dialog_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGINFO2: {
          if ("layout/fragment_dialog_info_2_0".equals(tag)) {
            return new CardSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_dialog_info_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG: {
          if ("layout/fragment_keycloak_error_dialog_0".equals(tag)) {
            return new ReceiptHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_keycloak_error_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLONGLOADERDIALOG: {
          if ("layout/fragment_long_loader_dialog_0".equals(tag)) {
            return new LottieCardBinding(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for fragment_long_loader_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_NETWORKERRORDIALOGLAYOUT: {
          if ("layout/network_error_dialog_layout_0".equals(tag)) {
            return new CartSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(p_2.a("The tag for network_error_dialog_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public N_2 d(l_2 component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only the first view's tag is checked; every path returns null, so no layout in this module
    // binds several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int e(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags not in the map give 0, the same as a null tag.
    Integer tmpVal = LayoutTagMap.LAYOUTS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    /**
     * Must hold the same seven tags that c() compares against, or e() and c() will disagree about
     * which layouts belong here.
     */
    public static final HashMap<String, Integer> LAYOUTS_BY_TAG = new HashMap<String, Integer>(7);
    static {
      LAYOUTS_BY_TAG.put("layout/fragment_bottom_sheet_dialog_0", AppResources.Layout.FRAGMENT_BOTTOM_SHEET_DIALOG);
      LAYOUTS_BY_TAG.put("layout/fragment_compose_container_0", AppResources.Layout.FRAGMENT_COMPOSE_CONTAINER);
      LAYOUTS_BY_TAG.put("layout/fragment_dialog_info_0", AppResources.Layout.FRAGMENT_DIALOG_INFO);
      LAYOUTS_BY_TAG.put("layout/fragment_dialog_info_2_0", AppResources.Layout.FRAGMENT_DIALOG_INFO_2);
      LAYOUTS_BY_TAG.put("layout/fragment_keycloak_error_dialog_0", AppResources.Layout.FRAGMENT_KEYCLOAK_ERROR_DIALOG);
      LAYOUTS_BY_TAG.put("layout/fragment_long_loader_dialog_0", AppResources.Layout.FRAGMENT_LONG_LOADER_DIALOG);
      LAYOUTS_BY_TAG.put("layout/network_error_dialog_layout_0", AppResources.Layout.NETWORK_ERROR_DIALOG_LAYOUT);
    }
  }

  @Override
  public String b(int localId) {
    return DataBindingNames.NAMES_BY_ID.get(localId);
  }

  public static class DataBindingNames {
    /**
     * Only "_all" at index 0; this module declares no other bindable names.
     */
    public static final SparseArray<String> NAMES_BY_ID = new SparseArray<String>(1);
    static {
      NAMES_BY_ID.put(0, "_all");
    }
  }

  @Override
  public List<k_2> a() {
    // The base adapters mapper is the only dependency listed; no other module mapper is pulled in
    // from here.
    ArrayList<k_2> result = new ArrayList<k_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
