/*
 * A place entry's names and category, with nested location and review data; all nullable.
 */
package kr.solvavik.abouthere.model.internal.mp

data class MpProdData(
    val id: String?,
    val fullName: String?,
    val name: String?,
    val branch: String?,
    val category: String?,
    val location: MpLocationData?,
    val review: MpReviewData?
)
