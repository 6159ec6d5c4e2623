/*
 * Adds a "semantic" section to a lazy list: a sticky header, then one item per named color, each
 * drawing its label in that color, with YDSSpacer(32) items splitting the colors into three
 * groups. Because it is an extension on LazyListScope, it only adds items and must be called
 * inside a lazy list's content lambda, as the preview does with LazyColumn. Every color row uses
 * the same horizontal padding, YDSSpaces.space04, so the labels line up on the left edge.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * stickyHeader is declared as experimental foundation API, so this opt-in lets the call compile.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSemantic() {

    // The header stays pinned at the top while the items after it scroll beneath it.
    stickyHeader {
        StickyTopBar { Text(text = "semantic") }
    }

    // Spacers are list items of their own, which makes the groups: Primary and Texthighlight;
    // Error and Success; then Divider and the three dim colors.
    item {
        YDSSpacer(32)
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            // Each color gets its own item, so the list composes the eight labels one row at a
            // time as they scroll into view.
            YDSText8(text = "Primary", color = BG_POINT_PRIMARY)
        }
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Texthighlight", color = TEXT_HIGH_LIGHT)
        }
    }

    item {
        YDSSpacer(32)
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Error", color = BG_SEMANTIC_ERROR)
        }
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Success", color = BG_SEMANTIC_SUCCESS)
        }
    }

    item {
        YDSSpacer(32)
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Divider", color = BG_DIVIDER_SECONDARY)
        }
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "BottomSheet Dim", color = BG_DIM_BOTTOMSHEET)
        }
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Dim", color = BG_DIM_DEFAULT)
        }
    }

    item {
        Row(
            modifier = Modifier
                .padding(horizontal = kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.space04)
        ) {
            YDSText8(text = "Component Dim", color = BG_DIM_COMPONENT)
        }
    }
}

/**
 * LazyListScope is only available inside a lazy list, so the preview wraps the extension in a
 * LazyColumn.
 */
@YDSPreviews
@Composable
fun YdsSampleSemanticPreview() {
    LazyColumn {
        YdsSampleSemantic()
    }
}
