/*
 * Abstract data-binding base for the item_policy layout. It holds the layout's views as final
 * fields, plus three @Bindable variables: a PolicyCheckListener presenter, an OnBoardingViewModel
 * and a PolicyViewModel. Subclasses pass the views in through the constructor and implement the
 * three abstract setters, which decide whether each variable sets a dirty bit and requests a
 * rebind. The static inflate and bind overloads use the default component when none is given and
 * create the binding through ViewDataBinding with R.layout.item_policy.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.policies.PolicyCheckListener;

import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel;

import app.annotation.NonNull;
import app.annotation.Nullable;

public abstract class AbstractPolicyBinding extends ViewDataBinding {
   @NonNull
   public final ComposeView composeView;
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ComposeView composeView2;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView descriptionView;
   /**
    * The field is public and mutable; writing it directly skips the subclass setter and any rebind
    * that setter would request.
    */
   @Bindable
   public PolicyCheckListener presenter;
   @Bindable
   public OnBoardingViewModel onBoardingViewModel;
   @NonNull
   public final View divider;
   @Bindable
   public PolicyViewModel policyViewModel;

   /**
    * _localFieldCount is the number of observable slots the subclass will register; the views
    * arrive in this order from the subclass's bindings array.
    */
   public AbstractPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, CheckBox checkBox, ImageView imageView, ConstraintLayout container, ComposeView composeView2, TextView titleView, TextView descriptionView, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
      this.checkBox = checkBox;
      this.imageView = imageView;
      this.container = container;
      this.composeView2 = composeView2;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
      this.divider = divider;
   }

   @Nullable
   public PolicyCheckListener getPresenter() {
      return this.presenter;
   }

   @Nullable
   public OnBoardingViewModel getOnBoardingViewModel() {
      return this.onBoardingViewModel;
   }

   @Nullable
   public PolicyViewModel getPolicyViewModel() {
      return this.policyViewModel;
   }

   /**
    * These are abstract so each subclass pairs storing the value with its own dirty-bit handling;
    * the getters above read the same fields.
    */
   public abstract void setPresenter(@Nullable PolicyCheckListener presenter);

   public abstract void setOnBoardingViewModel(@Nullable OnBoardingViewModel viewModel);

   public abstract void setPolicyViewModel(@Nullable PolicyViewModel viewModel);

   @NonNull
   public static AbstractPolicyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static AbstractPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static AbstractPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The given component is passed through as is; the non-deprecated overloads supply
      // DataBindingUtil.getDefaultComponent() here.
      return (AbstractPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_policy, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static AbstractPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (AbstractPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_policy, (ViewGroup)null, false, component);
   }

   public static AbstractPolicyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static AbstractPolicyBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an existing hierarchy instead of inflating one; the view must come from item_policy.
      return (AbstractPolicyBinding)ViewDataBinding.bind(component, view, R.layout.item_policy);
   }
}
