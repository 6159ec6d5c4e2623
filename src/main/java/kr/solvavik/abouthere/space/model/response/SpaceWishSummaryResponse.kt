package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null and an empty list can both mean no places to callers.
 */
@Serializable
@Keep
data class SpaceWishSummaryResponse(
    // 장소 uid 목록 (없으면 null)
    val placeUids: List<Int>?,
) : java.io.Serializable
