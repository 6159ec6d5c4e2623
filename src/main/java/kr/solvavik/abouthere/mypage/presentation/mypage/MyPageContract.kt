/*
 * Collects the my-page screen's state, click callbacks, incoming events and one-shot effects into
 * one contract class. UiState holds the screen data as nullable fields plus a Compose snapshot
 * list of components. UiEvent subclasses carry update payloads, and UiEffect subclasses carry
 * one-off actions such as toasts, login, dialogs and the image picker. OnClick bundles mutable
 * callback properties that start as no-ops and are filled in through the companion's onClick
 * builder.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData.Benefit

class MyPageContract {
    /**
     * components is a SnapshotStateList, so Compose observes changes to its contents without a new
     * UiState; copy() passes the same list instance on to the new state.
     */
    @Stable
    data class UiState(
        val scrollToPosition: ScrollToPosition? = null,
        val profileTitle: MyPageModuleUiData.ProfileTitle? = null,
        val benefit: Benefit? = null,
        val profileGrade: MyPageModuleUiData.ProfileGrade? = null,
        val hasProfileImage: Boolean? = null,
        val components: SnapshotStateList<MyPageUiData> = mutableStateListOf()
    ) : IUiState {
        /**
         * A plain class, not a data class, so two instances with the same index are never equal,
         * and each new instance counts as a change.
         */
        class ScrollToPosition(val index: Int? = null)
    }

    /**
     * Every handler defaults to a lambda that ignores its argument, so an unassigned handler does
     * nothing instead of failing.
     */
    class OnClick {
        var onScheme: (String?) -> Unit = { _ -> }
        var onMyPageUiData: (MyPageUiData?) -> Unit = { _ -> }
        var onProfileNickName: (MyPageModuleUiData.ProfileTitle) -> Unit = { _ -> }
        var onGrade: (MyPageModuleUiData.ProfileGrade) -> Unit = { _ -> }
        var onCoupon: (Benefit) -> Unit = { _ -> }
        var onPoint: (Benefit) -> Unit = { _ -> }
        var onBiz: (Benefit) -> Unit = { _ -> }
        var photoSelect : () -> Unit = {}
        var deleteSelect : () -> Unit = {}
        var dismiss : () -> Unit = {}
    }

    sealed class UiEvent : IUiEvent {
        data object ScrollToTop : UiEvent()
        data class UpdateCounts(val counts: List<Pair<Int, Int>>) : UiEvent()
        data class UpdateQuickMenuButton(val counts: List<Pair<Int, Int>>) : UiEvent()
        data class UpdateComponents(val components: List<MyPageUiData>) : UiEvent()
        data class UpdateProfile(val profileTitle: MyPageModuleUiData.ProfileTitle) : UiEvent()
        data class UpdateCoupon(val isBenefit: Boolean) : UiEvent()
        data class UpdatePoint(val isBenefit: Boolean) : UiEvent()
        data class UpdateBenefit(val benefit: Benefit) : UiEvent()
        data class UpdateProfileGrade(val profileGrade: MyPageModuleUiData.ProfileGrade) :
            UiEvent()

        data class UpdateNonMember(val nonMember: MyPageModuleUiData.NonMember) : UiEvent()
        data class UpdateProfileImage(val profileImage: String, val hasProfileImage: Boolean) :
            UiEvent()

        data class UpdateBusinessCouponBanner(val businessCouponBanner: MyPageModuleUiData.BusinessCouponBanner) :
            UiEvent()

        data class UpdateMenuList(val menuList: Pair<Int, Boolean>) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data class ShowToast(val message: String) : UiEffect()
        data class OpenLogin(
            val loginRequiredYn: Boolean = false,
            val doAfterLogin: (() -> Unit)? = null
        ) : UiEffect()

        data class OpenLogout(val logout: (() -> Unit)? = null) : UiEffect()
        data class SchemeAction(val url: String? = null) : UiEffect()
        data class OpenDialog(val title: String? = null, val message: String) : UiEffect()
        data object OpenImagePicker : UiEffect()
        data object DeleteImage : UiEffect()
        data class OpenEmailChangedDialog(val email: String) : UiEffect()
    }


    companion object {

        /**
         * Creates a fresh OnClick and runs the block with it as receiver, so assignments such as
         * onGrade = { ... } replace only the named defaults. Because the function is inline, the
         * block's body is inlined at the call site.
         */
        inline fun onClick(block: OnClick.() -> Unit): OnClick {
            return OnClick().apply(block)
        }
    }
}
