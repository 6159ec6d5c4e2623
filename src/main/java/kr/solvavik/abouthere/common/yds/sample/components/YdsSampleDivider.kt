/*
 * Supplies the Divider sample as LazyListScope content: its version banner sits in a sticky
 * header, with one not-implemented text item below it.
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
val YdsSampleDivider: LazyListScope.() -> Unit = {
	stickyHeader {
		// The version shown comes from YdsInfo.Divider rather than a literal in this file.
		VersionBanner(YdsCode.EMPTY, YdsInfo.Divider.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDivider() {
    YdsSampleDivider.invoke(this)
}

@YDSPreviews
@Composable
fun YdsSampleDividerPreview() {
    // LazyColumn supplies the LazyListScope that the extension needs as its receiver.
    LazyColumn {
        YdsSampleDivider()
    }
}
