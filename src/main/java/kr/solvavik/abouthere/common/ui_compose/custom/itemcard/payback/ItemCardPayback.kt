/*
 * Draws one title/content pair as a row: the title in a muted regular caption, the content in a
 * semibold caption.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.ntm32

@Composable
fun ItemCardPaybackText(
    modifier: Modifier = Modifier,
    uiData: ItemCardPaybackUiData
) {
    // Top alignment keeps the first lines of both texts level when one of them wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 1 and 3.5 split the row 1:4.5, about 22% for the title and 78% for the content,
        // so each text wraps inside its own share.
        Text(
            modifier = Modifier
                .weight(1f),
            text = uiData.title,
            color = contentTertiary,
            style = Caption2Regular()
        )
        Text(
            modifier = Modifier
                .weight(3.5f),
            text = uiData.content,
            color = ntm32,
            style = Caption2SemiBold()
        )
    }
}
