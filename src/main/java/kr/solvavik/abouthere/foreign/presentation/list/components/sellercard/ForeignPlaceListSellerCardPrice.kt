/*
 * Draws the price block of a foreign place-list seller card as a right-aligned column.
 * convertToForeignPlaceListSellerCardPriceUiData builds the UI data from a seller card response
 * item: coupon badge texts, formatted coupon and non-coupon totals, and a sold-out flag. The
 * caller adds the tag style, stay length and whether the coupon is applied.
 * ForeignPlaceListSellerCardPrice reads the two coupon flags and hands that data to one of three
 * layouts: couponApply, couponNotApply or noCoupon. The previews show each layout with sample
 * values.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1ExtraBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.nds68
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.presentation.components.ForeignRemainingRoomsText

@Composable
fun ForeignPlaceListSellerCardPrice(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardPriceUiData? = null,
) {
    // Branch order decides the layout. Because a missing coupon is checked first, isApplyCoupon =
    // true with isCouponExist = false still renders noCoupon. The flags are compared with == false
    // and == true, so a null isCouponExist falls through to the later branches, and a null
    // isApplyCoupon ends in couponNotApply.
    when {
        // Null data composes nothing, so the card shows no price area at all.
        data == null -> {
            return
        }
        data.isCouponExist == false -> {
            noCoupon(modifier, data)
        }
        data.isApplyCoupon == true -> {
            couponApply(modifier, data)
        }
        else -> {
            couponNotApply(modifier, data)
        }
    }
}

/**
 * Shows the applied-coupon tag, the struck-through original total, the discounted total with the
 * won unit, the stay-days caption and the remaining-rooms line. isSoldOut is never read here, so
 * these parts render even when both prices are missing.
 */
@Composable
fun couponApply(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardPriceUiData
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The tag appears only when a style was supplied. If the apply text is null, the tag still
        // shows, but with empty text.
        data.couponTagStyle?.let { style ->
            Tag(
                text = data.couponTagTextWhenCouponApply ?: "",
                style = style
            )
        }

        // The original total is struck through because the discounted total below replaces it.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = data.originalPriceText ?: "",
            style = Body3Regular().copy(textDecoration = TextDecoration.LineThrough),
            color = nds68,
        )

        Row(
            modifier = Modifier.padding(top = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.discountedPriceText ?: "",
                style = Title1ExtraBold(),
                color = contentPrimary
            )
            Text(
                text = stringResource(id = R.string.won),
                color = contentPrimary,
                style = Body1Bold()
            )
        }

        // A null stayDate is formatted as 0 days rather than hiding the caption.
        Text(
            text = stringResource(id = R.string.foreign_plp_total_days_format, data.stayDate ?:0),
            color = contentPrimary,
            style = Caption2Regular()
        )

        // Blank text such as "  " skips both the spacer and the rooms text. The inner let only
        // unwraps the nullable value for the call.
        if (data.remainingRoomsText.isNullOrBlank().not()) {
            data.remainingRoomsText?.let {
                Spacer(Modifier.height(spacing4))
                ForeignRemainingRoomsText(remainingRoomsText = it)
            }
        }
    }
}

/**
 * Shows the not-applied coupon tag above the original total. When the item is sold out, the price
 * is replaced by the check-another-day string in a dimmer color.
 */
@Composable
fun couponNotApply(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardPriceUiData
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        data.couponTagStyle?.let { style ->
            Tag(
                text = data.couponTagTextWhenCouponNotApply ?: "",
                style = style
            )
        }

        Row(
            modifier = Modifier.padding(top = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null isSoldOut takes the else branch and shows the original total. The won unit
            // and stay caption below require isSoldOut == false, so with null the price appears
            // without either.
            Text(
                text = when (data.isSoldOut) {
                    true -> stringResource(
                        id = R.string.room_another_day_check
                    )

                    else -> data.originalPriceText ?: ""
                },
                color = if (data.isSoldOut == true) contentQuaternary else contentPrimary,
                style = Title1ExtraBold()
            )

            // The won unit is omitted when sold out, because the row then holds a message rather
            // than a number.
            if (data.isSoldOut == false) {
                Text(
                    text = stringResource(id = R.string.won),
                    color = contentPrimary,
                    style = Body1Bold()
                )
            }

        }

        if (data.isSoldOut == false) {
            Text(
                text = stringResource(id = R.string.foreign_plp_total_days_format, data.stayDate ?: 0),
                color = contentPrimary,
                style = Caption2Regular()
            )
        }

        if (data.remainingRoomsText.isNullOrBlank().not()) {
            data.remainingRoomsText?.let {
                Spacer(Modifier.height(spacing4))
                ForeignRemainingRoomsText(remainingRoomsText = it)
            }
        }
    }
}

/**
 * Same as couponNotApply but without a coupon tag and without the 1.dp top padding on the price
 * row.
 */
@Composable
fun noCoupon(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardPriceUiData
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = when (data.isSoldOut) {
                    true -> stringResource(
                        id = R.string.room_another_day_check
                    )
                    else -> data.originalPriceText ?: ""
                },
                color = if (data.isSoldOut == true) contentQuaternary else contentPrimary,
                style = Title1ExtraBold()
            )
            if (data.isSoldOut == false) {
                Text(
                    text = stringResource(id = R.string.won),
                    color = contentPrimary,
                    style = Body1Bold()
                )
            }
        }

        if (data.isSoldOut == false) {
            Text(
                text = stringResource(id = R.string.foreign_plp_total_days_format, data.stayDate ?:0),
                color = contentPrimary,
                style = Caption2Regular()
            )
        }

        if (data.remainingRoomsText.isNullOrBlank().not()) {
            data.remainingRoomsText?.let {
                Spacer(Modifier.height(spacing4))
                ForeignRemainingRoomsText(remainingRoomsText = it)
            }
        }
    }
}

/**
 * Maps one response item to the UI data. A null item yields null texts and a sold-out flag.
 */
fun convertToForeignPlaceListSellerCardPriceUiData(
    couponTagStyle: TagStyle? = null,
    data: ForeignSellerCardsResponse.Item? = null,
    stayDate: Int? = null,
    isApplyCoupon: Boolean? = null
): ForeignPlaceListSellerCardPriceUiData {

    val couponTagTextWhenCouponApply = data?.couponBadge?.priceOnText
    val couponTagTextWhenCouponNotApply = data?.couponBadge?.priceOffText
    // The non-coupon total becomes the original price text and the coupon total the discounted
    // text. Both go through formatDecimal, which is called even when the chain before it is null.
    val originalPriceText = data?.prices?.nonCoupon?.totalPrice.formatDecimal()
    val discountedPriceText = data?.prices?.coupon?.totalPrice.formatDecimal()
    // A coupon counts as existing when either badge text is non-null, whether or not a coupon
    // price exists. For example, priceOffText set with priceOnText null gives true.
    val isCouponExist = couponTagTextWhenCouponNotApply != null || couponTagTextWhenCouponApply != null
    // Sold out only when both price groups are null. With data null, both safe calls yield null,
    // so isSoldOut is true.
    val isSoldOut =
        data?.prices?.coupon == null && data?.prices?.nonCoupon == null

    val remainingRoomsText = data?.remainingRoomsText

    // isApplyCoupon passes through unchanged. It is not checked against the coupon price or
    // isCouponExist; the dispatcher resolves conflicts.
    return ForeignPlaceListSellerCardPriceUiData(
        couponTagStyle = couponTagStyle,
        couponTagTextWhenCouponApply = couponTagTextWhenCouponApply,
        couponTagTextWhenCouponNotApply = couponTagTextWhenCouponNotApply,
        originalPriceText = originalPriceText,
        discountedPriceText = discountedPriceText,
        stayDate = stayDate,
        isCouponExist = isCouponExist,
        isApplyCoupon = isApplyCoupon,
        isSoldOut = isSoldOut,
        remainingRoomsText = remainingRoomsText
    )
}

/**
 * Exercises the applied-coupon branch through the dispatcher, with 300,000 struck through above
 * 295,000 for 2 days.
 */
@Preview
@Composable
fun preview_couponApply() {
    val data = ForeignPlaceListSellerCardPriceUiData(
        couponTagStyle = TagStyle.Medium(
            tagColor = TagColor.Red,
            imageRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map_activity
        ),
        couponTagTextWhenCouponApply = "5,000원 쿠폰 적용가",
        originalPriceText = "300,000",
        discountedPriceText = "295,000",
        stayDate = 2,
        isCouponExist = true,
        isApplyCoupon = true,
        isSoldOut = false,
        remainingRoomsText = "이 가격으로 남은 객실 2개" // 2개 남음
    )

    GCTheme {
        ForeignPlaceListSellerCardPrice(data = data)
    }
}

@Preview
@Composable
fun preview_couponNotApply() {
    // Calls couponNotApply directly instead of going through the dispatcher, so the flags here do
    // not decide the layout.
    val data = ForeignPlaceListSellerCardPriceUiData(
        couponTagStyle = TagStyle.Medium(
            tagColor = TagColor.Red,
            imageRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_map_activity
        ),
        couponTagTextWhenCouponNotApply = "쿠폰 적용 시 5,000원 할인",
        originalPriceText = "300,000",
        stayDate = 2,
        isCouponExist = true,
        isApplyCoupon = false,
        isSoldOut = false,
        remainingRoomsText = "이 가격으로 남은 객실 2개" // 2개 남음
    )

    GCTheme {
        couponNotApply(data = data)
    }
}

@Preview
@Composable
fun preview_noCoupon() {
    // Leaves the tag style and coupon fields at their defaults and goes through the dispatcher.
    val data = ForeignPlaceListSellerCardPriceUiData(
        originalPriceText = "300,000",
        stayDate = 2,
        isSoldOut = false,
        remainingRoomsText = "이 가격으로 남은 객실 2개" // 2개 남음
    )

    GCTheme {
        ForeignPlaceListSellerCardPrice(data = data)
    }
}
