/*
 * Decides whether recent areas are visible from the view model's category, then pushes an update
 * event.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

internal class RecentAreaUpdater(private val model: SearchDetailViewModel) {

    suspend operator fun invoke(items: List<RecentAreaModel>) {
        // A null category shows the section; only HOMEANDVILLA hides it.
        val isShowRecentArea = model.categoryId.let{
            it == null || it != CategoryConst.HOMEANDVILLA.categoryId
        }
        // The list also needs a category other than CAMPING and at least one item; for example,
        // CAMPING with items shows the section but not the list.
        val isShowRecentAreaList = isShowRecentArea && model.categoryId.let{
            (it == null || it != CategoryConst.CAMPING.categoryId)
        } && items.isNotEmpty()

        model.sendEvent(
            SearchDetailContract.UiEvent.UpdateRecentAreas(
                isShowRecentArea,
                isShowRecentAreaList,
                items.filter { it.userLog?.oversea == null }
            )
        )
    }
}
