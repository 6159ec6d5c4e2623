/*
 * Defines the state, event, effect and callback types for a building search result list, grouped
 * under one contract class. UiState holds optional scroll requests and empty-list data. The
 * ScrollToTop and ScrollToRecommendationCarousel events wrap UiState's nested classes of the same
 * names. UiEffect holds one-off actions, and OnClick bundles the list's callbacks.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

class SearchBuildingListComposeContract {

    /**
     * A null scroll field means no scroll is pending, and listEmpty may be set while
     * isShowListEmpty is false.
     */
    data class UiState(
        val scrollToTop: ScrollToTop? = null,
        val scrollToRecommendationCarousel: ScrollToRecommendationCarousel? = null,
        val isShowListEmpty: Boolean = false,
        val listEmpty: SearchSellerCardUiData.ListEmpty? = null,
    ) : IUiState {

        /**
         * This is not a data class, so equality is by identity: two new instances are unequal,
         * which lets a repeated request count as a change.
         */
        class ScrollToTop

        /**
         * Like ScrollToTop, it compares by identity, and it carries the carousel module to scroll
         * to.
         */
        class ScrollToRecommendationCarousel(
            val recommendationCarousel: SearchSellerCardUiData.RecommendationCarouselModule
        )
    }

    sealed class UiEvent : IUiEvent {

        data object ShowDialog : UiEvent()

        /**
         * isShowEmptyView defaults to false, but listEmpty has no default and must be passed, even
         * when it is null.
         */
        data class ShowEmptyView(
            val isShowEmptyView: Boolean = false,
            val listEmpty: SearchSellerCardUiData.ListEmpty?,
        ) : UiEvent()

        data class ScrollToTop(val scrollToTop: UiState.ScrollToTop) : UiEvent()

        data class ScrollToRecommendationCarousel(val scrollToRecommendationCarousel: UiState.ScrollToRecommendationCarousel) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {

        data object ShowSortDialog : UiEffect()

        /**
         * Either bound may be null, so the range can be open on one or both sides.
         */
        data class UpdateMinAndMaxPrice(
            val minPrice: Int?,
            val maxPrice: Int?,
        ) : UiEffect()

        data object CompleteCurrentPageApiCall : UiEffect()

        data object UpdateFilterAndTasteItems : UiEffect()
    }

    @Immutable
    class OnClick {
        /**
         * Every callback defaults to a no-op, so an unassigned handler ignores the click.
         */
        var sort: (() -> Unit) = {}
        var typingMistake: ((typedLang: String?) -> Unit) = {}
        var zzim: (isZzimed: Boolean, item: SearchSellerCardUiData.Place.YDS) -> Unit = { _, _ -> }
        var sellerCard: ((item: SearchSellerCardUiData.Place.YDS) -> Unit) = {}
        var carousel: ((data: CarouselUiData) -> Unit) = {}

        var banner: ((item: SearchSellerCardUiData.Banner) -> Unit) = {}
        var banners: ((item: SearchSellerCardUiData.Banners, index: Int) -> Unit) = { _, _ -> }

        var viewPager2ScrollEnabled: ((isScrollable: Boolean) -> Unit) = {}
        var onStartRecommendationCarouselAnimation: (() -> Unit) = { }          // 추천 서비스 캐러셀 애니메이션 시작
        /**
         * Receives the carousel module whose animation ended, the same type that
         * ScrollToRecommendationCarousel holds.
         */
        var onFinishRecommendationCarouselAnimation: ((SearchSellerCardUiData.RecommendationCarouselModule) -> Unit) = { }  // 추천 서비스 캐러셀 애니메이션 종료
    }
}
