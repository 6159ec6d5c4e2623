/*
 * Adds a "Radius" section to a lazy list: a pinned header, then one item holding a
 * YdsSampleSection. That section shows four HorizontalDivider variants followed by a CardSample
 * for each YdsDefaults.radius step from none to full. Like the other samples it is a LazyListScope
 * extension and renders only when called inside a lazy list builder.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.YdsSampleRadius() {
    stickyHeader {
        Text(modifier = Modifier
            .background(color = YDSTheme.colors.base.surface.primary)
            .fillMaxWidth()
            .padding(
                vertical = 3.yds,
                horizontal = 16.yds
            ),
            text = "Radius",
            style = YDSTheme.typography.body02Bold,
            color = YDSTheme.colors.labels.primary
        )
    }

    // All dividers and cards share a single lazy item, so they are composed and scrolled together
    // as one block rather than one by one.
    item {
        YdsSampleSection {
            // The first divider keeps every default, and each of the next three overrides only one
            // or two arguments, so comparing them shows the effect of color, thickness and gap.
            HorizontalDivider()

            HorizontalDivider(
                color = YDSTheme.colors.lineColor.accent,
                thickness = YdsDefaults.dividerThickness.thick
            )

            HorizontalDivider(
                color = YDSTheme.colors.lineColor.secondary,
                gap = false
            )

            HorizontalDivider(
                color = YDSTheme.colors.lineColor.alternative,
                thickness = YdsDefaults.dividerThickness.thin
            )

            // Each card's text matches the name of the radius token passed as its shape.
            CardSample(
                text = "none",
                shape = YdsDefaults.radius.none
            )

            CardSample(
                text = "xs",
                shape = YdsDefaults.radius.xs
            )

            CardSample(
                text = "s",
                shape = YdsDefaults.radius.s
            )

            CardSample(
                text = "m",
                shape = YdsDefaults.radius.m
            )

            CardSample(
                text = "full",
                shape = YdsDefaults.radius.full
            )
        }
    }
}


// region previews

@Composable
@YDSPreviews
fun YdsSampleRadiusPreview() {
    LazyColumn {
        YdsSampleRadius()
    }
}

// endregion
