/*
 * Opens the sort bottom sheet for the category list. It logs Hackle and GTM events, then fetches
 * the category's sort options from the view model and keeps only titled ones as rows. It
 * preselects the stored sort and attaches SortItemClickAction to apply a pick. Nothing opens when
 * the category id or the sort list is null.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.dialog.SortComposeBottomSheetDialog
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData

internal class SortClickAction(private val fragment: CategoryListFragment) : () -> Unit {
    override fun invoke() {
        val categoryToAnalytics = CategoryInfo.getCategoryNameOrNull(fragment.args.category.categoryId)
        // Unlike the filter action, this Hackle event is sent even for an unknown category, with
        // an empty name.
        fragment.analyticsManager.onClick(HacklePLP.ClickCategorySort(categoryToAnalytics.orEmpty()))

        fragment.firebase.logEvent(
            HL_AS.HL_AS_10(
                title = fragment.categoryTitle,
                category = fragment.categoryIdString,
                sort = fragment.gtmSortTitle,
            )
        )

        // The id is only null-checked; getSort receives the whole category.
        fragment.args.category.categoryId?.let { _ ->
            fragment.viewModel.getSort(fragment.args.category)?.let {
                // Rows keep the order from getSort. For example, options [A, untitled, C] become
                // rows [A, C], and SortItemClickAction maps row 1 back to index 2 of the full
                // list.
                var sortItems =
                    it.filter { sortItemData ->
                        sortItemData.data.title != null
                    }.map { sortItemData ->
                        LottieRadioSortItemUiData(
                            title = sortItemData.data.title ?: "추천순",
                            membershipGrade = sortItemData.data.membershipGrade
                        )
                    }

                // The selected index is taken from the titled items only, matching the dialog
                // rows; an unmatched sort selects 0.
                var selectedIndex =
                    it.filter { sortItemData -> sortItemData.data.title != null }.indexOfFirst { sortItemData -> sortItemData.data.value == fragment.viewModel.filterPage.getSelectedSort(fragment.args.category.categoryId)?.value }.let { index ->
                        if (index < 0)
                            0
                        else
                            index
                    }

                val sortDialog = SortComposeBottomSheetDialog.newInstance(
                    sortItems,
                    selectedIndex
                )

                // sort 선택 열기
                fragment.firebase.logEvent(
                    HL_AS.HL_AS_13(
                        title = fragment.categoryTitle,
                        category = fragment.categoryIdString,
                        sort = fragment.gtmSortTitle,
                    )
                )

                // The handler gets this same row list, so a clicked position indexes the titles
                // actually shown.
                sortDialog.onClickSortItem = SortItemClickAction(
                    fragment,
                    sortItems,
                )
                sortDialog.show(
                    fragment.parentFragmentManager,
                    null
                )
            }
        }
    }
}
