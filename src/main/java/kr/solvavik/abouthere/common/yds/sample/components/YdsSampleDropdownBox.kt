/*
 * Renders the DropdownBox sample into a lazy list: a sticky banner with the component's version,
 * then one item stating that the sample is not implemented yet.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
val YdsSampleDropdownBox: LazyListScope.() -> Unit = {
	stickyHeader {
		VersionBanner(YdsCode.EMPTY, YdsInfo.DropdownBox.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}

/**
 * It has the same name as the lambda, so a LazyListScope block can add this page with a plain
 * call; it only forwards to the lambda.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDropdownBox() {
    YdsSampleDropdownBox.invoke(this)
}

@YDSPreviews
@Composable
fun YdsSampleDropdownBoxPreview() {
    LazyColumn {
        YdsSampleDropdownBox()
    }
}
