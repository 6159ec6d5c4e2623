/*
 * Wires the login result state for the my-page screen: progress goes to a LoginProgressObserver,
 * errors to an error dialog, and success posts the component list, then triggers follow-up
 * refreshes on the view model.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class LoginObserveResultHandler(
    private val model: MyPageViewModel,
) : (GcResultState<List<MyPageModuleUiData>>) -> Unit {
    override fun invoke(state: GcResultState<List<MyPageModuleUiData>>) {
        state.setProgress(LoginProgressObserver(model))
        state.setOnError { entity ->
            with(model) { setErrorDialog(entity) }
        }
        state.setOnSuccess { list ->
            model.postEvent(MyPageContract.UiEvent.UpdateComponents(list))
            // The menu API is refreshed only when the list holds a MenuList component.
            val hasMenuList = list.any { m -> m is MyPageComponentUiData.MenuList }
            if (hasMenuList){
                model.updateMenuApi()
            }
            model.updateProfile(isScrollTop = true)
            model.getB2bCouponTitle()
            model.updateQuickMenuFeed()
            model.updateMenuFeed()
        }
    }
}
