/*
 * Formats a bound score and count into the text fields of ProductRatingView.
 */
@file:JvmName("ProductRatingViewBaKt")

package kr.solvavik.abouthere.common.ui.extension.adapter

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.common.ui.ProductRatingView

@BindingAdapter(value = ["setScore", "setCount"], requireAll = true)
fun ProductRatingView.setReviewRate(_score: Double?, _count: Int?) {
    // Both values go straight into string templates, so 4.5 and 12 give "4.5 / 5" and "(12)",
    // while nulls give "null / 5" and "(null)".
    this.score = "$_score / 5"
    this.count = "($_count)"
}
