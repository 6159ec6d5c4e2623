/*
 * Draws one selectable report reason as a radio button with its label and, when a memo is
 * required, a character-counted text area below it. Selection and text are held by the caller: the
 * checked flag and TextFieldValue come in as parameters, and changes go back out through
 * onCheckChange and onTextChange. One remembered FocusRequester links the two controls. Choosing
 * the radio moves focus into the text area, and focusing the text area while unchecked calls
 * onCheckChange, so tapping either control selects the reason.
 */
package kr.solvavik.abouthere.review.presentation.ui.report.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.extension.replaceSpaceAndEnter
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.RadioButton
import kr.solvavik.abouthere.common.yds.components.input.textarea.CharacterLimitTextArea
import kr.solvavik.abouthere.common.yds.components.input.textarea.TextAreaGuideType
import kr.solvavik.abouthere.common.yds.components.input.textarea.TextAreaSize
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.R

@Composable
fun ReviewReportReason(
    modifier: Modifier = Modifier,
    reasonText : String,
    isChecked : Boolean,
    isMemoRequired : Boolean,
    textFieldValue : TextFieldValue,
    onCheckChange : (() -> Unit)? = null,
    onTextChange : ((TextFieldValue) -> Unit)? = null
){
    // Kept across recompositions so the radio's click handler and the text area share the same
    // requester. It is attached only to the text area, which exists only when isMemoRequired is
    // true.
    val focusRequester = remember { FocusRequester() }
    // Character count ignoring spaces and line breaks, recomputed when the text changes
    val count by remember(textFieldValue) {
        // Because the key is textFieldValue, the state object is rebuilt with a fresh count
        // whenever a new value arrives, and otherwise kept between recompositions.
        mutableIntStateOf(textFieldValue.text.replaceSpaceAndEnter().graphemeLength())
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 18.dp,
                bottom = if(isMemoRequired) 10.dp else 18.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        RadioButton(
            modifier = Modifier.fillMaxWidth(),
            size = ControlsSize.RadioButton.Large,
            checked = isChecked,
            endContents = {
                Text(
                    text = reasonText,
                    style = Title2Medium(),
                    color = nd80,
                )
            },
            onCheckChanged = {
                onCheckChange?.invoke()

                if(isMemoRequired){
                    // Guarded by the same isMemoRequired condition that composes the text area, so
                    // focus is only requested when the requester is attached to a composed field.
                    focusRequester.requestFocus()
                }
            }
        )

        if(isMemoRequired){
            CharacterLimitTextArea(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .onFocusChanged {
                        // Focusing the memo field of an unselected reason selects it. The
                        // isChecked check keeps focus events on an already selected reason from
                        // calling onCheckChange again. Focus loss and the initial unfocused state
                        // also pass through without a call.
                        if (it.isFocused && !isChecked) {
                            onCheckChange?.invoke()
                        }
                    },
                value = textFieldValue,
                placeholderText = stringResource(id = R.string.review_report_text_content_hint),
                textAreaSize = TextAreaSize(224.dp, 168.dp),
                textCount = count,
                characterLimitConditionText = stringResource(id = R.string.review_report_text_content_count_condition),
                onValueChange = { textFieldValue ->
                    onTextChange?.invoke(textFieldValue)
                },
                focusRequester = focusRequester,
                guideType = TextAreaGuideType.Message,
                guideText = stringResource(R.string.review_report_text_content_max_count)
            )
        }
    }
}

/**
 * Shows the checked, memo-required state with empty text, so the label and the empty text area
 * with its placeholder both render. The callbacks are left null, so taps do nothing.
 */
@Preview
@Composable
fun PreviewReviewReportReason(){
    GCTheme {
        ReviewReportReason(
            modifier = Modifier,
            reasonText = "이용후기와 관계없는 내용 (광고, 홍보, 도배, 거래 유도,\n가맹문의 등)",
            isChecked = true,
            isMemoRequired = true,
            textFieldValue = TextFieldValue("")
        )
    }
}
