/*
 * Opens product screens from product scheme actions, choosing a handler by the param's concrete
 * type and doing nothing for unmatched types. Each handler turns the scheme fields into the
 * arguments of one screen: place, room, space, ticket product, ticket brand, overseas building, or
 * an air-tour web page. Place detail stores its schedule through the large object manager and
 * passes only the returned index. Overseas building parses kids' ages and fills room and guest
 * counts with defaults. Air tour builds its URL from a configured base, and opens nothing when
 * that base is missing.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.paramsToQuery
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.urlAddQuery
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.ActivityDetailSchemeProductActionDetail.ActivityDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirTourDetailSchemeProductActionDetail.AirTourDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.OverSeasDetailSchemeProductActionDetail.OverSeasDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.PlaceDetailSchemeProductActionDetail.PlaceDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.RoomDetailSchemeProductActionDetail.RoomDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceDetailSchemeProductActionDetail.SpaceDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.TicketBrandDetailSchemeProductActionDetail.TicketBrandDetailParam
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.lib.gclog.gcLogE

@FlowPreview
@ExperimentalCoroutinesApi
class SchemeProductAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    /**
     * Branches are tested in order and the first matching type wins; for place detail, the
     * check-in and check-out values become a Schedule through SchemeUtil before the handler runs.
     */
    override fun processScheme(schemeParam: SchemeParam) {
        val actionDetailParams = schemeParam.actionDetailParam
        when {
            actionDetailParams is PlaceDetailParam -> openPlaceDetail(actionDetailParams.placeId, SchemeUtil.getSchedule(actionDetailParams.checkInDate, actionDetailParams.checkOutDate), actionDetailParams.person)
            actionDetailParams is RoomDetailParam -> openRoomDetail(actionDetailParams)
            actionDetailParams is SpaceDetailParam -> openSpace(actionDetailParams.placeId)
            actionDetailParams is AirTourDetailParam -> openAirTourPage(actionDetailParams)
            actionDetailParams is ActivityDetailParam -> openTicketProduct(actionDetailParams.productId)
            actionDetailParams is OverSeasDetailParam -> openOverseasBuilding(actionDetailParams)
            actionDetailParams is TicketBrandDetailParam -> openTicketBrand(actionDetailParams)
        }
    }

    fun openTicketBrand(param: TicketBrandDetailParam) {
        // The brand id reaches the screen as an Int, with 0 as the fallback passed to
        // toIntOrDefault.
        TicketBrandActivity.startActivity(context, param.brandId.toIntOrDefault(0))
    }

    fun openTicketProduct(productId: Int) {
        // Only the product id comes from the scheme; the third argument is always null here.
        TicketProductActivity.startActivity(context, productId, null)
    }

    fun openOverseasBuilding(param: OverSeasDetailParam) {

        // Kids' ages arrive as a "|"-separated list; a parse failure is logged and treated as no kids
        val kidsInfo: List<Int>? = try {
            param.kidsInfo.convertCommaStringToList("|").map { it.toInt() }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

        // Counts fall back to 1 room and 2 adults, and the child count equals the number of parsed
        // ages, so "5|8" gives [5, 8] and two children, while a parse failure gives null ages and
        // zero children.
        ForeignBuildingActivity.startActivity(
            context = context,
            page = Page.ForeignBuilding,
            placeId = param.propertyId.toLongOrNull(),
            destinationType = ForeignDestinationType.PLACE_ID,
            selectedDate = SchemeUtil.getScheduleOverseas(param.checkInDate, param.checkOutDate),
            countInfo = CountInfo(
                _roomCount = param.roomCount ?: 1,
                _adultCount = param.adultCount ?: 2,
                _childCount = kidsInfo?.size ?: 0
            ),
            kidsInfo = kidsInfo,
            referrerModuleType = param.referrerModuleType
        )

    }

    fun openAirTourPage(param: AirTourDetailParam) {
        // If either webviewInfo or its air_tour_pdp value is null the method returns without
        // opening anything, and a null urlPath appends nothing to the base.
        val url = (WhiteUrlInfo.webviewInfo?.air_tour_pdp ?: return) + (param.urlPath ?: "")

        // The query built from param.params is appended only when params is non-blank; otherwise
        // the URL is used as built, and the page title is null.
        val model = WebRandingModel(
            WebviewTitleUiData(null),
            url = if(param.params.isNullOrBlank().not()) url.urlAddQuery(param.params.paramsToQuery()) else url
        )
        GCWebNavigation.startCommonWebPage(context, model)
    }

    fun openSpace(placeId: Int) {
        SpaceActivity.startActivity(context, placeId)
    }
    fun openRoomDetail(param: RoomDetailParam) {
        // The scheme's spaceId is passed as the room id, and the other fields are copied straight
        // across.
        RoomDetailActivity.startActivity(context, RoomItemModel(
            placeId = param.placeId,
            categoryId = param.categoryId,
            roomId = param.spaceId,
            checkIn = param.checkInDate,
            checkOut = param.checkOutDate,
            person = param.person,
        ))
    }

    /**
     * The schedule's validServerSchedule is stored through the large object manager, and the value
     * returned by insertOrNull is passed as calendarIdx rather than the schedule itself.
     */
    fun openPlaceDetail(placeId: Int, schedule: Schedule, person: Int) {
        PlaceDetailActivity.startActivityIntent(
            context = context,
            placeId = placeId,
            calendarIdx = schemeCommonActionManager.largeObjectManager.insertOrNull(schedule.validServerSchedule),
            personCount = person
        )
    }
}
