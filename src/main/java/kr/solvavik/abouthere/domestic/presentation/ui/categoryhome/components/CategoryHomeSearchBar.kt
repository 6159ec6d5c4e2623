/*
 * Shows a search bar styled as a tappable header. The bar always gets empty text and no change
 * callback, so the given title is passed only as its one-line placeholder. A tap anywhere on the
 * surrounding column runs the optional click handler. A fixed 12 dp gap follows the bar, and a
 * preview renders it with a sample title.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nds60
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun CategoryHomeSearchBar(
    title: String,
    onClick: (() -> Unit)? = null
) {

    // The clickable modifier sits on the Column rather than on the bar, so the tap area covers
    // both the bar and the trailing spacer. The null indication draws no press effect.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickableInterval(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onClick) {
                    {
                        // The wrapper is remembered with onClick as its key, so the same lambda is
                        // reused until a different handler is passed. With a null handler, a tap
                        // does nothing.
                        onClick?.invoke()
                    }
                }
            )
    ) {

        // Size and colour both use positional Custom arguments, so their order must match the
        // parameter order of the Custom constructors. The 20 dp start and end padding insets the
        // bar from the column edges.
        SearchBar(
            enabled = true,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            value = TextFieldValue(text = ""),
            searchBarSize = SearchBarSize.Custom(
                48.dp,
                8.dp,
                20.dp,
                20.dp,
                PaddingValues(horizontal = 8.dp),
                Title2SemiBold(),
                1.5.dp,
                PaddingValues(
                    start = 14.dp,
                    end = 20.dp
                )
            ),
            searchBarColor = SearchBarColor.Custom(
                contentPlaceholder,
                contentPrimary,
                c850,
                backgroundPrimary,
                contentPrimary,
                contentPlaceholder,
                nds60
            ),
            placeholder = {
                Text(
                    text = title,
                    color = contentPlaceholder,
                    maxLines = 1,
                    style = Title2SemiBold(),
                )
            },
            leftIcon = CategoryHomeSearchBarSearchIcon
        )

        // The gap below the bar is built into this component, so any layout that places it also
        // gets this 12 dp.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@YDSPreviews
@Composable
fun CategoryHomeSearchBarPreview() {
    // The preview leaves out onClick, so it uses the null default and tapping does nothing.
    CategoryHomeSearchBar(
        title = "지역, 지하철역, 모텔명"
    )
}
