/*
 * Room row in the couponOn table that keeps one coupon on/off flag per ServiceType, since
 * serviceType is the primary key.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import kr.solvavik.abouthere.core.base.model.ServiceType

@Entity(tableName = "couponOn")
data class CouponEntity(
    @PrimaryKey var serviceType: ServiceType,
    var isCouponOn: Boolean
): Serializable
