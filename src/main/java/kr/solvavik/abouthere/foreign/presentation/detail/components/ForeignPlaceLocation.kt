/*
 * Draws the location section of a foreign place detail screen: a section header, then an optional
 * address row with a copy button, then an optional list of nearby places. ForeignPlaceLocation
 * builds the section from the two row composables below it. It passes the copy callback down to
 * ForeignPlaceAddress, which calls it with the address text when the button is tapped. Row icons
 * are loaded from URLs with Coil, using an SVG decoder. A null address or a null list leaves that
 * part out.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body1Regular
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.foreign.model.data.Address
import kr.solvavik.abouthere.foreign.model.data.AroundLocation

/**
 * One nearby-place row: a 15dp icon, then the name, then the distance text from getDistanceFormat,
 * all centered vertically.
 */
@Composable
fun ForeignPlaceAround(
    modifier: Modifier = Modifier,
    aroundLocation: AroundLocation
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The SVG decoder factory is set on each request so that SVG icon URLs can be decoded. The
        // null contentDescription marks the icon as decorative.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(aroundLocation.iconImageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(15.dp)
                .height(15.dp)
        )
        // The weight makes the name fill whatever width the icon and distance leave, and it is cut
        // to one line with an ellipsis when too long. A null name shows as empty text, but the
        // icon and distance are still drawn.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 14.dp)
                .align(Alignment.CenterVertically),
            text = aroundLocation.name ?: "",
            color = nd56,
            style = Body1Regular(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = aroundLocation.getDistanceFormat(),
            color = nd56,
            style = Body2Medium(),
        )
    }
}

/**
 * Every parameter is nullable. With all of them null, only the top spacer and the header are
 * drawn. A null onAddressCopyClick makes the copy button do nothing.
 */
@Composable
fun ForeignPlaceLocation(
    address: Address? = null,
    aroundLocations: ImmutableList<AroundLocation>? = null,
    onAddressCopyClick: ((String) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .background(backgroundPrimary)
    ) {
        Spacer(modifier = Modifier.height(spacing12))

        SectionHeaderMedium(
            titleText = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.foreign_building_place_location_title),
            titleTextColor = contentPrimary,
        )

        // The block runs only for a non-null address, and there this is the Address. It puts 4dp
        // above and below the address row.
        address?.apply {
            Spacer(modifier = Modifier.height(spacing4))
            // The nullable callback is wrapped in a lambda with a safe call, so a null callback
            // turns each copy click into a no-op.
            ForeignPlaceAddress(modifier = Modifier.padding(start = 20.dp, end = 20.dp), address = this, onAddressCopyClick = { onAddressCopyClick?.invoke(it) })
            Spacer(modifier = Modifier.height(spacing4))
        }

        // For a non-null list, each item gets a 4dp spacer plus its own 4dp top and bottom
        // padding. Three items, for example, give three spacers and then one 24dp spacer at the
        // end. An empty but non-null list still adds the 24dp spacer.
        aroundLocations?.apply {
            forEach {
                Spacer(modifier = Modifier.height(spacing4))
                ForeignPlaceAround(modifier = Modifier.padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp), aroundLocation = it)
            }
            Spacer(modifier = Modifier.height(spacing24))
        }
    }
}

@Composable
@Preview
fun ForeignPlaceLocationPreview() = GCTheme {
}

/**
 * The row is top-aligned so a multi-line address starts level with the icon and the button. The
 * 3dp icon offset and 2dp button offset line them up with the first text line.
 */
@Composable
fun ForeignPlaceAddress(
    modifier: Modifier = Modifier,
    address: Address,
    onAddressCopyClick: ((String) -> Unit)? = null,
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(address.imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 3.dp)
                .width(16.dp)
                .height(16.dp)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp, end = 10.dp)
        ) {
            // The text direction is forced to left-to-right, so the address lays out that way
            // under any locale.
            Text(
                text = address.address,
                color = contentSecondary,
                style = Body1LeadingRegular().copy(
                    textDirection = TextDirection.Ltr
                )
            )
            // When isExact is false, a caption from string resources is shown under the address.
            if (!address.isExact) {
                Text(
                    modifier = Modifier
                        .padding(top = 6.dp),
                    text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.foreign_detail_address_provide_after_reservation),
                    color = contentTertiary,
                    style = Caption1Regular().copy(
                        textDirection = TextDirection.Ltr
                    )
                )
            }
        }
        // The button passes the same address.address string shown above to the callback. This
        // composable does not copy anything itself.
        TextButton(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(id = kr.solvavik.abouthere.common.ui.R.string.foreign_detail_copy_addr),
            size = ButtonSize.Text.Medium,
            color = ButtonColor.Text.Blue,
            onClick = {
                onAddressCopyClick?.invoke(address.address)
            }
        )
    }
}
