/*
 * Renders the price block of a seller card as a stateless composable inside a fixed 70dp column.
 * The first row is a header with the title and check-in/out text. Below it sits a 32dp box holding
 * either an optional original price above the discounted price and currency unit, or a sold-out
 * message in place of both. Every visible part is chosen by the boolean flags, so the string
 * arguments only appear when their flag allows it. The preview stacks three rows of two cards to
 * show the flag combinations side by side.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.extension.buildStrikethrough
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * 세부 서비스 홈 판매자 카드 가격들
 *
 * @param isShowRoomType 객실타입 보여줄지
 * @param title 대실/숙박
 * @param checkInOut 1:00~5:00
 * @param isShowSoldOut 현재 대실/숙박 선판매중/매진 보여줄지
 * @param soldOut 매진
 * @param disCountPrice 할인가격
 * @param isShowOriginPrice 대실/숙박의 원가격 보여줄지
 * @param isOriginPrickMiddleLine 원가격의 중간 라인 보여줄지
 * @param originPrice 대실/숙박의 원가격
 */
@Composable
internal fun CategoryHomeSellerCardPrice(
    isShowRoomType: Boolean = false,
    title: String = "",
    checkInOut: String = "",
    isShowSoldOut: Boolean = false,
    soldOut: String = "",
    disCountPrice: String = "",
    isShowOriginPrice: Boolean = false,
    isOriginPrickMiddleLine: Boolean = false,
    originPrice: String = ""
) {
    // The width is fixed at 70dp, so long prices or titles are cut off with an ellipsis instead of
    // widening the card.
    Column(
        modifier = Modifier.width(70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When isShowRoomType is false, both header texts get empty strings rather than being
            // left out of the composition, so the header row is still laid out above the price
            // box.
            Text(
                text = if (isShowRoomType) title else "",
                color = contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption3SemiBold()
            )
            Text(
                modifier = Modifier.padding(
                    start = 2.dp
                ),
                text = if (isShowRoomType) checkInOut else "",
                color = contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption3SemiBold()
            )
        }
        // The fixed 32dp height gives the priced and sold-out variants the same block height, so
        // cards placed side by side keep their rows aligned.
        Box(
            modifier = Modifier
                .padding(
                    top = 2.dp,
                )
                .height(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // When isShowSoldOut is true, this whole branch is skipped, so disCountPrice,
            // originPrice and both original-price flags have no effect.
            if (isShowSoldOut.not()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The strikethrough only applies when isShowOriginPrice is also true,
                    // because this value is used only in that case.
                    val txt = if (isOriginPrickMiddleLine) originPrice.buildStrikethrough()
                    else AnnotatedString(originPrice)
                    // A hidden original price becomes an empty AnnotatedString rather than a
                    // missing Text, so its line is still laid out above the discounted price.
                    Text(
                        text = if (isShowOriginPrice) {
                            txt
                        } else {
                            AnnotatedString("")
                        },
                        color = contentTertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Caption2Regular()
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weight(1f, fill = false), the number takes only the width it needs
                        // but can shrink. A price too long for 70dp then ellipsizes while the
                        // currency unit after it stays visible.
                        Text(
                            modifier = Modifier.weight(1f, fill = false),
                            text = disCountPrice,
                            color = contentPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Body2Bold()
                        )
                        // The unit is added only for a non-blank price. For example, "1,000" shows
                        // the number followed by the won string, while "" or "  " shows nothing
                        // after it.
                        if (disCountPrice.isNotBlank()) {
                            Text(
                                modifier = Modifier.padding(
                                    top = 1.dp
                                ),
                                text = stringResource(id = R.string.won),
                                color = contentPrimary,
                                style = Caption1Bold()
                            )
                        }
                    }
                }
            } else {
                // The message is pinned to the bottom-left of the 32dp box with a 2dp gap, not to
                // the top where the price column starts.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            bottom = 2.dp
                        ),
                    text = soldOut,
                    color = contentTertiary,
                    style = Caption1SemiBold()
                )
            }
        }
    }
}

/** Previews */
@Preview(showBackground = true, showSystemUi = true)
@Composable
internal fun CategoryHomeSellerCardPricePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 1. 대실+원가(취소선)가격 표현 2. 숙박으로만 표현
            CategoryHomeSellerCardPrice(
                isShowRoomType = true,
                title = "대실",
                checkInOut = "NN시간",
                isShowSoldOut = false,
                soldOut = "",
                disCountPrice = "1,000,000",
                isShowOriginPrice = true,
                isOriginPrickMiddleLine = true,
                originPrice = "2,000,000"
            )
            // isShowSoldOut takes its default of false and the original price is turned off, so
            // only the title, the "1,000" price and the unit appear. The empty checkInOut still
            // keeps its 2dp start padding.
            CategoryHomeSellerCardPrice(
                isShowRoomType = true,
                title = "숙박",
                checkInOut = "",
                soldOut = "",
                disCountPrice = "1,000",
                isShowOriginPrice = false,
                isOriginPrickMiddleLine = false,
                originPrice = "2,000"
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both sold-out cards leave isShowOriginPrice at false. The prices they pass are
            // ignored anyway, because the sold-out branch replaces the price column.
            CategoryHomeSellerCardPrice(
                isShowRoomType = true,
                title = "대실",
                checkInOut = "NN시간",
                isShowSoldOut = true,
                soldOut = "다른 날짜 확인",
                disCountPrice = "1,000,000",
                originPrice = "2,000,000"
            )
            CategoryHomeSellerCardPrice(
                isShowRoomType = true,
                title = "숙박",
                checkInOut = "",
                isShowSoldOut = true,
                soldOut = "다른 날짜 확인",
                disCountPrice = "1,000",
                originPrice = "2,000"
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every flag takes its default here. The header texts render empty, no original-price
            // text is shown, and only "1,000,000" with the unit is visible.
            CategoryHomeSellerCardPrice(
                title = "",
                checkInOut = "",
                soldOut = "",
                disCountPrice = "1,000,000",
                originPrice = ""
            )
            // Although title and soldOut are given, isShowRoomType and isShowSoldOut default to
            // false. Neither string is drawn, so this card shows the same layout as its neighbour
            // with "1,000".
            CategoryHomeSellerCardPrice(
                title = "숙박",
                checkInOut = "",
                soldOut = "다른 날짜 확인",
                disCountPrice = "1,000",
                originPrice = ""
            )
        }
    }
}
