/*
 * Finds the views of the withdrawal result screen once, in the constructor, and wraps parts of it
 * in small holder classes. The error and in-review contents are held only by their root views,
 * while the success content also exposes two of its text views. With no variables and no observed
 * fields, every data-binding override is a no-op.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

/**
 * Binding of cash_withdrawal_fragment (CashWithdrawalFragment): the success, error and in-review
 * contents, the receipt's rows and the button container with its two ComposeViews. It binds no
 * variables.
 */
public class CashWithdrawalFragmentBinding extends ViewDataBinding {
  /** An included content shown as a whole. */
  public static final class Content {
    @NonNull public final View root;

    Content(View root) {
      this.root = root;
    }
  }

  /** The success content: its time and amount. */
  public static final class SuccessContent {
    @NonNull public final View root;
    @NonNull public final TextView recTimeCrossBorderTv;
    @NonNull public final TextView recAmountTv;

    /**
     * Searches inside the success content's own root, so its two ids are looked up only within
     * that subtree.
     */
    SuccessContent(View root) {
      this.root = root;
      recTimeCrossBorderTv = root.findViewById(R.id.rec_time_cross_border_tv);
      recAmountTv = root.findViewById(R.id.rec_amount_tv);
    }
  }

  /** The receipt's credit-line rows: the monthly instalment and the term. */
  public static final class CreditLineDetail {
    @NonNull public final TextView cwMonthlyFee;
    @NonNull public final TextView cwTotalFee;

    /**
     * Takes the layout root, not an include root, so each id is resolved by a depth-first search
     * of the whole layout and the first view found with it is used.
     */
    CreditLineDetail(View root) {
      cwMonthlyFee = root.findViewById(R.id.cw_monthly_fee);
      cwTotalFee = root.findViewById(R.id.cw_total_fee);
    }
  }

  /** The receipt's amount rows: the fee, the total and the amount. */
  public static final class AmountDetail {
    @NonNull public final TextView cwAdminFee;
    @NonNull public final TextView cwTotalAmount;
    @NonNull public final TextView recAmountCrossBorderTv;

    /**
     * Like CreditLineDetail, looks its ids up from the layout root.
     */
    AmountDetail(View root) {
      cwAdminFee = root.findViewById(R.id.cw_admin_fee);
      cwTotalAmount = root.findViewById(R.id.cw_total_amount);
      recAmountCrossBorderTv = root.findViewById(R.id.rec_amount_cross_border_tv);
    }
  }

  @NonNull public final View paymentSuccessfulConstraint;
  @NonNull public final SuccessContent contentSuccessLayout;
  @NonNull public final Content contentError;
  @NonNull public final Content contentInReview;
  @NonNull public final CreditLineDetail creditLineSuccessIncludeReceiptDetailCreditLine;
  @NonNull public final AmountDetail includeReceiptAmountDetail;
  @NonNull public final View containerButton;
  @NonNull public final ComposeView buttonShareVoucher;
  @NonNull public final ComposeView buttonGoStart;

  public CashWithdrawalFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    paymentSuccessfulConstraint = root.findViewById(R.id.payment_successful_constraint);
    // Each content's root is found by id first and then handed to its holder, which keeps that
    // exact view.
    contentSuccessLayout = new SuccessContent(root.findViewById(R.id.content_success_layout));
    contentError = new Content(root.findViewById(R.id.content_error));
    contentInReview = new Content(root.findViewById(R.id.content_in_review));
    creditLineSuccessIncludeReceiptDetailCreditLine = new CreditLineDetail(root);
    includeReceiptAmountDetail = new AmountDetail(root);
    containerButton = root.findViewById(R.id.container_button);
    buttonShareVoucher = root.findViewById(R.id.button_share_voucher);
    buttonGoStart = root.findViewById(R.id.button_go_start);
    // Clears the root's unkeyed tag; keyed tags set with setTag(int, Object) are not affected.
    root.setTag(null);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executePendingBindings finds nothing to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns false for every id: this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
