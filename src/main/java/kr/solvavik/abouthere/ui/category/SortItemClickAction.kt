package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData

/**
 * Handles a tap in the sort sheet; position indexes the titled sort items shown there.
 */
internal class SortItemClickAction(
    private val fragment: CategoryListFragment,
    private val sortItems: List<LottieRadioSortItemUiData>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // sort 항목 선택
        fragment.firebase.logEvent(
            HL_AS.HL_AS_14(
                title = fragment.categoryTitle,
                category = fragment.categoryIdString,
                sort = fragment.gtmSortTitle,
                sortAft = sortItems.getOrNull(position)?.title,
            )
        )

        // 숙소 리스트에 정렬 결과 바로 반영; the sheet lists titled items only, so the row is mapped
        // back to its index in the full sort list.
        val sorts = fragment.viewModel.getSort(fragment.args.category)
        fragment.buildingListFragment?.changeSort(sorts?.indices?.filter { sorts[it].data.title != null }?.getOrNull(position) ?: position)
        // toolbarB의 정렬 표시 데이터 업데이트
        fragment.binding.toolbarB.updateSort(
            sort = sortItems.getOrNull(position)?.title ?: ""
        )
        // The bullet marks a non-default sort, so it is shown for every position except the first.
        fragment.binding.toolbarB.updateSortBullet(
            position != 0
        )
    }
}
