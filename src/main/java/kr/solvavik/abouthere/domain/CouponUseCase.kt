/*
 * Keeps a coupon on/off flag for each ServiceType by passing every call straight to CouponDao, and
 * wraps the flag in a CouponEntity with its service type when writing.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import kr.solvavik.abouthere.base.domain.ICouponUseCase
import kr.solvavik.abouthere.common.data.model.local.CouponEntity
import kr.solvavik.abouthere.common.local.dao.CouponDao
import kr.solvavik.abouthere.core.base.model.ServiceType

class CouponUseCase @Inject constructor(
    private val couponDao: CouponDao
):ICouponUseCase {
    override suspend fun insertIsCouponOn(serviceType: ServiceType, isCouponOn: Boolean) {
        couponDao.setCouponOnData(
            CouponEntity(
                serviceType,
                isCouponOn
            )
        )
    }

    override suspend fun isCouponOn(serviceType: ServiceType): Boolean {
        // A service type with no stored entity reads as false, so the flag stays off until
        // insertIsCouponOn has stored a value for it.
        return couponDao.getCouponOnEntity(serviceType)?.isCouponOn ?: false
    }

    override suspend fun clearCouponData() {
        couponDao.clearAllCouponData()
    }
}
