/*
 * Describes the Dialog sample page as lazy-list content: a version banner pinned as a sticky
 * header above one text item saying the sample is not built yet.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * The opt-in is needed because stickyHeader is experimental in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
val YdsSampleDialog: LazyListScope.() -> Unit = {
	stickyHeader {
		VersionBanner(YdsCode.EMPTY, YdsInfo.Dialog.version)
	}

	// Placeholder until the sample is implemented
	item {
		Text("아직 구현 되지 않았습니다.  🙏🏻")
	}
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDialog() {
    // Runs the lambda with this scope as its receiver, so the items land in the caller's list.
    YdsSampleDialog.invoke(this)
}

@YDSPreviews
@Composable
fun YdsSampleDialogPreview() {
    LazyColumn {
        YdsSampleDialog()
    }
}
