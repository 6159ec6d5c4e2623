/*
 * Declares the image list screen's contract as nested types: events, one state, click callbacks
 * and one effect. Each event carries a title, one image collection and list and pager types,
 * matching fields in UiState. The default-list event requires non-null types, while the other four
 * allow null, which UiState's nullable fields accept. UiState starts with a NORMAL list, a BOTTOM
 * pager and empty collections. OpenPager carries only a position, so any other pager data must
 * come from the state.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

/**
 * Works only as a namespace for the nested types and holds no state of its own, so they are
 * referenced as ImageListContract.UiState and so on.
 */
class ImageListContract {
    /**
     * Events
     */
    sealed class UiEvent : IUiEvent {
        /**
         * DEFAULT LIST
         */
        data class UpdateDefaultList(val title: String, val defaults: List<ImageItemModel.Image> = listOf(), val listType: ImageItemModel.ListType, val pagerType: ImageItemModel.PagerType) : UiEvent()
        /**
         * BLACKLIST
         */
        data class UpdateBlackList(val title: String, val blacks: Map<String, List<ImageItemModel.Image>> = mapOf(), val listType: ImageItemModel.ListType?, val pagerType: ImageItemModel.PagerType?) : UiEvent()
        /**
         * B TYPE
         */
        data class UpdateBTypeList(val title: String, val btypes: Map<String, List<ImageItemModel.Image>> = mapOf(), val listType: ImageItemModel.ListType?, val pagerType: ImageItemModel.PagerType?) : UiEvent()
        /**
         * FOREIGN
         */
        data class UpdateForeignList(val title: String, val foreigns: Map<String, List<ImageItemModel.Image>> = mapOf(), val listType: ImageItemModel.ListType?, val pagerType: ImageItemModel.PagerType?) : UiEvent()
        /**
         * NORMAL RECTANGLE
         */
        data class UpdateNormalRectangleList(val title: String, val normalRectangles: List<ImageItemModel.Image> = listOf(), val listType: ImageItemModel.ListType?, val pagerType: ImageItemModel.PagerType?) : UiEvent()
    }

    /**
     * State - Data state
     */
    data class UiState(
        val title: String = "",
        val listType: ImageItemModel.ListType? = ImageItemModel.ListType.NORMAL,
        val pagerType: ImageItemModel.PagerType? = ImageItemModel.PagerType.BOTTOM,
        val defaults: List<ImageItemModel.Image> = listOf(),
        val blacks: Map<String, List<ImageItemModel.Image>> = mapOf(),
        val btypes: Map<String, List<ImageItemModel.Image>> = mapOf(),
        val foreigns: Map<String, List<ImageItemModel.Image>> = mapOf(),
        val normalRectangles: List<ImageItemModel.Image> = listOf(),
    ) : IUiState

    /**
     * Action Event
     */
    class OnClick {
        /**
         * Starts as a no-op lambda, so calling it before a handler is assigned does nothing, and
         * the index is passed through unchecked.
         */
        var onImagePager: (index: Int) -> Unit =  {}
        /**
         * Also a mutable no-op by default, so a close does nothing until a caller replaces it.
         */
        var onClose: () -> Unit = {}
    }

    /**
     * Effect
     */
    sealed class UiEffect : IUiEffect {
        /**
         * 이미지 상세페이지 열때
         */
        data class OpenPager(val position: Int) : UiEffect()
    }
}
