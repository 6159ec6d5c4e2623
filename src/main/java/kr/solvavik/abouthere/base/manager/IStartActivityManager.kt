/*
 * Declares one contract of screen-launch entry points, so callers can depend on this interface
 * rather than on a concrete class. Every method returns Unit except startLoginActivityIntent,
 * which returns an Intent. Results reach the caller only through an ActivityResultLauncher<Intent>
 * argument or a Kotlin callback such as onBizTrip, onCanceled or dismissListener. Most methods
 * take an optional Context, the filter overloads take an Activity, and the voucher sheet takes a
 * FragmentManager instead. Default values are fixed here because overriding functions may not
 * redeclare them, so implementations inherit these defaults.
 */
package kr.solvavik.abouthere.base.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * Several names are overloaded (startMapActivity, startSingleBuildingListActivity,
 * startFilterActivity), and Kotlin picks the overload from the argument types and names at each
 * call site.
 */
interface IStartActivityManager {

    /**
     * Both parameters default to null, so startLoginActivity() compiles with no arguments.
     */
    fun startLoginActivity(context: Context? = null, inviteCode: String? = null)

    /**
     * Unlike startLoginActivity, neither argument has a default, so both must be passed, even if
     * they are null.
     */
    fun startLoginActivityEmail(context: Context?, emailId: String?)
    /**
     * Only context has a default, so a call that leaves it out must name paymentId and msg, as in
     * startTicketFailPaymentActivity(paymentId = 3, msg = "...").
     */
    fun startTicketFailPaymentActivity(
        context: Context? = null,
        paymentId: Int,
        msg: String
    )

    /**
     * All three parameters are nullable and default to null.
     */
    fun startTicketReviewActivity(context: Context? = null, location: Location? = null, ticketReviewBundle: TicketReviewBundle? = null)

    fun startTicketPolicyActivity(context: Context? = null, productId: Int)

    fun startTicketCompletePaymentActivity(context: Context? = null, paymentId: Int)

    fun startTicketProductActivity(
        context: Context? = null,
        productId: Int? = null,
        requestCode: Int? = null,
        brazeTag: String? = null
    )

    /**
     * The result comes back through the Boolean callback rather than a return value, and the
     * callback may be left null.
     */
    fun startB2bReservationActivity(
        context: Context? = null,
        onBizTrip: ((Boolean) -> Unit)? = null
    )

    fun startReviewListActivity(context: Context? = null, serviceKey: String?, placeId: Int)

    /**
     * person defaults to 0 and comebackToCategoryHome to false rather than null.
     * startMapActivity(ctx) can only resolve here, because the MapData overload has no default for
     * mapData. startMapActivity(ctx, null) is ambiguous, since null fits both MapMode? and
     * MapData?.
     */
    fun startMapActivity(
        context: Context? = null,
        mode: MapMode? = null,
        type: Int? = null,
        params: String? = null,
        filterPage: FilterPage? = null,
        productTitle: String? = null,
        productAddress: String? = null,
        brandId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        isNewArea: Boolean? = null,
        isBackButton: Boolean? = null,
        areaData: AreaData? = null,
        person: Int? = 0,
        page: Page? = null,
        comebackToCategoryHome: Boolean? = false,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        activityTransOptions: ActivityTransOptions? = null,
    )

    /**
     * Pass mapData by name, or as a typed value, to choose this overload.
     */
    fun startMapActivity(context: Context? = null, mapData: MapData?)

    /**
     * The third parameter selects the overload: a CategoryModel resolves here and a Schedule?
     * resolves to the next declaration.
     */
    fun startSingleBuildingListActivity(
        context: Context?,
        page: Page,
        listModel: CategoryModel,
        schedule: Schedule?,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * categoryId and areaCode default to 0, but title and calledApi have no default and must be
     * passed, even if they are null.
     */
    fun startSingleBuildingListActivity(
        context: Context?,
        page: Page,
        schedule: Schedule?,
        categoryId: Int = 0,
        areaCode: Int = 0,
        title: String?,
        calledApi: String?,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    )

    fun startRoomDetailActivity(
        context: Context?,
        roomItemModel: RoomItemModel
    )

    /**
     * Takes an Activity rather than a Context. A positional call with a Page as the third argument
     * cannot match here, because path: String sits in that slot, so it resolves to the shorter
     * overload. typoCorrect defaults to true.
     */
    fun startFilterActivity(
        context: Activity?,
        categoryId: Int,
        path: String,
        page: Page,
        schedule: Schedule,
        filterPage: Long?,
        lat: Double,
        lng: Double,
        keyword: String? = null,
        areaId: Int? = null,
        isAnchorTaste: Boolean = false,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        distance: Int? = null,
        person: Int? = 0,
        zoomLevel: Int? = null,
        serviceChip: String? = null,
        ano: Long? = null,
        sigunguCode: String? = null,
        typoCorrect: Boolean = true,
        nonAffiliated: Boolean? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
    )

    fun startFilterActivity(
        context: Activity?,
        categoryId: Int,
        page: Page,
        schedule: Schedule,
        filterPage: Long?,
        isTicket: Boolean? = false,
        isAnchorTaste: Boolean = false,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        person: Int? = 0
    )

    /**
     * This is the only method that returns a value. Its Context is non-null, and action has no
     * default.
     */
    fun startLoginActivityIntent(
        context: Context,
        action: String,
        isBackFinish: Boolean = false,
        emailId: String? = null,
        inviteCode: String? = null
    ): Intent

    fun startSpaceDetailActivity(context: Context? = null, placeId: Int)

    /**
     * Every parameter defaults to null, so startBuildingActivity() compiles with no arguments.
     */
    fun startBuildingActivity(
        context: Context? = null,
        placeId: Int? = null,
        placePrice: Double? = null,
        strikePrice: Double? = null,
        calendarIdx: Long? = null,
        calendarType: CalendarType? = null,
        personCount: Int? = null,
        mapType: Int? = null,
        pageIdx: Long? = null,
        categoryUiDataIdx: Long? = null,
        isBlack: Boolean? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * fragmentManager is required and comes after the defaulted typeB2b, so a call that omits
     * typeB2b must pass fragmentManager by name.
     */
    fun showVoucherDupComposeBottomSheetDialog(
        response: AffiliatesVouchersResponse?,
        placeId: Int?,
        categoryId: Int?,
        placeName: String?,
        isBlack: Boolean?,
        couponName: String?,
        couponValue: String?,
        typeB2b: String? = null,
        fragmentManager: FragmentManager
    )

    // Foreign - Building
    fun startForeignBuildingActivity(
        context: Context? = null,
        page: Page,
        destination: String? = null,
        placeId: Long? = null,
        cityId: Long? = null,
        attractionId: String? = null,
        destinationType: ForeignDestinationType? = null,
        selectedDate: Schedule? = null,
        countInfo: CountInfo? = null,
        kidsInfo: List<Int>? = null,
        lat: Double? = null,
        lon: Double? = null,
        isClearTask: Boolean = false,
        referrerModuleType: Int? = null,
        title: String? = "",
        destinationOrder: Int? = null,
        plpPrice: String? = null,
    )

    // Foreign - Calendar
    fun startForeignCalendarActivity(
        context: Context? = null,
        calendarType: GCCalendarType,
        selectMode: SelectMode,
        page: Page? = null,
        selectedDate: Schedule? = null,
        kidsInfo: MutableList<Int?>? = null,
        countInfo: CountInfo? = null,
        calendarMaxCount: Int? = null,
        consecutiveDay: Int? = null,
        tabType: OptionTab? = null,
        onCanceled: (() -> Unit)? = null,
        dismissListener: (selectedDate: Schedule?, countInfo: CountInfo?, kidsInfo: MutableList<Int?>?) -> Unit
    )

    fun startMyInfoActivity(context: Context? = null)

    fun startMyReviewsActivity(context: Context? = null)

    /**
     * isTicketReview defaults to false, so startReviewPolicyActivity() uses the non-ticket value.
     */
    fun startReviewPolicyActivity(
        context: Context? = null,
        isTicketReview: Boolean = false
    )
}
