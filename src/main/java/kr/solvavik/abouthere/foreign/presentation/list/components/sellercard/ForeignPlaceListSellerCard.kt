/*
 * Renders one seller entry of the foreign place list as a rounded, shadowed card that stacks an
 * image, a title block and a price block. Nothing is drawn when no card data is passed. Each
 * section receives its own slice of the card's uiData, which may be null. The image's wish toggle
 * is forwarded to the caller together with the card's response item, so the caller owns the wished
 * state.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.radius16
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

@Composable
fun ForeignPlaceListSellerCard(
    modifier: Modifier = Modifier,
    placeListUiData: ForeignPlaceListUiData.SellerCard? = null,
    onClickCard: (() -> Unit)? = null,
    onClickZzim: ((isWished: Boolean?, cardItem: ForeignSellerCardsResponse.Item?) -> Unit)? = null,
) {
    // The early return leaves the composition empty rather than showing a placeholder.
    placeListUiData ?: return

    // The caller's modifier is applied first. Horizontal padding comes before the shadow, so the
    // 2dp shadow and the radius16 clip sit inside the 10dp inset. Clip comes before background, so
    // the fill follows the rounded corners.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .shadow(2.dp, shape = RoundedCornerShape(radius16))
                .clip(RoundedCornerShape(radius16))
                .background(backgroundPrimary)
                .run {
                    // The click modifier is added only when a handler exists. With a null handler
                    // the chain is returned unchanged and the card takes no taps.
                    if (onClickCard != null) clickableWithoutRipple {
                        onClickCard()
                    }
                    else this
                }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside this block `this` is the nullable uiData, so each child gets null data when
        // uiData is null.
        with(placeListUiData.uiData) {
            ForeignPlaceListSellerCardImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.5f),
                data = this?.imageUiData
            ) {
                // The flag the image passes in is forwarded with the card's response item. A null
                // onClickZzim turns the toggle into a no-op.
                onClickZzim?.invoke(it, placeListUiData.uiData?.data)
            }

            ForeignPlaceListSellerCardTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 20.dp, top = 14.dp),
                data = this?.titleUiData
            )

            // Only the price block carries bottom padding, which leaves 20dp of space at the foot
            // of the card.
            ForeignPlaceListSellerCardPrice(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, top = 16.dp, bottom = 20.dp),
                data = this?.priceUiData
            )
        }
    }
}



@Composable
private fun PreviewForeignPlaceListSellerCard() {
    // Sample data with two image paths and a wished state.
    val placeListUiData = ForeignPlaceListUiData.SellerCard(
        key = AnyValue(""),
        uiData = ForeignPlaceListSellerCardUiData(
            imageUiData = ForeignPlaceListSellerCardImageUiData(
                imageUrls = persistentListOf("1.jpg", "2.jpg"),
                isZzim = true
            ),
            titleUiData = ForeignPlaceListSellerCardTitleUiData(
                grade = "4.5",
                categoryNameText = "호텔",
                placeNameText = "Maple Stay Central",
                placeNameKrText = "[최저가보장] 메이플 스테이 센트럴",
                rating = 8.5,
                ratingCount = 8766,
                addressNameKrText = "난바",
            ),
            priceUiData = ForeignPlaceListSellerCardPriceUiData(
                couponTagStyle = TagStyle.Medium(TagColor.Red, imageRes = R.drawable.icn_yds_map_activity),
                couponTagTextWhenCouponApply = "쿠폰 적용 시 5,000원 할인",
                discountedPriceText = "300,000",
                stayDate = 2,
            )
        )
    )

    GCTheme {
        // Both callbacks stay null here, so this card is not clickable and the wish toggle does
        // nothing.
        ForeignPlaceListSellerCard(
            placeListUiData = placeListUiData
        )
    }
}
