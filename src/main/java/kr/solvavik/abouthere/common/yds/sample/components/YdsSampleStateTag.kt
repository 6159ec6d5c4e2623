package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleStateTag() {
    stickyHeader {
        StickyHeaderTitle(title = "YdsStateTag")
    }

    item {
        SampleSpacerRow {
            YdsStateTag(text = "Default")

            YdsStateTag(
                text = "Green",
                container = GreenT
            )

            YdsStateTag(
                text = "Red",
                container = RedT
            )
        }
    }

    // A second item keeps the prefix variants in a separate row from the color variants.
    item {
        SampleSpacerRow {
            // Each prefix uses a different painter source (symbol, icon, drawable) to show that
            // the tag accepts any painter.
            YdsStateTag(
                text = "withPrefix",
                prefix = rememberSymbolPainter(symbol = YDS.symbol2.checkMark)
            )

            YdsStateTag(
                text = "icon",
                prefix = rememberIconPainter(icon = YDS.icon.checkMark)
            )

            YdsStateTag(
                text = "image",
                prefix = rememberImagePainter(id = R.drawable.img_sample)
            )
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleStateTagPreview() {
    LazyColumn {
        YdsSampleStateTag()
    }
}
