/*
 * Adds a "YdsSkeleton" section to a lazy list, a sticky title plus one item holding three skeleton
 * shapes, and previews that section alone inside a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleSkeleton() {
    stickyHeader {
        StickyHeaderTitle(title = "YdsSkeleton")
    }

    item {
        SampleSpacerColumn {
            YdsSkeleton(type = YdsSkeletonType.Line())
            YdsSkeleton(width = 250f,type = YdsSkeletonType.CIrcle())
            // Unlike the first call, this one sets both width and height.
            YdsSkeleton(width = 250f, height = 100f, type = YdsSkeletonType.Line())
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleSkeletonPreview() {
    LazyColumn {
        YdsSampleSkeleton()
    }
}
