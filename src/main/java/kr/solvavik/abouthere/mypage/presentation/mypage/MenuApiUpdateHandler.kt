/*
 * Posts a non-null menu API result to the UI as UpdateMenuList; null results are dropped.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

class MenuApiUpdateHandler(
    private val model: MyPageViewModel
) {
    fun handle(pair: Pair<Int, Boolean>?){
        pair ?: return
        model.postEvent(
            MyPageContract.UiEvent.UpdateMenuList(pair)
        )
    }
}
