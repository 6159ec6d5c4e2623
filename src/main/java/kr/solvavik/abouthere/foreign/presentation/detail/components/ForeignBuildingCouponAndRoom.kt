/*
 * Renders a bordered card that can show a voucher coupon row above a lowest-price room summary, or
 * a centered message when there is no room data. ForeignBuildingCouponAndRoom decides which
 * sections appear from which arguments are null. It passes each click callback down to
 * ForeignVoucherCoupon or ForeignLowestPriceRoom, which draw their own rows and call the callback
 * only if it is set. No state is kept: every recomposition derives the layout from the UI data
 * passed in. The four previews cover each combination of coupon present or absent and room present
 * or absent.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.text.HtmlText
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.common.yds.foundation.shadowFlat
import kr.solvavik.abouthere.common.yds.foundation.spacing2
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.foreign.model.ui.LowestPriceRoomUiData
import kr.solvavik.abouthere.foreign.model.ui.VoucherCouponUiData
import kr.solvavik.abouthere.foreign.presentation.components.ForeignRemainingRoomsText

/**
 * 쿠폰 & 최저가 가격
 */
@Composable
fun ForeignBuildingCouponAndRoom(
    modifier: Modifier = Modifier,
    voucherCouponUiData: VoucherCouponUiData? = null,
    lowestPriceRoomUiData: LowestPriceRoomUiData? = null,
    emptyRoomText: String? = "",
    onClickVoucher: (() -> Unit)? = null,
    onClickRoom: (() -> Unit)? = null
) {
    // The modifier chain starts from a fresh Modifier, and the caller's modifier goes only into
    // shadowFlat together with radius10. Top padding depends on the room's discount tag: a
    // non-blank discountTagText gives 16.dp, while null or blank gives 14.dp. A null
    // lowestPriceRoomUiData also gives 14.dp, because the safe call yields null and isNullOrBlank
    // is true.
    Column(
        modifier = Modifier
            .background(backgroundPrimary)
            .fillMaxWidth()
            .shadowFlat(modifier, radius10)
            .background(color = backgroundPrimary, RoundedCornerShape(radius10))
            .border(
                BorderStroke(1.dp, borderPrimary),
                RoundedCornerShape(radius10)
            )
            .padding(
                start = 16.dp,
                top = if (lowestPriceRoomUiData?.discountTagText.isNullOrBlank().not()) 16.dp else 14.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 바우처 쿠폰
        if(voucherCouponUiData != null) {
            // The Spacer and Divider sit inside the same null check, so the separator line appears
            // only when a coupon row is drawn.
            ForeignVoucherCoupon(
                uiData = voucherCouponUiData,
                onClick = onClickVoucher
            )
            Spacer(modifier = Modifier.height(spacing2))

            // The vertical padding adds 14.dp above and below the 1.dp line, on top of the
            // spacing2 Spacer before it.
            Divider(
                modifier = Modifier
                    .padding(vertical = 14.dp),
                thickness = 1.dp,
                color = borderPrimary
            )
        }

        // 최저가 방
        if(lowestPriceRoomUiData != null) {
            // When room data is present, emptyRoomText is ignored completely, even if it is
            // non-blank.
            ForeignLowestPriceRoom(
                lowestPriceRoomUiData = lowestPriceRoomUiData,
                onClick = onClickRoom
            )
        } else {
            // If takeIfNotBlank yields null, the safe-call let is skipped and the room area stays
            // empty. With the default "" or an explicit null nothing is drawn here, as in the
            // coupon-only preview.
            emptyRoomText.takeIfNotBlank()?.let {
                Spacer(modifier = Modifier.height(2.dp))
                // Gravity.CENTER is an android.view gravity constant handed to HtmlText, not a
                // Compose Alignment. The 2.dp Spacers around it add a little space above and below
                // the message.
                HtmlText(
                    text = it,
                    color = contentQuaternary,
                    fontRes = R.style.font_14_r_leading,
                    gravity = Gravity.CENTER
                )
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}

@Composable
fun ForeignLowestPriceRoom(
    modifier: Modifier = Modifier,
    lowestPriceRoomUiData: LowestPriceRoomUiData,
    onClick: (() -> Unit)? = null
) {
    // Both children of the Box are placed at the top. The label is drawn at the start, and the
    // Column fills the width with End alignment, so the price block lines up on the right across
    // from the label. A tap anywhere in the Box calls onClick only when it is non-null.
    Box(
        modifier = modifier
            .padding(top = 2.dp)
            .clickableInterval {
                onClick?.invoke()
            },
        contentAlignment = Alignment.TopStart,
    ) {

        Text(
            text = lowestPriceRoomUiData.label,
            color = contentPrimary,
            style = Body2SemiBold()
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // 프로모션 태그
            if(lowestPriceRoomUiData.discountTagText.isNullOrBlank().not()) {
                // The surrounding check already rules out null or blank text, so the elvis
                // fallback only gives Tag the non-null String it needs.
                Tag(
                    text = lowestPriceRoomUiData.discountTagText ?: "",
                    style = TagStyle.Medium(
                        tagColor = TagColor.Red,
                        imageRes = R.drawable.icn_map_activity,
                    )
                )

                // This spacing4 gap appears only together with the tag, so without a tag the price
                // row starts at the top of the Column.
                Spacer(modifier = Modifier.height(spacing4))
            }

            // Children are bottom-aligned. The 2.dp and 3.dp bottom paddings on the smaller texts
            // lift them off the row's bottom edge next to the larger Display3Bold total.
            Row(verticalAlignment = Alignment.Bottom) {
                // The struck-through strikePrice appears only when isApplyCoupon is true.
                // Otherwise only totalPrice is shown, whatever strikePrice holds.
                if(lowestPriceRoomUiData.isApplyCoupon) {
                    Text(
                        modifier = Modifier.padding(end = 4.dp, bottom = 2.dp),
                        text = lowestPriceRoomUiData.strikePrice,
                        color = contentTertiary,
                        style = Body3Regular(),
                        textDecoration = TextDecoration.LineThrough
                    )
                }

                Text(
                    text = lowestPriceRoomUiData.totalPrice,
                    color = contentPrimary,
                    style = Display3Bold()
                )

                // The currency unit is a hard-coded literal, while the suffix that follows comes
                // from a string resource.
                Text(
                    modifier = Modifier.padding(bottom = 2.dp),
                    text = "원",
                    color = contentPrimary,
                    style = Title2Bold()
                )

                Text(
                    modifier = Modifier.padding(bottom = 3.dp),
                    text = stringResource(R.string.foreign_pdp_lowest_price_postfix),
                    color = contentPrimary,
                    style = Body2Regular()
                )
            }

            Spacer(modifier = Modifier.height(spacing4))

            // Only totalDays greater than 1 uses format_1, with the count as its argument. Every
            // other value, including 1, 0 or a negative number, uses format_2, which takes no
            // argument. For example, totalDays = 2 in the first preview selects format_1 with 2,
            // and totalDays = 1 in the no-coupon preview selects format_2.
            Text(
                text = if(lowestPriceRoomUiData.totalDays > 1)
                    stringResource(R.string.foreign_pdp_total_days_format_1, lowestPriceRoomUiData.totalDays)
                else stringResource(R.string.foreign_pdp_total_days_format_2),
                color = contentPrimary,
                style = Caption1Regular()
            )

            // Comparing with true treats a null remainingRoomsText the same as a blank one. Either
            // way both the 10.dp Spacer and the text are skipped.
            if (lowestPriceRoomUiData.remainingRoomsText?.isNotBlank() == true) {
                Spacer(modifier = Modifier.height(10.dp))
                ForeignRemainingRoomsText(
                    remainingRoomsText = lowestPriceRoomUiData.remainingRoomsText,
                    style = Caption1SemiBold()
                )
            }
        }
    }
}

@Composable
fun ForeignVoucherCoupon(
    modifier: Modifier = Modifier,
    uiData: VoucherCouponUiData,
    onClick: (() -> Unit)? = null
) {
    // The title has weight(1f), so it takes the width the button leaves over, and a long title
    // wraps instead of pushing the button out of the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The accent list pairs highlightText with a SpanStyle in contentCritical color. In the
        // previews, highlightText is a substring of title.
        Text(
            modifier = Modifier.weight(1f),
            text = uiData.title.annotatedStringWithAccentStyle(
                accentStyleList = persistentListOf(
                    uiData.highlightText to SpanStyle(contentCritical)
                )
            ),
            color = contentPrimary,
            style = Body2SemiBold()
        )

        // The button label comes from a string resource, and its click calls the optional onClick
        // only when one is given.
        BoxButton(
            text = stringResource(R.string.voucher_download_2),
            size = ButtonSize.Box.Small,
            color = ButtonColor.Box.OutlinePrimary,
            startIconRes = R.drawable.icn_download,
            onClick = {
                onClick?.invoke()
            }
        )
    }
}

/**
 * All sections are filled in, with isApplyCoupon true, totalDays 2 and a remaining-rooms message,
 * so the strike price, the format_1 text and the remaining-rooms row all appear.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ForeignBuildingCouponAndRoomPreview() {
    GCTheme {
        ForeignBuildingCouponAndRoom(
            modifier = Modifier.padding(20.dp),
            voucherCouponUiData = VoucherCouponUiData(
                title = "지금 예약하면 13,592 에어텔 최대할인 쿠폰",
                highlightText = "13,592"
            ),
            lowestPriceRoomUiData = LowestPriceRoomUiData(
                label = "6월 22일(일) ~ 24일(화), 2박",
                strikePrice = "201,290",
                totalPrice = "201,290",
                isApplyCoupon = true,
                totalDays = 2,
                remainingRoomsText = "해당 월엔 남은 방이 없습니다. 다른 월을 확인해보시록 안내"
            ),
            emptyRoomText = null
        )
    }
}

/**
 * No room data and a null emptyRoomText leave the area under the divider empty.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ForeignBuildingCouponAndEmptyRoomPreview() {
    GCTheme {
        ForeignBuildingCouponAndRoom(
            modifier = Modifier.padding(20.dp),
            voucherCouponUiData = VoucherCouponUiData(
                title = "지금 예약하면 13,592 에어텔 최대할인 쿠폰",
                highlightText = "13,592"
            ),
            lowestPriceRoomUiData = null,
            emptyRoomText = null
        )
    }
}

/**
 * A null coupon removes the coupon row and divider. totalDays 1 takes the format_2 branch, and the
 * absent remainingRoomsText skips its row.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ForeignBuildingEmptyCouponAndRoomPreview() {
    GCTheme {
        ForeignBuildingCouponAndRoom(
            modifier = Modifier.padding(20.dp),
            voucherCouponUiData = null,
            lowestPriceRoomUiData = LowestPriceRoomUiData(
                label = "6월 22일(일) ~ 24일(화), 2박",
                strikePrice = "201,290",
                isApplyCoupon = true,
                totalPrice = "201,290",
                totalDays = 1
            ),
            emptyRoomText = null
        )
    }
}

/**
 * Neither coupon nor room data is passed, so only the HtmlText path runs, with a message
 * containing a br tag.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ForeignBuildingEmptyCouponAndEmptyRoomPreview() {
    GCTheme {
        ForeignBuildingCouponAndRoom(
            modifier = Modifier.padding(20.dp),
            voucherCouponUiData = null,
            lowestPriceRoomUiData = null,
            emptyRoomText = "선택하신 날짜에서 예약 가능한 방이 없습니다. 다른 월·일<br> 또는 다른 지역을 확인하시길 권해드립니다."
        )
    }
}
