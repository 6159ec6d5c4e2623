/*
 * Draws the price column of a room item card and draws nothing if the room id, price token or both
 * prices are missing. From top to bottom it shows an optional tag, a struck-through original price
 * when the coupon applies, the main price, a nights and rooms caption, an optional remaining-rooms
 * line and a reservation button that hands back the room id and price token. The caller can get
 * the price text's bottom edge through onPricePositioned. The two previews at the end render the
 * same data with the coupon off and on.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title1ExtraBold
import kr.solvavik.abouthere.foreign.presentation.components.ForeignRemainingRoomsText

import kr.solvavik.abouthere.common.ui.R

@Composable
internal fun ItemCardPrice(
    modifier: Modifier = Modifier,
    onPricePositioned: ((Float) -> Unit)? = null,
    uiData: ItemCardPriceUiData
) {
    // Returning early here means the reservation click below always has both a room id and a price
    // token to pass on.
    if (uiData.roomId == null || uiData.priceToken == null) return
    // Elvis binds tighter than ==, so this returns only when both prices are null. If either price
    // exists, there is a value to show.
    if (uiData.originalPrice ?: uiData.discountPrice == null) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // A blank tag is turned into null, so whitespace alone adds neither a label nor its 4dp
        // gap.
        uiData.tagText?.ifBlank { null }?.let { tag ->
            Text(
                text = tag,
                color = contentSecondary,
                style = Caption2SemiBold()
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The struck-through original price needs the coupon on and both prices present. Otherwise
        // there is nothing to compare against.
        if (uiData.isCouponOn && uiData.discountPrice != null && uiData.originalPrice != null) {
            Text(
                text = AppConst.D_Format.format(uiData.originalPrice),
                color = contentTertiary,
                style = Body3Regular(),
                textDecoration = TextDecoration.LineThrough
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When the coupon is on and a discount exists, the discount is shown. Otherwise the
            // original price is shown, falling back to the discount. With the preview data, coupon
            // off shows 205002 and coupon on shows 180481.
            Text(
                text = if (uiData.isCouponOn && uiData.discountPrice != null) {
                    // The position callback fires whenever layout places this text. It reports the
                    // bottom of the price text within its Row, not within the whole card.
                    uiData.discountPrice.formatDecimal()
                } else {
                    (uiData.originalPrice ?: uiData.discountPrice).formatDecimal()
                },
                style = Title1ExtraBold(),
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    onPricePositioned?.invoke(coordinates.boundsInParent().bottom)
                }
            )
            Text(
                text = "원",
                style = Body1Bold()
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // Only a room count above 1 uses the format that takes both days and roomCount. A count of
        // 0 or 1 uses the days-only format.
        Text(
            text = if (uiData.roomCount > 1) stringResource(
                id = R.string.foreign_ilp_total_days_format_1,
                uiData.days,
                uiData.roomCount
            ) else stringResource(
                id = R.string.foreign_ilp_total_days_format_2,
                uiData.days
            ),
            color = contentPrimary,
            style = Caption2Regular()
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(id = R.string.foreign_pdp_total_days_format_2),
            color = contentSecondary,
            style = Caption2Regular()
        )

        // The 4dp spacer sits inside the let, so the gap appears only together with non-blank
        // remaining-rooms text.
        uiData.remainingRoomsText?.takeIf { it.isNotBlank() }?.let { text ->
            Spacer(modifier = Modifier.height(4.dp))
            ForeignRemainingRoomsText(
                remainingRoomsText = text
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The click does nothing when onClickReservationButton is null. The button itself still
        // renders.
        BoxButton(
            modifier = Modifier.width(90.dp),
            text = stringResource(id = R.string.reservation),
            size = ButtonSize.Box.Medium,
            color = ButtonColor.Box.Primary,
            onClick = {
                uiData.onClickReservationButton?.invoke(
                    uiData.roomId,
                    uiData.priceToken
                )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OptionInfoPriceCouponOffPreview() {
    GCTheme {
        // isCouponOn is set after construction through also. With it off, the main price shows
        // 205002 and no struck line appears.
        ItemCardPrice(
            uiData = ItemCardPriceUiData(
                roomId = 10883933,
                days = 1,
                roomCount = 1,
                priceOnText = "Genius 할인가",
                discountPrice = 180481,
                originalPrice = 205002,
                priceToken = "1",
                remainingRoomsText = "5개 남음",
            ).also { it.isCouponOn = false }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OptionInfoPriceCouponOnPreview() {
    GCTheme {
        // With the coupon on, 180481 becomes the main price and 205002 appears struck through
        // above it. priceOnText is supplied but not read by ItemCardPrice.
        ItemCardPrice(
            uiData = ItemCardPriceUiData(
                roomId = 10883933,
                days = 1,
                roomCount = 1,
                priceOnText = "Genius 할인가",
                discountPrice = 180481,
                originalPrice = 205002,
                priceToken = "1",
                remainingRoomsText = "5개 남음",
            ).also { it.isCouponOn = true }
        )
    }
}
