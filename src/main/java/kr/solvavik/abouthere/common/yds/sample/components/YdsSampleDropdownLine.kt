/*
 * Adds the DropdownLine sample to a lazy list as a sticky version banner followed by one text item
 * that marks the sample as not implemented.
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
val YdsSampleDropdownLine: LazyListScope.() -> Unit = {
	stickyHeader {
		VersionBanner(YdsCode.EMPTY, YdsInfo.DropdownLine.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDropdownLine() {
    YdsSampleDropdownLine.invoke(this)
}

@YDSPreviews
@Composable
fun YdsSampleDropdownLinePreview() {
    // The sample is previewed inside a LazyColumn because its content needs a LazyListScope
    // receiver.
    LazyColumn {
        YdsSampleDropdownLine()
    }
}
