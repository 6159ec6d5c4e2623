/*
 * Extends Product, forwarding an id and a price to its constructor.
 */
package kr.seltara.criteotilt.data

import com.criteo.events.product.Product

class ReportProduct : Product {
    constructor(id: String, price: Double) : super(id, price)
}
