/*
 * Handles a sort choice given by its index. It logs HL_AS_14 with the fragment's gtmSortTitle,
 * read before changeSort runs, and the chosen item's title. If the sort list is loaded, it then
 * reports a ClickSorting event and calls changeSort with the index.
 */
package kr.solvavik.abouthere.ui.category

import kotlin.jvm.functions.Function1

import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.analytics.event.SortEvent
import kr.seltara.report.types.ServiceType

class SortItemSelectedHandler(
    private val fragment: CategoryBuildingListFragment
) : Function1<Int,Unit> {

    override fun invoke(p1: Int) {
        val c2 = fragment.gtmSortTitle
        // c3 is null when the sort list is unset or p1 is outside it, and HL_AS_14 is still
        // logged.
        val c3 = fragment.viewModel.sort.value?.getOrNull(p1)?.data?.title
        fragment.firebase.logEvent(
            HL_AS.HL_AS_14(
                c1 = fragment.categoryTitle,
                c1Code = fragment.categoryIdString,
                c2 = c2,
                c3 = c3
            )
        )

        fragment.viewModel.sort.value?.let {
            // When sort.value is null, no ClickSorting event is sent and the sort is not changed.
            val newFocus = it[p1]

            fragment.analyticsManager.onClick(
                SortEvent.ClickSorting(
                    label = ServiceType.YG,
                    name = newFocus.data?.title.orEmpty(),
                    data = mapOf("sort" to (newFocus.data?.title.orEmpty())),
                )
            )
            fragment.changeSort(p1)
        }
    }

}
