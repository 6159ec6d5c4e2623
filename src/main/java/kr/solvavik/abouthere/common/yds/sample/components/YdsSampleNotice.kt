package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.notice.Notice
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * The opt-in covers the experimental stickyHeader call below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun YdsSampleNotice() {

    YdsSampleList(
        modifier = Modifier,
        titleRes = R.string.yds_notice_title,
        summaryRes = R.string.yds_notice_summary,
        content = {

            stickyHeader {
                // Pins the component's status and version ahead of the sample while the row
                // scrolls.
                VersionBanner(
                    ydsCode = YdsCode.DONE,
                    version = YdsInfo.Notice.version
                )
            }

            item {
                Notice()
            }
        }
    )
}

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
