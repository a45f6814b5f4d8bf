/*
 * Maps the welcome module's two data-binding layouts to their binding classes. The static
 * layoutIdsByTag table turns a layout resource id into a local constant that getDataBinder
 * switches on. The view's tag is then checked against the exact expected tag string before a
 * binding is built. LayoutIds and BrNames supply the reverse lookups by tag string and by binding
 * id. collectDependencies returns two further mappers, one from the base adapters package and one
 * from the core module.
 */
package com.beltara.unicomer.unipay.welcome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FragmentFakeSplashScreenBindingImpl;
import databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  public static final int FRAGMENT_FAKE_SPLASH_SCREEN = 1;

  public static final int WELCOME_FRAGMENT = 2;

  /**
   * Keyed by layout resource id, not by tag string, and sized for the two entries added in the
   * static block below.
   */
  public static final SparseIntArray layoutIdsByTag = new SparseIntArray(2);

  static {
    layoutIdsByTag.put(R.layout.fragment_fake_splash_screen, FRAGMENT_FAKE_SPLASH_SCREEN);
    layoutIdsByTag.put(R.layout.fragment_welcome, WELCOME_FRAGMENT);
  }

  public DataBinderMapperImpl() {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltara.unicomer.unipay.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0 and falls through to the null return, so an
    // unknown layout is not an error here.
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is treated as an error rather than a miss, because the
      // layout cannot be checked without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  FRAGMENT_FAKE_SPLASH_SCREEN: {
          // The tag must match exactly: a view tagged layout/fragment_fake_splash_screen_0 gets a
          // binding, and any other tag throws instead of returning null.
          if("layout/fragment_fake_splash_screen_0".equals(tag)) {
            return new FragmentFakeSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_splash_screen is invalid. Received: " + tag);
        }
        case  WELCOME_FRAGMENT: {
          if("layout/fragment_welcome_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even when it is present the method still returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means no layout in layoutIdsByTag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, which is the only entry in BrNames.
    String tmpVal = DataBinderMapperImpl.BrNames.brNamesById.get(localId);
    return tmpVal;
  }

  public static class BrNames {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(1);

    static {
      brNamesById.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put("layout/fragment_fake_splash_screen_0", R.layout.fragment_fake_splash_screen);
      layoutIdsByName.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
    }
  }
}
