/*
 * Defines the state, events, one-shot effects and click handlers for the motel category home
 * screen as one contract. UiState is the immutable snapshot to render. UiEvent subclasses describe
 * changes to that snapshot: the exhibit module list, the recommend place section or the selected
 * region positions. UiEffect subclasses describe navigation or actions that happen once and are
 * not kept in state. OnClick groups nullable callbacks that stay null until something assigns
 * them.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTabUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData.RegionChildUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData.RegionParentUiData
import org.apache.http.annotation.Immutable

class MotelCategoryHomeContract {

    /**
     * The defaults describe the screen before any data arrives: a fixed title, hackle "A" and an
     * empty persistent list of exhibit modules.
     */
    @Immutable
    data class UiState(
        val title: String = "모텔",
        val hackle: String = "A",
        val categoryHomeUiDataList: ImmutableList<CategoryHomeExhibitUiData> = persistentListOf(),
    ) : IUiState

    sealed class UiEvent : IUiEvent {

        /**
         * hackle is nullable here while UiState.hackle is not, so a null value cannot be copied
         * into state as it stands.
         */
        data class InitCategoryHomeUiData(
            val hackle: String?,
            val categoryHomeUiDataList: ImmutableList<CategoryHomeExhibitUiData>
        ) : UiEvent()

        /**
         * Carries a single module, unlike the whole list sent by InitCategoryHomeUiData.
         */
        data class UpdateCategoryHomeExhibitModule(
            val categoryHomeUiData: CategoryHomeExhibitUiData
        ) : UiEvent()

        data class UpdateRecommendPlaceLoading(
            val isLoading: Boolean
        ) : UiEvent()

        /**
         * Only refreshRecommendPlace has no default, so every sender must state it; tabList,
         * viewTabId and sellerCardList stay null when the event does not supply them.
         */
        data class UpdateRecommendPlace(
            val isLoading: Boolean = false,
            val refreshRecommendPlace: Boolean,
            val tabList: ImmutableList<CategoryHomeRecommendPlaceTabUiData>? = null,
            val viewTabId: String? = null,
            val sellerCardList: ImmutableList<RecommendPlaceSellerCardUiData>? = null,
        ) : UiEvent()

        data class UpdateRecommendPlaceTitle(
            val locationText: String
        ) : UiEvent()

        /**
         * All three positions default to null, so a sender can supply any subset of them.
         */
        data class UpdateRegionSelectedPosition(
            val parentSelectedPosition: Int? = null,
            val childParentSelectedPosition: Int? = null,
            val childSelectedPosition: Int? = null,
        ) : UiEvent()

    }

    sealed class UiEffect : IUiEffect {
        data class OpenSearch(
            val categoryId: Int,
            val schedule: Schedule,
            val person: Int
        ) : UiEffect()

        data class OpenSubway(
            val categoryId: Int,
            val param: Map<String, String>
        ) : UiEffect()

        /**
         * The schedule is required, while placeId and personCount may be null.
         */
        data class OpenPDP(
            val placeId: Int?,
            val schedule: Schedule,
            val personCount: Int? = null
        ) : UiEffect()

        /**
         * The coordinates are strings and may be omitted, but comebackToCategoryHome must always
         * be given.
         */
        data class OpenMap(
            val latitude: String? = null,
            val longitude: String? = null,
            val comebackToCategoryHome: Boolean
        ) : UiEffect()

        data class OpenRecommendPLP(
            val categoryModel: CategoryModel,
            val schedule: Schedule
        ) : UiEffect()

        data class SendScheme(
            val scheme: String,
        ) : UiEffect()

        /**
         * Has no payload, so a data object serves as its single instance.
         */
        data object PopBackStack : UiEffect()
    }

    /**
     * Every handler is a mutable nullable var that starts at null, so a caller must use a safe
     * call such as ?.invoke. A click does nothing until its handler is assigned.
     */
    class OnClick {
        var settingMap: (() -> Unit)? = null
        var changeLocation: (() -> Unit)? = null
        var banner: ((String) -> Unit)? = null
        var aroundMe: (() -> Unit)? = null
        var regionParent: ((RegionParentUiData, Int?) -> Unit)? = null
        var regionChild: ((RegionParentUiData, RegionChildUiData, Int?, Int?) -> Unit)? = null
        var subway: (() -> Unit)? = null
        var searchBar: (() -> Unit)? = null
        var recentSearch: ((DomesticCategoryRecentUiData, Int) -> Unit)? = null
        var recentSearchRemove: ((DomesticCategoryRecentUiData, Int) -> Unit)? = null
        var tabItem: ((CategoryHomeRecommendPlaceTabUiData, Int) -> Unit)? = null
        var recommendPlaceItem: ((RecommendPlaceSellerCardUiData, Int) -> Unit)? = null
        var backArrow: (() -> Unit)? = null
    }
}
