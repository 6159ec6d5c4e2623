/*
 * Names the Room table that holds review drafts.
 */
package kr.solvavik.abouthere.review.data.model.local.const_

internal const val TABLE_NAME_REVIEW_TEMPORARY = "ReviewTemporaryTable"
