/*
 * Draws a small, half-transparent "compose" tag in the top-end corner of the enclosing Box, below
 * the status bar and inset by 10dp. It must be called inside a BoxScope, because it places itself
 * with that scope's align modifier. It does not consume touch events, so it leaves the content
 * beneath it usable.
 */
package kr.solvavik.abouthere.base.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BoxScope.ComposeLabel() {
    Tag(
        modifier = Modifier
            .wrapContentSize()
            .statusBarsPadding()
            .align(Alignment.TopEnd)
            .padding(10.dp)
            .background(color = Color.Transparent)
            .alpha(0.5f)
            .pointerInteropFilter {
                // Returning false leaves each motion event unconsumed, so touches reach whatever
                // is drawn under the label.
                false
            },
        text = "compose",
        style = TagStyle.Small(
            TagColor.Compose,
            R.drawable.compose_icon
        )
    )
}
