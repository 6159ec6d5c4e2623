/*
 * Shows every entry of icons in a wrapping grid, with at most ten icons per row. Each icon is
 * drawn from its drawable resource on a fixed-size square filled with
 * backgroundContainerHighlighted. Unlike the brand logo and rewards sections, no ItemWrap is used,
 * so titles and deprecation versions are not passed to a wrapper.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundContainerHighlighted

/**
 * The opt-in covers FlowRow, which is annotated with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
object SystemIconSingletons {
    /**
     * A full row of ten 20dp cells with nine 15dp gaps needs 335dp, or 375dp with the 20dp padding
     * on each side. In a narrower container FlowRow wraps to a new row before reaching ten items.
     */
    val sectionContent : @Composable (ColumnScope.() -> Unit) = {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            maxItemsInEachRow = 10,
        ) {
            icons.forEach {
                // Every cell is 20dp square whatever the drawable's size, so rows stay uniform.
                // The image is centered within the cell.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(backgroundContainerHighlighted),
                    contentAlignment = Alignment.Center
                ) {
                    // Icons here are read from the drawable field rather than id, and the title
                    // serves only as the content description.
                    Image(
                        painter = painterResource(it.drawable),
                        contentDescription = it.title
                    )
                }
            }
        }
    }
}
