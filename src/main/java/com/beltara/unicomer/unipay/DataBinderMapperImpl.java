/*
 * Maps the app module's single data-binding layout to its binding class, and lists the binding
 * mappers of the other modules. getDataBinder turns a layout resource id into a local index
 * through LAYOUT_IDS, checks the view's tag, and builds a HomeLayoutBinding. getLayoutId does the
 * reverse lookup from tag to resource id. convertBrIdToString names binding variable ids.
 * collectDependencies returns the mappers of the other modules.
 */
package com.beltara.unicomer.unipay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.HomeLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITY_NAVIGATION = 1;

  /**
   * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for a missing key, so
   * 0 means the layout is not handled here.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    // This must be the same resource id that LayoutTagMap stores for the
    // "layout/activity_navigation_0" tag, or the two lookups disagree.
    LAYOUT_IDS.put(2131558428, LAYOUT_ACTIVITY_NAVIGATION);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Example: the registered id gives index 1 and goes on to the tag check. Any other id gives 0
    // and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_NAVIGATION: {
          // Only the exact "_0" tag is accepted. A view of the same layout tagged
          // "layout/activity_navigation_1" reaches the throw below.
          if ("layout/activity_navigation_0".equals(tag)) {
            return new HomeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(
              "The tag for activity_navigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the array form, an empty or null array returns null before any lookup. For a known
    // layout the first view's tag is only checked for null, and no binding is built, so every path
    // ends in null or a throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // Both a null tag and an unknown tag give 0, so callers never receive a null Integer to unbox.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.LAYOUTS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> LAYOUTS_BY_TAG = new HashMap<String, Integer>(1);
    static {
      LAYOUTS_BY_TAG.put("layout/activity_navigation_0", 2131558428);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8.
    return DataBindingNames.NAMES_BY_ID.get(localId);
  }

  public static class DataBindingNames {
    /**
     * Ids run from 0 to 8 in the order of the names. For example, id 3 resolves to "mainViewModel"
     * and 0 to "_all".
     */
    public static final SparseArray<String> NAMES_BY_ID = new SparseArray<String>(9);
    static {
      NAMES_BY_ID.put(0, "_all");
      NAMES_BY_ID.put(1, "actions");
      NAMES_BY_ID.put(2, "amountDetail");
      NAMES_BY_ID.put(3, "mainViewModel");
      NAMES_BY_ID.put(4, "model");
      NAMES_BY_ID.put(5, "payment");
      NAMES_BY_ID.put(6, "statusApproved");
      NAMES_BY_ID.put(7, "stepperViewModel");
      NAMES_BY_ID.put(8, "viewModel");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper is added first, then each module mapper that is included in the
    // build.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Module mappers not in the build yet stay out of the list until they compile.
    result.add(new com.beltara.unicomer.unipay.core.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.credit.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.home.DataBinderMapperImpl());
    // result.add(new com.beltara.unicomer.unipay.onboarding.DataBinderMapperImpl());
    // result.add(new com.beltara.unicomer.unipay.payment.DataBinderMapperImpl());
    // result.add(new com.beltara.unicomer.unipay.question.DataBinderMapperImpl());
    // result.add(new com.beltara.unicomer.unipay.shopping.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.welcome.DataBinderMapperImpl());
    return result;
  }
}
