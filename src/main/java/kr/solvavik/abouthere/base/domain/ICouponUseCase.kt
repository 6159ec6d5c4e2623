/*
 * Declares a coupon on/off flag kept per ServiceType, with suspend calls to write, read and clear
 * it.
 */
package kr.solvavik.abouthere.base.domain

import kr.solvavik.abouthere.core.base.model.ServiceType

interface ICouponUseCase {

    suspend fun insertIsCouponOn(serviceType: ServiceType, isCouponOn: Boolean)

    suspend fun isCouponOn(serviceType: ServiceType) : Boolean

    suspend fun clearCouponData()
}
