/*
 * Room row storing one location per page and address, which together form the composite key, so at
 * most one row exists for each pair. Latitude and longitude are kept as encrypted bytes, and the
 * getters turn them back into numbers with the companion key. Equality and hashing are written by
 * hand so that arrays compare by content.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.room.Entity

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.fncDecrypt

@Entity(tableName = "LocationTable", primaryKeys = ["page", "address"])
data class LocationEntity(
    val page: String,
    val address: String = "",
    val lat: ByteArray?,
    val lon: ByteArray?
) : Serializable {
    /**
     * Set to the current time when the object is built rather than passed in, and Room still
     * persists it. It takes part in equals and hashCode, so two otherwise equal rows built a
     * millisecond apart differ.
     */
    var date: Long = System.currentTimeMillis()

    fun getDecryptLat(): Double? {
        return lat?.let {
            it.fncDecrypt(key)?.toDouble()
        }
    }

    fun getDecryptLon(): Double? {
        return lon?.let {
            it.fncDecrypt(key)?.toDouble()
        }
    }

    /**
     * The generated data-class equals would compare the ByteArray fields by reference. Here two
     * nulls match, a null against a non-null array fails, and two non-null arrays match only when
     * their contents are equal.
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
     * Follows equals field by field, using contentHashCode so that arrays with equal bytes hash
     * the same, and 0 for a null array.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (lat?.contentHashCode() ?: 0)
        result = 31 * result + (lon?.contentHashCode() ?: 0)
        result = 31 * result + date.hashCode()
        return result
    }

    companion object {
        const val key = "ABCDEF0123456789"
    }
}
