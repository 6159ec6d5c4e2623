/*
 * Implements the coupon local data source by passing each suspend call straight to CouponDao.
 * There is no caching, mapping or error handling here, so any failure from the DAO reaches the
 * caller directly.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.CouponEntity
import kr.solvavik.abouthere.common.data.source.CouponLocalDataSource
import kr.solvavik.abouthere.common.local.dao.CouponDao
import kr.solvavik.abouthere.core.base.model.ServiceType

@Singleton
class CouponLocalDataSourceImpl @Inject constructor(
    private val couponDao: CouponDao,
) : CouponLocalDataSource {
    override suspend fun clearAllCouponData() {
        couponDao.clearAllCouponData()
    }

    /**
     * The nullable result is the DAO's own answer, handed back with no default substituted.
     */
    override suspend fun getCouponOnEntity(serviceType: ServiceType): CouponEntity? {
        return couponDao.getCouponOnEntity(serviceType)
    }

    override suspend fun setCouponOnData(couponEntity: CouponEntity) {
        couponDao.setCouponOnData(couponEntity)
    }
}
