/*
 * Draws a place's map block as one full-width column: a 2:1 box with the remote thumbnail cropped
 * to fill it and a fixed pin drawable over its centre, then the address text below. The whole
 * column is a single tap target that passes uiData.mapData to onClick, whose default does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * The place's map module: the map thumbnail with the pin at its centre, and the address below.
 * A tap anywhere hands the place's map data on.
 */
@Composable
fun Map(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.Map,
    onClick: (MapData) -> Unit = {},
) {
    // The click modifier is on the outer column, after the background, so the thumbnail, pin and
    // address all lead to the same callback with the same mapData.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .clickableInterval { onClick(uiData.mapData) }
    ) {
        // With fillMaxWidth, aspectRatio(2f) makes the height half the width, e.g. 360dp wide
        // gives 180dp tall; Alignment.Center places the pin at the box's middle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            contentAlignment = Alignment.Center
        ) {
            // Crop scales the thumbnail to cover the whole box and clips the overflow, so the box
            // keeps its 2:1 shape whatever size the image comes in.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = uiData.thumbnailUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Later children of a Box draw on top, so the pin overlays the thumbnail at its own
            // intrinsic size; both images have no content description and the address text carries
            // the meaning.
            Image(
                painter = painterResource(id = R.drawable.image_map_pdp_pin),
                contentDescription = null
            )
        }
        // Asymmetric padding: 24dp at the sides, 16dp above, 20dp below the address.
        Text(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 20.dp),
            text = uiData.address,
            color = contentPrimary,
            style = Body2LeadingRegular()
        )
    }
}
