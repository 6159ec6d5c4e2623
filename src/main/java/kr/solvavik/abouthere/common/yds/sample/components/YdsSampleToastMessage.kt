/*
 * Adds the toast message section to a lazy list: a sticky header holding a version banner, then
 * one item with placeholder text. Both slots are vals of the singleton object, so every call
 * passes the same lambda instances. The preview shows the section in a LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

// Header and placeholder item of the toast message sample list
internal object YdsSampleToastMessageSingletons {

    val lambda1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.ToastMessage.version
        )
    }

    /**
     * Fixed text stands in for a toast sample; it takes no parameters and reads nothing from the
     * item scope.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB")
    }
}

fun LazyListScope.YdsSampleToastMessage() {
    stickyHeader(content = YdsSampleToastMessageSingletons.lambda1)
    item(content = YdsSampleToastMessageSingletons.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleToastMessagePreview() {
    LazyColumn {
        YdsSampleToastMessage()
    }
}
