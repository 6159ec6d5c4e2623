/*
 * Renders the price block of a recommended product card, choosing its layout from the sealed place
 * type in RecommendProductPriceUiData. A BH place gets a fixed 160dp row of two equal 77x46dp
 * columns: one holds the rent label, the optional rent time and the rent price, and the other
 * holds the stay label and stay price. A NonBH place shows only its stay price, inside the
 * caller's modifier. Both paths pass a PriceInfo to PriceArea, whose isMotel flag sets the height,
 * vertical alignment and price width cap. The previews at the end run sample data through the
 * public entry point under GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.extension.buildStrikethrough
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * The caller's modifier is applied only to the outermost Row or Box. Inner columns start from a
 * fresh Modifier, so a caller can position the block but cannot resize the two BH columns.
 */
@Composable
fun RecommendProductPrice(
    modifier: Modifier = Modifier,
    uiData: RecommendProductPriceUiData
){
    // Copying the property into a local val lets the when branches smart-cast it, so BH-only
    // fields such as rentTime and rentPrice can be read without casts.
    val placeType = uiData.placeType
    when(placeType){
        //모텔
        is RecommendProductPriceUiData.PlaceType.BH -> {
            // The row is fixed at 160dp wide and holds two 77dp columns (154dp). SpaceBetween
            // pushes them to the edges, leaving a 6dp gap between them.
            Row (
                modifier = modifier.width(160.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,

            ){

                // Height budget of 46dp: the label row on top, a 4dp spacer, then a PriceArea that
                // is fixed at 30dp in motel mode.
                Column (
                    modifier = Modifier
                        .size(width = 77.dp, height = 46.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    Row (
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Text(
                            text = stringResource(id = R.string.motel_rent),
                            style = Caption3SemiBold(),
                            color = contentPrimary
                        )
                        // A null or blank rentTime drops both the 2dp spacer and the text, so the
                        // rent label stands alone.
                        placeType.rentTime?.takeIf { it.isNotBlank() }?.let {
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = it,
                                style = Caption3SemiBold(),
                                color = contentSecondary
                            )
                        }
                    }
                    // The same 4dp gap is used in the stay column, so both price areas start at
                    // the same offset as long as the two label rows have the same height.
                    Spacer(modifier = Modifier.height(height = 4.dp))

                    // isMotel = true limits the price to a 67dp maximum width. That leaves 10dp of
                    // the 77dp column for the R.string.won suffix.
                    PriceArea(
                        info = placeType.rentPrice,
                        isMotel = true
                    )
                }

                // Mirrors the rent column but has no time text, keeping the same 77x46dp size so
                // the two halves line up.
                Column (
                    modifier = Modifier
                        .size(width = 77.dp, height = 46.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    Row (
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Text(
                            text = stringResource(id = R.string.motel_stay),
                            style = Caption3SemiBold(),
                            color = contentPrimary
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 4.dp))

                    PriceArea(
                        info = placeType.stayPrice,
                        isMotel = true
                    )
                }
            }
        }

        is RecommendProductPriceUiData.PlaceType.NonBH -> {
            // Only stayPrice exists for this branch. PriceArea runs in non-motel mode, giving a
            // 46dp area and a 160dp price width cap.
            Box(modifier = modifier) {
                PriceArea(
                    info = placeType.stayPrice,
                    isMotel = false
                )
            }
        }
    }
}

/**
 * Draws one price slot from a PriceInfo. A sold-out slot shows only soldOutText. Otherwise it
 * shows an optional struck-through original price, or a 13dp placeholder, above the bold price and
 * its R.string.won suffix.
 */
@Composable
fun PriceArea(
    info: RecommendProductPriceUiData.PlaceType.PriceInfo,
    isMotel: Boolean
) {
    // Inside composed the receiver is a bare Modifier, so height is applied to a fresh chain.
    // Motel gets 30dp. Otherwise the slot is 46dp with 11dp of bottom padding, leaving 35dp for
    // content.
    val modifier = Modifier.composed {
        if(isMotel) height(height = 30.dp) else height(height = 46.dp).padding(bottom = 11.dp)
    }

    // Bottom arrangement in motel mode pins the price to the bottom of the 30dp slot. Non-motel
    // mode stacks content from the top.
    Column (
        modifier = modifier,
        verticalArrangement = if(isMotel) Arrangement.Bottom else Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ){
        //매진
        if(info.isSoldOut){
            // When isSoldOut is true, nothing else is drawn. If soldOutText is also null or blank,
            // the slot stays empty but keeps its fixed height.
            info.soldOutText?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    style = Caption2Regular(),
                    color = contentTertiary
                )
            }
        }else{
            // Text returns Unit, so the let result is non-null whenever originalPrice is
            // non-blank. The run fallback therefore fires only for a null or blank originalPrice.
            info.originalPrice?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it.buildStrikethrough(),
                    style = Caption2Regular(),
                    color = contentTertiary
                )
            }?: run{
                // The 13dp spacer stands in for the missing original-price line. This keeps the
                // main price at the same vertical place as in slots that show a struck-through
                // price.
                Spacer(modifier = Modifier.height(height = 13.dp))
            }

            // A null or blank price draws no price row at all, and the won suffix is skipped along
            // with it.
            info.price?.takeIf { it.isNotBlank() }?.let { price ->
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The width cap with Ellipsis shortens long prices before they push the won
                    // suffix out of the column. For example, "10,000,000" in motel mode is cut at
                    // 67dp.
                    Text(
                        modifier = Modifier.widthIn(
                            max = if(isMotel) 67.dp else 160.dp
                        ),
                        text = price,
                        style = Body2Bold(),
                        color = contentPrimary,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The suffix has no width cap and stays beside the price, centered vertically
                    // against the larger bold price text.
                    Text(
                        text = stringResource(id = R.string.won),
                        style = Caption2Regular(),
                        color = contentPrimary
                    )
                }

            }

        }

    }
}

/**
 * Shows the BH layout with both slots carrying an original price, a sale price and a rent time.
 */
@Preview
@Composable
fun RecommendProductPricePreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "13:00",
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = null
                    ),
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = null
                    )
                )
            )
        )
    }
}

/**
 * Uses eight-digit prices in the BH layout to exercise the 67dp width cap and ellipsis.
 */
@Preview
@Composable
fun RecommendProductLongPricePreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "13:00",
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "10,000,000",
                        soldOutText = null
                    ),
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "20,000,000",
                        soldOutText = null
                    )
                )
            )
        )
    }
}

/**
 * Shows the NonBH layout, a single stay slot with the 46dp non-motel height.
 */
@Preview
@Composable
fun RecommendProductPriceNotMotelPreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = null
                    )
                )
            )
        )
    }
}

/**
 * Gives the NonBH slot a long price so it reaches the 160dp width cap.
 */
@Preview
@Composable
fun RecommendProductPriceNotMotelLongPricePreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000,000",
                        soldOutText = null
                    )
                )
            )
        )
    }
}

/**
 * Sets soldOutText on both BH slots. PriceArea shows that text only when the PriceInfo reports
 * isSoldOut.
 */
@Preview
@Composable
fun RecommendProductPriceSoldOutPreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.BH(
                    rentTime = "13:00",
                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = "매진"
                    ),
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = "매진"
                    )
                )
            )
        )
    }
}

/**
 * Sets soldOutText on the NonBH stay slot. As above, it appears only if isSoldOut is true for that
 * PriceInfo.
 */
@Preview
@Composable
fun RecommendProductPriceSoldOutNotMotelPreview(){
    GCTheme {
        RecommendProductPrice(
            uiData = RecommendProductPriceUiData(
                placeType = RecommendProductPriceUiData.PlaceType.NonBH(
                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                        originalPrice = "50,000",
                        price = "40,000",
                        soldOutText = "매진"
                    )
                )
            )
        )
    }
}
