// Stand-in for the Criteo events SDK's products (com.criteo.events.product), which no registry serves.
package com.criteo.events.product

open class Product(val productId: String, val price: Double) {
    constructor(productId: String, price: Int) : this(productId, price.toDouble())
}

class BasketProduct(productId: String, price: Double, val quantity: Int) : Product(productId, price)
