/*
 * Defines the Room table row for a review draft, keyed by order number and also marked
 * serializable.
 */
package kr.solvavik.abouthere.review.data.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.local.const_.TABLE_NAME_REVIEW_TEMPORARY

/**
 * Since orderNumber is the primary key, drafts for the same order share one key; Room stores a Map
 * column like detailRatings only through a type converter.
 */
@Serializable
@Entity(tableName = TABLE_NAME_REVIEW_TEMPORARY)
data class ReviewTemporaryEntity(

    @ColumnInfo(name = "order_number")
    @PrimaryKey
    val orderNumber: String,

    @ColumnInfo(name = "rating")
    val rating: Float,

    @ColumnInfo(name = "detail_ratings")
    val detailRatings: Map<String, Float>,

    @ColumnInfo(name = "text_content")
    val textContent: String,
)
