/*
 * Builds the shared decoration of the input fields and the small composables that fill its slots.
 * InputDecorationBox takes a colour set for the style, derives the transformed text once per
 * value, and then lays out each part in a Column. In the input row the text area takes the
 * remaining width before the optional clear, trailing icon, timer and action slots. The helper
 * buttons and texts all read their colours from the same InputFieldColors. InputFieldTimeText
 * drives its countdown with two effects.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.yds.custom.BulletTextView
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold

/**
 * InputField 공통 decoration box: 라벨, 입력 영역(placeholder/입력/클리어/후행 아이콘/타이머/액션 버튼),
 * 유효성 문구와 가이드 문구를 위에서 아래로 쌓는다.
 * customContent 가 있으면 입력 영역의 텍스트 대신 그것을 그린다(생년월일).
 */
@Composable
fun InputDecorationBox(
    value: TextFieldValue,
    placeholderText: String,
    innerTextField: @Composable () -> Unit,
    inputFieldStyle: InputFieldStyle,
    inputFieldSize: InputFieldSize,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    labelText: String?,
    requiredMark: Boolean,
    guideType: InputFieldGuideType,
    guideText: String?,
    guideActionButtonText: String?,
    onGuideAction: (() -> Unit)?,
    validation: InputFieldValidation,
    validationText: String?,
    clearButton: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    timerText: (@Composable () -> Unit)? = null,
    actionButton: (@Composable () -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
) {
    // Every colour used below comes from this one set: label, indicator, container, validation,
    // guide and input text.
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // Kept as State, so the slots reading it recompose when focus changes.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // placeholder 는 변환된 텍스트 기준으로 판단한다.
    val transformedText = remember(value, visualTransformation) {
        // Remembered per value and transformation, so filter runs only when either changes. Only
        // the transformed string is kept; the offset mapping is dropped.
        visualTransformation.filter(AnnotatedString(value.text))
    }.text.text
    // Both colours depend on enabled, validation and interaction. They are read here so drawBehind
    // and the Box border use the current values.
    val indicatorColor = colors.indicatorColor(enabled, validation, interactionSource).value
    val containerColor = colors.containerColor(enabled, validation, interactionSource).value

    Column(modifier = Modifier.fillMaxWidth()) {
        // Shown only for a non-null label. requiredMark is passed to BulletTextView as isNew.
        labelText?.let {
            BulletTextView(
                bulletText = it,
                isNew = requiredMark,
                color = colors.labelTextColor(enabled).value,
                style = Body3SemiBold()
            )
            // The 8dp gap exists only when a label is shown.
            Spacer(Modifier.height(8.dp))
        }

        val containerModifier = when (inputFieldStyle) {
            InputFieldStyle.Line -> Modifier.drawBehind {
                // A 1dp line along the bottom edge, y = size.height, across the full width.
                drawLine(indicatorColor, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
            }
            // Fills a rounded 8dp shape and draws a 1dp border of the same shape.
            InputFieldStyle.Box -> Modifier
                .background(containerColor, RoundedCornerShape(8.dp))
                .border(1.dp, indicatorColor, RoundedCornerShape(8.dp))
        }
        // Fixed height from inputFieldSize, with every slot centred vertically.
        Row(
            modifier = containerModifier
                .fillMaxWidth()
                .height(inputFieldSize.height),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text area whatever width is left after the trailing slots.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                if (customContent != null) {
                    // The custom content gets an 18dp start padding. innerTextField is composed
                    // after it in the same Box, so it is drawn on top.
                    Box(Modifier.padding(start = 18.dp)) { customContent() }
                    innerTextField()
                } else {
                    // The slot functions return composable lambdas, which are invoked at once. The
                    // Row slots below take the RowScope, so they are called with this.
                    PlaceholderSlot(transformedText, placeholderText, enabled, colors)()
                    InnerTextFieldSlot(clearButton, isFocused, innerTextField)()
                }
            }
            // The call order sets the order from start to end: clear, trailing icon, timer, action
            // button.
            CancelIconRowSlot(clearButton, transformedText, trailingIcon, timerText, actionButton, isFocused)(this)
            TrailingIconRowSlot(trailingIcon, timerText, actionButton)(this)
            TimeTextRowSlot(timerText)(this)
            ActionButtonRowSlot(actionButton)(this)
        }

        // 유효성 문구는 validation 이 None 이 아닐 때만, 가이드 문구는 있을 때만 보인다.
        if (validation != InputFieldValidation.None && !validationText.isNullOrEmpty()) {
            // Drawn 4dp below the row, with the colour chosen by the validation state.
            Text(
                text = validationText,
                modifier = Modifier.padding(top = 4.dp),
                style = Caption1LeadingRegular().copy(color = colors.validationText(validation).value)
            )
        }
        if (!guideText.isNullOrEmpty()) {
            // The guide text takes weight(1f), so the action button is pushed to the end of the
            // row.
            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = guideText,
                    modifier = Modifier.weight(1f),
                    style = Caption1LeadingRegular().copy(color = colors.guideTextColor().value)
                )
                // The button appears only for the Action guide type with non-empty text. A null
                // onGuideAction makes the click do nothing. The button is disabled together with
                // the field.
                if (guideType == InputFieldGuideType.Action && !guideActionButtonText.isNullOrEmpty()) {
                    TextButton(onClick = { onGuideAction?.invoke() }, enabled = enabled) {
                        Text(text = guideActionButtonText)
                    }
                }
            }
        }
    }
}

/** 입력을 비우는 클리어 버튼 */
@Composable
fun CancelIconButton(enabled: Boolean, colors: InputFieldColors, onValueChange: (TextFieldValue) -> Unit) {
    // Sends an empty TextFieldValue (empty text, caret at 0). The text clears only if the caller
    // applies it.
    IconButton(onClick = { onValueChange(TextFieldValue()) }, enabled = enabled) {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null, tint = colors.inputTextColor(enabled).value)
    }
}

/**
 * Icon loaded from a drawable resource id and tinted with the input text colour, with no content
 * description.
 */
@Composable
fun TrailingIconButton(enabled: Boolean, colors: InputFieldColors, iconRes: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null, tint = colors.inputTextColor(enabled).value)
    }
}

/**
 * Plain text button with the default TextButton colours.
 */
@Composable
fun ActionTextButton(actionText: String, enabled: Boolean, onAction: () -> Unit) {
    TextButton(onClick = onAction, enabled = enabled) {
        Text(text = actionText)
    }
}

/** 연/월/일을 나란히 그린다. */
@Composable
fun BirthdateText(year: String, month: String, day: String, enabled: Boolean, colors: InputFieldColors) {
    // One style shared by all three parts.
    val style = Title2SemiBold().copy(color = colors.inputTextColor(enabled).value)
    // No separators are added between the parts, so any separator must already be in the strings.
    Row {
        Text(text = year, style = style)
        Text(text = month, style = style)
        Text(text = day, style = style)
    }
}

/**
 * Placeholder in Title2Regular with the placeholder colour. Its position comes from the caller's
 * modifier.
 */
@Composable
fun InputFieldPlaceholderText(modifier: Modifier, placeholderText: String, enabled: Boolean, colors: InputFieldColors) {
    Text(
        text = placeholderText,
        modifier = modifier,
        style = Title2Regular().copy(color = colors.placeholderTextColor(enabled).value)
    )
}

/**
 * mm:ss 카운트다운. totalTimeSeconds 나 isTimerRunning 이 바뀌면 처음부터 다시 세고, 0 이 되면 onTimeout 을 부른다.
 */
@Composable
fun InputFieldTimeText(totalTimeSeconds: Long, isTimerRunning: Boolean, colors: InputFieldColors, onTimeout: () -> Unit) {
    val timerValue = remember { mutableStateOf(totalTimeSeconds.toInt()) }
    // Restarts whenever either key changes and resets to the full time first. While running it
    // subtracts 1 each second, for example 180 then 179 after one second. When stopped it holds
    // the full time.
    LaunchedEffect(totalTimeSeconds, isTimerRunning) {
        timerValue.value = totalTimeSeconds.toInt()
        while (isTimerRunning && timerValue.value > 0) {
            delay(1000L)
            timerValue.value--
        }
    }
    // Keyed on the value, so onTimeout runs once when it reaches 0 while running. A total of 0
    // with the timer running calls it at once.
    LaunchedEffect(timerValue.value, isTimerRunning) {
        if (isTimerRunning && timerValue.value == 0) onTimeout()
    }
    // For example, 75 shows as "01:15". Minutes are not capped at 59, so 3600 shows as "60:00".
    Text(
        text = String.format("%02d:%02d", timerValue.value / 60, timerValue.value % 60),
        style = Title2SemiBold().copy(color = colors.inputTextColor(true).value)
    )
}

internal fun setTimePreviewText(inputText: MutableState<TextFieldValue>, value: TextFieldValue) {
    // Replaces the held value, which recomposes anything reading this state.
    inputText.value = value
}
