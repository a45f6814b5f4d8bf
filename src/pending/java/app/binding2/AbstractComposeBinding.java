/*
 * Abstract data-binding base for the layout_compose_container layout, exposing its single
 * ComposeView. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.R;

import app.annotation.NonNull;
import app.annotation.Nullable;

public abstract class AbstractComposeBinding extends ViewDataBinding {
   @NonNull
   public final ComposeView composeView;

   /**
    * composeView is supplied by the concrete subclass from its bindings array.
    */
   public AbstractComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
   }

   @NonNull
   public static AbstractComposeBinding inflate(@NonNull LayoutInflater inflater) {
      // Goes through the component overload, which inflates with no parent and attachToRoot false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AbstractComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AbstractComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (AbstractComposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_compose_container, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AbstractComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AbstractComposeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_compose_container, (ViewGroup)null, false, component);
   }

   public static AbstractComposeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AbstractComposeBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an existing hierarchy instead of inflating one; the view must come from
      // layout_compose_container.
      return (AbstractComposeBinding)ViewDataBinding.bind(component, view, R.layout.layout_compose_container);
   }
}
