package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * 텍스트에어리어 / 글자수 제한이 있는 경우
 *
 * @param modifier 텍스트에어리어에 적용하고 싶은 modifier
 * @param value 입력한 문자열
 * @param placeholderText placeholder에 들어갈 텍스트
 * @param textAreaSize 텍스트에어리어의 사이즈
 * @param textCount 텍스트에어리어에 입력된 글자 수
 * @param characterLimitConditionText 글자 수 제한 조건
 * @param onValueChange 텍스트가 바뀔때 실행할 콜백
 * @param textAreaStyle 텍스트에어리어의 스타일
 * @param keyboardType 텍스트에어리어의 키보드 타입
 * @param imeAction 텍스트에어리어의 IME 액션
 * @param keyboardActions 키보드의 액션들
 * @param visualTransformation 텍스트의 시각적 변환
 * @param interactionSource 텍스트에어리어의 상호작용 소스
 * @param focusRequester 텍스트에어리어의 포커스 리퀘스터
 * @param enabled 텍스트에어리어의 활성화 여부
 * @param labelText 텍스트에어리어의 레이블 텍스트(null이면 해당사항 X)
 * @param requiredMark 텍스트에어리어의 필수 입력 여부(* 표시)
 * @param guideType 텍스트에어리어의 가이드 유형 - [TextAreaGuideType]
 * @param guideText 텍스트에어리어의 가이드 텍스트(null이면 해당사항 X)
 * @param validation 텍스트에어리어의 유효성 검사 상태 - [TextAreaValidation]
 * @param validationText 텍스트에어리어의 유효성 검사 텍스트(null이면 해당사항 X)
 * @param decorationBox 텍스트에어리어의 decorationBox를 custom하게 만들 수 있습니다.(null이면 기본 decorationBox)
 */
@Composable
fun CharacterLimitTextArea(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholderText: String,
    textAreaSize: TextAreaSize,
    textCount: Int,
    characterLimitConditionText: String,
    onValueChange: (TextFieldValue) -> Unit,
    textAreaStyle: TextAreaStyle = TextAreaStyle.Solid,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: TextAreaGuideType = TextAreaGuideType.Message,
    guideText: String? = null,
    validation: TextAreaValidation = TextAreaValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {

    val textAreaColor = TextAreaDefaultColors.getTextAreaColors(textAreaStyle)
    val visualTransformationState by remember(visualTransformation) { mutableStateOf(visualTransformation) }
    val finalModifier = modifier.focusRequester(focusRequester)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = finalModifier,
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(textAreaColor.inputTextColor(enabled).value),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformationState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(textAreaColor.cursorColor().value),
        decorationBox = { innerTextField ->
            decorationBox?.invoke(innerTextField) ?: TextAreaDecorationBox(
                value = value,
                placeholderText = placeholderText,
                textAreaSize = textAreaSize,
                innerTextField = innerTextField,
                characterLimit = {
                    TextAreaCharacterLimitText(
                        textCount = textCount,
                        characterLimitConditionText = characterLimitConditionText,
                        validation = validation,
                        enabled = enabled,
                        colors = textAreaColor
                    )
                },
                textAreaStyle = textAreaStyle,
                visualTransformation = visualTransformationState,
                interactionSource = interactionSource,
                enabled = enabled,
                labelText = labelText,
                requiredMark = requiredMark,
                guideType = guideType,
                guideText = guideText,
                validation = validation,
                validationText = validationText
            )
        }
    )
}

/**
 * 텍스트에어리어 / 글자수 제한이 없는 경우
 *
 * @param modifier 텍스트에어리어에 적용하고 싶은 modifier
 * @param info 텍스트에어리어의 정보(null 가능)
 * @param value 입력한 문자열
 * @param placeholderText placeholder에 들어갈 텍스트
 * @param textAreaSize 텍스트에어리어의 사이즈
 * @param onValueChange 텍스트가 바뀔때 실행할 콜백
 * @param textAreaStyle 텍스트에어리어의 스타일
 * @param keyboardType 텍스트에어리어의 키보드 타입
 * @param imeAction 텍스트에어리어의 IME 액션
 * @param keyboardActions 키보드의 액션들
 * @param visualTransformation 텍스트의 시각적 변환
 * @param interactionSource 텍스트에어리어의 상호작용 소스
 * @param focusRequester 텍스트에어리어의 포커스 리퀘스터
 * @param enabled 텍스트에어리어의 활성화 여부
 * @param labelText 텍스트에어리어의 레이블 텍스트(null이면 해당사항 X)
 * @param requiredMark 텍스트에어리어의 필수 입력 여부(* 표시)
 * @param guideType 텍스트에어리어의 가이드 유형 - [TextAreaGuideType]
 * @param guideText 텍스트에어리어의 가이드 텍스트(null이면 해당사항 X)
 * @param validation 텍스트에어리어의 유효성 검사 상태 - [TextAreaValidation]
 * @param validationText 텍스트에어리어의 유효성 검사 텍스트(null이면 해당사항 X)
 * @param decorationBox 텍스트에어리어의 decorationBox를 custom하게 만들 수 있습니다.(null이면 기본 decorationBox)
 */
@Composable
fun NormalTextArea(
    modifier: Modifier = Modifier,
    info: YdsInfo? = YdsInfo.Input,
    value: TextFieldValue,
    placeholderText: String,
    textAreaSize: TextAreaSize,
    onValueChange: (TextFieldValue) -> Unit,
    textAreaStyle: TextAreaStyle = TextAreaStyle.Solid,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: TextAreaGuideType = TextAreaGuideType.Message,
    guideText: String? = null,
    validation: TextAreaValidation = TextAreaValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {

    val textAreaColor = TextAreaDefaultColors.getTextAreaColors(textAreaStyle)
    val visualTransformationState by remember(visualTransformation) { mutableStateOf(visualTransformation) }
    val finalModifier = modifier.focusRequester(focusRequester)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = finalModifier,
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(textAreaColor.inputTextColor(enabled).value),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformationState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(textAreaColor.cursorColor().value),
        decorationBox = { innerTextField ->
            decorationBox?.invoke(innerTextField) ?: TextAreaDecorationBox(
                value = value,
                placeholderText = placeholderText,
                textAreaSize = textAreaSize,
                innerTextField = innerTextField,
                textAreaStyle = textAreaStyle,
                visualTransformation = visualTransformationState,
                interactionSource = interactionSource,
                enabled = enabled,
                labelText = labelText,
                requiredMark = requiredMark,
                guideType = guideType,
                guideText = guideText,
                validation = validation,
                validationText = validationText
            )
        }
    )
}

@Preview
@Composable
private fun CharacterLimitTextAreaPreview() {
    val inputText = remember {
        mutableStateOf(TextFieldValue(""))
    }

    CharacterLimitTextArea(
        modifier = Modifier.fillMaxWidth(),
        value = inputText.value,
        placeholderText = "Placeholder Text",
        textAreaSize = TextAreaSize(218.dp, 168.dp),
        textCount = inputText.value.text.length,
        characterLimitConditionText = "최소 100자",
        onValueChange = {
            inputText.value = it
        },
        textAreaStyle = TextAreaStyle.Solid,
        enabled = true,
        labelText = "Label",
        requiredMark = true,
        guideType = TextAreaGuideType.Message,
        guideText = "가이드 텍스트에요.",
        validation = TextAreaValidation.None,
        validationText = "유효성 체크 텍스트입니다.",
        decorationBox = null
    )
}

@Preview
@Composable
private fun NormalTextAreaPreview() {
    val inputText = remember {
        mutableStateOf(TextFieldValue(""))
    }

    NormalTextArea(
        modifier = Modifier.fillMaxWidth(),
        value = inputText.value,
        placeholderText = "Placeholder Text",
        textAreaSize = TextAreaSize(218.dp, 168.dp),
        onValueChange = {
            inputText.value = it
        },
        textAreaStyle = TextAreaStyle.Solid,
        enabled = true,
        labelText = "Label",
        requiredMark = true,
        guideType = TextAreaGuideType.Message,
        guideText = "가이드 텍스트에요.",
        validation = TextAreaValidation.None,
        validationText = "유효성 체크 텍스트입니다.",
        decorationBox = null
    )
}
