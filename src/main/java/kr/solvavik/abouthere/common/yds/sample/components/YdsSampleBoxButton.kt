package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Each sample sits in its own item, so the list can compose and recycle them separately; the order
 * of calls sets display order.
 */
fun LazyListScope.YdsSampleBoxButton() {

    stickyHeader {
        Text(text = "BoxButton")
    }

    item {
        DefaultTextBoxButtonSample()
    }

    item {
        IconBoxButtonSample()
    }

    item {
        IconAndTextBoxButtonSample1()
    }

    item {
        IconAndTextBoxButtonSample2()
    }

    item {
        OutlineBoxButtonSample()
    }

    item {
        DisabledBoxButtonSample()
    }
}

@YDSPreviews
@Composable
fun YdsSampleBoxButtonPreview() {
    LazyColumn {
        YdsSampleBoxButton()
    }
}
