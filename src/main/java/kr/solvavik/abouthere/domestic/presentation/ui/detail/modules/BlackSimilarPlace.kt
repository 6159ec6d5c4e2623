/*
 * Renders a detail-screen section made of a header above a horizontal pager of place cards. Each
 * card shows a 5:4 image with a symbol overlaid, then grade, title, address with rating, and a
 * price block. BlackSimilarPlace sizes the pager from uiData.items and gives each item to
 * BlackSimilarPlaceItem, which sends that same item back through onClickPlace when tapped. Grade,
 * Title, Address and Rating each emit nothing for a null or blank string, so a card drops those
 * rows instead of showing empty ones. The only state held here is the pager state.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing28
import kr.solvavik.abouthere.common.yds.foundation.y900
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Suppress("FunctionName")
@Composable
fun BlackSimilarPlace(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.BlackSimilarPlace,
    onClickPlace: (data: BlackSimilarPlaceItemUiData) -> Unit,
) {
    // pageCount is a lambda, so the pager reads the current items size rather than a snapshot
    // taken at creation. An empty list gives zero pages and the section shows only its header.
    val pagerState = rememberPagerState (
        pageCount = { uiData.items.size },
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(top = spacing16, bottom = spacing28),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderMedium(
            titleText = uiData.title,
        )

        // The 20dp horizontal content padding lets the neighbouring pages show at the edges, and
        // pages are 12dp apart.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 12.dp
        ) { page ->
            uiData.items.getOrNull(page)?.let {
                // The lookup above uses getOrNull, so a page index past the end of items leaves
                // that page blank instead of throwing.
                BlackSimilarPlaceItem(
                    uiData = it,
                    onClickPlace = onClickPlace
                )
            }
        }
    }
}

@Suppress("FunctionName")
@Composable
fun BlackSimilarPlaceItem(
    modifier: Modifier = Modifier,
    uiData: BlackSimilarPlaceItemUiData,
    onClickPlace: (data: BlackSimilarPlaceItemUiData) -> Unit,
) {
    // The whole row is the click target, and the callback receives the exact uiData this card was
    // built from.
    Row(
        modifier = modifier
            .fillMaxWidth().background(color = backgroundPrimary)
            .clickableInterval {
                onClickPlace(uiData)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is a fixed 112dp wide, and the text column after its 12dp start padding takes
        // the remaining width.
        BlackSimilarPlaceImage(imageUrl = uiData.imageUrl)
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Grade(grade = uiData.grade)
            Title(title = uiData.title)

            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 4dp spacer is emitted even when Address or Rating renders nothing, so a lone
                // rating still starts 4dp in.
                Address(address = uiData.address)
                Spacer(modifier = Modifier.width(4.dp))
                Rating(rating = uiData.rating)
            }

            // Price fills the column width and aligns its rows to the end, so prices sit at the
            // card's right edge.
            Price(soldOut = uiData.soldOut, originPrice = uiData.originPrice, salePrice = uiData.salePrice)
        }
    }
}

@Composable
fun Address(address: String?) {
    // takeIf with isNotBlank makes null, "" and whitespace-only input all render nothing.
    address?.takeIf { it.isNotBlank() }?.let {
        Text(
            text = it,
            color = contentSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Caption2Regular(),
        )
    }
}

@Suppress("FunctionName", "MagicNumber")
@Composable
fun BlackSimilarPlaceImage(
    modifier: Modifier = Modifier,
    imageUrl: String?
) {
    // The clip applies to both children, so the image and the overlaid symbol share the 8dp
    // rounded corners. BottomEnd places the symbol over the image's bottom-right corner.
    Box(
        modifier = modifier
            .width(112.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.BottomEnd
    ) {
        YDSImage(
            url = imageUrl,
            imageRatio = YDSImageRatio.RATIO_5_4,
        )

        // size comes before padding, so the padding cuts into the 24dp box. That leaves 24 − 8 =
        // 16dp for the icon, drawn 8dp in from the image's right and bottom edges.
        Image(
            painter = painterResource(id = R.drawable.icn_yds_black_symbol),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp, bottom = 8.dp),
        )
    }
}

@Suppress("FunctionName")
@Preview
@Composable
fun BlackSimilarPlacePreview() {
    GCTheme {
        // The preview uses the default constructor values of PlaceDetailUiData.BlackSimilarPlace,
        // and its click callback does nothing.
        BlackSimilarPlace(
            uiData = PlaceDetailUiData.BlackSimilarPlace(),
            onClickPlace = {
            },
        )
    }
}

@Composable
fun Grade(grade: String?) {
    // Grade takes the full width and is cut to one ellipsised line, following the same
    // null-or-blank rule as the other text rows.
    grade?.takeIf { it.isNotBlank() }?.let {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = it,
            color = contentAdditionalSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body3Bold(),
        )
    }
}

@Composable
fun Price(
    soldOut: String?,
    originPrice: String?,
    salePrice: String,
) {
    // Both Text rows are always emitted, and the first may hold an empty string. For example,
    // soldOut "Sold out" gives an empty struck line over "Sold out" in tertiary colour. soldOut
    // null with originPrice null gives an empty struck line over salePrice in primary colour.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Struck-through original price, left empty when a sold-out text is shown
        Text(
            text = if (soldOut.isNullOrBlank()) originPrice ?: "" else "",
            color = contentTertiary,
            style = Body3Regular()
                .copy(textDecoration = TextDecoration.LineThrough),
        )

        // Shows the sold-out text instead of the sale price whenever soldOut is non-blank. Like the
        // colour switch below, it uses isNullOrBlank, so a blank soldOut falls back to salePrice
        // in primary colour.
        Text(
            text = if (soldOut.isNullOrBlank()) salePrice else soldOut,
            color = if(soldOut.isNullOrBlank()) contentPrimary else contentTertiary,
            style = Title1Bold(),
        )
    }
}

@Suppress("FunctionName")
@Composable
fun Rating(rating: String?) {
    // The star icon and the text are dropped together when rating is null or blank, so no bare
    // star is ever shown. The star is 12dp and tinted y900.
    rating?.takeIf { it.isNotBlank() }?.let {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.icn_yds_full_star),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(color = y900),
            )

            Text(
                text = it,
                color = contentSecondary,
                maxLines = 1,
                style = Caption2Regular(),
            )
        }
    }
}

@Composable
fun Title(title: String?) {
    // Title gets the same treatment as Grade: full width, one ellipsised line, and omitted when
    // null or blank.
    title?.takeIf { it.isNotBlank() }?.let {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = it,
            color = contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Title1Bold(),
        )
    }
}
