/*
 * Renders a room's price breakdown in Jetpack Compose as a title followed by one block per price
 * entry. Each entry's text type picks its layout: detail entries show a label with an optional
 * amount and then indented sub-rows, result entries show a single bolder label and amount row, and
 * any other type draws nothing. Every amount is shown by appending 원 to the entry's priceCurrency
 * string as given, with no formatting here. The preview wraps an empty theme block.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.Body1Medium
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData.RoomPriceInfoDetail
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData.RoomPriceInfoDetail.PriceInfoTextType

/**
 * The caller's modifier applies only to the outer column, which always fills the width; all inner
 * rows use fresh modifiers, so outside padding or sizing affects the whole list but not the
 * spacing between rows.
 */
@Composable
fun RoomDetailPriceInfoList(
    modifier: Modifier = Modifier,
    priceInfoTitle: String,
    priceInfoList: ImmutableList<RoomPriceInfoDetail>
){
    Column(
        modifier =
            modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ){
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = priceInfoTitle,
            color = contentPrimary,
            style = Title2Bold(),
        )

        // Entries are drawn in list order with no separators; an empty list still shows the title
        // with its 12dp vertical padding.
        priceInfoList.forEach { detail ->
            when(detail.textType){
                // A detail entry is a column holding one main row plus zero or more sub-rows, so
                // its sub-rows stay grouped directly under its label.
                PriceInfoTextType.PRICE_DETAIL_INFO -> {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = detail.infoTitle,
                                color = nd40,
                                style = Body1Medium(),
                            )

                            // A blank priceCurrency hides the amount entirely, so the label stands
                            // alone at the start of a SpaceBetween row instead of showing a bare
                            // 원.
                            if (detail.priceCurrency.isNotBlank()) {
                                Text(
                                    text = "${detail.priceCurrency}원",
                                    color = nd40,
                                    style = Body1Medium(),
                                )
                            }
                        }

                        // A null additionalText skips the sub-rows, and an empty list does the
                        // same; each item adds one row with 4dp above and 12dp below.
                        detail.additionalText?.forEach { text ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp, bottom = 12.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {

                                // weight(1f) gives the icon and title all the width left after the
                                // amount and its spacer, so a long title is cut to one line with
                                // an ellipsis instead of pushing the amount off the row.
                                Row(
                                    modifier = Modifier.weight(1f),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The downward icon is decorative, so it has no content
                                    // description, and it is tinted with nd40 to match the sub-row
                                    // text color.
                                    Image(
                                        painter = painterResource(R.drawable.icn_downward),
                                        contentDescription = null,
                                        modifier = Modifier.size(14.dp),
                                        colorFilter = ColorFilter.tint(nd40),
                                    )

                                    Spacer(
                                        modifier = Modifier.width(3.dp)
                                    )

                                    Text(
                                        text = text.title,
                                        color = nd40,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = Body3Regular(),
                                    )
                                }
                                // The 20dp spacer is added only together with the amount, which
                                // keeps a fixed gap between a truncated title and the price; with
                                // no amount, the title's weighted row takes the full width.
                                if (text.priceCurrency.isNotBlank()) {
                                    Spacer(
                                        modifier = Modifier.width(20.dp)
                                    )
                                    Text(
                                        text = "${text.priceCurrency}원",
                                        color = nd40,
                                        style = Body3Regular(),
                                    )
                                }
                            }
                        }

                    }
                }
                // A result row uses contentPrimary and a semibold style to stand out from the
                // detail rows above it.
                PriceInfoTextType.PRICE_RESULT_INFO -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 11.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = detail.infoTitle,
                            color = contentPrimary,
                            style = Body1SemiBold(),
                        )

                        // Unlike the detail rows, this amount is not checked for blank, so an
                        // empty priceCurrency renders 원 by itself.
                        Text(
                            text = "${detail.priceCurrency}원",
                            color = contentPrimary,
                            style = Body1SemiBold(),
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
/**
 * The theme body is empty, so this preview shows only the background and none of the list.
 */
@Preview(showBackground = true)
@Composable
fun RoomDetailPriceListPreview(
){
    GCTheme {

    }
}
