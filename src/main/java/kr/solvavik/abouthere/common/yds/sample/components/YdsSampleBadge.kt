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
import kr.solvavik.abouthere.common.yds.components.badge.Badge
import kr.solvavik.abouthere.common.yds.components.badge.YdsBadge
import kr.solvavik.abouthere.common.yds.components.text.YdsText
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.theme.YDS
import kr.solvavik.abouthere.common.yds.theme.YDSColor

/**
 * Lazy-list item showing the Badge component's version banner; YdsCode.EMPTY is passed because no
 * sample code is displayed for it.
 */
internal val badgeLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        version = YdsInfo.Badge.version
    )
}

/**
 * Placeholder item rendered in place of a Badge sample, stating it is not implemented yet.
 */
internal val badgeLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

/**
 * Extension on LazyListScope that adds two entries, a pinned header and one content item.
 */
fun LazyListScope.YdsSampleBadge() {
    stickyHeader {
        VersionBanner(YdsCode.Compose.ID_Badge, YdsInfo.Atom.version)
    }
    item {
        Column(modifier = Modifier.background(color = YDS.color.bg[YDSColor.Canvas])) {
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each badge variant is shown once, so adding a Badge.Variant needs a matching
                // line here to appear in the sample.
                YdsBadge(variant = Badge.Variant.Discount(discount = 10))
                YdsBadge(variant = Badge.Variant.NoticeIcon(icon = YDS.icon.cupon))
                YdsBadge(variant = Badge.Variant.Tag(text = "텍스트"))
                // Count is shown with a small value and a three-digit value, so both badge widths
                // can be compared side by side.
                YdsBadge(variant = Badge.Variant.Count(count = 5))
                YdsBadge(variant = Badge.Variant.Count(count = 999))
                // Dot is shown twice, once with the default type and once with Type.Check, to
                // compare the two dot styles.
                YdsBadge(variant = Badge.Variant.Dot)
                YdsBadge(variant = Badge.Variant.Dot, type = Badge.Variant.Dot.Type.Check)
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
fun YdsSampleBadgePreview() {
    // Previews the badge section alone, inside a LazyColumn that supplies the receiver scope.
    LazyColumn {
        YdsSampleBadge()
    }
}
