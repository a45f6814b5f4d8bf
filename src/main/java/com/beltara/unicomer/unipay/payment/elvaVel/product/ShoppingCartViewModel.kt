/*
 * Holds the scan-and-pay shopping cart as an immutable ShoppingCart inside LiveData. Each change
 * copies the current cart, builds a new product list and publishes the copy, so observers get a
 * fresh value rather than an in-place edit. The cart starts empty with the session's currency
 * symbol, and clearCart returns it to that state. Two name states carry a product's name for the
 * UI to show, and the clear functions reset them to empty.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.core.models.cart.ShoppingCart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api3.SessionState

@HiltViewModel
class ShoppingCartViewModel @Inject constructor(
    preferences: SessionState
) : ViewModel() {

    private val currencySymbol = preferences.currencySymbol

    private val productNameState = MutableLiveData("")
    val productName: LiveData<String> get() = productNameState

    private val removedNameState = MutableLiveData("")
    val removedName: LiveData<String> get() = removedNameState

    private val cartState = MutableLiveData(ShoppingCart(currencySymbol))
    val cart: LiveData<ShoppingCart> get() = cartState

    /**
     * These are plain flags, not LiveData, so changing them notifies no observer.
     */
    var scanEnabled = true
    var checkoutEnabled = false

    var selectedProductId = ""

    fun setStoreName(storeName: String) {
        cartState.value = cartState.value?.copy(storeName = storeName)
    }

    fun selectStoreProduct(storeId: String, warehouseId: String, productId: String) {
        selectedProductId = productId
        setStoreIds(storeId, warehouseId)

    }

    fun setStoreIds(storeId: String, warehouseId: String) {
        cartState.value = cartState.value?.copy(storeId = storeId, warehouseId = warehouseId)
    }

    fun addProduct(product: CartProduct) {
        // The non-null assertion relies on the state being created with a cart, and every setter
        // here writes back a copy of it.
        val cart = cartState.value!!
        val products = cart.products.toMutableList()
        products.add(product)
        cartState.value = cart.copy(products = products)
    }

    fun removeProduct(product: CartProduct) {
        val cart = cartState.value!!
        val products = cart.products
        // Matching is by key, so every product sharing this key is filtered out, and the first
        // one's name is reported.
        val removedName = products.firstOrNull { it.key == product.key }
        cartState.value = cart.copy(products = products.filter { it.key != product.key })
        productNameState.value = removedName!!.name
    }

    fun clearCart() {
        cartState.value = ShoppingCart(currencySymbol)
        selectedProductId = ""
    }

    fun clearProductName() {
        productNameState.value = ""
    }

    fun clearRemovedName() {
        removedNameState.value = ""
    }

    fun clearProductQuantity(productId: String) {
        if (productId.isEmpty()) return
        val cart = cartState.value!!
        val products = cart.products.toMutableList()
        // The first product with this key is replaced at the same index, keeping its position,
        // with its warranty set to null. Its name goes to removedName first.
        val index = products.indexOfFirst { it.key == productId }
        val product = products[index]
        removedNameState.value = product.name
        products[index] = product.copy(selectedWarranty = null)
        cartState.value = cartState.value!!.copy(products = products)
    }

    fun sortProducts() {
        val cart = cartState.value!!
        val products = cart.products
        if (products.isEmpty()) return
        // Reverses the current product order
        val sortedProducts = products.toMutableList()
        sortedProducts.reverse()
        cartState.value = cartState.value?.copy(products = sortedProducts)
    }
}
