/*
 * Holds three composable lambdas that each build CarouselPriceUiData samples inline and render
 * CarouselItemPrice inside a Row. One lambda places two items side by side with different prices,
 * titles and flags. The other two each render a single end-aligned item and differ only in
 * isShowSoldOut. The lambdas share no state, so each can be edited or called alone.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only data1 passes checkInOut, so the two side-by-side items also differ in whether that field is
 * set or left at its default.
 */
internal val carouselItemPriceRowPreviewContent: @Composable () -> Unit = {
        val data1 = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = false,

            originPrice = "450,000",
            price = "443,000",
            soldOut = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            title = "\ub300\uc2e4",
            checkInOut = "4\uc2dc\uac04"
        )
        val data2 = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = false,
            isNight = false,

            originPrice = "170,000",
            price = "72,000",
            soldOut = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            title = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            // data1 leaves isNight at its default, while data2 sets it to false explicitly.
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                uiData = data1
            )
            // Row measures the spacer's fixed 11dp first and then splits the remaining width
            // equally between the two weight(1f) items; with 360dp available, each item gets
            // 174.5dp.
            Spacer(Modifier.width(11.dp))
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                uiData = data2
            )
        }
}
/**
 * End-aligned price with both isShowSoldOut and isNight set, the fullest flag combination among these
 * previews.
 */
internal val carouselItemPriceEndPreviewContent: @Composable () -> Unit = {
        val data = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = true,
            isNight = true,

            originPrice = "170,000",
            price = "72,000",
            soldOut = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            title = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            // Only the end and discount lambdas pass horizontalAlignment, while the side-by-side
            // lambda leaves CarouselItemPrice's default; here the single weighted item takes the
            // whole width available to the Row.
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End,
                uiData = data
            )
        }
}
/**
 * Same data as the end preview except isShowSoldOut is false, so the two previews differ only in that
 * flag.
 */
internal val carouselItemPriceDiscountPreviewContent: @Composable () -> Unit = {
        val data = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = false,
            isNight = true,

            originPrice = "170,000",
            price = "72,000",
            soldOut = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            title = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            // This call is identical to the one in the end lambda, so any visual difference
            // between the two comes from the data alone.
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End,
                uiData = data
            )
        }
}
