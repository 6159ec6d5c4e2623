/*
 * Holds one composable lambda that stacks sample item-card badges in a column aligned to the top
 * and start. It shows two text badges, five tag badges, and one logo-tag badge for each Logotype
 * entry, so every badge variant renders in one place.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype

object ComposableSingletonsItemCardBadgeKt {
    // ComposableSingletons$ItemCardBadgeKt.lambda-1

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ItemCardBadge(badgeType = ItemCardBadgeType.Text("6% 쿠폰 적용가"))
            ItemCardBadge(badgeType = ItemCardBadgeType.Text("선착순 11,000원 할인 적용가"))

            ItemCardBadge(badgeType = ItemCardBadgeType.Tag("반짝특가"))

            ItemCardBadge(badgeType = ItemCardBadgeType.Tag("미리예약특가"))
            ItemCardBadge(badgeType = ItemCardBadgeType.Tag("당일특가"))
            ItemCardBadge(badgeType = ItemCardBadgeType.Tag("단독특가"))
            ItemCardBadge(badgeType = ItemCardBadgeType.Tag("연박특가"))

            // Iterating Logotype.entries means a new enum constant adds a badge here with no edit,
            // and an empty enum adds none.
            Logotype.entries.forEach {
                ItemCardBadge(badgeType = ItemCardBadgeType.LogoTag(it))
            }
        }
    }
}
