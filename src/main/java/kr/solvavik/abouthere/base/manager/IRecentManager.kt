/*
 * Declares how a recently viewed item is recorded by service type and uid; only category and the
 * trailing flags, brand and scheme are optional.
 */
package kr.solvavik.abouthere.base.manager

import kr.solvavik.abouthere.core.base.model.ServiceType

interface IRecentManager {
    fun insert(
        serviceType: ServiceType,
        uid: Int,
        category: Int?,
        title: String,
        address: String,
        thumbnail: String,
        isB2BProduct: Boolean = false,
        isEliteProduct: Boolean = false,
        brandName: String? = null,
        scheme: String? = null
    )
}
