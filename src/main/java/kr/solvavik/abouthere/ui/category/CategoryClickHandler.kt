/*
 * Handles a tap on the category list's top navigation by picking one of three destinations. With
 * variation141Key at Variation.A, it logs Hackle and Firebase click events and opens
 * SearchDetailActivity configured from the category's mode. Otherwise a category with isMapSearch
 * opens the map for that area, and any other category opens DomesticSearchRegionActivity. Each
 * activity launch passes the category as a largeObjectManager key and registers a result handler
 * through resultActivityDelegate.
 */
package kr.solvavik.abouthere.ui.category

import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionActivity
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.presentation.detail.DetailType
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity

// 상단 내비게이션 클릭
internal class CategoryClickHandler(private val fragment: CategoryListFragment): () -> Unit {
    override fun invoke() {
        // A null variation counts as not A and falls through to the later branches.
        if(fragment.viewModel.variation141Key.value == Variation.A) {
            // An unknown category name is logged as an empty string.
            val categoryUpperName = CategoryInfo.getCategoryNameOrNull(categoryId = fragment.navArgs.category.categoryId) ?: ""
            fragment.analyticsManager.onClick(HacklePLP.ClickTopNavigation(categoryUpperName))
            fragment.firebase.logEvent(HL_AS.HL_AS_22(category_name = fragment.categoryTitle, category_id = fragment.categoryIdString, pcnt = fragment.personCountString, ci = fragment.checkInString, co = fragment.checkOutString))
            // Without an attached context the events are still logged, but nothing opens.
            fragment.context?.let {
                // SearchDetailResultHandler gets the fragment and this context to process the
                // detail screen's result.
                SearchDetailActivity.startActivity(
                    context = it,
                    page = Page.Category,
                    detailType = when(fragment.navArgs.category.mode.uppercase()) {
                        // Mode is uppercased before matching enum names, so "area" selects
                        // DetailType.Subway, and unknown modes fall back to Area.
                        CategoryResponse.CategoryMode.MAP.name -> DetailType.Map
                        CategoryResponse.CategoryMode.AREA.name -> DetailType.Subway
                        CategoryResponse.CategoryMode.CATEGORY.name -> DetailType.Area
                        else -> DetailType.Area
                    },
                    detailStartMode = when(fragment.navArgs.category.mode.uppercase()) {
                        // Start mode uses the same mapping, so MAP gives Map for both the detail
                        // type and the start mode.
                        CategoryResponse.CategoryMode.MAP.name -> SearchDetailStartMode.Map
                        CategoryResponse.CategoryMode.AREA.name -> SearchDetailStartMode.Subway
                        CategoryResponse.CategoryMode.CATEGORY.name -> SearchDetailStartMode.AREA
                        else -> SearchDetailStartMode.AREA
                    },
                    largeObjectKeyCategory = fragment.largeObjectManager.insertOrNull(fragment.navArgs.category),
                    categoryId = fragment.navArgs.category.categoryId,
                    areaTitle = fragment.viewModel.title.value?.peekContent(),
                    schedule = fragment.viewModel.currentSchedule,
                    personCount = fragment.viewModel.currentPersonCount,
                    resultListener = fragment.resultActivityDelegate.onActivityResult(
                        SearchDetailResultHandler(fragment, it)
                    )
                )
            }

        } else if(fragment.viewModel.variation141Key.value != Variation.A && fragment.navArgs.category.isMapSearch) {
            // Reached when the variation is not A and the category is flagged for map search.
            fragment.openMapForArea(category = fragment.navArgs.category)
        } else {
            // The label falls back from CategoryInfo to CategoryConst, then to an empty string.
            DomesticSearchRegionActivity.startActivity(
                context = fragment.context,
                categoryId = fragment.navArgs.category.categoryId,
                categoryName = CategoryInfo.getLabel(id = fragment.navArgs.category.categoryId, default = CategoryConst.getCategoryLabelOrNull(id = fragment.navArgs.category.categoryId)?: ""),
                largeObjectKey = fragment.largeObjectManager.insertOrNull(category = fragment.navArgs.category),
                resultListener = fragment.resultActivityDelegate.onActivityResult(CategoryListResultHandler(fragment)),
            )
        }
    }
}
