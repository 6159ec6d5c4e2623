/*
 * Shows paged places as price markers on a Google map, with a horizontal pager of seller cards
 * over it. Callback holders are built from the passed blocks: taps go to OnClick, while camera
 * moves, camera stops and card page changes go to OnListener through snapshotFlow effects. The
 * screen itself only scrolls the pager, and it moves the camera when uiState.map changes. Markers
 * come from uiState.priceMarkers and cards from the LazyPagingItems. A marker's index is matched
 * to the card with the same rank among cards that have both coordinates.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData
import kr.solvavik.abouthere.foreign.presentation.map.list.components.ForeignPlaceListMapPriceMarker
import kr.solvavik.abouthere.foreign.presentation.map.list.components.ForeignPlaceListMapTopNavigation
import kr.solvavik.abouthere.foreign.presentation.map.list.components.sellercard.ForeignPlaceListMapSellerCard

/**
 * The overseas place list on a map: the top navigation, the map with a price marker per place, the
 * re-search chip while the camera was moved by hand, and the places' seller cards in a pager at
 * the bottom. Tapping a marker selects it and shows its card; paging the cards selects the marker.
 */
@Composable
internal fun ForeignPlaceListMapScreen(
    state: LazyPagingItems<ForeignPlaceListMapUiData.SellerCard>,
    uiState: ForeignPlaceListMapContract.UiState,
    onClick: ForeignPlaceListMapContract.OnClick.() -> Unit,
    listener: ForeignPlaceListMapContract.OnListener.() -> Unit,
) {
    // Each holder is rebuilt only when a different block instance arrives.
    val click = remember(onClick) { ForeignPlaceListMapContract.OnClick().apply(onClick) }
    val listen = remember(listener) { ForeignPlaceListMapContract.OnListener().apply(listener) }
    // The camera starts at the default position until the uiState.map effect moves it.
    val cameraPositionState = rememberCameraPositionState()
    // The page count lambda reads itemCount, so the pager grows as paging loads more items.
    val pagerState = rememberPagerState { state.itemCount }
    // This scope is tied to the composition and runs the pager animations started by marker taps.
    val scope = rememberCoroutineScope()

    // The camera goes to the searched place once its map data has arrived.
    LaunchedEffect(uiState.map) {
        // The effect restarts for each new uiState.map value; move jumps there without animation,
        // and a null coordinate leaves the camera where it is.
        val latitude = uiState.map?.latitude
        val longitude = uiState.map?.longitude
        if (latitude != null && longitude != null) {
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ForeignPlaceListMapFragment.ZOOM_LEVEL)
            )
        }
    }

    // Keyed on the remembered camera state, so it starts once for the screen's lifetime.
    LaunchedEffect(cameraPositionState) {
        // collect never returns, so the position collector runs in a child coroutine; without
        // launch, the isMoving collector below would never start.
        launch {
            // Fires for the initial position and for every change, including moves made by code,
            // not only gestures.
            snapshotFlow { cameraPositionState.position }.collect { listen.cameraMove?.invoke(cameraPositionState) }
        }
        // drop(1) skips the initial value, and snapshotFlow emits only changes, so each stop
        // reports once. For example, false, true, false delivers only the last false.
        snapshotFlow { cameraPositionState.isMoving }
            .drop(1)
            .filter { !it }
            .collect { listen.cameraIdle?.invoke(cameraPositionState) }
    }

    LaunchedEffect(pagerState) {
        // drop(1) skips the starting page, so the listener hears only later changes; a page equal
        // to the previous one is not emitted again.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { listen.sellerCardPageChange?.invoke(it) }
    }

    // statusBarsPadding keeps the navigation bar below the system status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        ForeignPlaceListMapTopNavigation(
            uiData = uiState.topNavigation,
            onClickBack = click.topNavigationBack,
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The chip and pager are drawn after the map in the same Box, so they are layered over
            // it.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
            ) {
                // A null list draws no markers. index counts every entry, including those skipped
                // below for missing coordinates.
                uiState.priceMarkers?.forEachIndexed { index, marker ->
                    val latitude = marker.latitude
                    val longitude = marker.longitude
                    if (latitude != null && longitude != null) {
                        // The three positional values are the keys that decide when the composable
                        // content is rendered again into the marker image; a null coupon flag
                        // counts as false. The marker state key holds the index and coordinates,
                        // so a moved marker gets fresh state. Returning true from onClick consumes
                        // the tap.
                        MarkerComposable(
                            marker, marker.isSelected, marker.isApplyCoupon ?: false,
                            state = rememberMarkerState(key = "$index:$latitude:$longitude", position = LatLng(latitude, longitude)),
                            zIndex = marker.zIndex,
                            onClick = {
                                click.priceMarker?.invoke(index)
                                // Cards without coordinates have no marker, so the card's page is
                                // that of the index-th card with coordinates.
                                val page = state.itemSnapshotList.items.withIndex()
                                    .filter { it.value.placeLatitude != null && it.value.placeLongitude != null }
                                    .getOrNull(index)?.index
                                if (page != null && page < pagerState.pageCount) {
                                    // For example, with cards A (coordinates), B (none), C and D
                                    // (coordinates), marker index 2 maps to D at page 3. A page
                                    // outside the pager's count is ignored.
                                    scope.launch { pagerState.animateScrollToPage(page) }
                                }
                                true
                            },
                        ) {
                            // Drawn from the marker's own UI data.
                            ForeignPlaceListMapPriceMarker(uiData = marker)
                        }
                    }
                }
            }

            // Shown only while the state's flag is true; a null chip hides it.
            if (uiState.areaReSearchChip?.isShow == true) {
                ForeignPlaceListMapAreaReSearchChip(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 16.dp),
                    onClick = click.areaReSearchChip,
                )
            }

            // peek reads a loaded card without asking paging for more. The page key is its
            // placeId, or the index when the card or its placeId is null.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                contentPadding = PaddingValues(horizontal = 20.dp),
                pageSpacing = 10.dp,
                key = { index -> state.peek(index)?.placeId ?: index },
            ) { page ->
                val card = state[page]
                // state[page] can return null while the card loads; a click on a null card does
                // nothing.
                ForeignPlaceListMapSellerCard(
                    card = card,
                    onClick = { card?.let { click.sellerCard?.invoke(it, page) } },
                )
            }
        }
    }
}

/**
 * The pill that searches again around the moved camera: refresh icon and "search this area".
 */
@Composable
private fun ForeignPlaceListMapAreaReSearchChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The shadow is set before the clip so it stays visible outside the rounded shape. The click
    // modifier comes before the padding, so the whole pill is tappable; a null onClick makes a tap
    // do nothing.
    Row(
        modifier = modifier
            .height(40.dp)
            .shadow(2.dp, RoundedCornerShape(28.dp))
            .clip(RoundedCornerShape(28.dp))
            .background(nl100)
            .clickableWithoutRipple { onClick?.invoke() }
            .padding(start = 12.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is tinted with the same contentPrimary as the text.
        Image(
            painter = painterResource(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_refresh),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = contentPrimary),
        )
        // The 4 dp start padding is the gap after the 16 dp icon.
        Text(
            text = stringResource(R.string.foreign_place_list_map_area_research),
            modifier = Modifier.padding(start = 4.dp),
            style = Body3Bold(),
            color = contentPrimary,
        )
    }
}
