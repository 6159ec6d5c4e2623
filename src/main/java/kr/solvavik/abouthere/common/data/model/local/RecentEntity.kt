/*
 * Records a recently viewed product as a Room row keyed by productId and serviceType; style and
 * the view time sit outside the constructor, so data-class equality and copy() leave them out.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import java.io.Serializable
import kr.solvavik.abouthere.core.base.model.HomeRecentStyle
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 최근 본 상품 정보
 */

@Entity(tableName = "RecentTable", primaryKeys = ["productId", "serviceType"])
data class RecentEntity(
    var productId: Int,
    var serviceType: Int,
    var categoryCode : Int?,
    var title: String,
    var address: String,
    var thumbnail: String,
    var isB2BProduct: Boolean,
    var isEliteProduct: Boolean,
    var brandName: String?,
    var scheme : String?
) : Serializable {

    var style:Int = HomeRecentStyle.NORMAL.style // Adapter 구분자
    var date: Long = GCTimeManager.getDeviceLocalTimeMillis()

    /**
     * No-argument form that Room ignores; it fills every field with zero, false or an empty
     * string.
     */
    @Ignore
    constructor() : this(0, 0, 0, "", "", "", false, false,"", "")

    /**
     * Short form for callers without brand data: both product flags false, brandName and scheme
     * empty.
     */
    @Ignore
    constructor(
        productId: Int,
        serviceType: Int,
        categoryCode: Int?,
        title: String,
        address: String,
        thumbnail: String
    ) : this(productId, serviceType, categoryCode, title, address, thumbnail, false, false, "", "")

    @Keep
    data class ReportData(
        @Expose val productId : Int?, // 숙소
        @Expose val productUid : Int?, // 체험
        val title : String,
    ) : Serializable

}
