/*
 * Reads and writes the couponOn table, which is looked up by ServiceType, and can also clear it in
 * one step.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kr.solvavik.abouthere.common.data.model.local.CouponEntity
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface CouponDao : BaseDao<CouponEntity> {

    /**
     * Yields null when no row has the given service type.
     */
    @Query("SELECT * FROM couponOn WHERE serviceType = :serviceType")
    suspend fun getCouponOnEntity(serviceType: ServiceType): CouponEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setCouponOnData(couponEntity: CouponEntity)

    /**
     * Unlike the read, this ignores service type and removes every row in the table.
     */
    @Query("DELETE FROM couponOn")
    suspend fun clearAllCouponData()
}
