/*
 * Renders the price block of a seller card on the foreign place map list. The entry composable
 * picks one of three right-aligned column layouts from the Price data: no coupon, coupon applied,
 * or coupon offered but not applied. Each layout shows a large formatted price, a currency label
 * and a stay-length caption, and the coupon layouts add a red tag above them. The two layouts that
 * read isSoldOut swap the price for a check-another-day message in a dimmer color and drop the
 * currency and caption. The previews build sample Price values, setting isApplyCoupon after
 * construction.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.R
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
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

@Composable
fun ForeignPlaceListMapSellerCardPrice(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Price? = null
) {
    // A null uiData emits nothing at all, so the card shows no price block rather than an empty
    // one.
    if (uiData == null) return

    // Order matters here. isCouponExist is compared with false explicitly, so a null value does
    // not count as "no coupon" and falls through to the isApplyCoupon test. For example,
    // isCouponExist = null with isApplyCoupon = false ends in CouponNotApply, not NoCoupon.
    when {
        uiData.isCouponExist == false -> {
            NoCoupon(modifier, uiData)
        }
        uiData.isApplyCoupon -> {
            CouponApply(modifier, uiData)
        }
        else -> {
            CouponNotApply(modifier, uiData)
        }
    }
}

/**
 * Applied-coupon layout, from top to bottom: the applied tag, the pre-coupon price struck through,
 * the discounted price with the currency label, and the stay caption. It never reads isSoldOut, so
 * a sold-out price still shows both amounts here.
 */
@Composable
fun CouponApply(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Price
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // A missing tag text is passed as an empty string, so the tag is not skipped when
        // couponApplyTag is null.
        Tag(
            text = uiData.couponApplyTag ?: "",
            style = TagStyle.Small(
                tagColor = TagColor.Red,
                imageRes = R.drawable.icn_yds_map_activity
            )
        )

        // Shows couponNotApplyPrice, the amount before the coupon, crossed out in a muted color.
        // In the preview, 300000 appears here above the 295000 discounted price.
        Text(
            modifier = Modifier
                .padding(top = 4.dp),
            text = uiData.couponNotApplyPrice.formatDecimal(),
            color = nds68,
            style = Body3Regular().copy(textDecoration = TextDecoration.LineThrough)
        )

        Row(
            modifier = Modifier
                .padding(top = 1.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = uiData.couponApplyPrice.formatDecimal(),
                color = contentPrimary,
                style = Title1ExtraBold()
            )
            Text(
                text = stringResource(kr.solvavik.abouthere.common.ui.R.string.won),
                color = contentPrimary,
                style = Body1Bold()
            )
        }

        // A null stayDate is passed to the format string as 0, so the caption is still shown
        // rather than hidden.
        Text(
            text = stringResource(
                kr.solvavik.abouthere.common.ui.R.string.foreign_plp_total_days_format,
                uiData.stayDate ?: 0
            ),
            color = contentPrimary,
            style = Caption2Regular()
        )
    }
}

/**
 * Coupon-offered layout. It shows couponNotApplyTag and the full price, with no discounted figure.
 */
@Composable
fun CouponNotApply(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Price
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Tag(
            text = uiData.couponNotApplyTag ?: "",
            style = TagStyle.Small(
                tagColor = TagColor.Red,
                imageRes = R.drawable.icn_yds_map_activity
            )
        )

        Row(
            modifier = Modifier
                .padding(top = 1.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The sold-out test is isSoldOut == true, so a null isSoldOut shows the price here.
            Text(
                text = if(uiData.isSoldOut == true) stringResource(kr.solvavik.abouthere.common.ui.R.string.room_another_day_check) else uiData.couponNotApplyPrice.formatDecimal(),
                color = if(uiData.isSoldOut == true) contentQuaternary else contentPrimary,
                style = Title1ExtraBold()
            )
            // This test is isSoldOut == false, unlike the price text above. A null isSoldOut
            // therefore shows the price but hides both the currency label and the stay caption
            // below.
            if (uiData.isSoldOut == false) {
                Text(
                    text = stringResource(kr.solvavik.abouthere.common.ui.R.string.won),
                    color = contentPrimary,
                    style = Body1Bold()
                )
            }
        }

        if (uiData.isSoldOut == false) {
            Text(
                text = stringResource(
                    kr.solvavik.abouthere.common.ui.R.string.foreign_plp_total_days_format,
                    uiData.stayDate ?: 0
                ),
                color = contentPrimary,
                style = Caption2Regular()
            )
        }
    }
}

/**
 * Same content as CouponNotApply but without the tag, and without the 1.dp top padding on the
 * price row. The same null isSoldOut behavior applies.
 */
@Composable
fun NoCoupon(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Price
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = if(uiData.isSoldOut == true) stringResource(kr.solvavik.abouthere.common.ui.R.string.room_another_day_check) else uiData.couponNotApplyPrice.formatDecimal(),
                color = if(uiData.isSoldOut == true) contentQuaternary else contentPrimary,
                style = Title1ExtraBold()
            )
            if (uiData.isSoldOut == false) {
                Text(
                    text = stringResource(kr.solvavik.abouthere.common.ui.R.string.won),
                    color = contentPrimary,
                    style = Body1Bold()
                )
            }
        }

        if (uiData.isSoldOut == false) {
            Text(
                text = stringResource(
                    kr.solvavik.abouthere.common.ui.R.string.foreign_plp_total_days_format,
                    uiData.stayDate ?: 0
                ),
                color = contentPrimary,
                style = Caption2Regular()
            )
        }
    }
}

/**
 * Traces the selector: isCouponExist is true and isApplyCoupon is true, so
 * ForeignPlaceListMapSellerCardPrice routes to CouponApply.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponApply() {
    val uiData = ForeignPlaceListMapUiData.SellerCard.Price(
        couponApplyTag = "5,000원 쿠폰 적용가",
        couponNotApplyPrice = 300000.toLong(),
        couponApplyPrice = 295000.toLong(),
        stayDate = 2,
        isCouponExist = true,
        isSoldOut = false,
    )
    // isApplyCoupon is set after construction because it is not among the constructor arguments
    // used here.
    uiData.isApplyCoupon = true
    GCTheme {
        ForeignPlaceListMapSellerCardPrice(
            uiData = uiData
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCouponNotApply() {
    val uiData = ForeignPlaceListMapUiData.SellerCard.Price(
        couponNotApplyTag = "쿠폰 적용 시 5,000원 할인",
        couponNotApplyPrice = 300000.toLong(),
        stayDate = 2,
        isCouponExist = true,
        isSoldOut = false,
    )
    uiData.isApplyCoupon = false
    GCTheme {
        CouponNotApply(
            uiData = uiData
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNoCoupon() {
    // isCouponExist is false, so the selector picks NoCoupon without reading isApplyCoupon.
    val uiData = ForeignPlaceListMapUiData.SellerCard.Price(
        couponNotApplyPrice = 300000.toLong(),
        stayDate = 2,
        isCouponExist = false,
        isSoldOut = false
    )
    GCTheme {
        ForeignPlaceListMapSellerCardPrice(
            uiData = uiData
        )
    }
}
