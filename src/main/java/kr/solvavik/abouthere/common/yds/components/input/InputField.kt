/*
 * Builds the design system's single-line Compose text inputs: a plain field, one with an action
 * button, a masked password field with a show/hide toggle, a countdown field and a read-only
 * birthdate field filled from a DatePickerDialog. Each variant builds a BasicTextField in
 * Title2SemiBold, coloured by InputFieldDefaultColors for the chosen style and enabled flag. It
 * then hands the inner field to InputDecorationBox with the label, guide and validation arguments
 * and one or more extra slots. Except for the birthdate field, callers own the TextFieldValue and
 * must feed each onValueChange result back in as value. A non-null decorationBox argument replaces
 * InputDecorationBox entirely, so none of those slots are drawn.
 */
package kr.solvavik.abouthere.common.yds.components.input

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogE
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 액션 버튼이 있는 InputField
 */
@Composable
fun ActionInputField(
    value: TextFieldValue,
    placeholderText: String,
    actionText: String,
    onAction: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    inputFieldStyle: InputFieldStyle = InputFieldStyle.Line,
    inputFieldSize: InputFieldSize = InputFieldSize.Large,
    keyboardType: KeyboardType = KeyboardType.Number,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: InputFieldGuideType = InputFieldGuideType.Message,
    guideText: String? = null,
    guideActionButtonText: String? = null,
    onGuideAction: (() -> Unit)? = null,
    validation: InputFieldValidation = InputFieldValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    // Colors are picked by inputFieldStyle alone; the enabled flag is applied at each read through
    // inputTextColor(enabled), so the text and the clear icon dim together when the field is
    // disabled.
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // The argument is copied into remembered state, keyed on it, so a later visualTransformation
    // replaces it.
    var visualTransationState by remember(visualTransformation) { mutableStateOf(visualTransformation) }

    // The field keeps no text of its own: an edit appears only after the caller stores what
    // onValueChange gives it and passes it back as value. keyboardType defaults to Number here,
    // not Text as in InputField.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(
            color = colors.inputTextColor(enabled).value
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransationState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor().value),
        decorationBox = {
            decorationBox?.invoke(it) ?: run {
                // Arguments are positional, so their order has to match InputDecorationBox's
                // parameter list; the clear button and the action button go in as separate slots,
                // and their placement is decided inside InputDecorationBox.
                InputDecorationBox(
                    value,
                    placeholderText,
                    it,
                    inputFieldStyle,
                    inputFieldSize,
                    visualTransationState,
                    interactionSource,
                    enabled,
                    labelText,
                    requiredMark,
                    guideType,
                    guideText,
                    guideActionButtonText,
                    onGuideAction,
                    validation,
                    validationText,
                    clearButton = {
                        IconButton(
                            onClick = { onValueChange(TextFieldValue()) },
                            enabled = enabled
                        ) {
                            // The surrounding button sends an empty TextFieldValue (empty text,
                            // cursor at 0) through onValueChange, so clearing resets the caller's
                            // state by the same path as typing.
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null,
                                tint = colors.inputTextColor(enabled).value
                            )
                        }
                    },
                    actionButton = {
                        TextButton(
                            onClick = onAction,
                            enabled = enabled
                        ) {
                            // onAction receives no argument, so the caller works from the value it
                            // already holds; the button is disabled together with the field.
                            Text(text = actionText)
                        }
                    }
                )
            }
        },
    )
}

/**
 * 생년월일 선택 InputField(DatePickerDialog 모달 표시)
 */
@Composable
fun BirthdateInputField(
    birthdateText: String,
    onValueChange: (TextFieldValue) -> Unit,
    inputFieldStyle: InputFieldStyle = InputFieldStyle.Line,
    inputFieldSize: InputFieldSize = InputFieldSize.Large,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: InputFieldGuideType = InputFieldGuideType.Message,
    guideText: String? = null,
    guideActionButtonText: String? = null,
    onGuideAction: (() -> Unit)? = null,
    validation: InputFieldValidation = InputFieldValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    // Unlike the other variants, the shown date is held in this function's own state and drawn as
    // custom content, not as the inner field's text.
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // Remembered without a key, so birthdateText seeds it only on first composition; after that
    // only the dialog changes it, and a new birthdateText from the caller is not picked up.
    var birthdateState by remember { mutableStateOf(birthdateText) }
    // The calendar starts at the device time and is overwritten below when parsing succeeds; in
    // both cases it sets the date the dialog opens on.
    val yearDatePicker = GCTimeManager.getDeviceTimeCalendar()
    // These three strings are rebuilt on every composition from birthdateState and stay empty when
    // parsing fails.
    var yearText = ""
    var monthText = ""
    var dayText = ""
    try {
        // "1990-03-07" gives yearText "1990", monthText "03" and dayText "07". An empty string, as
        // in the preview, throws ParseException, which is only logged, so the texts stay empty and
        // the dialog opens on today's date.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthdateState)?.let {
            yearDatePicker.setTime(it)
            yearText = yearDatePicker.get(Calendar.YEAR).toString()
            // Calendar.MONTH is zero-based, so 1 is added for display. March is stored as 2 and
            // shown as "03".
            monthText = (yearDatePicker.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
            // The day is padded like the month, so 7 is shown as "07".
            dayText = yearDatePicker.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        }
    }catch (e: ParseException) {
        gcLogE(e)
    }
    // DatePickerDialog needs an Android Context, which is read from the composition.
    val context = LocalContext.current
    // A new dialog object is built on every composition, starting from the calendar's year,
    // zero-based month and day. On confirm the month is shifted back to one-based and the parts
    // are joined without padding: year 2000, month 2, day 5 becomes "2000-3-5". The yyyy-MM-dd
    // parser above still reads that form, because the dashes separate the fields. Writing the
    // state recomposes this function for display, and the same string goes to onValueChange.
    val yearDatePickerDialog = DatePickerDialog(context, { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
        birthdateState = "$year-${(month + 1)}-$dayOfMonth"
        onValueChange(TextFieldValue(birthdateState))
    }, yearDatePicker.get(Calendar.YEAR), yearDatePicker.get(Calendar.MONTH), yearDatePicker.get(Calendar.DAY_OF_MONTH))

    // A press release or a focus gain emitted by the shared interactionSource opens the dialog
    // (focus is how an accessibility click reaches a text field). Losing focus does not open it.
    // The effect is keyed on the source, so it is replaced only when a different source is passed in.
    LaunchedEffect(interactionSource) {
        // collect does not return while the effect is active, so this listener runs for the whole
        // life of the effect and sees every interaction on the shared source.
        interactionSource.interactions.collect {
            if (it is PressInteraction.Release || it is FocusInteraction.Focus) {
                yearDatePickerDialog.show()
            }
        }
    }

    // value is always an empty TextFieldValue and readOnly is true, so the inner field never holds
    // or draws the date, and no keyboard options are set. The date is shown only through
    // customContent.
    BasicTextField(
        value = TextFieldValue(),
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = true,
        textStyle = Title2SemiBold().copy(
            color = colors.inputTextColor(enabled).value
        ),
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor().value),
        decorationBox = {
            decorationBox?.invoke(it) ?: run {
                // The empty value and empty placeholder mean the decoration box receives no text
                // of its own. The order of these positional arguments must follow
                // InputDecorationBox's parameters.
                InputDecorationBox(
                    TextFieldValue(),
                    "",
                    it,
                    inputFieldStyle,
                    inputFieldSize,
                    visualTransformation,
                    interactionSource,
                    enabled,
                    labelText,
                    requiredMark,
                    guideType,
                    guideText,
                    guideActionButtonText,
                    onGuideAction,
                    validation,
                    validationText,
                    customContent = {
                        Row {
                            // Year, month and day sit side by side in a Row with no separator
                            // between them, each in the same style and enabled colour. When the
                            // date did not parse, all three are empty.
                            Text(
                                text = yearText,
                                style = Title2SemiBold().copy(color = colors.inputTextColor(enabled).value)
                            )
                            Text(
                                text = monthText,
                                style = Title2SemiBold().copy(color = colors.inputTextColor(enabled).value)
                            )
                            Text(
                                text = dayText,
                                style = Title2SemiBold().copy(color = colors.inputTextColor(enabled).value)
                            )
                        }
                    }
                )
            }
        }
    )
}

/**
 * 일반 텍스트 입력
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.Input,
    value: TextFieldValue,
    placeholderText: String,
    onValueChange: (TextFieldValue) -> Unit,
    inputFieldStyle: InputFieldStyle = InputFieldStyle.Line,
    inputFieldSize: InputFieldSize = InputFieldSize.Large,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: InputFieldGuideType = InputFieldGuideType.Message,
    guideText: String? = null,
    guideActionButtonText: String? = null,
    onGuideAction: (() -> Unit)? = null,
    validation: InputFieldValidation = InputFieldValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    // Colors follow the style, as in the other variants.
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // The argument is copied into remembered state, keyed on it, so a later visualTransformation
    // replaces it.
    var visualTranstionState by remember(visualTransformation) { mutableStateOf(visualTransformation) }

    // InputField is the only variant that takes a modifier. The caller's modifier goes onto the
    // BasicTextField ahead of focusRequester; the others attach focusRequester to a fresh
    // Modifier.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(
            color = colors.inputTextColor(enabled).value
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTranstionState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor().value),
        decorationBox = {
            decorationBox?.invoke(it) ?: run {
                // The slots are the same as in ActionInputField except that no action button is
                // passed; only the clear button is supplied.
                InputDecorationBox(
                    value,
                    placeholderText,
                    it,
                    inputFieldStyle,
                    inputFieldSize,
                    visualTranstionState,
                    interactionSource,
                    enabled,
                    labelText,
                    requiredMark,
                    guideType,
                    guideText,
                    guideActionButtonText,
                    onGuideAction,
                    validation,
                    validationText,
                    clearButton = {
                        IconButton(
                            onClick = { onValueChange(TextFieldValue()) },
                            enabled = enabled
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null,
                                tint = colors.inputTextColor(enabled).value
                            )
                        }
                    }
                )
            }
        }
    )
}

/**
 * 비밀번호 입력
 */
@Composable
fun PasswordInputField(
    value: TextFieldValue,
    placeholderText: String,
    onValueChange: (TextFieldValue) -> Unit,
    inputFieldStyle: InputFieldStyle = InputFieldStyle.Line,
    inputFieldSize: InputFieldSize = InputFieldSize.Large,
    keyboardType: KeyboardType = KeyboardType.Password,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = PasswordVisualTransformation(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: InputFieldGuideType = InputFieldGuideType.Message,
    guideText: String? = null,
    guideActionButtonText: String? = null,
    onGuideAction: (() -> Unit)? = null,
    validation: InputFieldValidation = InputFieldValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // Remembered without a key, unlike the other variants, so the show/hide choice survives
    // recomposition; a visualTransformation argument that changes after the first composition is
    // not applied.
    var visualTranstationState by remember { mutableStateOf(visualTransformation) }
    // Starts as icn_eye, which goes with the default masked state. After any click the pairing is
    // set in the handler: masked with icn_eye, plain text with icn_eye_off.
    var trailingIconRes by remember { mutableStateOf(R.drawable.icn_eye) }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(
            color = colors.inputTextColor(enabled).value
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTranstationState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor().value),
        decorationBox = {
            decorationBox?.invoke(it) ?: run {
                InputDecorationBox(
                    value,
                    placeholderText,
                    it,
                    inputFieldStyle,
                    inputFieldSize,
                    visualTranstationState,
                    interactionSource,
                    enabled,
                    labelText,
                    requiredMark,
                    guideType,
                    guideText,
                    guideActionButtonText,
                    onGuideAction,
                    validation,
                    validationText,
                    trailingIcon = {
                        // 비밀번호 표시/숨김 전환
                        IconButton(
                            onClick = {
                                if (visualTranstationState is PasswordVisualTransformation) {
                                    // Any PasswordVisualTransformation instance counts as masked,
                                    // whatever its mask character, so the click reveals the text
                                    // and switches the icon to icn_eye_off.
                                    visualTranstationState = VisualTransformation.None
                                    trailingIconRes = R.drawable.icn_eye_off
                                } else {
                                    // A new PasswordVisualTransformation uses the default mask
                                    // character, so a custom mask passed in by the caller does not
                                    // come back after the first reveal.
                                    visualTranstationState = PasswordVisualTransformation()
                                    trailingIconRes = R.drawable.icn_eye
                                }
                            },
                            enabled = enabled
                        ) {
                            // The icon and the transformation are both state, so the new icon and
                            // the new masking appear in the same recomposition.
                            Icon(
                                painter = painterResource(id = trailingIconRes),
                                contentDescription = null,
                                tint = colors.inputTextColor(enabled).value
                            )
                        }
                    }
                )
            }
        }
    )
}

/**
 * 타이머 카운트다운 기능이 있는 InputField
 * totalTimeSeconds: 전체 시간(초)
 * isTimerRunning: 타이머 시작/재설정을 위한 상태
 */
@Composable
fun TimeInputField(
    value: TextFieldValue,
    placeholderText: String,
    totalTimeSeconds: Long,
    isTimerRunning: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit,
    onTimeout: () -> Unit,
    inputFieldStyle: InputFieldStyle = InputFieldStyle.Line,
    inputFieldSize: InputFieldSize = InputFieldSize.Large,
    keyboardType: KeyboardType = KeyboardType.Number,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    enabled: Boolean = true,
    labelText: String? = null,
    requiredMark: Boolean = false,
    guideType: InputFieldGuideType = InputFieldGuideType.Message,
    guideText: String? = null,
    guideActionButtonText: String? = null,
    onGuideAction: (() -> Unit)? = null,
    validation: InputFieldValidation = InputFieldValidation.None,
    validationText: String? = null,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null
) {
    val colors = InputFieldDefaultColors.getInputFieldColors(inputFieldStyle)
    // The argument is copied into remembered state, keyed on it, so a later visualTransformation
    // replaces it.
    var visualTransationState by remember(visualTransformation) { mutableStateOf(visualTransformation) }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = Title2SemiBold().copy(
            color = colors.inputTextColor(enabled).value
        ),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransationState,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor().value),
        decorationBox = {
            decorationBox?.invoke(it) ?: run {
                // The timerText slot keeps its own remembered count and two effects, so they live
                // wherever InputDecorationBox composes that slot. The timer Text always uses the
                // enabled colour, even when the field is disabled.
                InputDecorationBox(
                    value,
                    placeholderText,
                    it,
                    inputFieldStyle,
                    inputFieldSize,
                    visualTransationState,
                    interactionSource,
                    enabled,
                    labelText,
                    requiredMark,
                    guideType,
                    guideText,
                    guideActionButtonText,
                    onGuideAction,
                    validation,
                    validationText,
                    clearButton = {
                        IconButton(
                            onClick = { onValueChange(TextFieldValue()) },
                            enabled = enabled
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null,
                                tint = colors.inputTextColor(enabled).value
                            )
                        }
                    },
                    timerText = {
                        val timerValue = remember { mutableStateOf(totalTimeSeconds.toInt()) }

                        // 타이머 시작/재설정을 위한 LaunchedEffect
                        LaunchedEffect(totalTimeSeconds, isTimerRunning) {
                            // Each restart, triggered by a new totalTimeSeconds or isTimerRunning,
                            // resets the count to the full time. Turning isTimerRunning off and on
                            // again therefore starts over instead of resuming. The Long is
                            // narrowed with toInt.
                            timerValue.value = totalTimeSeconds.toInt()
                            // Counts down once a second while running: from 10 it reaches 0 after
                            // about ten delays. When isTimerRunning is false the loop does not
                            // start and the full time stays shown. A total of 0 or less skips the
                            // loop.
                            while (isTimerRunning && timerValue.value > 0) {
                                delay(1000L)
                                // Each decrement recomposes the timer Text and relaunches the
                                // expiry effect, which is keyed on the value. The text is minutes
                                // from / 60 and seconds from % 60, so 125 is shown as "02:05".
                                timerValue.value--
                            }
                        }

                        // 타이머 만료 감지
                        LaunchedEffect(timerValue.value, isTimerRunning) {
                            // onTimeout runs once each time the count reaches 0 while running.
                            // With totalTimeSeconds 0 that happens at first composition. A
                            // negative total never equals 0, so onTimeout is never called.
                            if (isTimerRunning && timerValue.value == 0) {
                                onTimeout()
                            }
                        }

                        Text(
                            text = String.format("%02d:%02d", timerValue.value / 60, timerValue.value % 60),
                            style = Title2SemiBold().copy(
                                color = colors.inputTextColor(true).value
                            )
                        )
                    }
                )
            }
        },
    )

}


/**
 * Shows the action variant disabled, so the text, the clear button and the action button all take
 * their disabled look. The remembered text would take edits through onValueChange if the field
 * were enabled.
 */
@Composable
private fun ActionInputFieldPreview() {
    var text by remember { mutableStateOf(TextFieldValue("")) }
    Surface(modifier = Modifier.padding(8.dp)) {
        ActionInputField(
            value = text,
            placeholderText = "Placeholder",
            actionText = "Action",
            onAction = {},
            onValueChange = { text = it },
            inputFieldStyle = InputFieldStyle.Line,
            inputFieldSize = InputFieldSize.Large,
            enabled = false,
            labelText = "Label",
            validation = InputFieldValidation.None,
        )
    }
}

/**
 * With an empty birthdateText the parse fails and is logged, so all three date parts render empty.
 * A date picked in the dialog still appears, because the field updates its own state even though
 * onValueChange does nothing here.
 */
@Composable
private fun BirthdateInputFieldPreview() {
    Surface(modifier = Modifier.padding(8.dp)) {
        BirthdateInputField(
            birthdateText = "",
            onValueChange = {}
        )
    }
}

/**
 * Combines the Box style with a required mark, a guide message and Success validation.
 */
@Composable
private fun InputFieldDefaultPreview() {
    var text by remember { mutableStateOf(TextFieldValue("")) }
    Surface(modifier = Modifier.padding(8.dp)) {
        InputField(
            value = text,
            placeholderText = "Placeholder Text",
            onValueChange = { text = it },
            inputFieldStyle = InputFieldStyle.Box,
            inputFieldSize = InputFieldSize.Large,
            enabled = true,
            labelText = "Label",
            requiredMark = true,
            guideType = InputFieldGuideType.Message,
            guideText = "가이드 텍스트에요.",
            validation = InputFieldValidation.Success,
            validationText = "유효성 체크 텍스트입니다.",
        )
    }
}

/**
 * Box style with Error validation. The text starts masked with the default transformation, and the
 * eye icon toggles it.
 */
@Composable
private fun PasswordInputFieldPreview() {
    var text by remember { mutableStateOf(TextFieldValue("")) }
    Surface(modifier = Modifier.padding(8.dp)) {
        PasswordInputField(
            value = text,
            placeholderText = "Placeholder",
            onValueChange = { text = it },
            inputFieldStyle = InputFieldStyle.Box,
            inputFieldSize = InputFieldSize.Large,
            enabled = true,
            labelText = "Label",
            requiredMark = false,
            guideType = InputFieldGuideType.Message,
            guideText = "가이드 텍스트에요.",
            validation = InputFieldValidation.Error,
            validationText = "유효성 체크 텍스트입니다.",
        )
    }
}

/**
 * Counts down from 10, shown as 00:10 to 00:00, with isTimerRunning left at its default true;
 * onTimeout is empty. The Action guide gets button text but no onGuideAction.
 */
@Composable
private fun TimeInputFieldPreview() {
    var text by remember { mutableStateOf(TextFieldValue("")) }
    Surface(modifier = Modifier.padding(8.dp)) {
        TimeInputField(
            value = text,
            placeholderText = "Placeholder",
            totalTimeSeconds = 10,
            onValueChange = { text = it },
            onTimeout = { },
            inputFieldStyle = InputFieldStyle.Line,
            inputFieldSize = InputFieldSize.Large,
            enabled = true,
            labelText = "Label",
            requiredMark = false,
            guideType = InputFieldGuideType.Action,
            guideText = "가이드 텍스트에요.",
            guideActionButtonText = "Action",
            validation = InputFieldValidation.None,
            validationText = "유효성 체크 텍스트입니다.",
        )
    }
}
