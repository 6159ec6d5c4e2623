/*
 * Draws the title block at the top of a foreign place detail screen. It stacks an optional grade
 * label, two name rows taken from meta, and a rating row that appears only when the review count
 * is positive. Every parameter defaults to null, so the composable still renders with nothing
 * passed in. A null meta gives empty name text instead of removing those rows. A click on the
 * rating row is forwarded to onReviewClick with the argument 0, and the preview at the end
 * supplies sample Meta and Review values.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.solvavik.abouthere.common.ui_compose.custom.review.PdpAtfReviewRatingView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.ntm64
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse

/**
 * Composable functions use PascalCase names, which the function naming inspection would otherwise
 * flag.
 */
@Suppress("FunctionName")
@Composable
fun ForeignPlaceTitle(
    meta: ForeignPlaceDetailResponse.Meta? = null,
    review: ForeignPlaceDetailResponse.Review? = null,
    onReviewClick: ((Int) -> Unit)? = null
) {
    // The Box gets a plain Modifier and holds only the Column, so it adds no sizing or background
    // of its own.
    Box(
        modifier = Modifier
    ) {
        /* ================================================================
         타이틀 정보
         ================================================================ */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = backgroundPrimary)
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null meta, or a null result from getPropertyGradeType, falls back to an empty
            // string, which hides the label below.
            val propertyGradeType = meta?.getPropertyGradeType() ?: ""
            // isNotBlank also hides a label that contains only whitespace.
            if (propertyGradeType.isNotBlank()) {
                /* ======== 1. 서브 카테고리 명 ======== */
                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = propertyGradeType,
                    color = ntm64,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = GCTheme.typography.font_brand.copy(
                        fontSize = 11.sp
                    )
                )
            }
            // This gap is added even when the label is hidden, so the top padding above the name
            // is 24.dp plus spacing4 in both cases.
            Spacer(modifier = Modifier.height(spacing4))

            // 2. 상품 제목 (한글)
            Text(
                modifier = Modifier.wrapContentHeight(),
                text = meta?.nameKr ?: "",
                color = nd80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
                style = Display3Bold()
            )

            // The two name rows are always composed, and a null meta gives them empty text.
            Spacer(modifier = Modifier.height(spacing4))

            // 3. 서브 타이틀 (영문)
            Text(
                modifier = Modifier.wrapContentHeight(),
                text = meta?.name ?: "",
                color = contentTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Body1Medium()
            )

            // This gap is always present, so a place without reviews ends the column just below
            // it.
            Spacer(modifier = Modifier.height(spacing8))

            // 리뷰 (리뷰가 있을 때만 표시)
            val reviewCntOriginal = review?.reviewCount?.takeIf { it > 0 }
            // takeIf turns a zero or negative count into null, so a reviewCount of 0 hides the
            // whole rating block while 103 shows it.
            if (reviewCntOriginal != null) {
                // The extra 4.dp is added to the spacing8 gap only when the rating row is shown.
                Spacer(Modifier.height(4.dp))


                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Note the mapping: ratingCount receives review.reviewCount and reviewCount
                    // receives review.serviceReviewCount. When onReviewClick is null, a click does
                    // nothing.
                    PdpAtfReviewRatingView(
                        rating = review?.rating,
                        ratingCount = review?.reviewCount,
                        reviewCount = review?.serviceReviewCount,
                        onClick = { onReviewClick?.invoke(0) },
                    )
                }


                // The bottom spacing is added only in the review branch.
                Spacer(modifier = Modifier.height(spacing12))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ForeignPlaceTitlePreview(

    ){
    // The Meta and Review values are passed positionally, so reordering either constructor's
    // parameters would shift the sample values into different fields.
    ForeignPlaceTitle(
        meta = ForeignPlaceDetailResponse.Meta(
            "HOTEL",
            "호텔",
            "THE BLOSSOM HIBIYA",
            "더 블로섬 히비야",
            "4.0",
            "",
            ""
        ),
        review = ForeignPlaceDetailResponse.Review(8.0,103,62),
        onReviewClick = {}
    )
}
