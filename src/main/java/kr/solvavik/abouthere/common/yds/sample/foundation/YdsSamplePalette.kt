/*
 * Adds a palette section to a lazy list: a pinned "Palette" header, then one lazy item per color
 * family. Each item renders a YDSColorButton from the first component of that family's getAll()
 * result, labelled in the primary label color. It is an extension on LazyListScope, so it only
 * contributes entries and must be called inside a lazy list builder such as LazyColumn, as the
 * preview does.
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

/**
 * The opt-in is needed because stickyHeader is marked experimental in the foundation library.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.YdsSamplePalette() {
    // The header stays pinned at the top of the viewport while this section's items scroll beneath
    // it, and the opaque surface background keeps them from showing through.
    stickyHeader {
        Text(modifier = Modifier
            .background(color = YDSTheme.colors.base.surface.primary)
            .fillMaxWidth()
            .padding(
                vertical = 3.yds,
                horizontal = 16.yds
            ),
            text = "Palette",
            style = YDSTheme.typography.body02Bold,
            color = YDSTheme.colors.labels.primary
        )
    }

    // Each color family is its own lazy item, so it is composed only when scrolled into view, and
    // the order of these calls is the order on screen.
    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Gray",
            colors = YDSTheme.colors.gray.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "WarmGray",
            colors = YDSTheme.colors.warmGray.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Blue",
            colors = YDSTheme.colors.blue.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Teal",
            colors = YDSTheme.colors.teal.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Green",
            colors = YDSTheme.colors.green.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Yellow",
            colors = YDSTheme.colors.yellow.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Orange",
            colors = YDSTheme.colors.orange.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }

    item {
        YDSColorButton(
            modifier = Modifier,
            title = "Red",
            colors = YDSTheme.colors.red.getAll().first,
            color = YDSTheme.colors.labels.primary
        )
    }
}


// region previews

@Composable
@YDSPreviews
fun YdsSamplePalettePreview() {
    // LazyColumn supplies the LazyListScope receiver the extension needs.
    LazyColumn {
        YdsSamplePalette()
    }
}

// endregion
