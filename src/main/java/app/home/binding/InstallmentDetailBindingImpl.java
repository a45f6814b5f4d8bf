/*
 * Turns a StatusApprovedInstallmentRow into the text of four installment_detail views, and tracks
 * pending work as bits in mDirtyFlags guarded by this instance's lock. The constructor maps seven
 * view slots, passes them to the superclass by position, then calls invalidateAll. setViewModel,
 * reached directly or through setVariable, stores the model and sets bit 0x1, while invalidateAll
 * sets bit 0x2. Both request a rebind, and executeBindings takes and clears the bits, then writes
 * the texts when either bit was set.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.status.StatusApprovedInstallmentRow;

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount;
import com.beltara.unicomer.unipay.home.HomeIds;

import constants.BindingConstants;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstallmentDetailBindingImpl extends InstallmentDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // details_layout fills slot 5 and label_text fills slot 6, while slots 0 to 4 are filled by
    // mapBindings without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(HomeIds.Id.details_layout, 5);
    sViewsWithIds.put(HomeIds.Id.label_text, 6);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting value of -1 sets
   * every bit until invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1l;

  public InstallmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public InstallmentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots feed the fields as 0 root layout, 5 details, 2 amount, 1 product type, 4 state, 6
    // label and 3 purchase date.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.productTypeText.setTag(null);
    this.stateText.setTag(null);
    this.purchaseDateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingConstants.installment == variableId) {
      // A value of another type fails this cast with ClassCastException, and any other id returns
      // false and leaves the model untouched.
      setViewModel((StatusApprovedInstallmentRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatusApprovedInstallmentRow ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after construction the flags are 0x2, this makes them 0x3, and the next
      // executeBindings reads 0x3, zeroes the field and rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingConstants.installment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setViewModel that arrives mid-pass
    // sets its bit again and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UCIBodyAmount installmentMinimumPayment = null;
    String installmentGeneralState = null;
    String installmentFormatPurchaseDate = null;
    String installmentProductType = null;
    com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIInstallment installmentInstallment = null;
    String installmentMinimumPaymentValue = null;
    StatusApprovedInstallmentRow viewModel = mViewModel;

    // Every read is null-guarded, so a null model, installment or minimum payment leaves the
    // strings that depend on it null. A null string ends up as empty text in its view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.installment
        installmentInstallment = viewModel.getInstallment();
      }
      if (installmentInstallment != null) {
        // read viewModel.installment.productType
        installmentProductType = installmentInstallment.getProductType();
        // read viewModel.installment.minimumPayment
        installmentMinimumPayment = installmentInstallment.getMinimumPayment();
        // read viewModel.installment.generalState
        installmentGeneralState = installmentInstallment.getGeneralState();
        // read viewModel.installment.formatPurchaseDate
        installmentFormatPurchaseDate = installmentInstallment.getFormatPurchaseDate();
      }


      if (installmentMinimumPayment != null) {
        // read viewModel.installment.minimumPayment.value
        installmentMinimumPaymentValue = installmentMinimumPayment.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.amountText, installmentMinimumPaymentValue);
      TextViewBindingAdapter.setText(this.productTypeText, installmentProductType);
      TextViewBindingAdapter.setText(this.stateText, installmentGeneralState);
      TextViewBindingAdapter.setText(this.purchaseDateText, installmentFormatPurchaseDate);
    }
  }
}
