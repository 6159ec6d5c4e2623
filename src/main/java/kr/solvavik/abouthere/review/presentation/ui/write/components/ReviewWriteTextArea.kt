/*
 * Shows the review body input as a character-limited text area whose counter is derived from the
 * current value, while the caller keeps ownership of the text. Each new TextFieldValue recomputes
 * the count. Edits are only passed out through onChangeTextContent, so the field shows new text
 * only after the caller sends an updated value back.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.extension.replaceSpaceAndEnter
import kr.solvavik.abouthere.common.yds.components.input.textarea.CharacterLimitTextArea
import kr.solvavik.abouthere.common.yds.components.input.textarea.TextAreaSize
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.review.presentation.R

@Composable
internal fun ReviewWriteTextArea(
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue,
    placeHolderText: String,
    onChangeTextContent: ((TextFieldValue) -> Unit)? = null,
) {
    // Keyed on textFieldValue, so the count is rebuilt whenever the value changes, including
    // changes that only move the selection. It counts graphemes of the text after
    // replaceSpaceAndEnter, and the state is never written after creation.
    val textCount = remember(textFieldValue){ mutableIntStateOf(textFieldValue.text.replaceSpaceAndEnter().graphemeLength()) }
    // Background comes before padding, so the primary color also fills the 20dp side and bottom
    // insets. When onChangeTextContent is null, the remembered handler does nothing, so typing
    // leaves the shown text unchanged.
    CharacterLimitTextArea(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
        value = textFieldValue,

        textAreaSize = TextAreaSize(218.dp, 168.dp),
        textCount = textCount.getGraphemeCount(),
        characterLimitConditionText = stringResource(id = R.string.review_write_text_content_count_condition),
        onValueChange = remember(onChangeTextContent) { { value: TextFieldValue -> onChangeTextContent?.invoke(value); Unit } },
        placeholderText = placeHolderText,
    )
}

private fun MutableIntState.getGraphemeCount(): Int {
    return this.intValue
}

@Preview
@Composable
private fun PreviewReviewWriteTextArea() {
    GCTheme {
        ReviewWriteTextArea(
            textFieldValue = TextFieldValue(),
            placeHolderText = ""
        )
    }
}
