/*
 * Defines the contract for a region search screen: one immutable state, the events that can change
 * it, the one-off effects it can emit, and a holder for click callbacks. Events carry replacement
 * values for the state's title, region data and recent keywords. Effects describe navigation,
 * scheme sending, finishing and network errors as data, with no behaviour of their own.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentAreaUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData
import org.apache.http.annotation.Immutable

class DomesticSearchRegionContract {
    /**
     * Every field has an empty default, so UiState() is a valid blank starting state before any
     * InitRegion event arrives.
     */
    @Immutable
    data class UiState(
        val title: String = "",
        val regionUiData: RegionUiData = RegionUiData(),
        val recentKeywords: ImmutableList<DomesticCategoryRecentAreaUiData> = persistentListOf()
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        data class InitRegion(
            val title: String = "",
            val regionUiData: RegionUiData = RegionUiData(),
        ) : UiEvent()

        /**
         * All three positions default to null, so the event can be built with only the positions
         * that are known.
         */
        data class UpdateRegionSelectedPosition(
            val parentSelectedPosition: Int? = null,
            val childParentSelectedPosition: Int? = null,
            val childSelectedPosition: Int? = null,
        ) : UiEvent()

        /**
         * Carries the whole recent-keyword list rather than a single change.
         */
        data class UpdateRecentRegionKeyword(val recentKeywords: ImmutableList<DomesticCategoryRecentAreaUiData>): UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data class SendScheme(val scheme: String) : UiEffect()

        data class OpenPLP(val categoryUiData: CategoryUiData) : UiEffect()

        data class OpenRecommendPLP(val categoryModel : CategoryModel, val schedule : Schedule) : UiEffect()

        data class OpenCSRP(
            val searchModel: CategorySearchModel,
        ) : UiEffect()

        /**
         * Finish and NetworkError carry no data, so each is a single shared object.
         */
        data object Finish : UiEffect()
        data object NetworkError : UiEffect()
    }

    /**
     * Every callback starts as null, so it must be assigned before it is called, and callers need
     * a null-safe invoke.
     */
    class OnClick {
        var onBack: (() -> Unit)? = null
        var onClickMyLocation: (() -> Unit)? = null
        /**
         * Receives the parent and child region data plus two nullable Int values.
         */
        var onClickChildRegion: ((RegionUiData.RegionParentUiData, RegionUiData.RegionChildUiData, Int?, Int?) -> Unit)? =
            null
        var onClickParentRegion: ((RegionUiData.RegionParentUiData, Int?) -> Unit)? = null

        var onClickRecentKeyword: ((DomesticCategoryRecentAreaUiData) -> Unit)? = null
        var removeRecentKeyword: ((DomesticCategoryRecentAreaUiData) -> Unit)? = null
    }
}
