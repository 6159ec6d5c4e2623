/*
 * Holds one page of review items together with a total count and a flag for whether more pages
 * follow.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.my

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.item.ReviewItemData

/**
 * When a field is absent from the decoded JSON, it takes its default: no next page, a count of
 * zero and an empty list.
 */
@Serializable
@Keep
data class ReviewMyResponseData(
    val hasNext : Boolean = false,
    val totalCount : Int = 0,
    val reviews : List<ReviewItemData> = emptyList()
)
