package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a sticky section header followed by the sample items; must be called inside a LazyColumn or
 * other lazy list scope.
 */
fun LazyListScope.YdsSampleBottomNavigation() {

    // stickyHeader keeps the "BoxButton" title pinned while its items scroll beneath.
    stickyHeader {
        Text(text = "BottomNavigation")
    }

    item {
        BottomNavigationSample()
    }
}

@YDSPreviews
@Composable
fun YdsSampleBottomNavigationPreview() {
    // LazyColumn supplies the LazyListScope this extension needs, so the section previews alone.
    LazyColumn {
        YdsSampleBottomNavigation()
    }
}
