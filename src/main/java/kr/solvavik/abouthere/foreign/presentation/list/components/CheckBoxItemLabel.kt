/*
 * Shows a filter code's name as a single line of text, cut with an ellipsis when it is too long
 * for the row.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

internal class CheckBoxItemLabel(
    private val code: ForeignSellerCardsResponse.FilterInfo.Code,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        // A null name renders as empty text, so the row keeps its checkbox but shows no label.
        Text(
            text = code.name ?: "",
            color = nd80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body1Medium()
        )
    }
}
