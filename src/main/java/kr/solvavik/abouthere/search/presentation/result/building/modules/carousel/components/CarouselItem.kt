/*
 * Renders one fixed-width carousel card for a building search result: a rounded thumbnail with an
 * optional rating badge, a one-line title with an optional ad mark, a location line, and a price
 * area. The whole card is one click target that hands the same CarouselUiData back to the caller.
 * The price area depends on stayPriceUiData.isNight: when false, the rent and stay prices sit side
 * by side; when true, only the stay price is shown, aligned to the end.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.UUID
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.preview.DefaultPreview
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.y900
import kr.solvavik.abouthere.common.yds.model.AnyValue

/**
 * Sample card inside the theme. The key is a fresh random UUID string on each preview render, and
 * rentPriceUiData uses its default constructor. Because isNight is false, the preview shows the
 * two-column price layout.
 */
@DefaultPreview
@Composable
fun CarouselItemPreview() {
    GCTheme {
        CarouselItem(
            modifier = Modifier,
            onClick = {

            },
            uiData = CarouselUiData(
                key = AnyValue(UUID.randomUUID().toString()),
                title = "title",
                isShowTitleAD = true,
                isShowRate = true,
                rate = "4.0",
                rentPriceUiData = CarouselPriceUiData(),
                stayPriceUiData = CarouselPriceUiData(
                    price = "₩ 30,000í",
                    isNight = false
                )
            )
        )
    }
}

/**
 * The caller's modifier is applied first, then the 151.dp width and the click handler, so every
 * child below is laid out within that width.
 */
@Composable
fun CarouselItem(
    modifier: Modifier = Modifier,
    uiData: CarouselUiData,
    onClick: (CarouselUiData) -> Unit
) {

    Column(
        modifier = modifier
            .width(151.dp)
            .clickableWithoutRipple {
                // Passes the whole uiData rather than only its key, so the callback gets every
                // field the card displays.
                onClick(uiData)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 10.dp corner clip covers both the thumbnail and the rating badge, since both are
        // drawn inside this 120.dp-tall box.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(10.dp))
                .height(120.dp),
            contentAlignment = Alignment.TopStart
        ) {
            YDSImage(
                url = uiData.thumbnailImage
            )
            // The explicit comparison with true means that both null and false hide the badge.
            if (uiData.isShowRate == true) {
                // Modifier order matters here. The outer padding offsets the badge 8.dp from the
                // start and 6.dp from the bottom of the box. Clip and background then draw a
                // 4.dp-rounded pill. The inner padding spaces the star and rate inside that pill.
                // The badge is aligned BottomStart, which overrides the box's TopStart content
                // alignment.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            bottom = 6.dp,
                        )
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(y900)
                        .padding(
                            start = 3.dp,
                            end = 4.dp,
                            top = 2.dp,
                            bottom = 2.dp
                        )
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row aligns its children to the top, but this 10.dp star centres itself
                    // vertically against the rate text.
                    Image(
                        modifier = Modifier
                            .size(10.dp)
                            .align(alignment = Alignment.CenterVertically),
                        painter = painterResource(R.drawable.icn_full_star),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(contentPrimary)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    // A null rate renders as empty text, so the star still shows with no number
                    // beside it.
                    Text(
                        modifier = Modifier,
                        text = uiData.rate ?: "",
                        style = Caption2Bold(),
                        color = contentPrimary
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title whatever width the ad icon leaves. A long title is then
            // cut with an ellipsis instead of pushing the icon out of the 151.dp card.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = uiData.title ?: "",
                style = Body2Bold(),
                color = contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When shown, the ad mark takes 16.dp of the row: a 2.dp gap plus the 14.dp icon.
            if (uiData.isShowTitleAD) {
                Spacer(modifier = Modifier.width(width = 2.dp))
                Image(
                    modifier = Modifier
                        .width(width = 14.dp)
                        .padding(top = 2.dp),
                    painter = painterResource(R.drawable.icn_ad_type1),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentQuaternary)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = uiData.location ?: "",
            style = Caption1LeadingSemiBold(),
            color = contentTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The gap above the prices is 4.dp when isNight is true and 8.dp otherwise.
        Spacer(modifier = Modifier.height(if (uiData.stayPriceUiData.isNight) 4.dp else 8.dp))
        if (!uiData.stayPriceUiData.isNight) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Two equal weights with an 11.dp gap split the remaining width evenly: (151 − 11)
                // / 2 = 70.dp for each price.
                CarouselItemPrice(
                    modifier = Modifier.weight(1f),
                    uiData = uiData.rentPriceUiData
                )
                Spacer(modifier = Modifier.width(11.dp))
                CarouselItemPrice(
                    modifier = Modifier.weight(1f),
                    uiData = uiData.stayPriceUiData
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A single weighted price fills the whole row, and End alignment pushes the stay
                // price to the card's right edge.
                CarouselItemPrice(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End,
                    uiData = uiData.stayPriceUiData
                )
            }
        }
    }
}
