/*
 * Builds the state of an image list screen from an ImageItemModel and a Page read out of
 * SavedStateHandle. At construction, the model's list type selects one of five update events. That
 * event either groups the images into a map or passes them on as a flat list, and reduceState
 * copies its payload into an immutable UiState. getGTM builds analytics tag codes whose parameters
 * come from the same saved model. openPager sends a one-off effect instead of changing state, so
 * after init posts its single event the list content changes only through reduceState.
 */
package kr.solvavik.abouthere.base.ui.image.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.ListType
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.PagerType
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.core.base.model.internal.Page

@HiltViewModel
class ImageListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ComposeBaseViewModel<ImageListContract.UiEvent, ImageListContract.UiState, ImageListContract.UiEffect>(
    initialState = ImageListContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {

    /**
     * Null when the key is absent; every use below then falls back to an empty title, an empty
     * image list, ListType.NORMAL and PagerType.BOTTOM.
     */
    val imageItemModel: ImageItemModel? = savedStateHandle.get<ImageItemModel>("extra_image_item")
    val page: Page? = savedStateHandle.get<Page>("extra_image_page")

    init {

        // A missing model yields an empty list, so exactly one event is still posted and the
        // default branch receives an empty list.
        val images = imageItemModel?.images ?: emptyList()

        // A null model resolves to NORMAL and lands in the else branch, as does any list type not
        // named here.
        when (imageItemModel?.listType ?: ListType.NORMAL) {

            ListType.BTYPE -> {
                // groupBy keeps keys in first-seen order: images titled A, B, A become {A=[1st,
                // 3rd], B=[2nd]}, one section per title.
                postEvent(
                    ImageListContract.UiEvent.UpdateBTypeList(
                        title = imageItemModel?.title ?: "",
                        btypes = images.groupBy { it.title },
                        listType = imageItemModel?.listType ?: ListType.NORMAL,
                        pagerType = imageItemModel?.pagerType ?: PagerType.BOTTOM
                    )
                )
            }

            ListType.BLACK -> {
                postEvent(
                    ImageListContract.UiEvent.UpdateBlackList(
                        title = imageItemModel?.title ?: "",
                        blacks = images.groupBy { it.title },
                        listType = imageItemModel?.listType ?: ListType.NORMAL,
                        pagerType = imageItemModel?.pagerType ?: PagerType.BOTTOM
                    )
                )
            }

            ListType.FOREIGN -> {
                // Grouping is by groupTitle rather than title, and orEmpty puts every image
                // without a group title into one shared group.
                postEvent(
                    ImageListContract.UiEvent.UpdateForeignList(
                        title = imageItemModel?.title ?: "",
                        foreigns = images.groupBy { it.groupTitle.orEmpty() },
                        listType = imageItemModel?.listType ?: ListType.NORMAL,
                        pagerType = imageItemModel?.pagerType ?: PagerType.BOTTOM
                    )
                )
            }

            ListType.NORMAL_RECTANGLE -> {
                // Passed as a flat list without grouping, like the default branch, but stored in
                // its own state field.
                postEvent(
                    ImageListContract.UiEvent.UpdateNormalRectangleList(
                        title = imageItemModel?.title ?: "",
                        normalRectangles = images,
                        listType = imageItemModel?.listType ?: ListType.NORMAL,
                        pagerType = imageItemModel?.pagerType ?: PagerType.BOTTOM
                    )
                )
            }

            else -> {
                postEvent(
                    ImageListContract.UiEvent.UpdateDefaultList(
                        title = imageItemModel?.title ?: "",
                        defaults = images,
                        listType = imageItemModel?.listType ?: ListType.NORMAL,
                        pagerType = imageItemModel?.pagerType ?: PagerType.BOTTOM
                    )
                )
            }
        }
    }

    /**
     * Returns an anonymous TagCode whose action depends on the trigger: the four listed triggers
     * map to view and back actions, and any other trigger is reported as a click.
     */
    fun getGTM(code: TagTrigger): TagCode {
        return object : TagCode(code) {
            override fun tag(): TagActionType {
                return when(code) {
                    TagTrigger.VD_SI_28 -> TagActionType.VIEW_VIEW_VD
                    TagTrigger.VD_SI_29 -> TagActionType.VIEW_API_VD
                    TagTrigger.VD_SI_30 -> TagActionType.BACK_DEVICE_VD
                    TagTrigger.VD_SI_31 -> TagActionType.BACK_APP_VD
                    else -> TagActionType.CLICK_VD
                }
            }

            /**
             * Reads imageItemModel on each call, so the parameters reflect the saved model rather
             * than anything held in UiState.
             */
            override fun params(): Bundle {
                return tagBundle(
                    TagProperty.SPACE_TITLE.column to (imageItemModel?.title),
                    TagProperty.SPACE_PARENT_ID.column to imageItemModel?.uid.toString(),
                    TagProperty.SPACE_PARENT_TEXT.column to imageItemModel?.name
                )
            }
        }
    }

    /**
     * Each branch overwrites title, listType and pagerType plus only the one collection its event
     * carries; the other collections keep their previous values. Because this when is used as an
     * expression and has no else, it must cover every UiEvent subtype, so adding a subtype fails
     * to compile until a branch is added here.
     */
    override suspend fun reduceState(current: ImageListContract.UiState, event: ImageListContract.UiEvent): ImageListContract.UiState {

        return when (event) {
            is ImageListContract.UiEvent.UpdateBTypeList -> {
                current.copy(
                    title = event.title,
                    btypes = event.btypes,
                    listType = event.listType,
                    pagerType = event.pagerType
                )
            }

            is ImageListContract.UiEvent.UpdateForeignList -> {
                current.copy(
                    title = event.title,
                    foreigns = event.foreigns,
                    listType = event.listType,
                    pagerType = event.pagerType
                )
            }

            is ImageListContract.UiEvent.UpdateBlackList -> {
                current.copy(
                    title = event.title,
                    blacks = event.blacks,
                    listType = event.listType,
                    pagerType = event.pagerType
                )
            }

            is ImageListContract.UiEvent.UpdateDefaultList -> {
                current.copy(
                    title = event.title,
                    defaults = event.defaults,
                    listType = event.listType,
                    pagerType = event.pagerType
                )
            }

            is ImageListContract.UiEvent.UpdateNormalRectangleList -> {
                current.copy(
                    title = event.title,
                    normalRectangles = event.normalRectangles,
                    listType = event.listType,
                    pagerType = event.pagerType
                )
            }
        }
    }

    /**
     * Sends a one-off effect carrying the tapped position; UiState is not changed.
     */
    fun openPager(position: Int) {

        postEffect(ImageListContract.UiEffect.OpenPager(position = position))
    }
}
