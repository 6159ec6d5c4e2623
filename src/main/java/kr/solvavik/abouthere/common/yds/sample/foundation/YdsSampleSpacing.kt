/*
 * Adds a "Spacing" section that prints each YDSSpaces value as one line of text, space0 through
 * space6, all inside a single list item.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSpacing() {
    stickyHeader {
        StickyTopBar { Text("Spacing") }
    }

    item {
        // let binds YDSSpaces to it, so each line reads it.spaceN, and the template formats the
        // value with its toString.
        kr.solvavik.abouthere.common.yds.foundation.YDSSpaces.let {
            // The extra spaces after the shorter names keep every label as long as "space05", so
            // the equals signs line up.
            YDSText05(text = "space0  = ${it.space0}")
            YDSText05(text = "space05 = ${it.space05}")
            YDSText05(text = "space1  = ${it.space1}")
            YDSText05(text = "space2  = ${it.space2}")
            YDSText05(text = "space3  = ${it.space3}")
            YDSText05(text = "space4  = ${it.space4}")
            YDSText05(text = "space5  = ${it.space5}")
            YDSText05(text = "space6  = ${it.space6}")
        }
    }
}

/**
 * The preview supplies the LazyColumn that the extension needs.
 */
@YDSPreviews
@Composable
fun YdsSampleSpacingPreview() {
    LazyColumn {
        YdsSampleSpacing()
    }
}
