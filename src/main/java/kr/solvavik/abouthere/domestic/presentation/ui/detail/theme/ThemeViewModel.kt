/*
 * Loads one place's theme list when the view model is created and keeps it in UI state. It also
 * turns a tapped set of theme image paths into an image-pager effect. The use case result is
 * mapped with ThemeMapper and posted as an InitThemeList event, and reduceState handles that event
 * by storing the list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.domestic.domain.usecase.detail.ThemeUseCase
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.ThemeMapper

@HiltViewModel
class ThemeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeUseCase: ThemeUseCase
) : ComposeBaseViewModel<ThemeContract.UiEvent, ThemeContract.UiState, ThemeContract.UiEffect>(
    ThemeContract.UiState(),
    ComposeViewModelDelegate()
) {
    /**
     * Read from the saved-state arguments through argumentNotNull, and used as the place id for
     * every loadThemeList request.
     */
    private val placeId: Int by savedStateHandle.argumentNotNull(0)

    init {
        loadThemeList()
    }

    fun loadThemeList() {
        viewModelIn(themeUseCase.getPlaceDetailTheme(placeId)) {
            setOnSuccess { dto ->
                postEvent(ThemeContract.UiEvent.InitThemeList(with(ThemeMapper) { dto.toPresentation() }.toImmutableList()))
            }
        }
    }

    override suspend fun reduceState(
        current: ThemeContract.UiState,
        event: ThemeContract.UiEvent
    ): ThemeContract.UiState {
        return when (event) {
            is ThemeContract.UiEvent.InitThemeList -> {
                // Copies the state with the new list as its first constructor argument, so the
                // other state fields keep their current values.
                current.copy(event.themeList)
            }
        }
    }

    fun openImagePager(currentImagePage: Int, themeImages: ImmutableList<String>) {
        val imageList = mutableListOf<ImageItemModel.Image>().apply {
            // Each path gets its list index as its position, so paths a, b, c become positions 0,
            // 1, 2.
            themeImages.onEachIndexed { index, theme ->
                add(
                    ImageItemModel.Image(
                        imagePath = theme,
                        position = index
                    )
                )
            }
        }
        // currentImagePage is passed through unchanged and is not checked against the list size.
        postEffect(ThemeContract.UiEffect.OpenImagePager(
            ImageItemModel(
                position = currentImagePage,
                images = imageList
            )
        ))
    }
}
