/*
 * Declares the contract types for a category search result view: a holder of click callbacks, the
 * events that can be sent in, the immutable state to render, and the effects to emit. UiEvent,
 * UiState and UiEffect implement the base IUiEvent, IUiState and IUiEffect markers, so they can be
 * used wherever those types are expected.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.compose.runtime.Stable
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty

class CategorySearchResultContract {

    @Stable
    class OnClick {
        /**
         * The nullable callbacks start as null and do nothing until assigned, so callers must
         * invoke them with a null-safe call.
         */
        var onClickMembershipActive: ((Boolean) -> Unit)? = null
        var onClickReservationActive: ((Boolean) -> Unit)? = null
        var onClickFilter: (() -> Unit)? = null
        var onClickSort: (() -> Unit)? = null
        var onBack: (() -> Unit)? = null
        var onClickTitle : (() -> Unit)? = null
        var onClickDatePerson : (() -> Unit)? = null
        var onClickMap : (() -> Unit)? = null
        var onClickBanner : ((SellerCardsResponse.Item.Banner) -> Unit)? = null

        /**
         * The non-null callbacks below default to empty lambdas, so they can be invoked directly
         * even when nobody has assigned them.
         */
        var onClickGroupSort: () -> Unit = {}
        var onClickMistakeWord: () -> Unit = {}
        var onClickBanners: (SellerCardUiData.Banners, Int) -> Unit = { _, _ -> }
        var onClickCard: (CategorySearchResultUiData.PlaceYDS) -> Unit = { }
        var onClickLike: (Boolean, CategorySearchResultUiData.PlaceYDS)->Unit = {_, _ ->}
    }

    sealed class UiEvent : IUiEvent{
        /**
         * Only title, date and person are required; each filter and sort flag defaults to false
         * when it is omitted.
         */
        data class Init(val title: String, val date: String, val person: String, val isCheckedReserved: Boolean = false, val isMembershipDiscountActive: Boolean = false,  val isSelectedFilter: Boolean = false,  val isChangeSorted: Boolean = false): UiEvent()

        data object DoneFloatingAnimation : UiEvent()
        /**
         * Carries a UiState.ScrollToTop instance rather than a Boolean, so each request can be
         * told apart from the previous one.
         */
        data class ScrollToTop(val scrollToTop: UiState.ScrollToTop) : UiEvent()

        data class UpdateFilter(
            val isCheckedReserved: Boolean = false,
            val isMembershipDiscountActive: Boolean = false,
            val isSelectedFilter: Boolean = false,
        ) : UiEvent()

        data class UpdateMemberShip(
            val membershipGrade: MembershipGrade? = null,
        ) : UiEvent()

        data class UpdateSortFilter(
            val isChangeSorted: Boolean = false,
        ) : UiEvent()

        data class ShowEmpty(val empty: ListEmpty?) : UiEvent()
    }

    /**
     * Every field has a default (empty strings, false flags, null objects), so UiState() gives a
     * complete initial state.
     */
    data class UiState(
        val activatedFloatingAnimation: Boolean = false,
        val title: String = "",
        val date: String = "",
        val person: String = "",
        val membershipGrade: MembershipGrade? = null,
        val isCheckedReserved: Boolean = false,
        val membershipFilterChecked: Boolean = false,
        val isSelectedFilter: Boolean = false,
        val isChangeSorted: Boolean = false,
        val scrollToTop: ScrollToTop? = null,
        val empty: ListEmpty? = null,
    ) : IUiState {
        /**
         * This is a plain class with no equals override, so two instances are never equal.
         * Replacing scrollToTop with a fresh instance therefore always changes the data-class
         * state, even when a request repeats.
         */
        class ScrollToTop
    }

    sealed class UiEffect : IUiEffect{
        data object ShowFilterActivity : UiEffect()
        data object ShowSortDialog : UiEffect()
        data object ShowMapActivity : UiEffect()
        /**
         * The message may be null.
         */
        data class ShowErrorDialog(val message : String? = null) : UiEffect()
        data object RefreshList : UiEffect()


    }
}
