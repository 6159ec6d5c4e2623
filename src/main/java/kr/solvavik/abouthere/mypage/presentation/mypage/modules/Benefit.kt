/*
 * Draws a logged-in user's benefit summary as one rounded, bordered card: a row of tappable cells
 * split by thin vertical dividers. Benefit reads a MyPageModuleUiData.Benefit and picks a layout.
 * When isBiz is true it shows three cells for biz, point and coupon, each with the value under the
 * title. Otherwise it shows two cells for point and coupon, each with the value beside the title.
 * Each cell takes an equal share of the row width through weight(1f), and every tap goes to one
 * onClick callback along with the benefit and the matching BenefitType.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.badge.DotBadge
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableUnbounded
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.internal.BenefitType
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Builds a cell with the title and value on one line, centred in its weighted share of the row.
 */
@Composable
internal fun RowScope.HorizontalItem(
    title: String? = null,
    value: String? = null,
    bullet: Boolean? = null,
    onClick: () -> Unit = {}
) {
    // Returning before the Row means no weighted child is emitted for a null title, so the other
    // cells split the width among themselves.
    if(title == null) return

    // clickableUnbounded comes before padding, so the tap area covers the whole weighted cell,
    // including its 8dp horizontal padding.
    Row(
        modifier = Modifier
            .clickableUnbounded { onClick() }
            .weight(1f)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // softWrap false together with maxLines 1 keeps the title on a single line and cuts it
        // with an ellipsis when the cell is too narrow.
        Text(
            modifier = Modifier
                .wrapContentHeight(),
            text = title,
            style = Body3SemiBold(),
            color = contentTertiary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // A null, empty or whitespace-only value leaves only the title, so the badge is skipped
        // even when bullet is true.
        value
            ?.takeIf { it.isNotBlank() }
            ?.let { v ->
                Box(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Comparing bullet to true makes a null bullet hide the dot just as false
                    // does.
                    DotBadge(
                        badgePosition = Alignment.TopEnd,
                        isShowBadge = bullet == true,
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .wrapContentHeight(),
                            text = v,
                            style = Body2Bold(),
                            color = contentPrimary,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
    }
}

/**
 * Follows the same rules as HorizontalItem, but stacks the value under the title in a horizontally
 * centred Column. Only the three-cell business layout uses it, where each cell is narrower.
 */
@Composable
private fun RowScope.VerticalItem(
    title: String? = null,
    value: String? = null,
    bullet: Boolean? = null,
    onClick: () -> Unit = {}
) {
    if(title == null) return

    Column(
        modifier = Modifier
            .clickableUnbounded { onClick() }
            .weight(1f)
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            modifier = Modifier
                .wrapContentHeight(),
            text = title,
            style = Body3SemiBold(),
            color = contentTertiary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // A blank or null value again drops the badge, leaving the title alone and vertically
        // centred in the cell.
        value
            ?.takeIf { it.isNotBlank() }
            ?.let { v ->
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DotBadge(
                        badgePosition = Alignment.TopEnd,
                        isShowBadge = bullet == true,
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .wrapContentHeight(),
                            text = v,
                            style = Body2Bold(),
                            color = contentPrimary,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
    }
}

/**
 * Draws a 1dp line that fills the row height. The row's height(IntrinsicSize.Max) fixes that
 * height to the tallest cell, so the divider spans exactly the cells rather than the row's outer
 * height constraint.
 */
@Composable
private fun RowScope.BenefitDivider() {
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight(),
        color = nds92,
        thickness = 1.dp
    )
}

/**
 * Draws nothing when benefit is null or isLogin is explicitly false. A null isLogin still draws
 * the card, because only false stops it.
 */
@Composable
internal fun Benefit(
    benefit: MyPageModuleUiData.Benefit? = null,
    onClick: (MyPageModuleUiData.Benefit, BenefitType) -> Unit = {_,_-> }
) {
    if(benefit == null || benefit.isLogin == false) return

    // A null isBiz counts as false, so missing data falls back to the two-cell point and coupon
    // layout.
    val isBiz = benefit.isBiz ?: false

    // Modifier order matters here. The first padding is a margin outside the card, then clip,
    // background and border draw the 8dp rounded card, and the last 12dp vertical padding sits
    // inside the border.
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(8.dp))
            .background(nl100)
            .border(1.dp, nds92, RoundedCornerShape(8.dp))
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The business layout gives three cells with two dividers in the order biz, point, coupon.
        // The other branch gives two cells with one divider. Every title comes from a string
        // resource, so no cell is dropped and the dividers always sit between drawn cells.
        if(isBiz) {
            // Each cell's lambda captures the same benefit along with its own BenefitType, so the
            // caller can tell which cell was tapped without any state of its own.
            VerticalItem(
                title = stringResource(id = R.string.point_biz),
                value = benefit.biz,
                bullet = benefit.bizBullet,
                onClick = {
                    onClick(benefit, BenefitType.Biz)
                }
            )

            BenefitDivider()

            VerticalItem(
                title = stringResource(id = R.string.point),
                value = benefit.point,
                bullet = benefit.pointBullet,
                onClick = {
                    onClick(benefit, BenefitType.Point)
                }
            )

            BenefitDivider()

            VerticalItem(
                title = stringResource(id = R.string.coupon),
                value = benefit.coupon,
                bullet = benefit.couponBullet,
                onClick = {
                    onClick(benefit, BenefitType.Coupon)
                }
            )
        }else {
            HorizontalItem(
                title = stringResource(id = R.string.point),
                value = benefit.point,
                bullet = benefit.pointBullet,
                onClick = {
                    onClick(benefit, BenefitType.Point)
                }
            )

            BenefitDivider()

            HorizontalItem(
                title = stringResource(id = R.string.coupon),
                value = benefit.coupon,
                bullet = benefit.couponBullet,
                onClick = {
                    onClick(benefit, BenefitType.Coupon)
                }
            )
        }

    }
}

/**
 * Shows three cards stacked 20dp apart. The first is non-business with all dots, the second is
 * business with long values and all dots, and the third is business with short values and every
 * dot hidden.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
private fun BenefitPreview() {
    GCTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isBiz is false here, so the biz and bizBullet values are never drawn and only the
            // point and coupon cells appear.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    isLogin = true,
                    isBiz = false,
                    point = "1,000,000,000",
                    pointBullet = true,
                    coupon = "10,000,000",
                    couponBullet = true,
                    biz = "23,456",
                    bizBullet = true
                )
            )
            // Long values such as "1,000,000,000" in three narrow vertical cells exercise the
            // single-line ellipsis on the value text.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    isLogin = true,
                    isBiz = true,
                    point = "1,000,000,000",
                    pointBullet = true,
                    coupon = "10,000,000",
                    couponBullet = true,
                    biz = "23,456",
                    bizBullet = true
                )
            )
            // Mixes false and null bullets to show that both hide the dot. The value "0" is not
            // blank, so it is still drawn.
            Benefit(
                benefit = MyPageModuleUiData.Benefit(
                    isLogin = true,
                    isBiz = true,
                    point = "100",
                    pointBullet = false,
                    coupon = "10",
                    couponBullet = null,
                    biz = "0",
                    bizBullet = false
                )
            )
        }

    }
}
