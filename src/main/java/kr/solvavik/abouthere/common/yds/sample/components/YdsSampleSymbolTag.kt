package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleSymbolTag() {
    stickyHeader {
        StickyHeaderTitle(title = "YdsSymbolTag")
    }

    item {
        SampleSpacerRow {
            YdsSymbolTag(text = "symbol")

            // The symbol painter is remembered, so it is not rebuilt on every recomposition of
            // this item.
            YdsSymbolTag(text = "withPrefix", prefix = rememberSymbolPainter(symbol = YDS.symbol2.checkMark))
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleSymbolTagPreview() {
    LazyColumn {
        YdsSampleSymbolTag()
    }
}
