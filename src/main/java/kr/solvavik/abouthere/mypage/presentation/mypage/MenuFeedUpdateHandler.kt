/*
 * Posts non-null menu feed count pairs to the UI as UpdateCounts; a null list is ignored.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

class MenuFeedUpdateHandler(
    private val model: MyPageViewModel
){
    fun handle(list: List<Pair<Int, Int>>?){
        list ?: return
        model.postEvent(MyPageContract.UiEvent.UpdateCounts(list))
    }
}
