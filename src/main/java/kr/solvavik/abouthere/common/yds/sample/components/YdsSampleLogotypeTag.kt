/*
 * Presents the logotype tag samples in two forms that list the same entries. The composable wraps
 * them in YdsSampleList with the logotype title and summary, while the LazyListScope extension
 * adds them directly to an enclosing list. Both add a sticky VersionBanner marked DONE with
 * YdsInfo.LogotypeTag.version, then four items in the fixed order Large, Medium, Small, XSmall, so
 * a change to one form has to be repeated in the other.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag.LogotypeTagLarge
import kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag.LogotypeTagMedium
import kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag.LogotypeTagSmall
import kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag.LogotypeTagXSmall
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun YdsSampleLogotypeTag() {

    // Here the entries land in YdsSampleList's LazyRow, so the banner stays pinned at the start
    // while the four tags scroll sideways.
    YdsSampleList(
        modifier = Modifier,
        titleRes = R.string.yds_logotype_tag_title,
        summaryRes = R.string.yds_logotype_tag_summary,
        content = {

            stickyHeader {
                VersionBanner(
                    code = YdsCode.DONE,
                    figmaVersion = YdsInfo.LogotypeTag.version
                )
            }

            item {
                LogotypeTagLarge()
            }

            item {
                LogotypeTagMedium()
            }

            item {
                LogotypeTagSmall()
            }

            item {
                LogotypeTagXSmall()
            }

        }
    )
}

/**
 * This form adds no title or summary, and the list's orientation is set by the caller; in the
 * preview the tags stack vertically.
 */
internal fun LazyListScope.YdsSampleLogotypeTag() {
    stickyHeader {
        VersionBanner(
            code = YdsCode.DONE,
            figmaVersion = YdsInfo.LogotypeTag.version
        )
    }

    item {
        LogotypeTagLarge()
    }

    item {
        LogotypeTagMedium()
    }

    item {
        LogotypeTagSmall()
    }

    item {
        LogotypeTagXSmall()
    }
}

@YDSPreviews
@Composable
internal fun YdsSampleLogotypeTagPreview(

){
    LazyColumn {
        YdsSampleLogotypeTag()
    }
}
