/*
 * Exposes the compose_container layout as two typed fields: a ConstraintLayout root and a
 * ComposeView inside it that can host composable content. Instances come from inflate, which
 * builds a new tree, or from bind, which wraps an existing one. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and pass the call to a deprecated
 * overload, which does the actual inflate or bind against the compose_container layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class ComposeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * composeHost comes before rootLayout here, so a subclass must pass its mapped views in that
   * order.
   */
  public ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeHost, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeHost = composeHost;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has a null parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.compose_container, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compose_container, null, false, component);
  }

  public static ComposeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComposeContainerBinding)ViewDataBinding.bind(component, view, R.layout.compose_container);
  }
}
