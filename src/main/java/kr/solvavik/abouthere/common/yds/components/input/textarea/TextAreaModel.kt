package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.ui.unit.Dp
import kr.solvavik.abouthere.common.yds.components.input.InputFieldColors
import kr.solvavik.abouthere.common.yds.components.input.InputFieldDefaultColors
import kr.solvavik.abouthere.common.yds.components.input.InputFieldGuideType
import kr.solvavik.abouthere.common.yds.components.input.InputFieldStyle
import kr.solvavik.abouthere.common.yds.components.input.InputFieldValidation

/**
 * @param inputFieldHeight 입력 상자 전체 높이
 * @param innerTextFieldHeight 상자 안 입력 영역 높이
 */
data class TextAreaSize(val inputFieldHeight: Dp, val innerTextFieldHeight: Dp)

enum class TextAreaStyle { Solid }

// 텍스트에어리어의 가이드 유형, 유효성, 색상은 InputField 의 것과 같다.
typealias TextAreaGuideType = InputFieldGuideType
typealias TextAreaValidation = InputFieldValidation
typealias TextAreaColors = InputFieldColors

object TextAreaDefaultColors {
    fun getTextAreaColors(textAreaStyle: TextAreaStyle): TextAreaColors = when (textAreaStyle) {
        TextAreaStyle.Solid -> solidTextAreaColors()
    }

    fun solidTextAreaColors(): TextAreaColors = InputFieldDefaultColors.getInputFieldColors(InputFieldStyle.Box)
}
