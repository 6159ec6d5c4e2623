/*
 * Room row keyed by idx with nullable json text and bytes.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "LargeObjectTable")
data class LargeObjectEntity(
    @PrimaryKey
    val idx: Long,
    var json: String?
) : Serializable {
    /**
     * Declared outside the constructor, so Room still maps it, but the data-class equals, hashCode
     * and copy skip it.
     */
    var encrypt: ByteArray? = null
}
