/*
 * Holds a user-picked location as a Room row keyed by page and address, with coordinates kept as
 * encrypted bytes that the decrypt getters turn back into Doubles.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 사용자가 선택한 위치 정보
 */
@Entity(tableName = "LocationTable", primaryKeys = ["page", "address"])
data class LocationEntity(
    val page: String,
    val address: String = "",
    val lat: ByteArray?,
    val lon: ByteArray?
) : Serializable {

    /**
     * Set from the device clock at construction, outside the constructor, so copy() takes a fresh
     * time.
     */
    var date: Long = GCTimeManager.getDeviceLocalTimeMillis()

    enum class Page : Serializable {
        NEARBY, RENT
    }

    val decryptLat: Double?
        get() = lat?.fncDecrypt(key)?.toDouble()

    val decryptLon: Double?
        get() = lon?.fncDecrypt(key)?.toDouble()

    companion object {
        const val key = "ABCDEF0123456789"
    }

    /**
     * Arrays compare by content, and date counts, so copies made at different times are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationEntity

        if (page != other.page) return false
        if (address != other.address) return false
        if (lat != null) {
            if (other.lat == null) return false
            if (!lat.contentEquals(other.lat)) return false
        } else if (other.lat != null) return false
        if (lon != null) {
            if (other.lon == null) return false
            if (!lon.contentEquals(other.lon)) return false
        } else if (other.lon != null) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Matches equals: array content hashes, 0 for a null array, and date included.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (lat?.contentHashCode() ?: 0)
        result = 31 * result + (lon?.contentHashCode() ?: 0)
        result = 31 * result + date.hashCode()
        return result
    }
}
