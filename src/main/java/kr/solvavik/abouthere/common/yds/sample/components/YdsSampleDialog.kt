package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API; removing it breaks
 * compilation or warns.
 */
@OptIn(ExperimentalFoundationApi::class)
val YdsSampleDialog: LazyListScope.() -> Unit = bind {
	// Sticky header keeps the version banner pinned while items scroll beneath it.
	stickyHeader {
		VersionBanner(YdsCode.EMPTY, YdsInfo.Dialog.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}
