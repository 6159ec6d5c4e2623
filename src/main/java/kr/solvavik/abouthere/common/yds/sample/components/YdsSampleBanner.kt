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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.banner.BannerSize
import kr.solvavik.abouthere.common.yds.components.text.YdsText
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.theme.YDS
import kr.solvavik.abouthere.common.yds.theme.YDSColor

/**
 * Lazy-list item showing the Banner component's version banner; YdsCode.EMPTY is passed because no
 * sample code is displayed for it.
 */
internal val bannerLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        version = YdsInfo.Banner.version
    )
}

/**
 * Placeholder item rendered in place of a Banner sample, stating it is not implemented yet.
 */
internal val bannerLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

/**
 * Banner section of the sample list, a pinned version header followed by a single content item.
 */
fun LazyListScope.YdsSampleBanner() {
    stickyHeader {
        VersionBanner(YdsCode.Compose.ID_Banner, YdsInfo.Atom.version)
    }
    item {
        Column(modifier = Modifier.background(color = YDS.color.bg[YDSColor.Canvas])) {
            // Unlike the avatar and badge rows, no vertical alignment is set, so banners of
            // different heights align to the top.
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {

                // The md banner comes before sm, so the sizes run largest first.
                YdsBannerSample(BannerSize.md)

                YdsBannerSample(BannerSize.sm)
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
fun YdsSampleBannerPreview() {
    // A LazyColumn gives the section its LazyListScope receiver for preview rendering.
    LazyColumn {
        YdsSampleBanner()
    }
}
