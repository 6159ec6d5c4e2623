/*
 * Draws a single-line search field inside a rounded, bordered box, with optional left and right
 * icons around a text area that takes the remaining width. Height, corner radius, padding, stroke
 * width and text style come from SearchBarSize, and colors from SearchBarColor. The size and color
 * lookups take the enabled, read-only and focus flags as arguments. Focus is read from the same
 * interaction source that the inner BasicTextField writes to, so gaining or losing focus
 * recomposes the container's colors and border. Two previews render the medium and large sizes
 * with an empty value.
 */
package kr.solvavik.abouthere.common.yds.components.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * The text is fully controlled by the caller: the field shows only the given value, and typing
 * just calls onValueChange. With a null onValueChange the value never changes, so input is
 * dropped. onTextLayout receives the text layout together with the width available to the text
 * area.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.SearchBar,
    value: TextFieldValue,
    searchBarSize: SearchBarSize,
    searchBarColor: SearchBarColor = SearchBarColor.Default,
    enabled: Boolean = true,

    readOnly : Boolean = false,

    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,

    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester : FocusRequester = FocusRequester(),

    placeholder : @Composable (() -> Unit)? = null,
    leftIcon: @Composable (() -> Unit)? = null,
    rightIcon: @Composable (() -> Unit)? = null,

    onValueChange: ((TextFieldValue) -> Unit)? = null,

    onFocusedChange: ((Boolean) -> Unit)? = null,

    onTextLayout : ((TextLayoutResult, Dp) -> Unit)? = null
){
    // This works only because the same interactionSource is passed to BasicTextField below; a
    // focus change there updates isFocused, which reselects background, border and text colors.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The clip and the border use the same rounded shape, so the background and the stroke share
    // their corners. The inner padding also depends on whether the text is non-empty, so it can
    // change as the first character is typed or the last one is deleted.
    Box(
        modifier
            .fillMaxWidth()
            .height(searchBarSize.containerHeight)
            .clip(RoundedCornerShape(searchBarSize.containerRadius))
            .background(color = searchBarColor.getContainerBackgroundColor(enabled, readOnly, isFocused))
            .border(
                border = BorderStroke(
                    width = searchBarSize.getActivateIndicatorStrokeWidth(enabled, readOnly, isFocused),
                    color = searchBarColor.getActivateIndicatorColor(enabled, readOnly, isFocused)
                ),
                shape = RoundedCornerShape(searchBarSize.containerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        //  Icon and text layout
        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(searchBarSize.getInnerElementsPaddingValues(enabled, readOnly, value.text.isNotEmpty())),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //  Left icon
            leftIcon?.let {
                // The left icon keeps its own width, and the weighted text box after it takes
                // whatever width is left.
                it()
            }

            //  TextField
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
            ) {
                // A read-only bar is passed to the field as not enabled, so enabled=true with
                // readOnly=true gives the field enabled=false and readOnly=true. onFocusedChange
                // is a separate report of focus for the caller, beside the isFocused state used
                // for styling. The focusRequester lets outside code move focus into this field.
                BasicTextField(
                    value = value,
                    onValueChange = { (onValueChange ?: {})(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(searchBarSize.textFieldPadding)
                        .onFocusChanged {
                            (onFocusedChange ?: {})(it.isFocused)
                        }
                        .focusRequester(focusRequester),
                    enabled = enabled && !readOnly,
                    readOnly = readOnly,
                    textStyle = searchBarSize.getInputTextStyle().copy(
                        color = searchBarColor.getInputTextColor(enabled, readOnly, isFocused)
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    // Reports the layout together with the available width of the text area
                    onTextLayout = {
                        (onTextLayout ?: {_, _ -> })(it, maxWidth)
                    },
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(searchBarColor.cursorColor),
                    decorationBox = { innerTextField ->
                        if( value.text.isEmpty() ){
                            // The placeholder is emitted only while the text is empty, and before
                            // innerTextField, so it disappears as soon as any character is in the
                            // value.
                            placeholder?.let {
                                it()
                            }
                        }
                        innerTextField()
                    },
                )
            }

            // Right icon
            rightIcon?.let {
                // Because the text box is weighted, the right icon is pushed to the row's end.
                it()
            }
        }

    }
}

/**
 * The empty value makes the placeholder visible. With no onValueChange, typing in the preview
 * leaves the text unchanged.
 */
@Preview
@Composable
fun SearchBarMediumPreview(){
    GCTheme {
        SearchBar(
            value = TextFieldValue(""),
            searchBarSize = SearchBarSize.Medium,
            placeholder = {
                BasicText(text = "Placeholder")
            }
        )
    }
}

/**
 * Same setup as the medium preview, so only the size-dependent height, radius, padding and text
 * style differ.
 */
@Preview
@Composable
fun SearchBarLargePreview(){
    GCTheme {
        SearchBar(
            value = TextFieldValue(""),
            searchBarSize = SearchBarSize.Large,
            placeholder = {
                BasicText(text = "Placeholder")
            }
        )
    }
}
