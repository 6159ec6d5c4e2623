/*
 * Renders the title block of a map seller card. It stacks three things in a full-width column
 * aligned top and start: a rating row, an optional one-line category label, and a one-line place
 * name. A null title data value draws nothing. The preview function sends sample title data
 * through the same composable inside GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.review.SellerCardReviewRatingView
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

/**
 * 지도 숙소 Card Title
 */
@Composable
fun ForeignPlaceListMapSellerCardTitle(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Title? = null
) {
    // Returning early emits no layout at all, so the passed modifier is never applied and the card
    // reserves no space for the title.
    if(uiData == null) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SellerCardReviewRatingView(
            rating = uiData.rating,
            ratingCount = uiData.ratingCount,
            ratingIconSize = 12.dp,
            ratingTextStyle = Caption1Bold(),
            ratingCountTextStyle = Caption2Regular(),
        )

        // The category is read once into a local so the null check covers the Text call. The label
        // is added only when a category is present, so no 1 dp top gap appears without one.
        val categoryName = uiData.categoryName
        if(categoryName != null) {
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = categoryName,
                style = Caption2SemiBold(),
                color = contentQuaternary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The Korean name is preferred, then placeName, then an empty string. For example, if
        // placeNameKr is null and placeName is "Sample Stay", it shows "Sample Stay". Long names
        // are cut to one line with an ellipsis.
        Text(
            text = uiData.placeNameKr ?: uiData.placeName ?: "",
            style = Body3Bold(),
            color = contentPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun PreviewForeignPlaceListMapSellerCardTitle() {
    // Every field is filled, so the preview shows the category label and takes the Korean-name
    // branch.
    val previewUiData = ForeignPlaceListMapUiData.SellerCard.Title(
        categoryName = "호텔",
        placeName = "Sample Stay",
        placeNameKr = "[최저가보장] 샘플 스테이",
        rating = 8.5,
        ratingCount = 8766,
    )

    GCTheme {
        ForeignPlaceListMapSellerCardTitle(
            uiData = previewUiData
        )
    }
}
