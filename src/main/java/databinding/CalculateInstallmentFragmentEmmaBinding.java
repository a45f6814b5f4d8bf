/*
 * Looks up every view of the instalment calculator once, in the constructor, and groups the
 * children of three included panels into nested holders that search only inside their panel's
 * root. The only data path is setViewModel: it keeps the view model and, when a lifecycle owner is
 * already set, feeds two of its LiveData values straight into two text views. The data-binding
 * overrides do no work, so executePendingBindings never changes a view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel;

/**
 * Binding of calculate_installment_fragment_emma (LanriRenEmmaFragment): the term picker, the
 * single-term panel, the shop and amount panels, the confirm button and the credit panel, which
 * shows the chosen term's monthly instalment and total from the view model.
 */
public class CalculateInstallmentFragmentEmmaBinding extends ViewDataBinding {
  /** The single-term panel (l_one_installment). */
  public static class OneInstallment {
    @NonNull public final View root;
    @NonNull public final TextView amountInstallment;
    @NonNull public final TextView message;
    @NonNull public final View lDescription;
    @NonNull public final Button confirmButton;

    /**
     * Finds the panel first and then its children inside it, so ids such as message or
     * confirm_button resolve within this panel even if another view in the layout uses the same
     * id.
     */
    OneInstallment(View parent) {
      root = parent.findViewById(R.id.l_one_installment);
      amountInstallment = root.findViewById(R.id.amount_installment);
      message = root.findViewById(R.id.message);
      lDescription = root.findViewById(R.id.l_description);
      confirmButton = root.findViewById(R.id.confirm_button);
    }
  }

  /** The shop panel (include_shop): seller and amount. */
  public static class Shop {
    @NonNull public final View root;
    @NonNull public final TextView labelTitle;
    @NonNull public final TextView labelSeller;
    @NonNull public final TextView labelAmount;

    Shop(View parent) {
      root = parent.findViewById(R.id.include_shop);
      labelTitle = root.findViewById(R.id.label_title);
      labelSeller = root.findViewById(R.id.label_seller);
      labelAmount = root.findViewById(R.id.label_amount);
    }
  }

  /** The older amount panel (include_old_amount). */
  public static class OldAmount {
    @NonNull public final View root;
    @NonNull public final TextView tvAmountPurchase;

    OldAmount(View parent) {
      root = parent.findViewById(R.id.include_old_amount);
      tvAmountPurchase = root.findViewById(R.id.tv_amount_purchase);
    }
  }

  @NonNull public final View rhcInstallmentsCredit;
  @NonNull public final TextView tvInstallmentAmount;
  @NonNull public final TextView tvTotalAmount;
  @NonNull public final View splInstallments;
  @NonNull public final TextView tvTermCount;
  @NonNull public final ComposeView sliderWithIntervals;
  @NonNull public final ComposeView cvConfirmButton;
  @NonNull public final OneInstallment lOneInstallment;
  @NonNull public final Shop includeShop;
  @NonNull public final OldAmount includeOldAmount;

  @Nullable private LanriRenEmmaViewModel viewModel;

  public CalculateInstallmentFragmentEmmaBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // A local field count of 0 means the base class tracks no observable fields for this binding.
    super(component, root, 0);
    rhcInstallmentsCredit = root.findViewById(R.id.rhc_installments_credit);
    tvInstallmentAmount = root.findViewById(R.id.tv_installment_amount);
    tvTotalAmount = root.findViewById(R.id.tv_total_amount);
    splInstallments = root.findViewById(R.id.spl_installments);
    tvTermCount = root.findViewById(R.id.tv_term_count);
    sliderWithIntervals = root.findViewById(R.id.slider_with_intervals);
    cvConfirmButton = root.findViewById(R.id.cv_confirm_button);
    lOneInstallment = new OneInstallment(root);
    includeShop = new Shop(root);
    includeOldAmount = new OldAmount(root);
    root.setTag(null);
  }

  @Nullable
  public LanriRenEmmaViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the chosen term's monthly instalment and total while the view's owner lives. */
  public void setViewModel(@Nullable LanriRenEmmaViewModel viewModel) {
    this.viewModel = viewModel;
    // getLifecycleOwner returns the owner given to setLifecycleOwner, so that call must come
    // first; if it comes later, this method has already returned without observing anything.
    LifecycleOwner owner = getLifecycleOwner();
    // The view model is stored even when nothing is observed, so getViewModel still returns it;
    // passing null only clears the field and leaves observers from an earlier call in place.
    if (viewModel == null || owner == null) return;
    // Each call adds fresh observers, since every method reference is a new Observer; they go away
    // when the owner is destroyed. LiveData delivers the latest value once the owner is at least
    // started.
    viewModel.getShareAmountLive().observe(owner, tvInstallmentAmount::setText);
    viewModel.getTotalLive().observe(owner, tvTotalAmount::setText);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns false for every id, so setVariable with a view-model id stores and observes nothing;
    // only setViewModel does.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
