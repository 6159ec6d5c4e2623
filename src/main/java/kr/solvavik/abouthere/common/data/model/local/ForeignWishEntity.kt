/*
 * Room entity that marks one place as wished, keyed by its place id.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ForeignWish")
data class ForeignWishEntity(
    @PrimaryKey var placeId: Long
) : Serializable {

}
