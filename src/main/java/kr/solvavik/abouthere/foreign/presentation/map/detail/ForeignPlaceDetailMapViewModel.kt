/*
 * Shows one stored place on a map screen. On creation it logs a load event, reads an index from
 * the saved state, loads and decrypts the matching record off the main thread, and turns it into
 * map, title and optional toast events. Every state change goes through postEvent and reduceState,
 * which replaces one UiState field per event. Leaving the screen goes through postEffect instead.
 * The room select button's visibility comes only from the saved state and is posted once during
 * init.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailMapUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
internal class ForeignPlaceDetailMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    largeObjectManager: LargeObjectManager,
    @BaseQualifier analyticsManager: AnalyticsAction
): ComposeBaseViewModel<ForeignPlaceDetailMapContract.UiEvent, ForeignPlaceDetailMapContract.UiState, ForeignPlaceDetailMapContract.UiEffect>(ForeignPlaceDetailMapContract.UiState(), delegate = ComposeViewModelDelegate()) {

    /**
     * Read from the saved state through the argument delegate, with true passed as its argument.
     */
    private var isShowRoomSelectButton by savedStateHandle.argument<Boolean>(true)

    init {
        analyticsManager.onLoad(ForeignPlaceDetail.MapView.Load)

        // The "foreign_map_data" key holds only a Long index into the large object store, not the
        // map data itself.
        val idx = savedStateHandle.get<Long>("foreign_map_data")

        // A missing index still emits null so the map and title are reset
        flow {
            // The DAO lookup and decryption run on the IO dispatcher, so the main thread is not
            // blocked while the record loads.
            val data = if (idx == null) null else withContext(Dispatchers.IO) {
                loadMapData(largeObjectManager, idx)
            }
            emit(data)
        }.onEach {  data ->

            gcLogD("ForeignMapData", data)
            // Coordinates and exactness are passed through as nullable, so a failed load leaves
            // them all null rather than keeping stale values.
            postEvent(ForeignPlaceDetailMapContract.UiEvent.UpdateMap(ForeignPlaceDetailMapUiData.Map(
                latitude = data?.latitude,
                longitude = data?.longitude,
                isLocationExact = data?.isLocationExact
            )))

            postEvent(ForeignPlaceDetailMapContract.UiEvent.UpdateTopNavigation(ForeignPlaceDetailMapUiData.TopNavigation(
                title = data?.title
            )))

            // A toast is posted only for a loaded place whose location is not exact and that
            // carries a message resource; otherwise the toast field is left unchanged.
            if (data != null && !data.isLocationExact) {
                data.toastMessageRes?.let {
                    postEvent(ForeignPlaceDetailMapContract.UiEvent.UpdateToast(
                        ToastViewUiData(
                        stringResource(it),
                        3000
                    )
                    ))
                }
            }

        }.launchIn(viewModelScope)

        // This is posted right after the load is launched, without waiting for the record to load.
        postEvent(ForeignPlaceDetailMapContract.UiEvent.UpdateRoomSelectButton(ForeignPlaceDetailMapUiData.RoomSelectButton(isShow = isShowRoomSelectButton)))
    }

    // Reads the stored entity, decrypts it and parses the JSON into map data
    private suspend fun loadMapData(largeObjectManager: LargeObjectManager, idx: Long): ForeignMapData? {
        // A missing row returns null, which is handled the same way as a missing index.
        val entity = largeObjectManager.dao.selectByIdx(idx) ?: return null
        return try {
            // A null encrypt field, a null decrypt result or blank text each yield null.
            entity.encrypt?.fncDecrypt(largeObjectManager.key)?.let {
                try {
                    if (it.isNotBlank())
                        // The as? cast yields null if the parsed value is not ForeignMapData, so a
                        // type mismatch does not throw.
                        gson.fromJson<Any>(it, object : TypeToken<ForeignMapData>() {}.type) as? ForeignMapData
                    else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } catch (e: Exception) {
            gcLogE(e)
            null
        }
    }

    override suspend fun reduceState(
        current: ForeignPlaceDetailMapContract.UiState,
        event: ForeignPlaceDetailMapContract.UiEvent
    ): ForeignPlaceDetailMapContract.UiState {
        // Each event copies the current state with a single field replaced, so events of different
        // kinds never overwrite each other's fields.
        return when(event) {
            is ForeignPlaceDetailMapContract.UiEvent.UpdateMap -> {
                current.copy(
                    map = event.map
                )
            }
            is ForeignPlaceDetailMapContract.UiEvent.UpdateTopNavigation -> {
                current.copy(topNavigation = event.topNavigation)
            }
            is ForeignPlaceDetailMapContract.UiEvent.UpdateRoomSelectButton -> {
                current.copy(roomSelectButton = event.roomSelectButton)
            }
            is ForeignPlaceDetailMapContract.UiEvent.UpdateToast -> {
                current.copy(toast = event.toast)
            }
        }
    }

    fun clearToast() {
        // Sets the toast field back to null.
        postEvent(ForeignPlaceDetailMapContract.UiEvent.UpdateToast(null))
    }

    fun onClickTopNavigationBack() {
        // Plain back navigation finishes with no result code.
        postEffect(ForeignPlaceDetailMapContract.UiEffect.FinishActivity())
    }

    fun onClickRoomSelectButton() {
        // Differs from back navigation only by passing RESULT_CODE_MAP when finishing.
        postEffect(ForeignPlaceDetailMapContract.UiEffect.FinishActivity(AppConst.RESULT_CODE_MAP))
    }
}
