/*
 * Draws a tappable keyword chip: a bordered, padded box showing the given text, which hands that
 * same text back to the caller when clicked.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * The default click callback does nothing, so the chip can be shown without handling taps.
 */
@Composable
fun KeywordBoxItem(
    text: String,
    onClickItem: (String) -> Unit = {},//클릭에 대한 콜백
) {
    // Modifiers apply from the outside in, so the click area covers the border and padding, and
    // the padding sits inside the border around the text.
    Box(
        modifier = Modifier
            .clickable { onClickItem(text) }//박스 Clickable
            .background(color = nl100)//박스 안쪽 색깔 넣기
            .border(BorderStroke(width = 1.dp, color = borderPrimary), RoundedCornerShape(2.dp))//박스 테두리 넣기
            .padding(
                start = 14.dp,
                end = 14.dp,
                top = 8.dp,
                bottom = 8.dp
            ),
        contentAlignment = Alignment.TopStart//시작값 넣기
    ) {
        // This is the same string that goes to onClickItem, so the caller receives exactly the
        // keyword it sees.
        Text(
            text = text,
            color = contentPrimary,
            style = Body2Medium()
        )
    }
}

@Composable
@Preview
fun KeywordBoxItemPreview() {
    GCTheme {
    }
}
