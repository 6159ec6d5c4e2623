/*
 * Renders one room offer card in a room list, and picks its shape from the card's view type and
 * more-button flag. ItemCard skips hidden or room-less cards, builds each slot's content from the
 * card's UI data and passes the slots to ItemCardSlot, which stacks them in a fixed order and
 * overlays the badge and the folded more button. A MIDDLE card with a more button collapses: the
 * price component reports its vertical position into saved state, and once that value is non-zero
 * the card height is capped just below the price and the info entries are marked collapsed. The
 * previews send sample cards from demoForeignRoomSeller through the same path.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData.ItemCard.ItemCardViewType
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextList
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMore
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionBadgeUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPrice
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotion
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionBadge
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitle

/**
 * Taps anywhere on the slot call roomCardClick with no ripple; the supplier tag is drawn outside
 * that clickable slot.
 */
@Composable
internal fun ItemCard(
    modifier: Modifier = Modifier,
    roomSellerCard: ForeignItemCardListUiData.ItemCard,
    roomCardClick: () -> Unit
) {
    // Cards with no roomId or with view type HIDE draw nothing and remember no state, because this
    // returns before the remember calls below.
    if (roomSellerCard.roomId == null || (roomSellerCard.itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.HIDE)) return
    // Holds the price's reported vertical position, where 0 means not yet measured and isCollapsed
    // reads 0 as not collapsed. Only a MIDDLE card with a more button gives ItemCardPrice a
    // callback that writes here, so every other card stays at 0.
    val roomPriceYPos = rememberSaveable { mutableFloatStateOf(0f) }
    // Keyed on the position, so a new derived state is built each time the price reports a new
    // value rather than reusing a stale one.
    val maxHeight = remember(roomPriceYPos.floatValue) {
        derivedStateOf {
            // Cap height is the position after toDp plus 24dp below it. For example, a converted
            // value of 120 gives a 144dp cap.
            roomPriceYPos.floatValue.toDp().dp + 24.dp
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // content
        ItemCardSlot(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .then(
                    if (roomSellerCard.itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.SINGLE
                        || roomSellerCard.hasMoreButton
                    ) {
                        // Single cards and cards with a more button round only their bottom
                        // corners, by 12dp; the top corners stay square.
                        Modifier.clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 12.dp,
                                bottomStart = 12.dp,
                            )
                        )
                    } else {
                        // Every other card keeps square corners and has no clip.
                        Modifier
                    }
                )
                .background(backgroundPrimary)
                .then(
                    if (roomSellerCard.isCollapsed(roomPriceYPos.floatValue)) {
                        // This applies only while collapsed. Collapse needs a more button, so the
                        // rounded clip above is also present, and content past the cap is cut at
                        // the rounded bottom edge.
                        Modifier.heightIn(max = maxHeight.value)
                    } else {
                        // If not collapsed, the card takes its full content height, which includes
                        // the first frames before the price has reported a position.
                        Modifier
                    }
                )
                .clickableWithoutRipple(onClick = roomCardClick),
            badgeArea = roomSellerCard.itemCardPromotionBadgeUiData?.let {
                {
                    // The badge slot is passed only when badge data exists. A null slot also
                    // removes the extra 12dp spacer in ItemCardSlot.
                    ItemCardPromotionBadge(
                        uiData = it
                    )
                }
            },
            titleArea = {
                ItemCardTitle(
                    uiData = roomSellerCard.itemCardTitleUiData
                )
            },
            roomInfoArea = {
                ItemCardIconTextList(
                    modifier = Modifier.weight(1f),
                    uiData = roomSellerCard.itemCardIconTextListUiData.apply {
                        // Writes the current collapse state into every entry of the card's own
                        // info list before passing it on, so the list can shorten itself while the
                        // card is capped. The flags are set again on each recomposition of this
                        // lambda.
                        infoList.forEach {
                            it.isCollapsed = roomSellerCard.isCollapsed(roomPriceYPos.floatValue)
                        }
                    }
                )
            },
            roomPriceArea = {
                ItemCardPrice(
                    modifier = Modifier.widthIn(max = 130.dp),
                    onPricePositioned = if (roomSellerCard.hasMoreButton && roomSellerCard.itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE) { { roomPriceYPos.floatValue = it } } else null,
                    uiData = roomSellerCard.itemCardPriceUiData
                )
            },
            bottomPromotionArea = {
                ItemCardPromotion(
                    modifier = Modifier.padding(top = 16.dp),
                    uiData = roomSellerCard.itemCardPromotionUiData
                )
            },
            dividerArea = when(roomSellerCard.itemCardViewType) {
                // TOP and MIDDLE cards end with a 1dp light grey divider; every other view type
                // gets none.
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP, ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE -> {
                    {
                        HorizontalDivider(
                            color = Color(0xFFEDEDED),
                            thickness = 1.dp,
                        )
                    }
                }
                else -> null
            },
            // 접혔을때 레이어
            foldedMoreArea = if (roomSellerCard.hasMoreButton && roomSellerCard.itemCardMoreUiData?.moreButtonType is ItemCardMoreUiData.MoreButtonType.Folded) {
                {
                    // A folded more button goes to foldedMoreArea, which ItemCardSlot draws last
                    // in its Box, so it sits over the bottom of the content, including capped
                    // content.
                    ItemCardMore(
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        uiData = roomSellerCard.itemCardMoreUiData
                    )
                }
            } else null,
            expandedMoreArea = if (roomSellerCard.hasMoreButton && roomSellerCard.itemCardMoreUiData?.moreButtonType is ItemCardMoreUiData.MoreButtonType.Expanded) {
                {
                    // An expanded more button goes to expandedMoreArea, which sits in the Column
                    // after the divider, so it takes its own space below the content instead of
                    // overlaying it.
                    ItemCardMore(
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        uiData = roomSellerCard.itemCardMoreUiData
                    )
                }
            } else null
        )

        // The supplier code tag appears only when the app-wide flag is on and the code is not
        // blank. Because it comes after the slot in the outer Box, it draws on top at the top end,
        // 16dp in from the edge.
        if (AppConst.isShowForeignSupplierType) {
            roomSellerCard.supplierCode.takeIfNotBlank()?.let {
                Tag(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp),
                    text = it,
                    style = TagStyle.Small(
                        tagColor = TagColor.Blue
                    )
                )
            }
        }
    }
}

/**
 * Arranges the slots in a fixed order: an optional badge at top start, then a padded column with
 * the title, a row of info and price, and an optional promotion, then the divider and the expanded
 * more button, and last the folded more overlay. The slots with a RowScope receiver can use weight
 * and width modifiers from the shared row.
 */
@Composable
private fun ItemCardSlot(
    modifier: Modifier = Modifier,
    badgeArea: (@Composable () -> Unit)? = null,
    titleArea: @Composable () -> Unit,
    roomInfoArea: @Composable (RowScope.() -> Unit),
    roomPriceArea: @Composable (RowScope.() -> Unit),
    bottomPromotionArea: (@Composable () -> Unit)? = null,
    dividerArea: (@Composable () -> Unit)? = null,
    foldedMoreArea: (@Composable () -> Unit)? = null,
    expandedMoreArea: (@Composable () -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This is drawn before the Column, so the column is painted over the badge in the
        // top-start corner.
        badgeArea?.invoke()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // content
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title starts 16dp down when there is no badge.
                Spacer(modifier = Modifier.height(16.dp))

                // With a badge, the title moves down another 12dp, for 28dp in total, so it clears
                // the badge drawn at the top.
                if (badgeArea != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                }

                titleArea()

                // SpaceBetween pushes the price to the end. The info list, weighted 1f in
                // ItemCard, fills whatever width the price, capped at 130dp, leaves.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    roomInfoArea()
                    roomPriceArea()
                }

                bottomPromotionArea?.invoke()
                // Bottom padding comes after the optional promotion, so it stays even when the
                // promotion is absent.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // These sit outside the 16dp inner padding, so the divider and the expanded more
            // button span the slot's full padded width.
            dividerArea?.invoke()
            expandedMoreArea?.invoke()
        }

        // As the last child of the Box, the folded more button is drawn over everything else.
        foldedMoreArea?.invoke()
    }
}

/**
 * Returns true only for a MIDDLE card with a more button whose price position is non-zero. For
 * example, MIDDLE, more button and 240f give true; the same card at 0f, before the price reports,
 * gives false and shows at full height.
 */
@Composable
private fun ForeignItemCardListUiData.ItemCard.isCollapsed(
    roomPriceYPos: Float
): Boolean {
    return hasMoreButton &&
            itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE &&
            roomPriceYPos != 0f
}

/**
 * Default TOP card with badge, title, price and bottom promotion; the blank message leaves the
 * benefit text null, the badge adds the 12dp spacer and TOP adds a divider.
 */
@YDSPreviews
@Composable
fun RoomCardPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                message = "",
                includeBadge = true,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true
            ),
            roomCardClick = {}
        )
    }
}

/**
 * SINGLE card: rounded bottom corners without a more button, and no divider.
 */
@YDSPreviews
@Composable
fun SingleRoomCardPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.SINGLE,
                message = "",
                includeBadge = true,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true
            ),
            roomCardClick = {}
        )
    }
}

/**
 * MIDDLE card with a more button: it gets a folded more overlay and collapses once the price
 * reports a non-zero position.
 */
@YDSPreviews
@Composable
fun MoreRoomCardPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = true
            ),
            roomCardClick = {}
        )
    }
}

/**
 * TOP card with a more button: rounded bottom, a divider and a folded more overlay, but no
 * collapse because it is not MIDDLE.
 */
@YDSPreviews
@Composable
fun TopRoomCardPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.TOP,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = true
            ),
            roomCardClick = {}
        )
    }
}


/**
 * LAST card with a more button: rounded bottom and a folded overlay, with no divider.
 */
@YDSPreviews
@Composable
fun LastItemCardPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.LAST,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = true
            ),
            roomCardClick = {}
        )
    }
}


/**
 * Same collapse path as MoreRoomCardPreview, but with the default empty title data.
 */
@YDSPreviews
@Composable
fun MiddleItemCardWithMoreButtonPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = false,
                includePrice = true,
                hasMoreButton = true
            ),
            roomCardClick = {}
        )
    }
}

/**
 * MIDDLE card without a more button: no clip, no collapse, divider shown.
 */
@YDSPreviews
@Composable
fun RoomCardWithPromotionPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = false
            ),
            roomCardClick = {}
        )
    }
}

/**
 * Same as RoomCardWithPromotionPreview but with empty promotion data.
 */
@YDSPreviews
@Composable
fun RoomCardNoPromotionBottomPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = false,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = false
            ),
            roomCardClick = {}
        )
    }
}

/**
 * MIDDLE card without badge, built from the same arguments as RoomCardWithPromotionPreview.
 */
@YDSPreviews
@Composable
fun RoomCardNoBadgePreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = false,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = false
            ),
            roomCardClick = {}
        )
    }
}

/**
 * MIDDLE card with a badge and a more button, so it combines the badge spacer with the collapse
 * path.
 */
@YDSPreviews
@Composable
fun RoomCardNoDiscountPreview() {
    GCTheme {
        ItemCard(
            roomSellerCard = demoForeignRoomSeller(
                type = ItemCardViewType.MIDDLE,
                message = "Click to more",
                includeBadge = true,
                includePromotionBottom = true,
                includeRoomTitle = true,
                includePrice = true,
                hasMoreButton = true
            ),
            roomCardClick = {}
        )
    }
}

/**
 * Sample card for the previews: each flag adds its part, and a non-blank message becomes the
 * bottom promotion's benefit text.
 */
private fun demoForeignRoomSeller(
    type: ItemCardViewType = ItemCardViewType.TOP,
    message: String,
    includeBadge: Boolean,
    includePromotionBottom: Boolean,
    includeRoomTitle: Boolean,
    includePrice: Boolean,
    hasMoreButton: Boolean = false,
) = ForeignItemCardListUiData.ItemCard(
    gcRoomCd = "GC0001",
    roomId = 10883933,
    itemCardViewType = type,
    hasMoreButton = hasMoreButton,
    itemCardPromotionBadgeUiData = if (includeBadge) ItemCardPromotionBadgeUiData(promotionText = "특가") else null,
    itemCardTitleUiData = if (includeRoomTitle) ItemCardTitleUiData(title = "조식 포함", promotionText = "무료 취소") else ItemCardTitleUiData(),
    itemCardPriceUiData = if (includePrice) {
        // Full price sample that gives the price component both a discount and an original amount.
        ItemCardPriceUiData(roomId = 10883933, days = 1, roomCount = 1, priceOffText = "Genius 할인가", discountPrice = 180481, originalPrice = 205002, priceToken = "1")
    } else {
        // Without a price, the price data has no roomId and carries only days and room count.
        ItemCardPriceUiData(roomId = null, days = 1, roomCount = 1)
    },
    itemCardPromotionUiData = if (includePromotionBottom) ItemCardPromotionUiData(benefitText = message.ifBlank { null }, promotionText = "연박 할인") else ItemCardPromotionUiData(),
    itemCardMoreUiData = if (hasMoreButton) ItemCardMoreUiData(ItemCardMoreUiData.MoreButtonType.Folded(2)) else null,
)
