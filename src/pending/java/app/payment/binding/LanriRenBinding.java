/*
 * Abstract data-binding holder for the calculate_installment layout, exposing its layouts, text
 * views, two ComposeViews and three nested bindings for included items, plus a bindable view
 * model. The concrete subclass supplies every field through the constructor and implements
 * setViewModel, which is where the displayed texts get tied to the model. The static inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given. They end in
 * ViewDataBinding.inflateInternal or bind with R.layout.calculate_installment, which return that
 * subclass.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LanriRenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView secondRowFirstText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  /**
   * A nested binding over an included item rather than a view. The subclass builds it by calling
   * CardItemBinding.bind on the mapped include root and passes null when that slot is empty.
   */
  @NonNull
  public final CardItemBinding cardItem;

  @NonNull
  public final ComposeView secondComposeView;

  /**
   * This text view, together with secondRowFirstText, secondRowSecondText, totalText and
   * shareAmountText, is one of the five the subclass fills from the view model's LiveData values.
   */
  @NonNull
  public final TextView firstInstallmentValueText;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondRowSecondText;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView shareAmountText;

  /**
   * Built the same way as cardItem, from TwoTextBinding.bind on its include root.
   */
  @NonNull
  public final TwoTextBinding twoTextItem;

  @NonNull
  public final ThreeTextBinding threeTextItem;

  @Bindable
  public LanriRenEmmaViewModel mViewModel;

  /**
   * The arguments are assigned in the order the subclass reads them from its bindings array.
   * _localFieldCount tells the base class how many observed fields can be registered.
   */
  public LanriRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLinearLayout, TextView secondRowFirstText, TextView firstLabel,
      ConstraintLayout contentLayout, ComposeView firstComposeView,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, LinearLayoutCompat linearLayoutCompat,
      LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, CardItemBinding cardItem,
      ComposeView secondComposeView, TextView firstInstallmentValueText, TextView secondLabel,
      TextView secondRowSecondText, TextView thirdLabel, TextView totalText,
      TextView fourthLabel, TextView fifthLabel, TextView shareAmountText,
      TwoTextBinding twoTextItem, ThreeTextBinding threeTextItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondRowFirstText = secondRowFirstText;
    this.firstLabel = firstLabel;
    this.contentLayout = contentLayout;
    this.firstComposeView = firstComposeView;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.cardItem = cardItem;
    this.secondComposeView = secondComposeView;
    this.firstInstallmentValueText = firstInstallmentValueText;
    this.secondLabel = secondLabel;
    this.secondRowSecondText = secondRowSecondText;
    this.thirdLabel = thirdLabel;
    this.totalText = totalText;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.shareAmountText = shareAmountText;
    this.twoTextItem = twoTextItem;
    this.threeTextItem = threeTextItem;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next executeBindings rather than immediately.
   */
  public abstract void setViewModel(@Nullable LanriRenEmmaViewModel viewModel);

  @Nullable
  public LanriRenEmmaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanriRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanriRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanriRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calculate_installment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanriRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calculate_installment, null, false, component);
  }

  public static LanriRenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanriRenBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from calculate_installment for the cast to succeed.
    return (LanriRenBinding)bind(component, view, R.layout.calculate_installment);
  }
}
