/*
 * Wraps a set of Compose input-field composables in a classic Android View, so XML layouts can
 * place them and view code can drive them. Attributes are read once in init into Compose state
 * properties; after that, any property set from code causes Content to recompose. Content picks
 * one composable by inputFieldType and passes it the shared state. Edits are written back into
 * value before being forwarded to onValueChange. Callbacks are nullable properties that are read
 * only when an event fires, so they can be assigned or swapped at any time after inflation.
 */
package kr.solvavik.abouthere.common.ui_compose.components.input

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kr.solvavik.abouthere.common.ui_compose.R
import kr.solvavik.abouthere.common.yds.components.input.ActionInputField
import kr.solvavik.abouthere.common.yds.components.input.BirthdateInputField
import kr.solvavik.abouthere.common.yds.components.input.InputField
import kr.solvavik.abouthere.common.yds.components.input.InputFieldGuideType
import kr.solvavik.abouthere.common.yds.components.input.InputFieldSize
import kr.solvavik.abouthere.common.yds.components.input.InputFieldStyle
import kr.solvavik.abouthere.common.yds.components.input.InputFieldType
import kr.solvavik.abouthere.common.yds.components.input.InputFieldValidation
import kr.solvavik.abouthere.common.yds.components.input.PasswordInputField
import kr.solvavik.abouthere.common.yds.components.input.TimeInputField
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): AbstractComposeView(context, attrs, defStyle) {

    // XML 속성으로 초기값을 받고, 이후 setter 로도 변경할 수 있는 상태

    var value by mutableStateOf(TextFieldValue(""))
    var placeholderText by mutableStateOf("")
    var labelText by mutableStateOf("")
    var labelTextRequiredMark by mutableStateOf(false)
    var inputFieldType by mutableStateOf(InputFieldType.Default)
    var inputFieldStyle by mutableStateOf(InputFieldStyle.Box)
    var inputFieldSize by mutableStateOf(InputFieldSize.Large)
    /**
     * These five callbacks default to null. Content wraps each one in its own lambda that reads
     * the property when the event happens. A callback set after the first composition therefore
     * still fires, and a null one simply does nothing.
     */
    var onValueChange: ((TextFieldValue) -> Unit)? by mutableStateOf(null)
    var onTimeout: (() -> Unit)? by mutableStateOf(null)
    var onKeyboardAction: (() -> Unit)? by mutableStateOf(null)
    var onAction: (() -> Unit)? by mutableStateOf(null)
    var onGuideAction: (() -> Unit)? by mutableStateOf(null)
    var inputFieldEnabled by mutableStateOf(true)
    var validation by mutableStateOf(InputFieldValidation.None)
    /**
     * Only the Time branch reads this and isTimerRunning. The XML value is read with getInt and
     * widened to Long in init, so XML can supply at most Int.MAX_VALUE seconds; larger values need
     * the setter.
     */
    var totalTimeSeconds by mutableStateOf(0L)
    var isTimerRunning by mutableStateOf(true)
    var actionText by mutableStateOf("")
    /**
     * Only the Birthdate branch reads birthdateText, just as only the Action branch reads
     * actionText.
     */
    var birthdateText by mutableStateOf("")
    var guideType by mutableStateOf(InputFieldGuideType.Message)
    var guideText by mutableStateOf("")
    var guideActionButtonText by mutableStateOf("")
    var validationText by mutableStateOf("")
    /**
     * A single FocusRequester is created per view and is never replaced. Outside code can keep a
     * reference and request focus on whichever field type is currently shown.
     */
    val focusRequester by mutableStateOf(FocusRequester())
    /**
     * keyboardType and imeAction have no XML attribute here and can only be set from code.
     * keyboardType reaches every branch except Birthdate. imeAction takes effect only for Default,
     * because the other branches pass a fixed action.
     */
    var keyboardType by mutableStateOf(KeyboardType.Text)
    var imeAction by mutableStateOf(ImeAction.Default)

    /**
     * A missing string attribute becomes an empty string, and a missing enum attribute is read as
     * 0 and handed to that enum's getType. The TypedArray is recycled at the end and must not be
     * touched after that.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.GCInputField).apply {
            value = TextFieldValue(getString(R.styleable.GCInputField_inputText) ?: "")
            placeholderText = getString(R.styleable.GCInputField_placeholder_text) ?: ""
            labelText = getString(R.styleable.GCInputField_labelText) ?: ""
            labelTextRequiredMark = getBoolean(R.styleable.GCInputField_labelText_requiredMark, false)
            inputFieldType = InputFieldType.getType(getInt(R.styleable.GCInputField_inputField_type, 0))
            inputFieldStyle = InputFieldStyle.getType(getInt(R.styleable.GCInputField_inputField_style, 0))
            inputFieldSize = InputFieldSize.getType(getInt(R.styleable.GCInputField_inputField_size, 0))
            inputFieldEnabled = getBoolean(R.styleable.GCInputField_inputField_enabled, true)
            validation = InputFieldValidation.getType(getInt(R.styleable.GCInputField_inputField_validation, 0))
            totalTimeSeconds = getInt(R.styleable.GCInputField_totalTime_seconds, 0).toLong()
            isTimerRunning = getBoolean(R.styleable.GCInputField_is_timer_running, true)
            actionText = getString(R.styleable.GCInputField_actionText) ?: ""
            birthdateText = getString(R.styleable.GCInputField_birthdateText) ?: ""
            guideType = InputFieldGuideType.getType(getInt(R.styleable.GCInputField_inputField_guideType, 0))
            guideText = getString(R.styleable.GCInputField_guideText) ?: ""
            guideActionButtonText = getString(R.styleable.GCInputField_guideActionButtonText) ?: ""
            validationText = getString(R.styleable.GCInputField_validationText) ?: ""
            recycle()
        }
    }

    /**
     * Every field read here is snapshot state, so changing inputFieldType, the text, validation or
     * a label from code recomposes this function. Switching the type swaps in a different
     * composable. The text survives the swap because value lives on the view, not inside the
     * composable.
     */
    @Composable
    override fun Content() {

        // The focus manager is obtained here during composition. A CompositionLocal cannot be read
        // inside the onDone callback where it is later used.
        val focusManager = LocalFocusManager.current

        GCTheme {

            when(inputFieldType) {

                InputFieldType.Default -> {
                    // Every branch first stores the edited TextFieldValue in value and then
                    // forwards it. The composable is given value as its text, so leaving out the
                    // assignment would keep showing the old text on the next recomposition.
                    InputField(
                        value = value,
                        placeholderText = placeholderText,
                        onValueChange = {
                            value = it
                            onValueChange?.invoke(it)
                        },
                        inputFieldStyle = inputFieldStyle,
                        inputFieldSize = inputFieldSize,
                        keyboardType = keyboardType,
                        imeAction = imeAction,
                        keyboardActions = KeyboardActions {
                            // This single-lambda form of KeyboardActions runs for any IME action,
                            // so onKeyboardAction fires whatever imeAction is set to.
                            onKeyboardAction?.invoke()
                        },
                        focusRequester = focusRequester,
                        enabled = inputFieldEnabled,
                        labelText = labelText,
                        requiredMark = labelTextRequiredMark,
                        guideType = guideType,
                        guideText = guideText,
                        guideActionButtonText = guideActionButtonText,
                        onGuideAction = {
                            onGuideAction?.invoke()
                        },
                        validation = validation,
                        validationText = validationText,
                    )
                }

                // Time passes ImeAction.Next no matter what the imeAction property holds. Only
                // this branch receives totalTimeSeconds, isTimerRunning and onTimeout.
                InputFieldType.Time -> {
                    TimeInputField(
                        value = value,
                        placeholderText = placeholderText,
                        totalTimeSeconds = totalTimeSeconds,
                        isTimerRunning = isTimerRunning,
                        onValueChange = {
                            value = it
                            onValueChange?.invoke(it)
                        },
                        onTimeout = {
                            onTimeout?.invoke()
                        },
                        inputFieldStyle = inputFieldStyle,
                        inputFieldSize = inputFieldSize,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Next,
                        keyboardActions = KeyboardActions {
                            onKeyboardAction?.invoke()
                        },
                        focusRequester = focusRequester,
                        enabled = inputFieldEnabled,
                        labelText = labelText,
                        requiredMark = labelTextRequiredMark,
                        guideType = guideType,
                        guideText = guideText,
                        guideActionButtonText = guideActionButtonText,
                        onGuideAction = {
                            onGuideAction?.invoke()
                        },
                        validation = validation,
                        validationText = validationText,
                    )
                }

                // Action is the only branch that uses ImeAction.Done with an onDone-only handler.
                // After the caller's onKeyboardAction runs, focus is cleared through focusManager,
                // so the field loses focus when Done is pressed.
                InputFieldType.Action -> {
                    ActionInputField(
                        value = value,
                        placeholderText = placeholderText,
                        actionText = actionText,
                        onAction = {
                            onAction?.invoke()
                        },
                        onValueChange = {
                            value = it
                            onValueChange?.invoke(it)
                        },
                        inputFieldStyle = inputFieldStyle,
                        inputFieldSize = inputFieldSize,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Done,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                onKeyboardAction?.invoke()
                                focusManager.clearFocus()
                            }
                        ),
                        focusRequester = focusRequester,
                        enabled = inputFieldEnabled,
                        labelText = labelText,
                        requiredMark = labelTextRequiredMark,
                        guideType = guideType,
                        guideText = guideText,
                        guideActionButtonText = guideActionButtonText,
                        onGuideAction = {
                            onGuideAction?.invoke()
                        },
                        validation = validation,
                        validationText = validationText,
                    )
                }

                // Both password types share one composable and differ only in their visual
                // transformation. Because value stays on the view, switching inputFieldType
                // between Password and PasswordView toggles masking without losing the typed text.
                InputFieldType.Password, InputFieldType.PasswordView -> {

                    // For example, typed "abc" is drawn as three bullets under Password and as
                    // "abc" under PasswordView. The value passed to onValueChange is "abc" in both
                    // cases.
                    val visualTransformation = if(inputFieldType == InputFieldType.PasswordView) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    }

                    PasswordInputField(
                        value = value,
                        placeholderText = placeholderText,
                        onValueChange = {
                            value = it
                            onValueChange?.invoke(it)
                        },
                        inputFieldStyle = inputFieldStyle,
                        inputFieldSize = inputFieldSize,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Next,
                        keyboardActions = KeyboardActions {
                            onKeyboardAction?.invoke()
                        },
                        visualTransformation = visualTransformation,
                        focusRequester = focusRequester,
                        enabled = inputFieldEnabled,
                        labelText = labelText,
                        requiredMark = labelTextRequiredMark,
                        guideType = guideType,
                        guideText = guideText,
                        guideActionButtonText = guideActionButtonText,
                        onGuideAction = {
                            onGuideAction?.invoke()
                        },
                        validation = validation,
                        validationText = validationText,
                    )

                }

                // Birthdate receives birthdateText instead of value as its input, yet its edits
                // are still written into value and forwarded to onValueChange. keyboardType,
                // imeAction, placeholderText and keyboard actions are not passed to it, so setting
                // them has no effect for this type.
                InputFieldType.Birthdate -> {
                    BirthdateInputField(
                        birthdateText = birthdateText,
                        onValueChange = {
                            value = it
                            onValueChange?.invoke(it)
                        },
                        inputFieldStyle = inputFieldStyle,
                        inputFieldSize = inputFieldSize,
                        focusRequester = focusRequester,
                        enabled = inputFieldEnabled,
                        labelText = labelText,
                        requiredMark = labelTextRequiredMark,
                        guideType = guideType,
                        guideText = guideText,
                        guideActionButtonText = guideActionButtonText,
                        onGuideAction = {
                            onGuideAction?.invoke()
                        },
                        validation = validation,
                        validationText = validationText,
                    )
                }

            }
        }

    }

}
