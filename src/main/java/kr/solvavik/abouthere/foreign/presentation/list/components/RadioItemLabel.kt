/*
 * Renders one filter code's name as the label inside a row, using the design system's Body1Medium
 * style and nd80 color.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class RadioItemLabel(private val code: ForeignSellerCardsResponse.FilterInfo.Code) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A null name renders as empty text. Longer names stay on one line and end in an ellipsis.
        Text(
            text = code.name ?: "",
            color = nd80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body1Medium()
        )
    }
}
