/*
 * Holds the facility theme items a screen received in its launch extras, and exposes them as
 * LiveData once initialize is called.
 */
package kr.solvavik.abouthere.ui.building.detail.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

@HiltViewModel
class PlaceFacilityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : AppBaseViewModel() {
    private val _buildingThemes = MutableLiveData<List<PlaceDetailResponse.Item.Theme.ThemeItem>?>()
    val buildingThemes: LiveData<List<PlaceDetailResponse.Item.Theme.ThemeItem>?>
        get() = _buildingThemes

    private var extraItems = savedStateHandle.get<List<PlaceDetailResponse.Item.Theme.ThemeItem>>(PlaceFacilityActivity.EXTRA_ITEM)
    fun initialize() {
        // When saved state has no items, observers get an empty list instead of null.
        _buildingThemes.value = extraItems ?: listOf()
    }
}
