/*
 * Builds one clickable seller card for the category home screen. A Column stacks three parts with
 * fixed gaps: the image area with an optional review rate, then the title and location, then two
 * price blocks side by side. The rent and stay blocks are filled from two separate price objects
 * in uiData. Taps go to the optional onClick, and the preview draws the card from fake data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.clickableInterval

@Composable
fun CategoryHomeSellerCard(uiData: CategoryHomeSellerCardUiData, onClick: (() -> Unit)? = null) {

    // The interaction source is remembered so the same instance is kept across recompositions.
    // Because the callback is called with a safe call, passing no onClick leaves the card tappable
    // but a tap does nothing.
    Column(
        modifier = Modifier.clickableInterval(
            interactionSource = remember { MutableInteractionSource() }
        ) { onClick?.invoke() }
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start
    ) {

        CategoryHomeSellerCardImageArea(
            url = uiData.thumbnailImageUrl,
            imageRatio = uiData.imageRatio,
            isShowReviewRate = uiData.isShowReviewRate,
            reviewRate = uiData.reviewRate
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        CategoryHomeSellerCardTitle(
            title = uiData.title,
            location = uiData.location
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The left block reads every field from rentPrice and the right block from stayPrice.
            // Both use the same nine parameters, so a new price field must be passed in both
            // calls. The Row starts at the left edge, and an 11 dp spacer separates the two
            // blocks.
            CategoryHomeSellerCardPrice(
                isShowRoomType = uiData.rentPrice.isShowRoomType,
                title = uiData.rentPrice.title,
                checkInOut = uiData.rentPrice.checkInOut,
                isShowSoldOut = uiData.rentPrice.isShowSoldOut,
                soldOut = uiData.rentPrice.soldOut,
                disCountPrice = uiData.rentPrice.disCountPrice,
                isShowOriginPrice = uiData.rentPrice.isShowOriginPrice,
                isOriginPrickMiddleLine = uiData.rentPrice.isOriginPrickMiddleLine,
                originPrice = uiData.rentPrice.originPrice
            )

            Spacer(
                modifier = Modifier.width(width = 11.dp)
            )

            CategoryHomeSellerCardPrice(
                isShowRoomType = uiData.stayPrice.isShowRoomType,
                title = uiData.stayPrice.title,
                checkInOut = uiData.stayPrice.checkInOut,
                isShowSoldOut = uiData.stayPrice.isShowSoldOut,
                soldOut = uiData.stayPrice.soldOut,
                disCountPrice = uiData.stayPrice.disCountPrice,
                isShowOriginPrice = uiData.stayPrice.isShowOriginPrice,
                isOriginPrickMiddleLine = uiData.stayPrice.isOriginPrickMiddleLine,
                originPrice = uiData.stayPrice.originPrice
            )

        }
        // This 12 dp gap sits inside the Column, so it adds space below the prices and is also
        // part of the tappable area.
        Spacer(modifier = Modifier.height(12.dp))
    }

}


@Preview(showBackground = true)
@Composable
fun CategoryHomeSellerCardPreview() {

    // No onClick is passed here, so tapping the preview card does nothing.
    CategoryHomeSellerCard(uiData = fakeCategoryHomeSellerCardUiData)

}
