/*
 * Maps integer codes from XML attributes to input-field enums, and picks the colours an input
 * field or text area draws with. Each enum's getType looks an entry up by its declaration position
 * and falls back to a fixed entry when the code is out of range, so the order of entries is the
 * code table. InputFieldDefaultColors builds an InputFieldColors for a style. Its composable
 * methods wrap the chosen colour in rememberUpdatedState, so callers read a State that follows the
 * latest enabled, validation or focus value. indicatorColor also collects focus from the
 * InteractionSource, so it needs the same source that the text field uses.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldDisabled
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderActivated
import kr.solvavik.abouthere.common.yds.foundation.borderCritical
import kr.solvavik.abouthere.common.yds.foundation.borderDisabled
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.supportPositive

/** GCInputField 의 inputField_type 속성 값(순서 = XML 정수 코드) */
enum class InputFieldType {
    Default, Time, Action, Password, PasswordView, Birthdate;

    companion object {
        /**
         * getOrElse covers every index outside 0..5, including negative ones: getType(3) gives
         * Password, while getType(6) or getType(-1) gives Default.
         */
        fun getType(type: Int): InputFieldType = entries.getOrElse(type) { Default }
    }
}

/** Line: 밑줄만, Box: 배경과 테두리가 있는 상자 */
enum class InputFieldStyle {
    Line, Box;

    companion object {
        /**
         * Only 0 and 1 are valid codes, so getType(2) falls back to Line.
         */
        fun getType(type: Int): InputFieldStyle = entries.getOrElse(type) { Line }
    }
}

enum class InputFieldSize(val height: Dp) {
    Large(56.dp), Small(48.dp);

    companion object {
        /**
         * Code 0 is Large (56dp) and 1 is Small (48dp). Any other code falls back to Large.
         */
        fun getType(type: Int): InputFieldSize = entries.getOrElse(type) { Large }
    }
}

/** Message: 가이드 문구만, Action: 가이드 문구 + 액션 버튼 */
enum class InputFieldGuideType {
    Message, Action;

    companion object {
        /**
         * Any code other than 0 or 1 gives Message.
         */
        fun getType(type: Int): InputFieldGuideType = entries.getOrElse(type) { Message }
    }
}

enum class InputFieldValidation {
    None, Success, Error;

    companion object {
        /**
         * 0 is None, 1 is Success and 2 is Error. Any other code becomes None.
         */
        fun getType(type: Int): InputFieldValidation = entries.getOrElse(type) { None }
    }
}

/**
 * InputField / TextArea 의 색상. 활성 상태, 유효성, 포커스에 따라 색을 고른다.
 */
class InputFieldColors(
    private val containerColor: Color,
    private val disabledContainerColor: Color,
) {
    @Composable
    fun inputTextColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentPrimary else contentDisabled)

    @Composable
    fun cursorColor(): State<Color> = rememberUpdatedState(contentPrimary)

    @Composable
    fun placeholderTextColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentPlaceholder else contentDisabled)

    @Composable
    fun labelTextColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentSecondary else contentDisabled)

    @Composable
    fun guideTextColor(): State<Color> = rememberUpdatedState(contentTertiary)

    /**
     * Only Success maps to supportPositive. None and Error both give contentCritical.
     */
    @Composable
    fun validationText(validation: InputFieldValidation): State<Color> =
        rememberUpdatedState(if (validation == InputFieldValidation.Success) supportPositive else contentCritical)

    /**
     * A disabled field beats validation: disabled with Error still gets contentDisabled. Success
     * and None both give contentPrimary.
     */
    @Composable
    fun countTextColor(enabled: Boolean, validation: InputFieldValidation): State<Color> = rememberUpdatedState(
        when {
            !enabled -> contentDisabled
            validation == InputFieldValidation.Error -> contentCritical
            else -> contentPrimary
        }
    )

    @Composable
    fun characterLimitTextColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) contentTertiary else contentDisabled)

    /** 테두리(밑줄) 색: 비활성 < 오류 < 포커스 순으로 우선한다. */
    @Composable
    fun indicatorColor(enabled: Boolean, validation: InputFieldValidation, interactionSource: InteractionSource): State<Color> {
        // Collecting focus as state makes the caller recompose whenever the source emits a focus
        // or unfocus interaction.
        val focused by interactionSource.collectIsFocusedAsState()
        // The order of the branches is the priority. For example, an enabled, focused field with
        // Error gets borderCritical, because the error branch is tested before focus.
        return rememberUpdatedState(
            when {
                !enabled -> borderDisabled
                validation == InputFieldValidation.Error -> borderCritical
                focused -> borderActivated
                else -> borderPrimary
            }
        )
    }

    /**
     * Only enabled chooses between the two colours passed to the constructor.
     */
    @Composable
    fun containerColor(enabled: Boolean, validation: InputFieldValidation, interactionSource: InteractionSource): State<Color> =
        rememberUpdatedState(if (enabled) containerColor else disabledContainerColor)
}

object InputFieldDefaultColors {
    fun getInputFieldColors(inputFieldStyle: InputFieldStyle): InputFieldColors = when (inputFieldStyle) {
        // Line passes backgroundPrimary for both states, so a Line field's container looks the
        // same when disabled. Box switches to backgroundFieldDisabled.
        InputFieldStyle.Line -> InputFieldColors(backgroundPrimary, backgroundPrimary)
        InputFieldStyle.Box -> InputFieldColors(backgroundField, backgroundFieldDisabled)
    }
}
