/*
 * Bundles a product title, address and coordinates with mutable optional uid, name, mode and page
 * that callers may fill later.
 */
package kr.solvavik.abouthere.space.model.ui

import kr.solvavik.abouthere.core.base.model.internal.Page

data class MapData(
    val productTitle: String,
    val productAddress: String,
    var uid: Int = 0,
    var name: String? = null,
    val latitude: Double,
    val longitude: Double,
    var mode: Mode? = null,
    var page: Page? = null
) {
    enum class Mode {
        DETAIL
    }
}
