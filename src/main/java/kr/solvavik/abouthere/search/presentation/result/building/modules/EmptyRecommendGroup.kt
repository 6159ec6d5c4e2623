/*
 * Draws a header for a search-result group: an optional keyword in accent color, then the group
 * title, with a 10dp band below. When the group or its title is null or blank, nothing is drawn.
 * On screens wider than 480dp, the header row is narrowed and centered inside a full-width
 * background box.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.preview.GCPreviews
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.c500
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

@Composable
internal fun EmptyRecommendGroup(
    group: SearchSellerCardUiData.EmptyRecommendGroup? = null,
) {
    val title = group?.title

    // The early return skips the whole Column, so neither the header nor the spacer band takes any
    // space.
    if (title.isNullOrBlank()) {
        return
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // With a 600dp-wide screen the fraction is 0.6, so the row is 360dp wide and centered by the
    // Box; at 400dp it fills the width.
    val weightSize = if (screenWidth > 480) 0.6f else 1.0f

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().background(backgroundSecondary),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(weightSize)
                    .height(50.dp)
                    .background(backgroundSecondary)
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyword = group?.keyword
                if (!keyword.isNullOrBlank()) {
                    // The weight with fill = false has the row measure the title first. The
                    // keyword then gets only the width that is left, and no more than it needs, so
                    // a long keyword is cut with an ellipsis instead of pushing the title out.
                    Text(
                        text = keyword,
                        modifier = Modifier.weight(1.0f, fill = false),
                        style = Title2Bold(),
                        color = c500,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }

                // The title is non-blank here because of the early return, so the empty-string
                // fallback never shows.
                Text(
                    text = group?.title ?: "",
                    style = Title2Bold(),
                    color = contentPrimary,
                )

            }
        }

        // A 10dp band in the primary background color separates this header from what follows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(backgroundPrimary)
        )
    }
}

@GCPreviews
@Composable
internal fun EmptyRecommendGroupPreview(){
    GCTheme {
        // No group is passed, so the title is null and the preview renders empty.
        EmptyRecommendGroup()
    }
}
