/*
 * Forwards the pairs from a successful quick-menu feed update to the view model as a button-update
 * event.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kotlin.Pair

internal class QuickMenuFeedUpdateSuccessHandler(
    private val model: MyPageViewModel
) : suspend (List<Pair<Int, Int>>?) -> Unit {
    override suspend fun invoke(list: List<Pair<Int, Int>>?) {
        // A null list posts nothing, but an empty list is still posted.
        list ?: return
        model.postEvent(
            MyPageContract.UiEvent.UpdateQuickMenuButton(
                list
            )
        )
    }
}
