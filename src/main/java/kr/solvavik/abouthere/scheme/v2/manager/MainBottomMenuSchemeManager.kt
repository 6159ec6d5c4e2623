/*
 * Routes an incoming scheme action to the right bottom tab and destination of the main screen, and
 * records category clicks for analytics. The caller hands in the tab fragments and a tabSchemeMove
 * callback, and processMainActivitySchemeAction picks a private helper by the runtime type of the
 * Navigator.Extras parameter. Each helper decides which tab index and which NavDirections to send
 * back through the callback. Some helpers also reset or drive a nav fragment directly before or
 * after that callback, so the order of these calls matters. The class keeps no state of its own
 * apart from the injected AnalyticsManager, which the two track methods share.
 */
package kr.solvavik.abouthere.scheme.v2.manager

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.braze.BrazeHome
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.extension.toIntOrNull
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.ActivitySchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirLineSchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirTourSchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.AreaCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CategorySchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CategorySearchResultListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.HomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.HomeTicketCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.NearbyDefaultNavigateActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.NearbySearchListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.OverseasAccommodationSchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchMapListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceSchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.TabMoveSchemeNavigateActionDetail
import kr.solvavik.abouthere.base.ui.base.BaseNavFragment
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragment
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragmentDirections
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragmentDirections
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragmentDirections
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeFragmentDirections
import kr.solvavik.abouthere.ui.category.CategoryFragment
import kr.solvavik.abouthere.ui.category.CategoryFragmentDirections
import kr.solvavik.abouthere.ui.home.HomeFragmentArgs
import kr.solvavik.abouthere.ui.home.HomeFragmentDirections
import kr.solvavik.abouthere.ui.main.HomeNavFragment
import kr.solvavik.abouthere.ui.main.NearbyNavFragment
import kr.solvavik.abouthere.ui.main.SearchNavFragment

/**
 * Hilt gives one instance per activity scope, so every scheme handled in that activity goes
 * through the same AnalyticsManager.
 */
@ActivityScoped
class MainBottomMenuSchemeManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * ==========================================
     * Tab move related functions
     * ==========================================
     */

    /**
     * 스킴 파라미터에 맞는 하단 탭과 화면으로 이동한다.
     */
    fun processMainActivitySchemeAction(
        fragments: SparseArrayCompat<BaseNavFragment>?,
        homeNavFragment: HomeNavFragment?,
        searchNavFragment: SearchNavFragment?,
        nearbyNavFragment: NearbyNavFragment?,
        param: Navigator.Extras,
        schedule: Schedule?,
        savedPerson: Int?,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // Without the tab array, the home nav fragment or the search nav fragment, the scheme is
        // dropped silently with no callback. The nearby fragment is not checked here and stays
        // nullable all the way into the nearby helpers.
        if (fragments == null) return
        if (homeNavFragment == null) return
        if (searchNavFragment == null) return

        // The when has no else branch, so any Extras type not listed below is ignored and
        // tabSchemeMove is never called.
        when (param) {
            /**
             * 모든 탭 초기화 후 첫 번째 탭으로 이동
             */
            is SchemeParam.CommonActionParam -> {
                // Every stored tab is cleared first, and only then is index 0 requested, so the
                // first tab shows after the reset.
                clearFragments(fragments) { index -> tabSchemeMove(index, null) }
            }
            /**
             * 메인 탭 이동 및 하위 탭 이동
             */
            is TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam -> {
                // The tab switch itself goes through the callback. The helper may then reset the
                // chosen tab or change its inner tab.
                moveTab(fragments, param) { index -> tabSchemeMove(index, null) }
            }
            /**
             * 액티비티 탭 이동
             */
            is ActivitySchemeHomeActionDetail.ActivityHomeParam -> {
                // Activity and space params share one helper, which checks the param type again to
                // pick the analytics category and the destination.
                openActivityOrSpaceHome(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 공간대여 탭 이동
             */
            is SpaceSchemeHomeActionDetail.SpaceHomeParam -> {
                openActivityOrSpaceHome(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * - 항공권
             * - 투어
             * - 해외숙소
             */
            is HomeParam -> {
                // Airline, tour and overseas params all end up in handleHomeParam, which may move
                // to the home tab and then always tracks the matching category.
                handleHomeParam(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            is CategorySchemeHomeActionDetail.CategoryHomeParam -> {
                when {
                    // The native category home is used only for the motel category and only when
                    // rollBackToWebView is false. Any other category, or a motel param with
                    // rollBackToWebView set, goes to the web page built below.
                    param.categoryId == CategoryConst.MOTEL.categoryId &&
                        !param.rollBackToWebView -> { // 숙소 카테고리
                        openCategoryHome(homeNavFragment, param) { index, data ->
                            tabSchemeMove(index, data)
                        }
                    }
                    else -> {
                        // The date query is added only when a schedule exists. When end is null,
                        // check_out becomes the day after start, so a one-night stay is assumed.
                        // Both dates use the hyphenated year-month-day pattern of DateUtils.
                        val dateAppend = schedule?.let {
                            val checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(it.start.timeInMillis)
                            val checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print((it.end?.timeInMillis ?: it.start.getNextDay().timeInMillis))
                            "?check_in=$checkIn&check_out=$checkOut"
                        }
                        // The URL is the exhibition category base from WhiteUrlInfo, then a slash
                        // and the category id. For example, category 7 with a schedule gives base
                        // + "/7?check_in=…&check_out=…".
                        var url = WhiteUrlInfo.exhibitionInfo?.exhibition_category + "/" + param.categoryId
                        if (dateAppend != null) url += dateAppend
                        openCategoryWithUrl(homeNavFragment, param, url) { index, data ->
                            tabSchemeMove(index, data)
                        }
                    }
                }
            }
            /**
             * 검색 결과 리스트 이동
             */
            is SearchListSchemeProductListActionDetail.SearchListParam -> {
                // Search results always target tab index 1. The helper only chooses which screen
                // the directions start from.
                openSearchResult(searchNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 스페이스 결과 리스트 이동
             */
            is SpaceListSchemeProductListActionDetail.SpaceListParam -> {
                // Space lists are opened from the home tab, and the home stack is reset first if
                // it is not at its home destination.
                openSpaceList(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 검색 맵 리스트 이동
             */
            is SearchMapListSchemeProductListActionDetail.SearchMapListParam -> {
                // savedPerson goes only to this branch, where it becomes part of the
                // CategoryUiData sent to the list screen.
                openSearchMapList(homeNavFragment, param, savedPerson) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 검색 결과 액션
             */
            is CategorySearchResultListActionDetail.CategorySearchResultParam -> {
                // 검색 결과 리스트 이동
                openCategorySearchResult(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 티켓 카테고리 상품 리스트 이동
             */
            is HomeTicketCategoryListSchemeProductListActionDetail.HomeTicketCategoryListParam -> {
                // If the category id does not convert to an Int, nothing happens: no tab move and
                // no tracking. Otherwise tab 0 gets the ticket home to ticket category directions
                // with that id.
                param.categoryId.toIntOrNull()?.let {
                    tabSchemeMove(0, TicketHomeFragmentDirections.actionTicketHomeToTicketCategory(it))
                }
            }
            // 검색 리스트 이동
            is NearbySearchListSchemeProductListActionDetail.SearchListParam -> {
                // 주변 키워드 검색 (NearbyNavFragment)
                openNearbyKeywordSearch(nearbyNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            is NearbyDefaultNavigateActionDetail.NearbyDefaultParam -> {
                // 주변 default 검색 (NearbyNavFragment)
                openNearbyDefault(nearbyNavFragment) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
            /**
             * 지역 카테고리 리스트 이동
             */
            is AreaCategoryListSchemeProductListActionDetail.AreaCategoryListParam -> {
                // 지역 카테고리 검색
                openAreaCategoryList(homeNavFragment, param) { index, data ->
                    tabSchemeMove(index, data)
                }
            }
        }
    }

    /**
     * Every value in the array has onClear called on it, whatever its key is, and then index 0 is
     * requested through the callback.
     */
    private fun clearFragments(
        fragment: SparseArrayCompat<BaseNavFragment>,
        tabSchemeMove: (Int) -> Unit,
    ) {
        for (i in 0 until fragment.size()) {
            fragment.keyAt(i)
            fragment.valueAt(i).onClear()
        }
        tabSchemeMove(0)
    }

    private fun moveTab(
        fragment: SparseArrayCompat<BaseNavFragment>,
        param: TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam,
        tabSchemeMove: (Int) -> Unit,
    ) {
        // The requested index must be below the number of stored tabs, otherwise the scheme does
        // nothing. The lookup after it is by key, so it gives null, and skips the reset and inner
        // tab change, when no fragment is stored under that key.
        if (param.index < fragment.size()) {
            tabSchemeMove(param.index)
            fragment[param.index]?.also {
                // With shouldRootView set, the target tab is cleared after the switch, so it shows
                // its root screen.
                if (param.shouldRootView) {
                    it.onClear()
                }
                // tabIndex is optional. When it is present it is turned into an Int and passed to
                // changeTabIndex on the same tab fragment.
                param.tabIndex?.toInt()?.let { index -> it.changeTabIndex(index) }
            }
        }
    }

    private fun openActivityOrSpaceHome(
        homeFragment: HomeNavFragment,
        param: Navigator.Extras,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // The caller sends only activity or space params here. With any other Extras neither
        // branch matches and nothing happens, not even tracking.
        when {
            param is ActivitySchemeHomeActionDetail.ActivityHomeParam -> {
                trackCategory(CategoryConst.ACTIVITY)
                // When the home tab already shows its home destination, a direct action from home
                // is enough. Otherwise the tab is switched with no directions and the home nav
                // fragment is given HomeFragmentArgs with the "ticket_home" value to handle the
                // navigation itself.
                if (homeFragment.isCurrentHomeFragment()) {
                    tabSchemeMove(0, HomeFragmentDirections.actionHomeToTicketHome())
                } else {
                    tabSchemeMove(0, null)
                    homeFragment.navigation(
                        HomeFragmentArgs("ticket_home").toBundle()
                    )
                }
            }
            param is SpaceSchemeHomeActionDetail.SpaceHomeParam -> {
                trackCategory(CategoryConst.SPACERENTAL)
                // Same pattern as the activity branch, but with the space home action and the
                // "place_home" argument.
                if (homeFragment.isCurrentHomeFragment()) {
                    tabSchemeMove(0, HomeFragmentDirections.actionHomeToSpaceHome())
                } else {
                    tabSchemeMove(0, null)
                    homeFragment.navigation(HomeFragmentArgs("place_home").toBundle())
                }
            }
        }
    }

    private fun openCategoryHome(
        homeFragment: HomeNavFragment,
        param: CategorySchemeHomeActionDetail.CategoryHomeParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // Tracking runs before any navigation, so the click is recorded even when the id below
        // does not lead to a move.
        trackCategoryId(param.categoryId)
        // navigation() is called before tabSchemeMove, so the home-origin directions are given
        // only after the home stack has been handled.
        if (homeFragment.isCurrentHomeFragment().not()) {
            homeFragment.navigation()
        }
        // Only category id 1 sends directions to the motel category home. Any other id is tracked
        // and may reset the home stack, but no destination is requested.
        if (param.categoryId == 1) {
            tabSchemeMove(
                0,
                HomeFragmentDirections.actionNavigationHomeToMotelCategoryHomeFragment(),
            )
        }
    }

    private fun openCategoryWithUrl(
        homeFragment: HomeNavFragment,
        param: CategorySchemeHomeActionDetail.CategoryHomeParam,
        categoryUrl: String,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // Unlike openCategoryHome, this path always navigates. It passes the built URL in a
        // WebRandingModel along with the category id.
        trackCategoryId(param.categoryId)
        if (homeFragment.isCurrentHomeFragment().not()) {
            homeFragment.navigation()
        }
        tabSchemeMove(
            0,
            HomeFragmentDirections.actionHomeToCategory(
                categoryId = param.categoryId,
                extraRandingData = WebRandingModel(
                    url = categoryUrl,
                ),
            ),
        )
    }

    private fun handleHomeParam(
        homeFragment: HomeNavFragment,
        param: HomeParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // With shouldShowAtHomeTab, the tab moves to index 0 without directions and the home nav
        // fragment is told to navigate. Without it, only the analytics event below is sent.
        if (param.shouldShowAtHomeTab) {
            tabSchemeMove(0, null)
            homeFragment.navigation()
        }

        // This only chooses the analytics category. It adds no navigation of its own.
        when (param) {
            is AirLineSchemeHomeActionDetail.AirLineHomeParam -> {
                trackCategory(CategoryConst.AIRLINE)
            }
            is AirTourSchemeHomeActionDetail.AirTourHomeParam -> {
                trackCategory(CategoryConst.AIRTOUR)
            }
            is OverseasAccommodationSchemeHomeActionDetail.OverseasAccommodationHomeParam -> {
                trackCategory(CategoryConst.OVERSEAS)
            }
        }
    }

    private fun openAreaCategoryList(
        homeFragment: HomeNavFragment,
        param: AreaCategoryListSchemeProductListActionDetail.AreaCategoryListParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // The param is converted before the check, but the result is used only when the home tab
        // currently shows MotelCategoryHomeFragment. On any other screen the scheme is dropped.
        val categoryUiData = param.toCategoryUiData()
        // 지역별 카테고리 검색 (MotelCategoryHomeFragment)
        if (homeFragment.currentNavigationFragmentOrNull() is MotelCategoryHomeFragment) {
            tabSchemeMove(
                0,
                MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(
                    categoryUiData,
                ),
            )
        }
    }

    private fun openSearchResult(
        searchFragment: SearchNavFragment,
        param: SearchListSchemeProductListActionDetail.SearchListParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // If the search tab is already on a result screen, the self action swaps in the new query.
        // Otherwise the result is opened from search home. Both get the same model from
        // toSearchModel.
        if (searchFragment.isCurrentSearchResultFragment()) {
            tabSchemeMove(
                1,
                SearchResultFragmentDirections.actionNavigationSearchResultSelf(param.toSearchModel()),
            )
        } else {
            tabSchemeMove(
                1,
                SearchHomeFragmentDirections.actionSearchHomeToSearchResult(param.toSearchModel()),
            )
        }
    }

    private fun openSpaceList(
        homeFragment: HomeNavFragment,
        param: SpaceListSchemeProductListActionDetail.SpaceListParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        if (homeFragment.isCurrentHomeFragment().not()) {
            homeFragment.navigation()
        }
        tabSchemeMove(
            0,
            HomeFragmentDirections.actionNavigationHomeToNavigationSpaceList(
                exhibitionCategoryUid = param.exhibitionCategoryId ?: -1,
                name = param.name,
                areaCategoryUid = param.areaCategoryId ?: -1,
                areaCategoryName = param.areaCategoryName,
                reservation = param.reservation,
                coupon = param.coupon,
                category = param.category?.replace("|", ","),
                placeAmenity = param.placeAmenity?.replace("|", ","),
                cellAmenity = param.cellAmenity?.replace("|", ","),
                isScheme = true,
            ),
        )
    }

    private fun openSearchMapList(
        homeFragment: HomeNavFragment,
        param: SearchMapListSchemeProductListActionDetail.SearchMapListParam,
        savedPerson: Int?,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // The branch is chosen by the current screen in the home stack, so the directions used
        // always start from a destination that is on screen.
        val categoryUiData = CategoryUiData.convert(param, savedPerson)
        when (homeFragment.currentNavigationFragmentOrNull()) {
            is MotelCategoryHomeFragment -> {
                tabSchemeMove(
                    0,
                    MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(
                        categoryUiData,
                    ),
                )
            }
            is CategoryFragment -> {
                tabSchemeMove(
                    0,
                    CategoryFragmentDirections.actionCategoryHomeToResult(
                        categoryUiData,
                    ),
                )
            }
            else -> {
                // On any other screen, the home stack is brought back to its home destination if
                // needed before the home-to-list action is used.
                if (!homeFragment.isCurrentHomeFragment()) homeFragment.navigation()
                tabSchemeMove(
                    0,
                    HomeFragmentDirections.actionHomeToCategoryList(
                        categoryUiData,
                    ),
                )
            }
        }
    }

    private fun openCategorySearchResult(
        homeFragment: HomeNavFragment,
        param: CategorySearchResultListActionDetail.CategorySearchResultParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // Both branches send the same motel-category directions. The else branch only differs in
        // calling navigation() first when the home stack is not at its home destination.
        when {
            homeFragment.currentNavigationFragmentOrNull() is MotelCategoryHomeFragment -> {
                tabSchemeMove(
                    0,
                    MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(
                        param.toCategorySearchModel(),
                        param.categoryId,
                        param.isRefresh,
                    ),
                )
            }
            else -> {
                if (homeFragment.isCurrentHomeFragment().not()) homeFragment.navigation()
                tabSchemeMove(
                    0,
                    MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(
                        param.toCategorySearchModel(),
                        param.categoryId,
                        param.isRefresh,
                    ),
                )
            }
        }
    }

    private fun openNearbyKeywordSearch(
        nearbyFragment: NearbyNavFragment?,
        param: NearbySearchListSchemeProductListActionDetail.SearchListParam,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // The tab switch to index 2 happens even when the nearby fragment is null. In that case
        // only the tab changes and no search is sent.
        tabSchemeMove(2, null)
        nearbyFragment?.sendNearbyKeywordSearchScheme(param.toSearchModel())
    }

    private fun openNearbyDefault(
        nearbyFragment: NearbyNavFragment?,
        tabSchemeMove: (Int, NavDirections?) -> Unit,
    ) {
        // Same as the keyword search path, but the nearby fragment gets the default scheme with no
        // parameters.
        tabSchemeMove(2, null)
        nearbyFragment?.sendNearbyDefaultScheme()
    }

    /* Analytics */

    private fun trackCategoryId(categoryId: Int) {
        // Both the label and the name lookups may return null. The null values are passed on as
        // they are to the event models.
        val label = CategoryInfo.getLabelOrNull(categoryId)
        val name = CategoryInfo.getCategoryNameOrNull(categoryId)
        // Each category click becomes two events, one Home model and one BrazeHome model. Only the
        // Home event gets the name.
        analyticsManager.onClick(Home.ClickCategory(categoryId, label, name))
        analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
    }

    private fun trackCategory(categoryConst: CategoryConst) {
        // Unlike trackCategoryId, this version looks up only the label, so the Home event is built
        // without a name.
        val categoryId = categoryConst.categoryId
        val label = CategoryInfo.getLabelOrNull(categoryConst.categoryId)
        analyticsManager.onClick(Home.ClickCategory(categoryId, label))
        analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))
    }
}
