/*
 * Adds a "Shadow" section that draws one square sample for each YDSShadow constant, in declaration
 * order. All samples sit in a single Column item, so they are composed together rather than
 * lazily, one per item.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleShadow() {
    stickyHeader {
        StickyTopBar { Text("Shadow") }
    }

    item {
        Column {
            // Modifier order sets the drawing: padding(16.dp) insets first, then a white
            // background, then shadow(type), then a black background on top, and aspectRatio(1f)
            // makes the height equal the padded width.
            kr.solvavik.abouthere.common.yds.foundation.YDSShadow.values().forEach { type ->
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(color = Color.White)
                        .shadow(type = type)
                        .background(color = Color.Black)
                        .aspectRatio(1f)
                )
            }
        }
    }
}

/**
 * The preview wraps the section in a LazyColumn so it can render the LazyListScope extension.
 */
@YDSPreviews
@Composable
fun YdsSampleShadowPreview() {
    LazyColumn {
        YdsSampleShadow()
    }
}
