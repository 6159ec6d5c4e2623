/*
 * Routes a parsed product-list scheme to the screen that shows it. processScheme switches on the
 * runtime type of the detail carried by the SchemeParam and hands each case to one helper. Several
 * cases pass the detail object itself to MainActivity. The others open a dedicated activity, or a
 * web page, with values pulled out of the detail. Dates are turned into a Schedule by SchemeUtil
 * or by the common action manager. The overseas and air-tour cases also parse strings from the
 * detail into counts, ids or a URL before launching.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.paramsToQuery
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.urlAddQuery
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirTourListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.EliteProductListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.HomeTicketCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.NearbySearchListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.OverSeasListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ProductPromotionListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ProductRecommendListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.RecentListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.RoomRentListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchMapListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.TicketBranchCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.TicketCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.AreaCategoryListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CategorySearchResultListActionDetail
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryActivity
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity
import kr.solvavik.abouthere.ui.elite.EliteCategoryActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.recent.RecentProductActivity
import kr.solvavik.abouthere.ui.rent.RentHomeActivity
import kr.solvavik.lib.gclog.gcLogE

import org.joda.time.DateTime

class SchemeProductListAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
) : SchemeAction() {
    /**
     * The when has no else branch, so a detail type not listed here does nothing. The
     * ticket-category and nearby-search branches can also finish without starting any screen.
     */
    override fun processScheme(schemeParam: SchemeParam) {
        when (val detail = schemeParam.actionDetailParam) {
            is SearchListSchemeProductListActionDetail.SearchListParam -> {
                launchMainActivity(detail)
            }

            is RecentListSchemeProductListActionDetail.RecentListParam -> {
                openRecentProducts()
            }

            is TicketCategoryListSchemeProductListActionDetail.TicketCategoryListParam -> {
                openTicketCategory(detail.categoryId)
            }

            is SpaceListSchemeProductListActionDetail.SpaceListParam -> {
                launchMainActivity(detail)
            }

            is SearchMapListSchemeProductListActionDetail.SearchMapListParam -> {
                launchMainActivity(detail)
            }

            is OverSeasListSchemeProductListActionDetail.OverSeasListParam -> {
                openOverseasList(detail)
            }

            is AirTourListSchemeProductListActionDetail.AirTourListParam -> {
                openAirTourList(detail)
            }

            is ProductPromotionListSchemeProductListActionDetail.ProductPromotionListParam -> {
                // Promotion lists open as Page.Category with dates from the scheme. categoryId and
                // areaCode fall back to the helper's default of 0.
                openSingleBuildingList(
                    Page.Category,
                    SchemeUtil.getSchedule(detail.checkInDate, detail.checkOutDate),
                    title = detail.title,
                    calledApi = detail.calledApi
                )
            }

            is ProductRecommendListSchemeProductListActionDetail.ProductRecommendListParam -> {
                // Recommend lists get an empty Schedule(), so no dates from the scheme reach this
                // screen. calledApi keeps its null default.
                openSingleBuildingList(
                    Page.Recommend,
                    Schedule(),
                    categoryId = detail.categoryId,
                    areaCode = detail.areaCode,
                    title = detail.title
                )
            }

            is TicketBranchCategoryListSchemeProductListActionDetail.TicketBranchCategoryListParam -> {
                openTicketSelectBrand()
            }

            is RoomRentListSchemeProductListActionDetail.RoomRentListParam -> {
                openRentHome()
            }

            is HomeTicketCategoryListSchemeProductListActionDetail.HomeTicketCategoryListParam -> {
                launchMainActivity(detail)
            }

            is EliteProductListSchemeProductListActionDetail.EliteProductListParam -> {
                openEliteCategory()
            }

            is NearbySearchListSchemeProductListActionDetail.SearchListParam -> {
                handleNearbySearch(detail)
            }

            is AreaCategoryListSchemeProductListActionDetail.AreaCategoryListParam -> {
                launchMainActivity(detail)
            }

            is CategorySearchResultListActionDetail.CategorySearchResultParam -> {
                launchMainActivity(detail)
            }
        }
    }

    /**
     * Used by every case that lets MainActivity decide what to show. The whole detail object
     * travels under the "actionDetailParam" key, so the receiving side must read that same key.
     */
    private fun launchMainActivity(param: SchemeParam.ActionDetailParam) {
        Intent().apply {
            setClass(context, MainActivity::class.java)
            putExtra("actionDetailParam", param)
        }.also { context.startActivity(it) }
    }

    private fun openRecentProducts() {
        Intent().apply {
            setClass(context, RecentProductActivity::class.java)
        }.also { context.startActivity(it) }
    }

    private fun openTicketCategory(categoryId: String?) {
        // A null or non-numeric categoryId is skipped without opening the screen.
        categoryId?.toIntOrNull()?.let { id ->
            TicketCategoryActivity.startActivity(context, id)
        }
    }

    private fun openRentHome() {
        RentHomeActivity.startActivity(context)
    }

    private fun openEliteCategory() {
        EliteCategoryActivity.startActivity(context)
    }

    private fun openTicketSelectBrand() {
        TicketSelectBrandActivity.startActivity(context)
    }

    /**
     * categoryId and areaCode default to 0 and calledApi to null. Only the recommend case
     * overrides the first two, and only the promotion case sets calledApi.
     */
    private fun openSingleBuildingList(
        page: Page,
        schedule: Schedule,
        categoryId: Int = 0,
        areaCode: Int = 0,
        title: String?,
        calledApi: String? = null
    ) {
        SingleBuildingListActivity.startActivity(context, page, schedule, categoryId, areaCode, title, calledApi)
    }

    // Replaces the requested dates with the resolved schedule before opening the main screen.
    private fun handleNearbySearch(param: NearbySearchListSchemeProductListActionDetail.SearchListParam) {
        // All four fields are required. A link missing any one of them returns here and opens
        // nothing.
        if (param.keyword == null || param.person == null || param.checkInDate == null || param.checkOutDate == null)
            return

        // The manager resolves the requested pair into a Schedule whose start is always set and
        // whose end may be null.
        schemeCommonActionManager.getSchedule(param.checkInDate, param.checkOutDate).also { date ->
            param.checkInDate = DateTime(date.start.time)
            // With no resolved end, check-out becomes the day after the start. For example, a
            // start on the 10th with a null end gives a check-out on the 11th.
            param.checkOutDate = DateTime((date.end?.time?.let { it } ?: run { date.start.getNextDay().time }))
            launchMainActivity(param)
        }
    }

    private fun openOverseasList(v: OverSeasListSchemeProductListActionDetail.OverSeasListParam) {
        // kidsInfo is split using "|" as the separator, and each piece is parsed as an Int age.
        // For example, pieces "5" and "8" give [5, 8] and a child count of 2. Any piece that is
        // not a number throws; the error is logged and reported, and the list becomes null.
        val list = try {
            v.kidsInfo.convertCommaStringToList("|").map { it.toInt() }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        // The destination type is always ATTRACTION_ID here, and the fourth argument is always
        // null. With a null kids list, the child count is 0 and no ages are passed.
        ForeignBuildingActivity.startActivity(
            context,
            Page.ForeignList,
            v.destination,
            null,
            v.cityId.toLongOrNull(),
            v.attractionId,
            ForeignDestinationType.ATTRACTION_ID,
            SchemeUtil.getScheduleOverseas(v.checkInDate, v.checkOutDate),
            CountInfo(
                v.roomCount ?: 1,
                v.adultCount ?: 2,
                list?.size ?: 0
            ),
            list,
            v.lat,
            v.lon,
            true,
            v.referrerModuleType,
            v.title
        )
    }

    private fun openAirTourList(v: AirTourListSchemeProductListActionDetail.AirTourListParam) {
        // The base list URL comes from the webview config's air_tour_plp value. The scheme's
        // urlPath is appended to it, or nothing is appended when urlPath is null.
        val path = "${WhiteUrlInfo.getWebviewInfo()?.air_tour_plp}${v.urlPath ?: ""}"
        // Query params are added only when the string is non-null and not blank; otherwise the
        // bare path is opened. paramsToQuery converts the raw params before urlAddQuery attaches
        // them to the path.
        val url = v.params?.takeIf { it.isNotBlank() }?.let {
            path.urlAddQuery(it.paramsToQuery())
        } ?: path
        // The web page opens with a WebviewTitleUiData built from null rather than a title taken
        // from the scheme.
        GCWebNavigation.startCommonWebPage(
            context,
            WebRandingModel(
                title = WebviewTitleUiData(null),
                url = url
            )
        )
    }

}
