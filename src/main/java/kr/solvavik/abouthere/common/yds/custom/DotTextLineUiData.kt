package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.ui.text.TextStyle

import kr.solvavik.abouthere.common.ui.R

/**
 * @see DotTextLine
 * DotTextLine Composable을 구성할 때 사용하는 데이터 템플릿.
 */
data class DotTextLineUiData(
    val content: String = "",
    val textSize: Int = 12,
    val textColor: Int = R.color.color_text_dark_tertiary,
    val textStyle: TextStyle? = null
)
