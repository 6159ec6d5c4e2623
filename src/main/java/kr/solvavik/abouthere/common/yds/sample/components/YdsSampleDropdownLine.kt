package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * The opt-in covers stickyHeader, which is experimental in the foundation library and otherwise
 * fails compilation.
 */
@OptIn(ExperimentalFoundationApi::class)
val YdsSampleDropdownLine: LazyListScope.() -> Unit = bind {
	stickyHeader {
		// Banner stays pinned at the top; its version is read from YdsInfo.DropdownLine.
		VersionBanner(YdsCode.EMPTY, YdsInfo.DropdownLine.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}
