/*
 * Shows the shopping cart: the fragment sets up the activity's toolbar and status bar, draws
 * CartScreen in a Compose host and turns the screen's callbacks into tracking and navigation.
 * cartViewModel is activity-scoped, so its cart is shared with other screens of the activity,
 * while warrantyViewModel lives only as long as this fragment. Two name streams on cartViewModel
 * open blocking dialogs, and a fragment result from the warranty detail screen clears a product's
 * quantity and records whether warranties were accepted.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.cart

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.ui.binding.ComposeContainerBinding as CartBinding
import app.ui.base.BaseFragment
import cart.CartScreen
import cart.CartFragmentArgs as InstallmentArgs
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartViewModel as WarrantyViewModel
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel as CartViewModel
import spannable.toSpannableText
import textformat.spanArgumentOf

@AndroidEntryPoint(BaseFragment::class)
internal class CartFragment : Hilt_CartFragment<CartBinding>() {

    /**
     * One instance per activity; its cart LiveData feeds the Compose screen and its name streams
     * feed the dialogs.
     */
    private val cartViewModel by activityViewModels<CartViewModel>()
    /**
     * Fragment-scoped: warranty acceptance, terms and tracking calls are tied to this screen.
     */
    private val warrantyViewModel by viewModels<WarrantyViewModel>()
    private val args: InstallmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_cart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        initViews()
        initComposableViews()
        warrantyViewModel.loadStaticTerm()
        cartViewModel.productName
            .observe(viewLifecycleOwner) { idToRemove -> showClearCartDialog(idToRemove!!) }
        cartViewModel.removedName
            .observe(viewLifecycleOwner) { data -> showWarrantyRemovedDialog(data!!) }
        // The warranty screen must send its result under these companion keys. A missing product
        // key gives an empty string, and a missing boolean reads as false.
        setFragmentResultListener(requestIdViewWarranty) { _, bundle ->
            cartViewModel.clearProductQuantity(bundle.getString(keyWarrantyRemovedProductKey, ""))
            warrantyViewModel.setWarrantiesAccepted(bundle.getBoolean(keyAcceptWarranties))
        }
    }

    private fun initViews() {
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.cart_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.cart_background))
        setupToolbar()
        showToolbar()
        setupBackButton()
        setupHeader()
        setupFooter()
        setToolbarTitle(getString(R.string.cart_title))
        // Back leaves the cart as it is: the activity-scoped cart keeps its products, and the
        // removals the user confirmed, for the screen it returns to.
        addBackPressCallback {

            navigateUp()
        }
    }

    private fun initComposableViews() {
        initComposeView({
            // Null until the LiveData first holds a value; the !! below needs the cart to be set
            // before the first composition.
            val cartUiState by cartViewModel.cart.observeAsState()
            val checked by warrantyViewModel.warrantiesAccepted
            CartScreen(
                cartUiState!!,
                checked,
                ::navigateToHome,
                { cartViewModel.removeProduct(it) },
                { openWarrantyDetail(it) },
                ::navigateToInstallments,
                { warrantyViewModel.toggleWarrantiesAccepted() },
                warrantyViewModel.storeCountry,
                warrantyViewModel.staticTerm.value
            )
        }, binding.composeHost)
    }

    private fun openWarrantyDetail(item: CartProduct) {
        // Passes the item's key and product code, and the selected warranty's quantity or an empty
        // value when no warranty is selected.
        navigateToNextFragment(
            CartDirections.toBarcodeProductWarrantyContract(
                item.key,
                item.productCode,
                item.selectedWarranty?.quantity.orEmpty()
            )
        )
    }

    private fun navigateToInstallments() {
        // Tracked before leaving, since the deep link hands control to the installments screen.
        warrantyViewModel.trackGoToPay()
        navigateToDeeplink(
            "android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/SCAN_AND_PAY"
        )
    }

    private fun navigateToHome() {
        warrantyViewModel.trackAddMoreProducts()
        // popUpTo without inclusive keeps the home fragment and drops everything above it, and
        // launchSingleTop avoids stacking a second copy of the destination.
        findNavController().navigate(
            CartDirections.toScanToPay(true),
            navOptions {
                popUpTo(R.id.homeFragment)
                launchSingleTop = true
            }
        )
    }

    private fun showClearCartDialog(idToRemove: String) {
        // An empty id means there is nothing to confirm, so no dialog is shown.
        if (idToRemove.isEmpty()) return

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
                // LiveData replays its latest value to each new observer, so the name is cleared
                // to keep the dialog from showing again when the view is recreated.
                cartViewModel.clearProductName()
            }
            .setCancelable(false)
            .show()
    }

    private fun showWarrantyRemovedDialog(data: String) {
        if (data.isNotEmpty()) {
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
                    // Cleared for the same replay reason as the clear-cart dialog.
                    cartViewModel.clearRemovedName()
                }
                .setCancelable(false)
                .show()
        }
    }


    /** The activity's toolbar: back navigation and no tabs; the cart's title and footer are its Compose screen's. */
    private fun setupToolbar() = enableNavigation()

    private fun setupBackButton() = hideTabs()

    private fun setupHeader() = hideSubtitle()

    /**
     * Footer setup is a no-op.
     */
    private fun setupFooter() = Unit

    companion object {
        /**
         * Request key and bundle keys shared with the warranty detail screen's fragment result.
         */
        const val requestIdViewWarranty = "request_id_view_warranty"
        const val keyWarrantyRemovedProductKey = "key_warranty_removed_product_key"
        const val keyAcceptWarranties = "key_accept_warranties"
    }
}
