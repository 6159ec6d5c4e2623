/*
 * Room row in RecentTable keyed by the pair productId and serviceType, so each product appears
 * once per service type. The two secondary constructors set the B2B and elite flags to false and
 * brandName to an empty string. Equality and hashing use only the nine constructor fields and
 * leave out style and date. The nested ReportData is a reduced form built by mapperReportData.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.annotations.Expose

import java.io.Serializable

import kr.solvavik.abouthere.base.model.type.HomeRecentStyle

@Entity(tableName = "RecentTable", primaryKeys = ["productId", "serviceType"])
data class RecentEntity(
    var productId: Int,
    var serviceType: Int,
    var categoryCode: Int,
    var title: String,
    var address: String,
    var thumbnail: String,
    var isB2BProduct: Boolean,
    var isEliteProduct: Boolean,
    var brandName: String?
): Serializable {

    /**
     * Style and date are body properties, so Room still stores them, but copy and the componentN
     * functions leave them out. date is stamped when the object is built.
     */
    var style = HomeRecentStyle.NORMAL.style
    var date = System.currentTimeMillis()

    @Ignore
    constructor(): this(0, 0, 0, "", "", "", false, false, "")

    @Ignore
    constructor(
        productId: Int,
        serviceType: Int,
        categoryCode: Int,
        title: String,
        address: String,
        thumbnail: String
    ): this(productId, serviceType, categoryCode, title, address, thumbnail, false, false, "")

    /**
     * Entries that differ only in style or date compare equal. hashCode uses the same nine fields,
     * which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentEntity) return false

        if (productId != other.productId) return false
        if (serviceType != other.serviceType) return false
        if (categoryCode != other.categoryCode) return false
        if (title != other.title) return false
        if (address != other.address) return false
        if (thumbnail != other.thumbnail) return false
        if (isB2BProduct != other.isB2BProduct) return false
        if (isEliteProduct != other.isEliteProduct) return false
        if (brandName != other.brandName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId
        result = 31 * result + serviceType
        result = 31 * result + categoryCode
        result = 31 * result + title.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + (if (isB2BProduct) 1 else 0)
        result = 31 * result + (if (isEliteProduct) 1 else 0)
        // brandName may be null, and Kotlin's hashCode on a null receiver returns 0.
        result = 31 * result + brandName.hashCode()
        return result
    }

    @Keep
    data class ReportData(
        @Expose val productId: Int?,
        @Expose val productUid: Int?,
        val title: String
    ): Serializable
}
