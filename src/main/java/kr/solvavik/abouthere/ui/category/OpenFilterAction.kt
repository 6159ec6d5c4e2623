/*
 * Starts the filter screen for the category list. It first logs a Hackle click and a GTM event,
 * then maps the category mode to a seller card path. It then launches FilterActivity with the
 * current schedule, person count, price range and filter page. The result comes back through
 * CategoryActivityResultHandler registered on resultActivityDelegate.
 */
package kr.solvavik.abouthere.ui.category

import java.util.Locale

import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.ui.filter.FilterActivity

/**
 * Opens the filter screen for the current category, logging the click first and returning the
 * chosen filters to the fragment's onFilterActivityResult.
 */
internal class OpenFilterAction(private val fragment: CategoryListFragment) : () -> Unit {
    override fun invoke() {
        // A null or unknown category id gives a null name, which skips only the Hackle event; the
        // GTM event below is still sent.
        val categoryToAnalytics = CategoryInfo.getCategoryNameOrNull(fragment.args.category.categoryId)

        categoryToAnalytics?.let {
            fragment.analyticsManager.onClick(HacklePLP.ClickCategoryFilter(it))
        }

        fragment.firebase.logEvent(
            HL_AS.HL_AS_7(
                title = fragment.categoryTitle,
                category = fragment.categoryIdString,
                filterActive = fragment.gtmFilterSummary,
                isReservation = fragment.gtmReservationActive,
            )
        )

        // The mode is upper-cased before it is matched against the enum names. For example, "area"
        // becomes "AREA" and maps to SUBWAY, while any unrecognised mode falls back to CATEGORY.
        val navName =
            when (fragment.args.category.mode.uppercase(Locale.getDefault())) {
                CategoryResponse.CategoryMode.MAP.name -> {
                    // 지도 모드일 경우 지도 위치설정으로 네비게이션
                    SellerCardPathType.MAP_SETTING
                }

                CategoryResponse.CategoryMode.AREA.name -> {
                    SellerCardPathType.SUBWAY
                }

                CategoryResponse.CategoryMode.CATEGORY.name -> {
                    SellerCardPathType.CATEGORY
                }

                else -> {
                    SellerCardPathType.CATEGORY
                }
            }
        // The filter page is passed as a largeObjectManager index rather than as the object
        // itself, mirroring how the calendar action passes the category.
        FilterActivity.startActivity(
            context = fragment.requireActivity(),
            categoryId = fragment.args.category.categoryId ?: 0,
            path = navName.path,
            page = Page.Category,
            schedule = fragment.viewModel.currentSchedule,
            filterPage = fragment.largeObjectManager.insertOrNull(fragment.viewModel.filterPage),
            lat = fragment.args.category.lat,
            lng = fragment.args.category.lon,
            areaId = if (fragment.args.category.mode.contentEquals(
                    CategoryResponse.CategoryMode.AREA.name,
                    ignoreCase = true
                )
            ) null else {
                // Reached only when the mode is not AREA, compared ignoring case. In area mode
                // areaId is sent as null, and here it may still be null if the category has no
                // area.
                fragment.args.category.area?.areaId
            },
            activityResultLauncher = fragment.resultActivityDelegate.onActivityResult(CategoryActivityResultHandler(fragment)),
            person = fragment.viewModel.currentPersonCount,
            minPrice = fragment.viewModel.minPrice,
            maxPrice = fragment.viewModel.maxPrice,
        )
    }
}
