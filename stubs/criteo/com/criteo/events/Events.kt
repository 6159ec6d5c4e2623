// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events

import com.criteo.events.product.BasketProduct
import com.criteo.events.product.Product
import java.util.Currency

abstract class Event

class AppLaunchEvent : Event() {
    private var googleReferrer: String? = null

    fun setGoogleReferrer(referrer: String) {
        googleReferrer = referrer
    }
}

class DeeplinkEvent(val deeplinkLaunchUrl: String) : Event()

class HomeViewEvent : Event()

class ProductListViewEvent(val products: List<Product>) : Event() {
    private var currency: Currency? = null

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }
}

class ProductViewEvent(val productId: String, val price: Double) : Event() {
    private var currency: Currency? = null

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }
}

class TransactionConfirmationEvent(val transactionId: String, vararg basketProducts: BasketProduct) : Event() {
    val basketProducts: List<BasketProduct> = basketProducts.toList()
    private var currency: Currency? = null
    private var newCustomer: Boolean? = null

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }

    fun setNewCustomer(newCustomer: Boolean) {
        this.newCustomer = newCustomer
    }
}
