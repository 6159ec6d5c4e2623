package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a pinned title and four tag rows, each in its own item, to the caller's lazy list.
 */
fun LazyListScope.YdsSampleTag(
) {

    stickyHeader {
        YDSBoldText(text = "YDS Tag")
        YDSLineSpacer()
    }

    item {
        // Each tag shows a different mix of size, color style and accessory; tags without them use
        // the component's defaults.
        YDSTag(
            text = "태그 텍스트",
            size = YDSTagSize.SIZE18,
            style = YDSTagStyle.RED,
        )
    }

    item {
        // The trailing close icon takes its color from a design token rather than a fixed color.
        YDSTag(
            text = "태그 텍스트",
            size = YDSTagSize.SIZE18,
            style = YDSTagStyle.BLUE,
            trailingAccessory = {
                YDSCircleCloseS(iconColor = YDSColorToken.SystemIconNe.value)
            }
        )
    }

    item {
        YDSTag(
            text = "태그 텍스트",
            leadingAccessory = {
                YDSNogoodBlackS()
            }
        )
    }

    item {
        YDSTag(
            text = "태그 텍스트",
            style = YDSTagStyle.GREEN,
            leadingAccessory = {
                YDSGoodS()
            }
        )
    }
}

@YDSPreviews
@Composable
fun YdsSampleTagPreview() {
    LazyColumn {
        YdsSampleTag()
    }
}
