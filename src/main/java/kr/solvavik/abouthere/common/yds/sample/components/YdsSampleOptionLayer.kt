/*
 * Adds an option layer bottom sheet section to a lazy list: a header pinned by stickyHeader while
 * its items scroll, then one item, with a preview hosting it in a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSampleOptionLayer() {
    stickyHeader {
        YDSSampleHeaderSection(title = "Option Layer Bottom Sheet", titleDesc = "")
    }

    item {
        YdsSampleSection("Option Layer Bottom Sheet") {
            // Only a text note is shown here, not a live sheet. Its color is read from the theme's
            // composition local at composition time.
            Text("Sample 페이지: YDSBottomSheet_Sample 확인", color = LocalYDSTheme.current.colorScheme.gray4)
        }
    }
}


@YDSPreviews
@Composable
internal fun YdsSampleOptionLayerPreview(

){
    LazyColumn {
        YdsSampleOptionLayer()
    }
}
