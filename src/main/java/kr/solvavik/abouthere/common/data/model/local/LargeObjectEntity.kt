/*
 * Room entity holding a nullable JSON string under a caller-supplied key.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LargeObjectTable")
data class LargeObjectEntity(
    @PrimaryKey val idx : Long,
    var json : String?
): Serializable {
    /**
     * This property is declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var encrypt : ByteArray? = null
}
