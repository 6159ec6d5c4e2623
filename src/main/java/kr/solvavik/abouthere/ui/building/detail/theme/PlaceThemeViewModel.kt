/*
 * Fetches the theme list for one place and publishes it as LiveData for PlaceThemeActivity. The
 * place id comes from the intent extra through SavedStateHandle, and loadTheme sends the request
 * through the repository.
 */
package kr.solvavik.abouthere.ui.building.detail.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.response.ThemeData
import kr.solvavik.abouthere.model.external.response.ThemeResponse

@HiltViewModel
class PlaceThemeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: V5Repository
) : AppBaseViewModel() {

    /**
     * A missing or null extra gives 0, and the request is still sent with place id 0.
     */
    private var placeId: Int = savedStateHandle[PlaceThemeActivity.EXTRA_PLACE_ID] ?: 0

    private val themeListData = MutableLiveData<List<ThemeData>>()
    val themeList: LiveData<List<ThemeData>> = themeListData

    fun initialize() {
        loadTheme()
    }

    fun loadTheme() {
        // On success, a null items field is published as an empty list, so observers never receive
        // null from this path.
        viewModelIn(repository.getProductDetailTheme(placeId)) {
            setOnSuccess { response: ThemeResponse ->
                themeListData.value = response.items ?: emptyList()
            }
        }
    }
}
