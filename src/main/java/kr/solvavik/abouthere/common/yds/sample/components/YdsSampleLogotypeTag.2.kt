package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Extension on LazyListScope so the same entries can be appended to any lazy list, such as the
 * catalog screen or the preview below.
 */
internal fun LazyListScope.YdsSampleLogotypeTag() {
    stickyHeader {
        YDSSampleHeaderSection(title = "Tag Logotype Option", titleDesc = "")
    }

    // Empty label case, kept beside the filled one so both renderings can be compared.
    item {
        YdsSampleSection("YDS Tag Logotype Option") {
            YDSTag(label = "Standard Type", option = YDSTagLogotype.yds_standard(""))
        }
    }
    item {
        YdsSampleSection("YDS Tag Logotype Option") {
            YDSTag(label = "Standard Type", option = YDSTagLogotype.yds_standard("VOUCHER"))
        }
    }

    item {
        YdsSampleSection("YDS Small Tag Logotype Option") {
            YDSTag(label = "Small Type", option = YDSTagLogotype.yds_standard("리얼 리뷰"))
        }
    }
    // Uses yds_small, unlike the earlier "Small Type" entry, which calls yds_standard.
    item {
        YdsSampleSection("YDS Small Tag Logotype Option") {
            YDSTag(label = "Small Type", option = YDSTagLogotype.yds_small("어바웃 현장 매니저 추천"))
        }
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
