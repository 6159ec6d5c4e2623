/*
 * Presents the notice sample in two forms that do not hold the same entries. The composable puts a
 * sticky VersionBanner marked DONE with YdsInfo.Notice.version and one Notice item into
 * YdsSampleList, under the notice title and summary. The LazyListScope extension, which the
 * preview's LazyColumn uses, instead adds a sticky header and three items whose content comes from
 * lambdas held in ComposableSingletonsYdsSampleNoticeKt.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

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

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun YdsSampleNotice() {

    YdsSampleList(
        modifier = Modifier,
        titleRes = R.string.yds_notice_title,
        summaryRes = R.string.yds_notice_summary,
        content = {

            stickyHeader {
                VersionBanner(
                    code = YdsCode.DONE,
                    figmaVersion = YdsInfo.Notice.version
                )
            }

            item {
                Notice()
            }
        }
    )
}

internal fun LazyListScope.YdsSampleNotice() {
    // This adds four entries in all, against two in the composable form, so the two forms are not
    // interchangeable.
    stickyHeader(content = ComposableSingletonsYdsSampleNoticeKt.lambda_1)
    item(content = ComposableSingletonsYdsSampleNoticeKt.lambda_2)
    item(content = ComposableSingletonsYdsSampleNoticeKt.lambda_3)
    item(content = ComposableSingletonsYdsSampleNoticeKt.lambda_4)
}

@YDSPreviews
@Composable
internal fun YdsSampleNoticePreview(

){
    LazyColumn {
        YdsSampleNotice()
    }
}
