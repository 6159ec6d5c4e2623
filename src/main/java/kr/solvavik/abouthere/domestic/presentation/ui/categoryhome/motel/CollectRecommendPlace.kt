/*
 * Loads recommended places for the motel category home and turns each result into UI events on the
 * view model. A null tabId marks the first load, and only then is the tab list mapped. Loading
 * results forward their flag. Successes become seller cards and the shown tab. Errors send a crash
 * report with the request inputs, then post an update without data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.presentation.mapper.exhibit.CategoryHomeExhibitMapper
import kr.solvavik.abouthere.domestic.presentation.mapper.exhibit.RecommendPlaceMapper
import kr.solvavik.abouthere.domestic.presentation.model.exception.MotelCategoryHomeRecommendPlaceApiException

internal suspend fun MotelCategoryHomeViewModel.collectRecommendPlace(
    tabId: String?,
    refreshRecommendPlace: Boolean,
    landingUrl: String?,
    latitude: String?,
    longitude: String?,
    useUserLocation: Boolean
) {
    val isFirst = tabId == null
    if (!isFirst) {
        // Only a tab switch posts this early loading update, which marks the requested tab before
        // any result arrives.
        postEvent(
            MotelCategoryHomeContract.UiEvent.UpdateRecommendPlace(
                isLoading = true,
                refreshRecommendPlace = refreshRecommendPlace,
                viewTabId = tabId
            )
        )
    }

    // Null landingUrl, latitude and longitude are sent as empty strings, and collectLatest cancels
    // handling of an older result when a newer one arrives.
    domesticExhibitUseCase.getRecommendPlace(
        landingUrl = landingUrl.orEmpty(),
        tabId = tabId,
        isFirst = isFirst,
        latitude = latitude.orEmpty(),
        longitude = longitude.orEmpty(),
        useUserLocation = useUserLocation
    ).collectLatest { result ->
        when (result) {
            is GCResult.Loading -> {
                sendEvent(
                    MotelCategoryHomeContract.UiEvent.UpdateRecommendPlaceLoading(
                        isLoading = result.value
                    )
                )
            }
            is GCResult.Success -> {
                // The mapping runs in its own viewModelScope coroutine, so a newer result
                // cancelling the collect block does not cancel an event already being built.
                viewModelScope.launch {
                    val data = result.data

                    // 서버가 내려준 viewTabId가 비어있지 않으면 그 값으로 교체
                    val newTapId = data.viewTabId.ifBlank { tabId }
                    // Tab switches send tabList = null, which keeps the tabs from the first load.
                    // If the server's viewTabId is blank on the first load, newTapId stays null.
                    val tabInfo = if (isFirst) {
                        RecommendPlaceMapper.toPresentation(data.tabInfoList)
                    } else {
                        null
                    }

                    sendEvent(
                        MotelCategoryHomeContract.UiEvent.UpdateRecommendPlace(
                            refreshRecommendPlace = refreshRecommendPlace,
                            tabList = tabInfo,
                            viewTabId = newTapId,
                            sellerCardList = CategoryHomeExhibitMapper.toPresentation(
                                dto = data
                            )
                        )
                    )
                }
            }
            is GCResult.Error -> {
                crashlytics.sendCrashReport(
                    MotelCategoryHomeRecommendPlaceApiException(
                        message = buildString {
                            // The raw nullable inputs are logged here, so a missing latitude
                            // appears as "null" rather than as the empty string that was sent.
                            append(result.error.originalException.message)
                            append("\ntabId: $tabId")
                            append(", isFirst: $isFirst")
                            append(", latitude: $latitude")
                            append(", longitude: $longitude")
                            append(", useUserLocation: $useUserLocation")
                        }
                    )
                )
                // Without isLoading, the error clears the spinner and keeps the
                // requested tab selected.
                postEvent(
                    MotelCategoryHomeContract.UiEvent.UpdateRecommendPlace(
                        refreshRecommendPlace = refreshRecommendPlace,
                        viewTabId = tabId
                    )
                )
            }
        }
    }
}
