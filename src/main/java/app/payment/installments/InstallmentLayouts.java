/*
 * Resolves a payment-module layout id to its binding class. BY_TAG maps the tag that data binding
 * writes on each layout root to that layout's id. bind returns null for ids this module does not
 * own. Otherwise it checks that the view's tag names the same layout before building the binding,
 * so a mismatched view throws instead of being cast wrongly.
 */
package app.payment.installments;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

import java.util.HashMap;

/**
 * Layouts of the instalment purchase and cash withdrawal screens, by root tag, with their
 * bindings; the home module's DataBinderMapperImpl hands on to it.
 */
public final class InstallmentLayouts {
  public static final HashMap<String, Integer> BY_TAG = new HashMap<String, Integer>();
  static {
    BY_TAG.put("layout/m0_0", R.layout.m0);
    BY_TAG.put("layout/cash_withdrawal_fragment_0", R.layout.cash_withdrawal_fragment);
    BY_TAG.put("layout/fragment_purchase_contract_0", R.layout.fragment_purchase_contract);
    BY_TAG.put("layout/fragment_assistance_0", R.layout.fragment_assistance);
    BY_TAG.put("layout/loading_animation_layout_0", R.layout.loading_animation_layout);
    BY_TAG.put("layout/calculate_installment_fragment_emma_0", R.layout.calculate_installment_fragment_emma);
  }

  private InstallmentLayouts() {}

  public static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
    // Null here means the layout belongs to another module, which lets a caller try other mappers.
    if (!BY_TAG.containsValue(layoutId)) return null;
    Object tag = view.getTag();
    // BY_TAG.get returns null for an unknown tag, and the Integer.valueOf equals check handles
    // that case. A tag of "layout/foo_0", for example, yields null, which equals nothing, so the
    // exception is thrown.
    if (tag == null || !Integer.valueOf(layoutId).equals(BY_TAG.get(tag))) {
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.m0) return new databinding.FragmentCashQuoterBinding(component, view);
    if (layoutId == R.layout.cash_withdrawal_fragment) return new databinding.CashWithdrawalFragmentBinding(component, view);
    if (layoutId == R.layout.fragment_purchase_contract) return new databinding.FragmentPurchaseContractBinding(component, view);
    if (layoutId == R.layout.fragment_assistance) return new paymentbinding.FragmentAssistanceBinding(component, view);
    if (layoutId == R.layout.loading_animation_layout) return new app.payment.binding.LoadingAnimationBindingImpl(component, view);
    if (layoutId == R.layout.calculate_installment_fragment_emma) return new databinding.CalculateInstallmentFragmentEmmaBinding(component, view);
    // Unreachable while the six branches above match BY_TAG. An entry added to the map without a
    // branch would return null here, after passing the tag check.
    return null;
  }
}
