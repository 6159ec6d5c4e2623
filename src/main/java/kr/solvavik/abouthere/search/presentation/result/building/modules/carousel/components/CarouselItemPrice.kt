/*
 * Renders the price block of a search-result carousel item from one CarouselPriceUiData. A single
 * column stacks an optional title and check-in row, then either a sold-out label or an optional
 * struck-through original price above the current price row. The isNight flag hides the title row,
 * picks the sold-out spacing and style, and appends continuousText after the unit. Three previews
 * render it at a fixed 82.dp width with different data.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun CarouselItemPrice(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    uiData: CarouselPriceUiData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Night items skip the title row and its trailing 2.dp gap, so their content starts
        // directly at the sold-out or price area.
        if (!uiData.isNight) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = uiData.title ?: "",
                    color = contentPrimary,
                    style = Caption3SemiBold()
                )
                Spacer(modifier = Modifier.width(2.dp))
                // A null, empty or whitespace-only checkInOut adds no text, but the 2.dp spacer
                // before it still renders.
                if (uiData.checkInOut.isNullOrBlank().not()) {
                    Text(
                        text = uiData.checkInOut ?: "",
                        color = contentSecondary,
                        style = Caption3SemiBold()
                    )
                }

            }
            Spacer(modifier = Modifier.height(2.dp))
        }

        if (uiData.isShowSoldOut) {
            // The gap above the sold-out label is 14.dp for night items and 16.dp otherwise,
            // matching the larger Body3SemiBold style used at night.
            Spacer(modifier = Modifier.height(if (uiData.isNight) 14.dp else 16.dp))
            Text(
                text = uiData.soldOut ?: "",
                color = contentTertiary,
                style = if (uiData.isNight) {
                    Body3SemiBold()
                } else {
                    Caption1SemiBold()
                }
            )
            Spacer(modifier = Modifier.height(2.dp))
        } else {
            // Without an original price, a fixed 15.dp gap replaces both the 2.dp gap and the
            // struck-through line above the price row.
            if (uiData.isShowOriginPrice) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = uiData.originPrice ?: "",
                    color = contentTertiary,
                    textDecoration = TextDecoration.LineThrough,
                    style = Caption2Regular()
                )
            } else {
                Spacer(modifier = Modifier.height(15.dp))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the price shrink to the width left over by the unit and
                // continuous text, so a long value ends in an ellipsis instead of pushing them
                // out. Because fill is false, a short price keeps its natural width. The fixed
                // 17.dp height holds it to a single line.
                Text(
                    modifier = Modifier
                        .height(17.dp)
                        .weight(1f, false),
                    text = uiData.price ?: "",
                    color = contentPrimary,
                    overflow = TextOverflow.Ellipsis,
                    style = Body2Bold()
                )
                // The unit is its own Text, so it keeps a smaller style and is never cut off along
                // with the number.
                Text(
                    text = "원",
                    color = contentPrimary,
                    style = Caption1Bold()
                )
                // The continuous-stay text follows the unit only for night items and shares the
                // row with the shrinkable price.
                if (uiData.isNight) {
                    Text(
                        text = uiData.continuousText ?: "",
                        color = contentPrimary,
                        style = Caption2Regular()
                    )
                }
            }
        }
    }
}

/**
 * Blank title and checkInOut with isNight false show the title row holding only an empty title and
 * its spacer.
 */
@Preview
@Composable
fun CarouselPricePreview() {
    GCTheme {
        CarouselItemPrice(
            modifier = Modifier.width(82.dp),
            uiData = CarouselPriceUiData(
                title = "",
                checkInOut = "",
                originPrice = "15,000",
                price = "13,500",
                soldOut = "",
                isNight = false,
                continuousText = "",
            )
        )
    }
}

@Preview
@Composable
fun CarouselPricePreview_2() {
    GCTheme {
        CarouselItemPrice(
            modifier = Modifier.width(82.dp),
            uiData = CarouselPriceUiData(
                title = "대실",
                checkInOut = "(20.00~12.00)",
                originPrice = "15,000",
                price = "13,500",
                soldOut = "",
                isNight = false,
                continuousText = "",
            )
        )
    }
}

@Preview
@Composable
fun CarouselPricePreview_3() {
    GCTheme {
        // With isNight true and a long price at 82.dp wide, this preview shows the title row
        // hidden and the price shrinking beside the unit.
        CarouselItemPrice(
            modifier = Modifier.width(82.dp),
            uiData = CarouselPriceUiData(
                title = "숙박",
                checkInOut = "(첵아웃~12.00)",
                originPrice = "15,000",
                price = "122,500,000",
                soldOut = "",
                isNight = true,
                continuousText = "",
            )
        )
    }
}
