package kr.solvavik.abouthere.black.model.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 블랙 홈 모듈 종류: one per home cell (top banner, category, product list, footer).
 */
@Keep
@Serializable
enum class BlackHomeModuleType {
    @SerialName("TOP_BANNER")
    TOP_BANNER,

    @SerialName("CATEGORY")
    CATEGORY,

    @SerialName("PRODUCT")
    PRODUCT,

    @SerialName("FOOTER")
    FOOTER,
}
