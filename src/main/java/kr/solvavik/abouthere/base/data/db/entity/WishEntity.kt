/*
 * Room row in WishTable keyed by placeId, so each place is stored once with its category integer.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "WishTable")
data class WishEntity(
    @PrimaryKey
    var placeId: Long,
    var category: Int
): Serializable
