/*
 * Holds reusable composable bodies for the affiliate quick coupons screen. Two lazy-list item
 * bodies draw the header and the notice. Two column bodies draw the precaution title and a
 * bulleted notice list. One body renders the whole screen from a fixed state of six sample
 * coupons. Each body is built once and kept in a field of one object, so every caller that passes
 * a field hands over the same lambda instance. The item bodies need a LazyItemScope receiver and
 * the column bodies a ColumnScope receiver, so each can only be called inside a lazy list item or
 * a Column.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing2
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsContract

/**
 * A single shared instance, so every reader of a field sees the same lambda until the var is
 * reassigned.
 */
internal object `ComposableSingletons$AffiliateQuickCouponsScreenKt` {

    /**
     * The receiver is LazyItemScope, so this runs inside a lazy list item. The header takes no
     * arguments, so it does not change with the coupon list.
     */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        AffiliateQuickCouponsHeader()
    }

    /**
     * Draws the notice as its own lazy list item, with the same LazyItemScope rule as the header
     * body.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        AffiliateQuickCouponsNotice()
    }

    // Title of the precaution paragraph
    internal var `lambda-3`: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.coupon_event_precaution_title),
            modifier = Modifier.padding(bottom = spacing12),
            color = contentAdditionalPrimary,
            style = Body1Bold()
        )
    }

    // One bulleted row per coupon notice
    internal var `lambda-4`: @Composable ColumnScope.() -> Unit = {
        for (notice in ResourceContext.getStringArray(kr.solvavik.abouthere.domestic.presentation.R.array.coupon_notices)) {
            // Each notice string gets a full-width row, so consecutive notices sit spacing8 plus
            // spacing2 apart. The array is read through ResourceContext on every run of this body,
            // and an empty array draws no rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing2, bottom = spacing8)
            ) {
                // The modifier order shapes the dot. Padding comes before size, so the 11.dp top
                // and 10.dp end gaps lie outside the 3.dp box. Clip comes before background, so
                // the fill is round.
                Box(
                    modifier = Modifier
                        .padding(top = 11.dp, end = 10.dp)
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(contentAdditionalSecondary)
                )
                // Row measures the bullet first and gives this text the remaining width. A long
                // notice therefore wraps inside the text's own column, to the right of the bullet.
                Text(
                    text = notice,
                    color = contentSecondary,
                    style = Body1LeadingRegular()
                )
            }
        }
    }

    // Preview content with sample coupons
    internal var `lambda-5`: @Composable () -> Unit = {
        AffiliateQuickCouponScreen(
            uiState = AffiliateQuickCouponsContract.UiState(
                coupons = persistentListOf(
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "10,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    ),
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "5,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    ),
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "10,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    ),
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "10,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    ),
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "10,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    ),
                    AffiliateQuickCouponItemUiData(
                        discountPrice = "10,000\uc6d0",
                        description = "\uc219\ubc15 \uc608\uc57d \uc2dc \ubc14\ub85c \uc0ac\uc6a9"
                    )
                )
            )
        )
    }
}
