/*
 * Renders the badges of an item card as a right-aligned vertical stack. ItemCardBadgeList reads
 * the list from ItemCardBadgeUiData and passes each entry to ItemCardBadge. ItemCardBadge switches
 * on the sealed ItemCardBadgeType and draws one of three things: a logotype tag, a blue medium
 * tag, or end-aligned caption text. Entries whose text is null draw nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun ItemCardBadge(
    modifier: Modifier = Modifier,
    badgeType: ItemCardBadgeType
) {
    // The `when` is exhaustive over the sealed class, so adding a subtype stops compiling until it
    // gets a branch here.
    when (badgeType) {
        is ItemCardBadgeType.LogoTag -> {
            // stringResource is composable, so the description is resolved here; the semantics
            // lambda below is not a composable scope.
            val description = stringResource(R.string.coupon_event_coupon_status_sale)
            LogotypeTag(
                modifier = modifier.semantics { contentDescription = description },
                style = LogotypeStyle.Medium(
                    badgeType.logotype
                )
            )
        }

        is ItemCardBadgeType.Tag -> {
            // With null text nothing is emitted, and the passed modifier is dropped.
            badgeType.text?.let {
                Tag(
                    modifier = modifier,
                    style = TagStyle.Medium(
                        tagColor = TagColor.Blue
                    ),
                    text = it
                )
            }
        }

        is ItemCardBadgeType.Text -> {
            badgeType.text?.let {
                Text(
                    modifier = modifier,
                    text = it,
                    style = Caption1SemiBold(),
                    color = contentTertiary,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

@Composable
fun ItemCardBadgeList(uiData: ItemCardBadgeUiData) {
    // Returning early skips the Column entirely, so cards with no badges get no 8dp top padding.
    if (uiData.badges.isEmpty()) return

    // Three badges take 8dp of top padding plus two 4dp gaps between them.
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // Badges are drawn top to bottom in list order, each with the default modifier.
        uiData.badges.forEach { badge ->
            ItemCardBadge(badgeType = badge)
        }
    }
}

@Composable
private fun RoomDetailBadgesPreview() {
    GCTheme {

    }
}
