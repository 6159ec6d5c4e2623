/*
 * Serializable title-bar settings for a web view screen, with integer-coded title styles.
 */
package kr.solvavik.abouthere.base.model

import java.io.Serializable

/**
 * Without an explicit type, a null or blank title gives GONE, otherwise DEFAULT.
 */
data class WebviewTitleUiData(
    var title: String? = null,
    val isClose: Boolean = false,
    var type: TitleType = if (!title.isNullOrBlank()) TitleType.DEFAULT else TitleType.GONE,
    val optionText: List<String>? = null,
    val titleHide: Boolean = true,
    val topMargin: Boolean? = false
) : Serializable {
    enum class TitleType(val value: Int): Serializable {
        DEFAULT(0),
        GONE(1),
        TRANS(2),
        TRANS_PIN_BACK(21),
        ALPHA_ONLY_TITLE_AND_DIVIDER(3),
        ALPHA_ONLY_DIVIDER(31);
        companion object {
            fun getType(type: Int): TitleType {
                // Unmatched codes fall back to DEFAULT: getType(5) gives DEFAULT, getType(21)
                // gives TRANS_PIN_BACK.
                return entries.find { it.value == type } ?: DEFAULT
            }
        }
    }
}
