package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two prices side by side, each given weight 1f so they split the row width equally after the
 * 11.dp gap.
 */
internal val carouselItemPriceRowPreviewContent: @Composable () -> Unit = {
        val data1 = CarouselPriceUiData(
            isOriginPrice = true,
            isGood = false,

            price = "450,000",
            beforePrice = "443,000",
            fnb = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            accommodationType = "\ub300\uc2e4",
            time = "4\uc2dc\uac04"
        )
        val data2 = CarouselPriceUiData(
            isOriginPrice = true,
            isGood = false,
            isDiscount = false,

            price = "170,000",
            beforePrice = "72,000",
            fnb = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            accommodationType = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            // data1 leaves isDiscount at its default, while data2 sets it to false explicitly.
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                data = data1
            )
            // Fixed gap between the two equal-weight columns; weights share only the width left
            // after this spacer.
            Spacer(Modifier.width(11.dp))
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                data = data2
            )
        }
}
/**
 * End-aligned price with both isGood and isDiscount set, the fullest flag combination among these
 * previews.
 */
internal val carouselItemPriceEndPreviewContent: @Composable () -> Unit = {
        val data = CarouselPriceUiData(
            isOriginPrice = true,
            isGood = true,
            isDiscount = true,

            price = "170,000",
            beforePrice = "72,000",
            fnb = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            accommodationType = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                alignment = Alignment.End,
                data = data
            )
        }
}
/**
 * Same data as the end preview except isGood is false, so the two previews differ only in that
 * flag.
 */
internal val carouselItemPriceDiscountPreviewContent: @Composable () -> Unit = {
        val data = CarouselPriceUiData(
            isOriginPrice = true,
            isGood = false,
            isDiscount = true,

            price = "170,000",
            beforePrice = "72,000",
            fnb = "\ub2e4\ub978 \ub0a0\uc9dc \ud655\uc778",
            accommodationType = "\uc219\ubc15"
        )
        Row(
            modifier = Modifier
        ){
            CarouselItemPrice(
                modifier = Modifier
                    .weight(1f),
                alignment = Alignment.End,
                data = data
            )
        }
}
