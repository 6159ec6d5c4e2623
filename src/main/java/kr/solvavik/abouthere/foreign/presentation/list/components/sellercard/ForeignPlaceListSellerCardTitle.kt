/*
 * Renders the title block of a foreign place seller card: a grade and category line, the Korean
 * and original place names, and a row with the review rating and area name. The converter at the
 * end maps a ForeignSellerCardsResponse.Item into the UI data that the composable reads. The
 * preview builds that data by hand and draws it inside GCTheme. Each piece of text is drawn only
 * when its value is present, and the separator dots depend on both of their neighbours being
 * shown.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.review.SellerCardReviewRatingView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

@Composable
fun ForeignPlaceListSellerCardTitle(
    modifier: Modifier = Modifier,
    data: ForeignPlaceListSellerCardTitleUiData? = null,
){

    // With no data the composable emits nothing at all, not even an empty column, so the caller's
    // modifier padding also disappears.
    if(data == null){
        return
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The grade is passed as the argument of a string resource rather than shown raw, and
            // a null or blank grade skips it entirely.
            if(!data.grade.isNullOrBlank()){
                Text(
                    text = stringResource(id = R.string.foreign_building_place_grage, data.grade),
                    color = contentSecondary,
                    style = Caption2SemiBold()
                )
            }
            // The dot appears only when both grade and category will be drawn, so a lone grade or
            // a lone category never trails a separator.
            if(!data.grade.isNullOrBlank() && !data.categoryNameText.isNullOrBlank()){
                Text(
                    text = " ・ ",
                    color = contentSecondary,
                    style = Caption2SemiBold()
                )
            }
            if(!data.categoryNameText.isNullOrBlank()){
                Text(
                    text = data.categoryNameText,
                    color = contentSecondary,
                    style = Caption2SemiBold()
                )
            }
        }


        // Only a null name is skipped here, unlike the blank checks above. The Korean name may
        // wrap to two lines before being cut with an ellipsis, while the original name below is
        // kept to one line.
        data.placeNameKrText?.let {
            Text(
                text = it,
                color = nd80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Title2Bold()
            )
        }


        // The forced left-to-right direction keeps the original name laid out left to right
        // whatever the surrounding layout direction is.
        data.placeNameText?.let{
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = it,
                color = nd56,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Body3Regular().copy(textDirection = TextDirection.Ltr)
            )
        }


        Row(
            modifier = Modifier.padding(top = 1.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Rating and count are handed over as they are, null included, and the rating view is
            // always placed first in the row.
            SellerCardReviewRatingView(
                rating = data.rating,
                ratingCount = data.ratingCount
            )

            // For example, ratingCount 8766 with area "난바" shows the dot, while a count of 0 or
            // null with the same area shows the area without a leading dot.
            if(data.ratingCount != null && data.ratingCount > 0 && !data.addressNameKrText.isNullOrBlank()){
                Text(
                    text = "・",
                    color = contentTertiary,
                    style = Body3Regular()
                )
            }

            // The blank test here matches the separator's, so a blank area name suppresses both
            // the dot and the text.
            data.addressNameKrText?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = contentTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Body3Regular()
                )
            }
        }
    }
}


@Preview
@Composable
fun PreviewForeignPlaceListSellerCardTitle(){
    val data = ForeignPlaceListSellerCardTitleUiData(
        grade = "4.5",
        categoryNameText = "호텔",
        placeNameText = "Maple Garden Inn",
        placeNameKrText = "[최저가보장] 메이플 가든 인",
        rating = 8.5,
        ratingCount = 8766,
        addressNameKrText = "난바"
    )

    GCTheme {
        ForeignPlaceListSellerCardTitle(data = data)
    }
}


/**
 * A null item, or missing meta, review or area, still yields a non-null UI object whose fields are
 * null. The composable then draws only the rating view.
 */
fun convertToForeignPlaceListSellerCardTitleUiData(data: ForeignSellerCardsResponse.Item? = null) : ForeignPlaceListSellerCardTitleUiData {
    return ForeignPlaceListSellerCardTitleUiData(
        // Whole-number star ratings are shown without a decimal part
        grade = data?.meta?.starRating
            ?.toDoubleOrNull()
            ?.takeIf { it > 0 }
            ?.let { star ->
                if (star % 1.0 == 0.0) star.toInt().toString() else star.toString()
            },
        categoryNameText = data?.meta?.propertyTypeName,
        placeNameText = data?.meta?.name,
        placeNameKrText = data?.meta?.nameKr,
        rating = data?.review?.rating?.toDouble(),
        ratingCount = data?.review?.reviewCount,
        addressNameKrText = data?.area?.nameKr
    )
}
