/*
 * Builds a Compose text-area decoration in three stacked parts: a label, a bordered input box, and
 * helper or validation messages below it. TextAreaDecorationBox picks a style and, for Solid,
 * hands every argument to SolidTextAreaDecorationBox. That function gets one TextAreaColors and
 * passes it to every piece, so the label, box, placeholder, counter and messages color themselves
 * from the same source. TextAreaSlot stacks the parts. TextAreaInputFieldSlot overlaps the
 * placeholder and the caller's text field, with the character counter placed beneath them. The
 * textAreaContainer modifier gives the box its size, rounded background and border, colored by
 * enabled, validation and interaction state.
 */
package kr.solvavik.abouthere.common.yds.components.input.textarea

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.custom.BulletTextView
import kr.solvavik.abouthere.common.yds.extension.toDecimalFormat
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.contentCritical

/**
 * Puts the caller's innerTextField, placeholder and optional counter inside a Solid-styled
 * container. A label is added only when labelText is non-null, and helper text only when there is
 * guide or validation text.
 */
@Composable
fun SolidTextAreaDecorationBox(
    value: TextFieldValue,
    placeholderText: String,
    textAreaSize: TextAreaSize,
    innerTextField: @Composable () -> Unit,
    characterLimit: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    labelText : String? = null,
    requiredMark: Boolean = false,
    guideType : TextAreaGuideType = TextAreaGuideType.Message,
    guideText : String? = null,
    validation : TextAreaValidation = TextAreaValidation.None,
    validationText : String? = null
) {
    // Fetched once here and shared with the label, container, placeholder and helper text, so all
    // pieces take their colors from the same TextAreaColors.
    val colors = TextAreaDefaultColors.solidTextAreaColors()
    // The helperText lambda returns early when guideText and validationText are both null or
    // blank, so none of the helper padding or spacers are composed. The characterLimit lambda
    // adapts the caller's plain composable to the ColumnScope slot.
    TextAreaSlot(
        label = {
            labelText?.let { TextAreaLabelText(it, enabled, requiredMark, colors) }
        },
        inputField = {
            val textFieldResultText = remember(value, visualTransformation) {
                // The placeholder check uses the transformed text, not value.text. For example, a
                // transformation that adds a prefix to empty input gives non-empty output, which
                // hides the placeholder. The result is remembered by value and transformation, and
                // TextFieldValue equality also compares selection and composition, so moving the
                // cursor runs the filter again.
                visualTransformation.filter(AnnotatedString(value.text))
            }.text

            TextAreaInputFieldSlot(
                modifier = Modifier.textAreaContainer(
                    enabled = enabled,
                    validation = validation,
                    interactionSource = interactionSource,
                    colors = colors,
                    textAreaStyle = TextAreaStyle.Solid,
                    textAreaInputFieldHeight = textAreaSize.inputFieldHeight,
                ),
                placeholderText = {
                    // 입력된 텍스트가 없을 때만 placeholder 표시
                    if (textFieldResultText.text.isEmpty()) {
                        TextAreaPlaceholderText(
                            placeholderText = placeholderText,
                            enabled = enabled,
                            colors = colors
                        )
                    }
                },
                innerTextField = {
                    innerTextField()
                },
                characterLimit = {
                    characterLimit?.invoke()
                }
            )
        },
        helperText = {
            if(guideText.isNullOrBlank() && validationText.isNullOrBlank()) return@TextAreaSlot

            TextAreaHelperText(
                guideType = guideType,
                guideText = guideText ?: "",
                validationText = validationText ?: "",
                validation = validation,
                colors = colors
            )
        }
    )
}
/**
 * @param textCount 입력한 글자수
 * @param characterLimitConditionText 최대글자수 조건
 * @param validation 검증 상태에 따른 Style
 * @param enabled 텍스트필드 활성화 여부
 */
@Composable
fun TextAreaCharacterLimitText(
    modifier: Modifier = Modifier,
    textCount: Int = 0,
    characterLimitConditionText: String = "",
    validation: TextAreaValidation = TextAreaValidation.None,
    enabled: Boolean = true,
    colors: TextAreaColors
) {

    // Shows the typed count. The "/" and the limit text follow only when a limit text is given.
    // With count 12 and limit "500", the row reads the formatted count, "/", then "500". With
    // limit "", only the count appears.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the count color depends on validation. The slash and limit use
        // characterLimitTextColor, which takes only enabled, so a validation state recolors just
        // the number.
        Text(
            text = textCount.toDecimalFormat(),
            color = colors.countTextColor(enabled, validation).value,
            style = Caption1SemiBold()
        )

        // An empty condition text hides both the slash and the limit, not just the limit.
        if(characterLimitConditionText.isNotEmpty()) {
            Text(
                text = "/",
                modifier = Modifier
                    .padding(
                        start = 2.dp
                    ),
                color = colors.characterLimitTextColor(enabled).value,
                style =  Caption1Regular()
            )

            Text(
                text = characterLimitConditionText,
                modifier = Modifier
                    .padding(
                        start = 2.dp
                    ),
                color = colors.characterLimitTextColor(enabled).value,
                style =  Caption1SemiBold()
            )
        }
    }
}

/**
 * Public entry point that selects the visual style. The Solid branch forwards every argument
 * unchanged, including the caller's remembered interactionSource.
 */
@Composable
fun TextAreaDecorationBox(
    value: TextFieldValue,
    placeholderText: String,
    textAreaSize: TextAreaSize,
    innerTextField: @Composable () -> Unit,
    characterLimit: (@Composable () -> Unit)? = null,
    textAreaStyle: TextAreaStyle = TextAreaStyle.Solid,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    labelText : String? = null,
    requiredMark: Boolean = false,
    guideType : TextAreaGuideType = TextAreaGuideType.Message,
    guideText : String? = null,
    validation : TextAreaValidation = TextAreaValidation.None,
    validationText : String? = null
) {
    // Other style values compose nothing here.
    when(textAreaStyle) {
        TextAreaStyle.Solid -> {
            SolidTextAreaDecorationBox(
                value = value,
                placeholderText = placeholderText,
                textAreaSize = textAreaSize,
                innerTextField = innerTextField,
                characterLimit = characterLimit,
                visualTransformation = visualTransformation,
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
        else -> {}
    }
}

/**
 * Draws messages only for the Message guide type. Any validation message goes above the guide
 * text, and each line is followed by a 2dp gap.
 */
@Composable
fun TextAreaHelperText(
    guideType : TextAreaGuideType = TextAreaGuideType.Message,
    guideText : String = "",
    validationText : String = "",
    validation: TextAreaValidation = TextAreaValidation.None,
    colors : TextAreaColors
) {
    when(guideType) {
        TextAreaGuideType.Message -> {
            Column(
                modifier = Modifier
                    .padding(
                        top = 4.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A validation of None hides the validation line and its spacer even if
                // validationText is set. A non-None validation with empty text still composes an
                // empty Text and the 2dp spacer.
                if (validation != TextAreaValidation.None) {
                    Text(
                        text = validationText,
                        style = Caption1LeadingRegular().copy(
                            color = colors.validationText(validation)
                                .value
                        )
                    )

                    Spacer(
                        modifier = Modifier
                            .height(2.dp)
                    )
                }

                // Composed whenever the guide type is Message, even for an empty string. An empty
                // guideText, as the caller passes when only validation text exists, still takes a
                // line of height.
                Text(
                    text = guideText,
                    style = Caption1LeadingRegular().copy(
                        color = colors.guideTextColor().value
                    )
                )

                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                )
            }
        }

        else -> {}
    }
}

/**
 * Lays out the box interior top to bottom: an overlapping text area, then the optional counter
 * with ColumnScope as its receiver.
 */
@Composable
fun TextAreaInputFieldSlot(
    modifier: Modifier = Modifier,
    placeholderText: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
    characterLimit: (@Composable ColumnScope.() -> Unit)? = null,
){

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this Box the column height left over after the counter. Under the fixed
        // height from textAreaContainer, that keeps the counter at the bottom while the text area
        // fills the rest.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {

            // Composed before the inner field, so the text field is drawn over the placeholder at
            // the same TopStart position.
            placeholderText()
            innerTextField()
        }

        characterLimit?.invoke(this)
    }
}

/**
 * The label sits between two 4dp spacers. requiredMark is passed as isNew, and the 4dp circle in
 * contentCritical is given as the bullet's modifier.
 */
@Composable
fun TextAreaLabelText(
    text: String,
    enabled: Boolean = false,
    requiredMark: Boolean,
    colors: TextAreaColors
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            Modifier
                .height(4.dp)
        )

        // The label color comes from enabled only. Validation does not change it.
        BulletTextView(
            bulletText = text,
            isNew = requiredMark,
            color = colors.labelTextColor(enabled).value,
            style = Body3SemiBold(),
            bulletModifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(contentCritical),
        )

        Spacer(
            Modifier
                .height(4.dp)
        )
    }
}

/**
 * The placeholder's color depends only on enabled. Whether it shows at all is decided by the
 * caller.
 */
@Composable
fun TextAreaPlaceholderText(
    modifier: Modifier = Modifier,
    placeholderText: String,
    enabled: Boolean,
    colors: TextAreaColors
) {
    Text(
        text = placeholderText,
        modifier = modifier,
        style = Title2LeadingRegular().copy(
            color = colors.placeholderTextColor(enabled).value
        )
    )
}




/**
 * Generic vertical stack whose three slots each get ColumnScope. Label and helper default to
 * nothing, so only inputField is required.
 */
@Composable
fun TextAreaSlot(
    modifier: Modifier = Modifier,
    label : @Composable (ColumnScope.() -> Unit) = {},
    inputField : @Composable (ColumnScope.() -> Unit),
    helperText: @Composable (ColumnScope.() -> Unit) = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed order is label, then input, then helper. Callers rely on it to place messages
        // under the box.
        label()
        inputField()
        helperText()
    }
}





/**
 * Built with composed so the color lookups, read as State values, run in composition for each
 * element using the modifier. The interactionSource passed here should be the same one the text
 * field uses for the interaction colors to follow it.
 */
fun Modifier.textAreaContainer(
    enabled: Boolean,
    validation: TextAreaValidation,
    interactionSource: InteractionSource,
    colors: TextAreaColors,
    textAreaStyle: TextAreaStyle,
    textAreaInputFieldHeight: Dp
): Modifier = composed {

    // A 1dp stroke whose color follows enabled, validation and interaction state, just like the
    // background below.
    val stroke = BorderStroke(
        width = 1.dp,
        color = colors.indicatorColor(enabled, validation, interactionSource).value
    )


    when(textAreaStyle) {
        TextAreaStyle.Solid -> {
            // The order matters. Width and fixed height come first, then clipping to 8dp so the
            // background has rounded corners, then the border drawn on top with the same 8dp
            // shape. The caller's modifiers stay ahead because this chain is added with then.
            this.then(
                other = Modifier
                    .fillMaxWidth()
                    .height(textAreaInputFieldHeight)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        colors.containerColor(
                            enabled,
                            validation,
                            interactionSource
                        ).value
                    )
                    .then(
                        other = Modifier.border(
                            border = stroke,
                            shape = RoundedCornerShape(8.dp)
                        )
                    ),
            )
        }
    }
}
