/*
 * Maps the core module's seven data-binding layouts to their binding classes. getDataBinder turns
 * a layout resource id into a local index 1 to 7 through LAYOUT_IDS, checks that the view's tag
 * matches that layout, and builds the matching binding. getLayoutId resolves a tag back to a
 * resource id through LayoutTagMap. Adding a layout needs a new index, a LAYOUT_IDS entry, a
 * switch case and a LayoutTagMap entry, all kept in step.
 */
package com.beltara.unicomer.unipay.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ComposeContainerBindingImpl;
import app.ui.binding.FormInputBindingImpl;
import app.ui.binding.CardSummaryBindingImpl;
import app.ui.binding.PaymentSummaryBindingImpl;
import app.ui.binding.ReceiptHeaderBindingImpl;
import app.ui.binding.LoadingOverlayBindingImpl;
import app.ui.binding.CartSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes are local keys only, and their names do not match the layouts they are paired
   * with. For example, this one is bound to R.layout.payment_summary, so rely on the static block
   * below.
   */
  public static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 1;

  public static final int LAYOUT_FRAGMENTCOMPOSECONTAINER = 2;

  public static final int LAYOUT_FRAGMENTDIALOGINFO = 3;

  public static final int LAYOUT_FRAGMENTDIALOGINFO2 = 4;

  public static final int LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG = 5;

  public static final int LAYOUT_FRAGMENTLONGLOADERDIALOG = 6;

  public static final int LAYOUT_NETWORKERRORDIALOGLAYOUT = 7;

  /**
   * A missing key returns 0, which is why the indexes start at 1.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    // Each layout resource id is paired with one distinct index. Two layouts sharing an index
    // would send both to the same switch case and its tag check.
    LAYOUT_IDS.put(R.layout.payment_summary, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
    LAYOUT_IDS.put(R.layout.compose_container, LAYOUT_FRAGMENTCOMPOSECONTAINER);
    LAYOUT_IDS.put(R.layout.form_input, LAYOUT_FRAGMENTDIALOGINFO);
    LAYOUT_IDS.put(R.layout.card_summary, LAYOUT_FRAGMENTDIALOGINFO2);
    LAYOUT_IDS.put(R.layout.receipt_header, LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG);
    LAYOUT_IDS.put(R.layout.loading_overlay, LAYOUT_FRAGMENTLONGLOADERDIALOG);
    LAYOUT_IDS.put(R.layout.cart_summary, LAYOUT_NETWORKERRORDIALOGLAYOUT);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Layouts that belong to other modules give 0 here and go straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view of a known layout is an error, not a fall-through, so a caller never
      // silently gets null for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.form_input gives index 3. With tag "layout/form_input_0" that case
      // returns a FormInputBindingImpl, and any other tag throws IllegalArgumentException with the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
          if ("layout/payment_summary_0".equals(tag)) {
            return new PaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSECONTAINER: {
          if ("layout/compose_container_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFO: {
          if ("layout/form_input_0".equals(tag)) {
            return new FormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFO2: {
          if ("layout/card_summary_0".equals(tag)) {
            return new CardSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYCLOAKERRORDIALOG: {
          if ("layout/receipt_header_0".equals(tag)) {
            return new ReceiptHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLONGLOADERDIALOG: {
          if ("layout/loading_overlay_0".equals(tag)) {
            return new LoadingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORDIALOGLAYOUT: {
          if ("layout/cart_summary_0".equals(tag)) {
            return new CartSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_summary is invalid. Received: " + tag);
        }
      }
    }
    // Also reached by a known index that has no switch case; currently all seven have one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only the first view's tag is checked for null. No case builds a binding from several views,
    // so a known layout with a tag still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, and HashMap.get is not called for it.
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, matching the "not handled" value that LAYOUT_IDS uses.
    Integer tmpVal = LayoutTagMap.LAYOUTS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    /**
     * Each key is the exact tag string that getDataBinder expects, so a tag renamed in one place
     * must be renamed in the other.
     */
    public static final HashMap<String, Integer> LAYOUTS_BY_TAG = new HashMap<String, Integer>(7);
    static {
      LAYOUTS_BY_TAG.put("layout/payment_summary_0", R.layout.payment_summary);
      LAYOUTS_BY_TAG.put("layout/compose_container_0", R.layout.compose_container);
      LAYOUTS_BY_TAG.put("layout/form_input_0", R.layout.form_input);
      LAYOUTS_BY_TAG.put("layout/card_summary_0", R.layout.card_summary);
      LAYOUTS_BY_TAG.put("layout/receipt_header_0", R.layout.receipt_header);
      LAYOUTS_BY_TAG.put("layout/loading_overlay_0", R.layout.loading_overlay);
      LAYOUTS_BY_TAG.put("layout/cart_summary_0", R.layout.cart_summary);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id gives null.
    return DataBindingNames.NAMES_BY_ID.get(localId);
  }

  public static class DataBindingNames {
    public static final SparseArray<String> NAMES_BY_ID = new SparseArray<String>(1);
    static {
      NAMES_BY_ID.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed; this module depends on no other module mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
