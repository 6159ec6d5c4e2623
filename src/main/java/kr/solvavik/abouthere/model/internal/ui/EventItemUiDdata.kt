package kr.solvavik.abouthere.model.internal.ui

import java.io.Serializable

/**
 * Every field may be null, and equality compares all three values.
 */
data class EventItemUiDdata(
    val name: String?, // 이벤트 명
    val bannerImgUrl: String?, // 배너 이미지
    val landingValue: String?, // 랜딩 경로
) : Serializable
