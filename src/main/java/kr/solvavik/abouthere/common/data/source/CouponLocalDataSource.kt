/*
 * Declares local storage for coupon entities, written one at a time, cleared together, and looked
 * up by ServiceType with a nullable result.
 */
package kr.solvavik.abouthere.common.data.source

import kr.solvavik.abouthere.common.data.model.local.CouponEntity
import kr.solvavik.abouthere.core.base.model.ServiceType

interface CouponLocalDataSource {
    suspend fun setCouponOnData(couponEntity: CouponEntity)
    suspend fun clearAllCouponData()
    suspend fun getCouponOnEntity(serviceType: ServiceType) : CouponEntity?
}
