/*
 * Draws an item card's discount line. It shows an optional discount-rate text in the critical
 * color, then one price chosen by the show-price type: the original price or the walk price,
 * struck through in the tertiary color. All values come from one ItemCardDiscountPriceInfoUiData,
 * and a private preview renders a sample inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * 할인율 옆에 취소선 가격을 표시한다. <br/>
 * [SHOW_WALK_PRICE]타입의 경우 walkPrice를,
 * [SHOW_STRIKE_PRICE]타입의 경우 0보다 큰 originalPrice를 표시
 * */
@Composable
fun ItemCardDiscountPriceInfo(uiData: ItemCardDiscountPriceInfoUiData){

    // Items are centered vertically because the rate and the price use different text styles
    // (Caption1Bold and Caption2Regular), and the 2dp bottom padding separates this line from what
    // follows.
    Row(
        modifier = Modifier.padding(bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The rate string is shown as given. When it is null, both the text and its 6dp gap are
        // dropped, so the price starts at the row's left edge.
        uiData.discountRate?.let {
            Text(
                text = it,
                color = contentCritical,
                style = Caption1Bold()
            )

            Spacer(modifier = Modifier.width(6.dp))
        }

        // 가격
        when(uiData.showPriceType){
            ItemCardDiscountPriceInfoUiData.ShowPriceType.SHOW_STRIKE_PRICE -> {
                // originalPrice is converted to Int and shown only when above zero. For example,
                // 120_000 passes and is formatted with formatDecimal, while null, 0 or a negative
                // value draws nothing and leaves only the rate.
                uiData.originalPrice?.let { priceInt ->
                    priceInt.toInt()
                        .takeIf { it > 0 }
                        ?.let{
                        Text(
                            text = it.formatDecimal(),
                            color = contentTertiary,
                            style = Caption2Regular().copy(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
            ItemCardDiscountPriceInfoUiData.ShowPriceType.SHOW_WALK_PRICE -> {
                // Unlike the strike branch, walkPrice is already text and gets no positivity
                // check, so any non-null string is drawn with the same strike-through style.
                uiData.walkPrice?.let {
                    Text(
                        text = it,
                        color = contentTertiary,
                        style = Caption2Regular().copy(
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
            else -> Unit // NONE
        }
    }



}

@Preview()
@Composable
private fun ItemCardDiscountPriceInfoPreview(){
    GCTheme {
        Column {

            Spacer(modifier = Modifier.height(20.dp))

            // Preview of a 50% rate beside a struck-through 120,000.
            ItemCardDiscountPriceInfo(
                ItemCardDiscountPriceInfoUiData(
                    discountRate = "50%",
                    originalPrice = 120_000,
                    walkPrice = null
                )
            )

        }
    }
}
