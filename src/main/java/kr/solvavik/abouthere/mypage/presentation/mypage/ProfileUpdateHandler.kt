/*
 * Sends refreshed profile data to the UI: items of the three profile types each become their own
 * update event, others are skipped, and the page can then scroll to the top.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.lib.gclog.gcLogD

class ProfileUpdateHandler(
    private val isScrollTop: Boolean,
    private val model: MyPageViewModel
) {
    fun handle(list: List<MyPageUiData>?){
        list ?: return
        gcLogD("uiData = $list")
        // Events follow list order, so an item type that appears twice posts twice.
        list.forEach { uiModel ->
            when(uiModel){
                is MyPageModuleUiData.ProfileTitle -> {
                    model.postEvent(
                        MyPageContract.UiEvent.UpdateProfile(uiModel)
                    )
                }
                is MyPageModuleUiData.Benefit -> {
                    model.postEvent(
                        MyPageContract.UiEvent.UpdateBenefit(uiModel)
                    )
                }
                is MyPageModuleUiData.ProfileGrade -> {
                    model.postEvent(
                        MyPageContract.UiEvent.UpdateProfileGrade(uiModel)
                    )
                }
                else -> {}
            }
        }
        // Runs after all events are posted, even for an empty list; a null list returns before
        // reaching it.
        if (isScrollTop){
            model.scrollToTop()
        }
    }
}
