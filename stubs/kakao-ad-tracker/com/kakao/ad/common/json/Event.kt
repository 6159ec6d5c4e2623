// Stand-in for the Kakao ad tracker's event models (com.kakao.ad.common.json), an ad service no registry serves.
package com.kakao.ad.common.json

import java.util.Currency

/** An event for Kakao Pixel; the stand-in tracker keeps it and sends it nowhere. */
abstract class Event {
    var tag: String? = null
}

class ViewContent : Event() {
    var content_id: String? = null
}

class CompleteRegistration : Event()

class Product {
    var name: String? = null
    var quantity: Int = 0
    var price: Double = 0.0
}

class Purchase : Event() {
    var currency: Currency? = null
    var products: List<Product>? = null
    var total_quantity: Int = 0
    var total_price: Double = 0.0
}
