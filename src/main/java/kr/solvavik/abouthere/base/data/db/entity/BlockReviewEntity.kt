/*
 * Room table named BlockReview holding review ids; reviewId is the primary key, so each id is
 * stored once.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "BlockReview")
data class BlockReviewEntity(
    @PrimaryKey
    val reviewId: Int
) : Serializable
