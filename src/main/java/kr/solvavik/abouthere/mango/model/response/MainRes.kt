package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so a response omitting any section still deserializes.
 */
@Serializable
@Keep
data class MainRes(
    // 지금 이 특가
    val eatDeals: List<EatDeal>? = null,

    // 망고픽
    val restaurants: List<Restaurant>? = null,

    // 이 지역 매거진
    val areaMagazines: List<Magazine>? = null,

    // New 매거진
    val newMagazines: List<Magazine>? = null,

    // 키워드 매거진
    val keywordMagazines: List<Magazine>? = null
)
