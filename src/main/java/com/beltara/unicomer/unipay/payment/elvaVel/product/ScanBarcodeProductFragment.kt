/*
 * Shows a product looked up by barcode, lets the user choose a warranty, and adds the product to
 * the activity-wide cart only if a credit-line check allows it. onViewCreated copies the store id,
 * the selected product id and the warehouse id from the shared cart into the screen's view model
 * before calling loadProduct, so those fields must be set first. A Ready product state builds the
 * rows and renders the Compose screen. Its add action sends the cart plus the scanned product to
 * checkCreditLineStatus. A true result adds the product and goes to the cart, a false one opens
 * the limit-exceeded dialog, and errors or Idle states show a dialog or a retry prompt.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import analytics.ConfirmDialogFragment
import analytics.UiState
import app.common.DialogInfo
import app.common.IconType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding
import util.capitalizeFirst
import com.beltara.unicomer.unipay.core.data.external.request.CreditLineStatusProduct
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartDirections
import elvavel.product.BarcodeProductDetailRow
import elvavel.product.BarcodeProductRow
import elvavel.product.BarcodeProductScreen
import elvavel.product.BarcodeProductSummary
import elvavel.product.HiltBaseFragment

@AndroidEntryPoint
class ScanBarcodeProductFragment : HiltBaseFragment<ComposeContainerBinding>() {
    override val layoutId = R.layout.fragment_scan_barcode_product

    /**
     * Scoped to this fragment, so its storeId, barcode, productCode and warranty choice start
     * empty for each new instance and are filled in onViewCreated.
     */
    private val scanBarcodeProductViewModel by viewModels<ScanBarcodeProductViewModel>()
    // Shared with the activity so the cart survives across the scan-and-pay screens
    private val shoppingCartViewModel by activityViewModels<ShoppingCartViewModel>()

    /**
     * Sets the toolbar and status bar to the same toolbar colour, shows the toolbar, hides the
     * tabs and sets the scan title, so the host screen matches this page whatever screen came
     * before.
     */
    private fun initViews() {
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        dismissDialog()
        showToolbar()
        hideTabs()
        showNetworkError()
        castToBaseActivity()
        setToolbarTitle(resources.getString(R.string.fmo_scan))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The cart must already hold a value when the view is created, otherwise the !! here and
        // two lines below throws.
        scanBarcodeProductViewModel.storeId = shoppingCartViewModel.cart.value!!.storeId
        scanBarcodeProductViewModel.barcode = shoppingCartViewModel.selectedProductId
        // productCode receives the cart's warehouseId, and that value is later passed on to
        // createToCart.
        scanBarcodeProductViewModel.productCode = shoppingCartViewModel.cart.value!!.warehouseId
        observeScanBarcodeProduct()
    }

    private fun navigateToCart() {
        // Always passes true to ToScanToPay. The scanned product is not added on this path.
        val destination = CartDirections.ToScanToPay(true)
        navigateToNextFragment(destination)
    }


    private fun showProductContent(productSummary: BarcodeProductSummary) {
        binding.composeHost.run {
            // The four lambdas are positional. The first runs the credit-line check, the second
            // goes to the cart, the third does nothing and the fourth forwards the chosen warranty
            // index to the view model.
            initComposeView(@Composable {
                val title = scanBarcodeProductViewModel.staticTerm.value
                BarcodeProductScreen(productSummary, title,
                    {
                        // The product list is built on click, so it carries whatever warranty is
                        // selected at that moment, not the default chosen when the screen loaded.
                        checkCreditLineStatus(cartWithScannedProduct())
                    },
                    {
                        navigateToCart()
                    },
                    {
                    },
                    {
                        scanBarcodeProductViewModel.selectWarrantyOption(it)
                    })
            }, this@run)
        }
    }

    /** The cart's products and the scanned one with its chosen warranty, as the credit-line check takes them. */
    private fun cartWithScannedProduct(): List<CreditLineStatusProduct> =
        (shoppingCartViewModel.cart.value!!.products + scanBarcodeProductViewModel.addToCart)
            .map { CreditLineStatusProduct(it.productId, it.total()) }

    private fun checkCreditLineStatus(products: List<CreditLineStatusProduct>) {
        // Each call registers a new observer on the LiveData returned for this request, tied to
        // the view lifecycle.
        scanBarcodeProductViewModel.loadCreditLineStatus(products)
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Loading -> showProgress()
                    is UiState.Ready -> {
                        enableNavigation()
                        // data is the check's yes/no answer. Only true adds the scanned product,
                        // and false leaves the cart unchanged.
                        if (state.value.data) {
                            // The add is tracked first. The product then goes into the shared cart
                            // and scanning is re-enabled before leaving, so the cart screen sees
                            // the new item and scanning state.
                            scanBarcodeProductViewModel.trackAddToCart()
                            shoppingCartViewModel.addProduct(scanBarcodeProductViewModel.addToCart)
                            shoppingCartViewModel.scanEnabled = true
                            navigateToNextFragment(
                                ProductNavigation.createToCart(
                                    scanBarcodeProductViewModel.storeId,
                                    scanBarcodeProductViewModel.productCode
                                )
                            )
                        } else {
                            showLimitExceededDialog()
                        }
                    }
                    is UiState.Error -> {
                        enableNavigation()
                        ConfirmDialogFragment(state.errorMessage).show(
                            childFragmentManager,
                            "Confirm Basic Dialog"
                        )
                    }
                    is UiState.Idle -> {
                        enableNavigation()
                        // The retry reuses the same product list, so a warranty changed after the
                        // first attempt is not picked up.
                        showRetryDialog {
                            checkCreditLineStatus(products)
                        }
                    }
                }
            }
    }

    private fun observeScanBarcodeProduct() {
        scanBarcodeProductViewModel.loadProduct().observe(
            viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Loading -> showProgress()
                    is UiState.Ready -> {
                        enableNavigation()
                        // The assurance rows are built from the three warranty labels before index
                        // 0 is selected and before they are handed to the summary. The first
                        // option is the default.
                        scanBarcodeProductViewModel.buildAssuranceRows(getString(R.string.bpf_product_warranty_singular),getString(R.string.bpf_product_warranty_plural),getString(R.string.bpf_product_warranty_none))
                        scanBarcodeProductViewModel.selectWarrantyOption(0)
                        val pricingRows = mutableListOf<BarcodeProductDetailRow>()
                        pricingRows.add(
                            BarcodeProductDetailRow(
                                getString(R.string.bpf_product_price),
                                state.value.productPricing.listPrice.value
                            )
                        )
                        // A null or empty promotion list leaves only the list-price row. For
                        // example, two promotions give three pricing rows: the list price, then
                        // each bonus shown as "- " followed by its amount.
                        val promotions = state.value.productPricing.promotions
                        if (!promotions.isNullOrEmpty()) {
                            promotions.forEach {
                                pricingRows.add(
                                    BarcodeProductDetailRow(
                                        getString(R.string.bpf_product_bonus),
                                        "- ${it.promoAmount.value}"
                                    )
                                )
                            }
                        }
                        val productRow = BarcodeProductRow(state.value.name.capitalizeFirst(), state.value.storeName)
                        val modelRow = BarcodeProductDetailRow(getString(R.string.bpf_product_model), state.value.model)
                        val skuRow = BarcodeProductDetailRow(getString(R.string.bpf_product_sku), state.value.sku)
                        val warrantyRow = BarcodeProductDetailRow(
                            getString(R.string.bpf_product_warranty),
                            if (state.value.manufacturerWarranty != "0 meses") state.value.manufacturerWarranty else null
                        )
                        val detailRows = listOf(modelRow, skuRow, warrantyRow)
                        val financingRows = listOf(BarcodeProductDetailRow(getString(R.string.bpf_product_total), state.value.productPricing.baseFinanceAmount.value))
                        showProductContent(
                            BarcodeProductSummary(
                                productRow, detailRows,
                                pricingRows,  financingRows, scanBarcodeProductViewModel.assuranceRows, giftProductName = state.value.gift?.description?.capitalizeFirst() ?: "" )
                        )
                        // The store name is copied into the shared cart only after a product loads
                        // successfully.
                        shoppingCartViewModel.setStoreName(state.value.storeName)
                    }
                    is UiState.Error -> {
                        enableNavigation()
                        // "-300" signals that the scanned product is out of stock
                        if (state.errorMessage== "-300"){
                            // This is true when the cart is null or has no products. In that case
                            // the dialog offers only the primary button, which runs
                            // handleBackPress.
                            val isFirstProductCart=shoppingCartViewModel.cart.value?.products.isNullOrEmpty()
                            DialogInfo(
                                type = IconType.CUSTOM,
                                customIconRes = R.drawable.ic_error_stock,
                                title = getString(R.string.error_stock_title),
                                body = getString(R.string.error_stock_description),
                                primaryButtonText = getString(R.string.error_stock_primary_button),
                                onPrimaryClick = {
                                    handleBackPress()
                                },
                                secondaryButtonText = if (isFirstProductCart) null else getString(R.string.bpf_dialog_secondary_button),
                                onSecondaryClick = if (isFirstProductCart) null else {
                                    {
                                        // Scanning is turned off before the out-of-stock
                                        // destination is reached by popAndNavigate.
                                        shoppingCartViewModel.scanEnabled=false
                                        popAndNavigate(R.id.out_of_stock_destination)
                                    }
                                }
                            ).show(
                                childFragmentManager,
                                "ErrorDialog"
                            )

                        }
                        else{
                            // Any other error code is shown as its raw message in a confirm
                            // dialog.
                            ConfirmDialogFragment(state.errorMessage).show(
                                childFragmentManager,
                                "Confirm Basic Dialog"
                            )
                        }

                    }
                    is UiState.Idle -> {
                        enableNavigation()
                        showRetryDialog {
                            // The retry calls loadProduct again with the ids already stored in
                            // onViewCreated.
                            observeScanBarcodeProduct()
                        }
                    }
                }
            }
    }

    /**
     * Opened only when the credit-line check answers false, so the scanned product is never added
     * from here. The primary button goes to the cart with ToScanToPay(true). The secondary button
     * turns scanning off and calls createToCart with no arguments, unlike the store and product
     * codes passed after a successful add.
     */
    fun showLimitExceededDialog() {
        DialogInfo(
            type = IconType.CUSTOM,
            customIconRes = R.drawable.ic_amount_exceeded,
            title = getString(R.string.bpf_amount_exceeded_dialog_title),
            body = getString(R.string.bpf_amount_exceeded_dialog_description),
            primaryButtonText = getString(R.string.bpf_amount_exceeded_dialog_primary_button),
            onPrimaryClick = { navigateToCart() },
            secondaryButtonText = getString(R.string.bpf_dialog_secondary_button),
            onSecondaryClick = {  shoppingCartViewModel.scanEnabled=false;
                navigateToNextFragment(ProductNavigation.createToCart())  }
        ).show(childFragmentManager, "Dialog info")
    }
}
