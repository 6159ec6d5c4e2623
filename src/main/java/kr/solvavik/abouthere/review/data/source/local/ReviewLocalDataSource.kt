/*
 * Declares suspending storage for a temporarily saved review draft, keyed by order number; the
 * lookup may return null.
 */
package kr.solvavik.abouthere.review.data.source.local

import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity

interface ReviewLocalDataSource {

    suspend fun saveTemporaryReview(obj: ReviewTemporaryEntity)

    suspend fun getTemporarySavedReview(orderNumber: String) : ReviewTemporaryEntity?

    suspend fun deleteTemporarySavedReview(orderNumber: String)
}
