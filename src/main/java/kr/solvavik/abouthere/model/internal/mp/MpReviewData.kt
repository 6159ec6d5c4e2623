/*
 * Review summary for an entry: a nullable rating and review count.
 */
package kr.solvavik.abouthere.model.internal.mp

data class MpReviewData(
    val rating: Float?,
    val count: Int?
)
