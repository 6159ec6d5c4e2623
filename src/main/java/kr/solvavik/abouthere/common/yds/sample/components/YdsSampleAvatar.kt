package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.avatar.Size
import kr.solvavik.abouthere.common.yds.components.text.YdsText
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.theme.YDS
import kr.solvavik.abouthere.common.yds.theme.YDSColor

/**
 * Lazy-list item showing the Avatar component's version banner; YdsCode.EMPTY is passed because no
 * sample code is displayed for it.
 */
internal val avatarLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        version = YdsInfo.Avatar.version
    )
}

/**
 * Placeholder item rendered in place of an Avatar sample, stating it is not implemented yet.
 */
internal val avatarLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

/**
 * Extension on LazyListScope, so it can only be called inside a lazy list builder such as
 * LazyColumn.
 */
fun LazyListScope.YdsSampleAvatar() {
    // Sticky header, so the version banner stays pinned while the avatar samples scroll under it.
    stickyHeader {
        VersionBanner(YdsCode.Compose.ID_Avatar, YdsInfo.Atom.version)
    }
    item {
        // The canvas background is drawn on the Column, not the item, so the padded row and the
        // note share one background.
        Column(modifier = Modifier.background(color = YDS.color.bg[YDSColor.Canvas])) {
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Sizes are listed smallest to largest, and CenterVertically lines up their
                // centres despite the different heights.
                AvatarSample(Size.s)
                AvatarSample(Size.m)
                AvatarSample(Size.l)
                AvatarSample(Size.xl)
            }
            YdsText(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = "더 많은 UI 가 구현되지 않았습니다.",
                ydsTextStyle = YDS.typography.title2,
                ydsColor = YDSColor.Warning,
            )
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleAvatarPreview() {
    // The sample needs a LazyListScope receiver, so the preview wraps it in a LazyColumn.
    LazyColumn {
        YdsSampleAvatar()
    }
}
