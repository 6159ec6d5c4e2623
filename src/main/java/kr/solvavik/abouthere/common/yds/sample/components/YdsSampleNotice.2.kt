package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds one sticky header followed by three notice banners to the enclosing lazy list.
 */
internal fun LazyListScope.YdsSampleNotice() {
    stickyHeader {
        YDSSampleHeaderSection(title = "Banner Notice Type", titleDesc = "")
    }

    item {
        YdsSampleSection("YDS Notice Type") {
            YDSBanner(YDSBannerNotice.yds_notice("정산 관리 가이드"))
        }
    }

    // Repeated text makes the banner message long enough to show how it wraps; the next item
    // repeats it five times.
    item {
        YdsSampleSection("YDS Notice Type") {
            YDSBanner(YDSBannerNotice.yds_notice("테스트입니다.".repeat(3)))
        }
    }

    item {
        YdsSampleSection("YDS Notice Type") {
            YDSBanner(YDSBannerNotice.yds_notice("테스트입니다.".repeat(5)))
        }
    }
}


@YDSPreviews
@Composable
internal fun YdsSampleNoticePreview(

){
    LazyColumn {
        YdsSampleNotice()
    }
}
