package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.notice.Notice
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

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
