/*
 * Shows the theme's empty-state block, 40 dp below the item above, with the entry's title and
 * description and its keyword marked bold, or nothing when no data is given.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

@Composable
internal fun ListEmpty(
    uiData: SearchSellerCardUiData.ListEmpty? = null
) {
    uiData ?: return

    // Inside run, title and description are read from the entry itself.
    uiData.run {
        EmptyState(
            modifier = Modifier.padding(top = 40.dp),
            title = title,
            description = description,
            accentDescription = persistentListOf(
                uiData.keyword.orEmpty() to SpanStyle(fontWeight = FontWeight.Bold)
            )
        )
    }
}

@Preview
@Composable
fun YdsEmptyPreview() {
    GCTheme {
    }
}
