/*
 * Hosts a Compose map screen that shows paged places as price markers and seller cards. It reads
 * UI state and paging items from the view model and sends every click and camera event back to it
 * as plain callbacks. When the view model sends an effect, the fragment either closes its activity
 * or opens a place's detail screen. While the screen is alive, each new page snapshot is copied
 * into the view model so it can rebuild the price markers. Load analytics are sent on every
 * resume.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.hackle.HackleForeignPLP
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceList
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity

/**
 * 해외 지도 숙소 리스트
 */
@AndroidEntryPoint
internal class ForeignPlaceListMapFragment : Hilt_ForeignPlaceListMapFragment<ForeignPlaceListMapContract.UiEvent, ForeignPlaceListMapContract.UiState, ForeignPlaceListMapContract.UiEffect, ForeignPlaceListMapViewModel>(ComposeFragmentDelegate()) {

    companion object {
        /** 지도 마커 최대 개수 */
        const val MAX_MARKER_COUNT = 100

        /** 지도 배율 */
        const val ZOOM_LEVEL = 11f
    }
    override val viewModel: ForeignPlaceListMapViewModel by viewModels()

    /**
     * Maps each view model effect to one navigation action; nothing else happens here.
     */
    override fun handleEffect(effect: ForeignPlaceListMapContract.UiEffect) {
        when(effect) {
            is ForeignPlaceListMapContract.UiEffect.FinishActivity -> finishActivity()
            is ForeignPlaceListMapContract.UiEffect.OpenPlaceDetail -> openPlaceDetail(effect)
        }
    }

    @Composable
    override fun CreateContent() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Paging collection is tied to this composition, so its items only update while
        // CreateContent is composed.
        val listItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()

        AddLifecycleObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Runs in the fragment's lifecycleScope, so the collector keeps running until
                    // the fragment is destroyed, not just while it is resumed.
                    lifecycleScope.launch {
                        // snapshotFlow emits again whenever the list of loaded items changes, for
                        // example when a new page arrives.
                        snapshotFlow { listItems.itemSnapshotList }
                            .filter { it != viewModel.currentSellerCardUiDatas }
                            .collect {
                                // The snapshot is stored on the view model before the marker
                                // update runs, so that update works from the newest loaded items.
                                viewModel.currentSellerCardUiDatas = listItems.itemSnapshotList.items
                                viewModel.updatePriceMarkerUiDatasByRecentlyPlaces()
                            }
                    }
                }

                // This fires on every resume, so coming back from a detail screen sends these load
                // events again.
                Lifecycle.Event.ON_RESUME -> {
                    analyticsManager.onLoad(ForeignPlaceList.MapPlaceList)
                    analyticsManager.onLoad(HackleForeignPLP.MapLoad(viewModel.destination.value, viewModel.isApplyCoupon().value))
                    viewModel.sendGtmEvent(OL_AS.OL_AS_2())
                }

                else -> { }
            }
        }

        // Each onClick and listener entry only forwards its arguments to the matching view model
        // handler, which keeps all screen logic in the view model.
        ForeignPlaceListMapScreen(
            state = listItems,
            uiState = uiState,
            onClick = {
                topNavigationBack = {
                    viewModel.onClickTopNavigationBack()
                }
                areaReSearchChip = {
                    viewModel.onClickAreaReSearchChip()
                }
                priceMarker = { index: Int ->
                    viewModel.onClickPriceMarker(index)
                }
                sellerCard = { uiData: ForeignPlaceListMapUiData.SellerCard?, index: Int ->
                    viewModel.onClickSellerCard(uiData, index)
                }
            },
            listener = {
                cameraMove = { cameraPositionState: CameraPositionState ->
                    viewModel.onCameraMove(cameraPositionState)
                }
                cameraIdle = { cameraPositionState: CameraPositionState ->
                    viewModel.onCameraIdle(cameraPositionState)
                }
                sellerCardPageChange = { currentCardIndex: Int ->
                    viewModel.onSellerCardPageChange(currentCardIndex)
                }
            }
        )
    }

    private fun finishActivity() {
        // If the fragment is detached, activity is null and the effect is dropped.
        activity?.finish()
    }

    fun openPlaceDetail(effect: ForeignPlaceListMapContract.UiEffect.OpenPlaceDetail) {
        // If the fragment is detached there is no context and nothing opens; when uiData is null,
        // a null placeId is passed on unchanged.
        context?.let {
            ForeignBuildingActivity.startActivity(
                context = it,
                page = Page.ForeignBuilding,
                destination = viewModel.destination.value,
                placeId = effect.uiData?.placeId,
                selectedDate = viewModel.schedule.value,
                kidsInfo = viewModel.kidsInfo.value,
                destinationType = ForeignDestinationType.PLACE_ID,
            )
        }
    }
}
