/*
 * Holds the state for scanning a product by barcode: it looks the product up by store, product
 * code and barcode, offers its warranty options, builds the chosen CartProduct, checks credit line
 * status and logs analytics bundles. Each network call returns a LiveData of UiState that emits
 * Loading and then one ready, error or idle state. A successful lookup stores the response, which
 * buildAssuranceRows and selectWarrantyOption read afterwards, and trackAddToCart reads the
 * CartProduct that selectWarrantyOption builds. The static term is fetched once at construction
 * and published through staticTerm.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import app.api.ScanAndGoCreditLineStatusApi
import app.api.ScanBarcodeProductInfoApi
import app.common.parseAmount
import app.datasources.TokenSource
import app.api3.SessionState
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import com.beltara.unicomer.unipay.core.data.external.request.CreditLineStatusProduct
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.ScanBarcodeProductInfoRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.CreditLineStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.core.models.cart.ProductWarranty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import elvavel.product.BarcodeAssuranceRow

@HiltViewModel
class ScanBarcodeProductViewModel @Inject constructor(
    private val scanBarcodeProductInfo: ScanBarcodeProductInfoApi,
    private val checkCreditLineStatus: ScanAndGoCreditLineStatusApi,
    private val getStaticTermUseCase: TokenSource,
    preferencesRepository: SessionState,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
) : ViewModel() {

    /**
     * Called from init, which comes after mutableStaticTerm in the class body, so the field is
     * already initialized when the launched coroutine writes to it.
     */
    private fun loadStaticTerm() {
        viewModelScope.launch {
            val staticTermValue = getStaticTermUseCase.getToken()
            mutableStaticTerm.value = staticTermValue
        }
    }

    /**
     * Read once at construction; with no current user both ids become empty strings and are sent
     * as such in every request.
     */
    private val userId = preferencesRepository.currentUser?.userId ?: ""
    private val documentId = preferencesRepository.currentUser?.documentId ?: ""
    /**
     * storeId, productCode and barcode must be set by the caller before loadProduct, which builds
     * its request from them.
     */
    var storeId = ""
    var productCode = ""
    var barcode = ""
    /**
     * Set only by a successful loadProduct; buildAssuranceRows and selectWarrantyOption throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var responseData: ScanBarcodeProductInfoResponseData
    /**
     * Set only by selectWarrantyOption and read by trackAddToCart.
     */
    lateinit var addToCart: CartProduct
    val assuranceRows: MutableList<BarcodeAssuranceRow> = mutableListOf()

    private val mutableStaticTerm: MutableLiveData<String> = MutableLiveData("")
    val staticTerm: LiveData<String> = mutableStaticTerm

    init {
        loadStaticTerm()
    }

    /**
     * Relies on assuranceRows mirroring the warranty list order with the extra no-warranty row
     * appended, so buildAssuranceRows must run first. With two warranties there are three rows:
     * index 2 selects no warranty, and index 0 uses warranty[0].
     */
    fun selectWarrantyOption(index: Int) {
        // The last row is the option without warranty
        val isNoWarrantyOption = assuranceRows.size - 1 == index
        // productCode concatenates the three ids, e.g. store "12", code "AB" and barcode "789"
        // give "12AB789".
        addToCart = CartProduct(
            productId = barcode,
            productCode = storeId + productCode + barcode,
            sku = responseData.sku,
            name = responseData.name,
            warrantyText = if (isNoWarrantyOption) "" else responseData.warranty!![index].totalAmount.value,
            warrantyAmount = if (isNoWarrantyOption) 0.0 else responseData.warranty!![index].totalAmount.amount,
            productPriceText = responseData.productPricing.baseFinanceAmount.value,
            productPriceAmount = responseData.productPricing.baseFinanceAmount.amount,
            selectedWarranty = if (isNoWarrantyOption) null else ProductWarranty(
                responseData.warranty!![index].quantity.toString(),
                responseData.warranty!![index].period
            )
        )
    }

    /**
     * Each call returns a new LiveData whose block runs on the injected dispatcher within
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun loadProduct(): LiveData<UiState<ScanBarcodeProductInfoResponseData>> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        try {
            val payload = ScanBarcodeProductInfoRequest(storeId, productCode, barcode, userId)
            when (val response = scanBarcodeProductInfo.getScanBarcodeProductInfo(payload)) {
                is ApiResult.Success -> {
                    // Stored before emitting so that observers reacting to Ready can already build
                    // rows and select a warranty.
                    responseData = response.value

                    emit(
                        UiState.Ready(response.value)
                    )
                }
                // Error response
                is ApiResult.ApiError -> {
                    val generalResponse =
                        response.error.generalResponse?.firstOrNull()
                    val responseCode = generalResponse?.responseCode
                    // In this branch the UI receives a response code instead of a description, and
                    // DEFAULT_RESPONSE_CODE is used when the code is null. This happens when the
                    // first general response carries DEFAULT_RESPONSE_CODE or the message equals
                    // NOT_FOUND_CODE.
                    if (responseCode == DEFAULT_RESPONSE_CODE || response.message == NOT_FOUND_CODE) {
                        emit(
                            UiState.Error(
                                responseCode ?: DEFAULT_RESPONSE_CODE
                            )
                        )
                    } else {
                        // Any other API error passes the server's description, or a fixed fallback
                        // text when there is none.
                        emit(
                            UiState.Error(
                                generalResponse?.responseDescription
                                    ?: "Unexpected Error" // Revisar si te parece bien el mensaje
                            )
                        )
                    }
                }
                // Connection Issue
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (exception: java.lang.Exception) {
            // A null exception message becomes the text "null" through toString.
            emit(UiState.Error(exception.message.toString()))
        }
    }

    /**
     * Sends the stored store and user ids together with the given products. It uses the same
     * Loading, Ready, Error and Idle flow as loadProduct but has no special response-code branch.
     */
    fun loadCreditLineStatus(
        allProducts: List<CreditLineStatusProduct>,
    ): LiveData<UiState<CreditLineStatusResponse>> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        try {
            val payload = ScanAndGoCreditLineStatusRequest(
                storeId, userId, documentId, allProducts
            )
            val response = checkCreditLineStatus.getCreditLineStatus(payload)
            when (response) {
                is ApiResult.Success -> {
                    // The success value is cast to GetScanAndGoCreditLineStatusResponse, and only
                    // its inner response is emitted.
                    val creditResponse =
                        (response.value as GetScanAndGoCreditLineStatusResponse).response
                    emit(
                        UiState.Ready(creditResponse)
                    )
                }
                // Error response
                is ApiResult.ApiError -> {
                    emit(
                        UiState.Error(
                            response.error.generalResponse?.get(0)?.responseDescription
                                ?: "Unexpected Error"
                        )
                    )
                }
                // Connection Issue
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (exception: java.lang.Exception) {
            emit(UiState.Error(exception.message.toString()))
        }
    }

    /**
     * Rebuilds the rows from scratch, one per warranty in response order, and always ends with the
     * noWarranty row. For example, quantity 2 with totalAmount.value "X" gives "2 <plural> - X",
     * while quantity 1 uses singular.
     */
    fun buildAssuranceRows(
        singular: String,
        plural: String,
        noWarranty: String
    ) {
        assuranceRows.clear()
        if (!responseData.warranty.isNullOrEmpty()) {
            for (warranty in responseData.warranty!!) {
                val years = if (warranty.quantity > 1) plural else singular
                assuranceRows.add(
                    BarcodeAssuranceRow(
                        text = "${warranty.quantity} $years - ${warranty.totalAmount.value}"
                    )
                )
            }
        }
        assuranceRows.add(
            BarcodeAssuranceRow(
                text = noWarranty
            )
        )
    }

    /**
     * Builds the per-item analytics bundle for a cart product; category and brand are fixed
     * placeholders.
     */
    fun productBundle(product: CartProduct) = Bundle().apply {
        putString(AnalyticsEmmaKey.item_id.name, product.sku)
        putString(AnalyticsEmmaKey.item_name.name, product.name)
        putString(AnalyticsEmmaKey.item_category.name, "(not available)")
        putString(AnalyticsEmmaKey.item_brand.name, "(not available)")
        // An empty warrantyText, which is what selectWarrantyOption sets for the no-warranty row,
        // is logged as "No incluye".
        putString(AnalyticsEmmaKey.item_variant.name, product.warrantyText.ifEmpty { "No incluye" })
        // The first character of the price text is dropped before parseAmount, so the text is
        // expected to start with one prefix character.
        putDouble(AnalyticsEmmaKey.price.name, product.productPriceText.drop(1).parseAmount())
        putString(AnalyticsEmmaKey.quantity.name, "1")
        putString(AnalyticsEmmaKey.item_list_name.name, "Scan and pay: Codigo de barras")
    }

    /**
     * Logs a virtualEvent for the add-to-cart action first, then an add_to_cart event whose items
     * array and value come from addToCart.
     */
    fun trackAddToCart() {
        val seccion = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
            putString(AnalyticsEmmaKey.zona.name, "Producto escaneado")
            putString(AnalyticsEmmaKey.accion.name, "Agregar un producto")
            putString(AnalyticsEmmaKey.cta.name, "Agregar a carrito")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            seccion
        )

        val dataBundle = Bundle()
        val itemsArray = arrayListOf<Bundle>()

        // The list holds only addToCart, so items contains one bundle and value is that product's
        // total().
        listOf(addToCart).forEach {
            itemsArray.add(productBundle(it))
        }
        dataBundle.apply {
            putString(AnalyticsEmmaKey.currency.name, "CRC")

            listOf(addToCart).forEach { product ->
                putDouble(AnalyticsEmmaKey.value.name, product.total())
            }
            putParcelableArray("items", itemsArray.toTypedArray())
        }
        firebaseAnalyticsEventHandler.logEvent("add_to_cart", dataBundle)
    }

    /**
     * Logs a single virtualEvent describing the scan-another action; it reads no ViewModel state.
     */
    fun trackScanAnother() {
        val eventExtras = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
            putString(AnalyticsEmmaKey.zona.name, "Resumen de producto escaneado")
            putString(AnalyticsEmmaKey.accion.name, "Escanear el codigo de barras de un nuevo producto")
            putString(AnalyticsEmmaKey.cta.name, "Escanear otros productos")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            eventExtras
        )
    }

    companion object {
        /**
         * DEFAULT_RESPONSE_CODE is compared with the response code, while NOT_FOUND_CODE is
         * compared with the ApiError message in loadProduct.
         */
        private const val DEFAULT_RESPONSE_CODE = "-300"
        private const val NOT_FOUND_CODE = "404"
    }
}
