package com.beltara.unicomer.unipay.payment.elvaVel.product.cart

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.compose.material3.I0_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import bindings.CartBinding
import cart.BaseFragment
import cart.CartScreen
import cart.InstallmentArgs
import cart.WarrantyViewModel
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigateTo
import routes.NavPaths
import spannable.toSpannableText
import textformat.spanArgumentOf
import viewmodels.CartViewModel

@AndroidEntryPoint
internal class CartFragment : BaseFragment<CartBinding>() {

    /**
     * Activity-scoped, so the cart survives moving between fragments. The warranty model below is
     * per fragment and is rebuilt with it.
     */
    private val cartViewModel by activityViewModels<CartViewModel>()
    private val warrantyViewModel by viewModels<WarrantyViewModel>()
    private val args: InstallmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        initViews()
        initComposableViews()
        warrantyViewModel.load()
        cartViewModel.clearCartMessage
            .observe(viewLifecycleOwner) { idToRemove -> showClearCartDialog(idToRemove!!) }
        cartViewModel.warrantyRemovedMessage
            .observe(viewLifecycleOwner) { data -> showWarrantyRemovedDialog(data!!) }
        // A missing product key arrives as an empty string, and a missing acceptance flag arrives
        // as false.
        setFragmentResultListener(requestIdViewWarranty) { _, bundle ->
            cartViewModel.onWarrantyRemoved(bundle.getString(keyWarrantyRemovedProductKey, ""))
            warrantyViewModel.setWarrantiesAccepted(bundle.getBoolean(keyAcceptWarranties))
        }
    }

    private fun initViews() {
        setScreenColor(ContextCompat.getColor(requireContext(), R.color.cart_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.cart_background))
        setupToolbar()
        showToolbar()
        setupBackButton()
        setupHeader()
        setupFooter()
        title = getString(R.string.cart_title)
        // Pending edits are discarded before leaving. Otherwise the activity-scoped cart would
        // keep them after back navigation.
        onBackPressedCallback {
            if (cartViewModel.hasChanges) {
                cartViewModel.discardChanges()
            }

            popBackStack()
        }
    }

    private fun initComposableViews() {
        setComposeContent({
            // observeAsState starts from the LiveData's current value. If either source has no
            // value yet, the `!!` below throws.
            val cartUiState by cartViewModel.shoppingCart.observeAsState()
            val isLoading by warrantyViewModel.isLoading.observeAsState()
            CartScreen(
                cartUiState!!,
                isLoading!!,
                ::navigateToInstallments,
                { cartViewModel.onProductChanged(it) },
                { openWarrantyDetail(it) },
                ::navigateToHome,
                { warrantyViewModel.closeDialog() },
                warrantyViewModel.screenState,
                warrantyViewModel.dialogCategoryState.value
            )
        }, binding.composeContainer)
    }

    private fun openWarrantyDetail(item: CartProduct) {
        navigateTo(
            CartFragmentDirections.actionCartToWarranty(
                item.key,
                I0_2.a(args.source, args.totalTransactionAmount, item.productId),
                item.selectedWarranty?.quantity.orEmpty()
            )
        )
    }

    private fun navigateToInstallments() {
        warrantyViewModel.onContinueToInstallments()
        navigateTo(
            "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/${NavPaths.SCAN_AND_PAY}"
        )
    }

    private fun navigateToHome() {
        warrantyViewModel.onNavigateHome()
        navigateTo(
            CartFragmentDirections.actionCartToHome(true),
            navOptions {
                // Clears everything above home and reuses the existing home entry instead of
                // stacking another copy.
                popUpTo(R.id.homeFragment)
                launchSingleTop = true
            }
        )
    }

    private fun showClearCartDialog(idToRemove: String) {
        if (idToRemove.isEmpty()) return

        // Not cancelable, so once the dialog is shown the only way out is accept, which always
        // confirms the clear.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(
                toSpannableText(
                    requireContext(),
                    R.string.clear_cart_message,
                    spanArgumentOf(idToRemove)
                )
            )
            .setPositiveButton(R.string.accept) { dialog, _ ->
                dialog.dismiss()
                cartViewModel.confirmClearCart()
            }
            .setCancelable(false)
            .show()
    }

    private fun showWarrantyRemovedDialog(data: String) {
        if (data.isNotEmpty()) {
            // Uses the same non-cancelable pattern, so acceptance always reaches
            // confirmWarrantyRemoved.
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(
                    toSpannableText(
                        requireContext(),
                        R.string.warranty_removed_message,
                        spanArgumentOf(data)
                    )
                )
                .setPositiveButton(R.string.accept) { dialog, _ ->
                    dialog.dismiss()
                    cartViewModel.confirmWarrantyRemoved()
                }
                .setCancelable(false)
                .show()
        }
    }


    /**
     * These keys must match the ones the warranty screen writes into its fragment result.
     */
    companion object {
        const val requestIdViewWarranty = "request_id_view_warranty"
        const val keyWarrantyRemovedProductKey = "key_warranty_removed_product_key"
        const val keyAcceptWarranties = "key_accept_warranties"
    }
}
