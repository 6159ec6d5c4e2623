/*
 * Room row for one wished place, keyed by place id, so each place is stored once with a category.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import kr.solvavik.abouthere.common.data.model.local.const_.TABLE_NAME_WISH

@Entity(tableName = TABLE_NAME_WISH)
data class WishEntity(
    @PrimaryKey var placeId: Long,
    var category: Int
) : Serializable
