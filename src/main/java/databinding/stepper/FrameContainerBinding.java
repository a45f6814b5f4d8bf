/*
 * Binds the frameContainer layout, whose root view is itself the FrameLayout exposed as
 * frameContainer. The inflate overloads go through ViewDataBinding.inflateInternal with the
 * frameContainer layout id, using DataBindingUtil's default component when none is given, and bind
 * wraps a view already inflated from that layout. FrameContainerBindingImpl takes the FrameLayout
 * from slot 0 of the mapped views.
 */
package databinding.stepper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * FrameContainerBindingImpl passes 0 for the field count, as no data in this layout is observed.
   */
  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the FrameLayout is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, CreditResources.LayoutIds.frameContainer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, CreditResources.LayoutIds.frameContainer, null, false, component);
  }

  public static FrameContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a FrameContainerBinding for the frameContainer
    // layout id.
    return (FrameContainerBinding)bind(component, view, CreditResources.LayoutIds.frameContainer);
  }
}
