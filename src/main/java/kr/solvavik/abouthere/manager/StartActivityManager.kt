/*
 * Routes navigation requests from other modules to concrete screens. Each method takes the loose,
 * mostly nullable arguments of the IStartActivityManager or ITicketStartActivity contract, fills
 * in defaults, and hands them to a target's static starter, a bottom sheet or an Intent built
 * here. Most launchers return silently on a null context, so callers need not check it first. Map
 * launches keep MapData out of the Intent: it is stored in the shared LargeObjectManager and only
 * the index from insertOrNull is passed on. The ticket-prefixed methods adapt ticket-module types
 * and either delegate to a start method or build base-module copies of ticket models.
 */
package kr.solvavik.abouthere.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.extension.put
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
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
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity
import kr.solvavik.abouthere.ticket.model.internal.TicketOrderData
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity
import kr.solvavik.abouthere.ui.calendar.TicketCalendarActivity
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog
import kr.solvavik.abouthere.ui.filter.FilterActivity
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity
import kr.solvavik.abouthere.ui.review.ReviewActivity
import kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentActivity
import kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import org.joda.time.DateTime
import java.util.ArrayList
import kr.solvavik.abouthere.base.model.internal.Page as BasePage
import kr.solvavik.abouthere.base.model.internal.TicketOrderData as BaseTicketOrderData
import kr.solvavik.abouthere.common.ui.model.internal.Schedule as UiSchedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType as UiCalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode as UiSelectMode

/**
 * Scoped as a singleton, so every map launch made through this object uses the same injected
 * LargeObjectManager. Implementing both interfaces lets ticket screens and the rest of the app
 * navigate through the same instance.
 */
@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
class StartActivityManager @Inject constructor(
    val largeObjectManager: LargeObjectManager
) : IStartActivityManager, ITicketStartActivity {

    /**
     * Forwards every argument unchanged, nulls included, to the dialog's show, which attaches it
     * to the given fragmentManager. No context is needed here.
     */
    override fun showVoucherDupComposeBottomSheetDialog(
        response: AffiliatesVouchersResponse?,
        placeId: Int?,
        categoryId: Int?,
        placeName: String?,
        isBlack: Boolean?,
        couponName: String?,
        couponValue: String?,
        typeB2b: String?,
        fragmentManager: FragmentManager
    ) {
        VoucherDupComposeBottomSheetDialog.show(
            response = response,
            placeId = placeId,
            categoryId = categoryId,
            placeName = placeName,
            isBlack = isBlack,
            couponName = couponName,
            couponValue = couponValue,
            typeB2b = typeB2b,
            fragmentManager = fragmentManager
        )
    }


    /**
     * Unlike most methods here, context is not checked for null; it and the onBizTrip callback go
     * straight to B2BReservationActivity.startActivity.
     */
    override fun startB2bReservationActivity(context: Context?, onBizTrip: ((Boolean) -> Unit)?) {
        B2BReservationActivity.startActivity(context, onBizTrip)
    }

    /**
     * Builds the detail Intent first, then hands it with the optional launcher to
     * PlaceDetailActivity.startActivity.
     */
    override fun startBuildingActivity(
        context: Context?,
        placeId: Int?,
        placePrice: Double?,
        strikePrice: Double?,
        calendarIdx: Long?,
        calendarType: CalendarType?,
        personCount: Int?,
        mapType: Int?,
        pageIdx: Long?,
        categoryUiDataIdx: Long?,
        isBlack: Boolean?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        if (context == null) {
            return
        }

        // Missing prices become -1.0 and a missing mapType becomes 0, so the detail Intent always
        // carries concrete numbers. For example, placePrice null with strikePrice 12000.0 gives
        // -1.0 and 12000.0. The nullable ids and counts pass through as they are.
        PlaceDetailActivity.startActivity(
            context = context,
            intent = PlaceDetailActivity.createDetailIntent(
                context = context,
                placeId = placeId,
                placePrice = placePrice ?: -1.0,
                strikePrice = strikePrice ?: -1.0,
                calendarIdx = calendarIdx,
                personCount = personCount,
                mapType = mapType ?: 0,
                pageIdx = pageIdx,
                categoryUiDataIdx = categoryUiDataIdx,
                isBlackEvent = isBlack,
            ),
            activityResultLauncher = activityResultLauncher
        )
    }

    /**
     * Builds the filter screen's Intent directly instead of calling a starter on FilterActivity.
     * The eleven core keys are always written, while the optional ones from keyword to maxPrice
     * are added only when non-null.
     */
    override fun startFilterActivity(
        context: Activity?,
        categoryId: Int,
        path: String,
        page: Page,
        schedule: Schedule,
        filterPage: Long?,
        lat: Double,
        lng: Double,
        keyword: String?,
        areaId: Int?,
        isAnchorTaste: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        distance: Int?,
        person: Int?,
        zoomLevel: Int?,
        serviceChip: String?,
        ano: Long?,
        sigunguCode: String?,
        typoCorrect: Boolean,
        nonAffiliated: Boolean?,
        minPrice: Int?,
        maxPrice: Int?
    ) {
        if (context == null) {
            return
        }

        val intent = Intent(context, FilterActivity::class.java)
        // bundleOf writes a key even when its value is null, so "distance", "filter_page" and
        // "person" always exist in the extras, possibly holding null. It throws
        // IllegalArgumentException for types it cannot store, so Page and Schedule must be types a
        // Bundle accepts.
        val bundle = bundleOf(
            "category_id" to categoryId,
            "page" to page,
            "path" to path,
            "lat" to lat,
            "lng" to lng,
            "is_anchor_taste" to isAnchorTaste,
            "distance" to distance,
            "filter_page" to filterPage,
            "schedule" to schedule,
            "person" to person,
            "typoCorrect" to typoCorrect,
        )
        // Each optional key is added only when set, so containsKey on the filter screen tells a
        // supplied value apart from an absent one.
        if (keyword != null) {
            bundle.put("keyword", keyword)
        }
        if (areaId != null) {
            bundle.put("area", areaId)
        }
        if (zoomLevel != null) {
            bundle.put("zoomLevel", zoomLevel)
        }
        if (serviceChip != null) {
            bundle.put("service_chip", serviceChip)
        }
        if (ano != null) {
            bundle.put("ano", ano)
        }
        if (sigunguCode != null) {
            bundle.put("sigunguCode", sigunguCode)
        }

        if (nonAffiliated != null) {
            bundle.put("nonAffiliated", nonAffiliated)
        }

        if (minPrice != null) {
            bundle.put("minPrice", minPrice)
        }
        if (maxPrice != null) {
            bundle.put("maxPrice", maxPrice)
        }

        // putExtras copies the bundle's entries into the Intent, so the bundle must be complete
        // before this line.
        intent.putExtras(bundle)
        // With no launcher, the filter opens as a plain start and no result comes back to the
        // caller. With a launcher, the callback registered on it receives the result.
        if (activityResultLauncher == null) {
            context.startActivity(intent)
        } else {
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Adds only the null-context guard; every other argument, including isClearTask, goes
     * unchanged to ForeignBuildingActivity.startActivity.
     */
    override fun startForeignBuildingActivity(
        context: Context?,
        page: Page,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        selectedDate: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        lat: Double?,
        lon: Double?,
        isClearTask: Boolean,
        referrerModuleType: Int?,
        title: String?,
        destinationOrder: Int?,
        plpPrice: String?,
    ) {
        if (context == null) return

        ForeignBuildingActivity.startActivity(
            context = context,
            page = page,
            destination = destination,
            placeId = placeId,
            cityId = cityId,
            attractionId = attractionId,
            destinationType = destinationType,
            selectedDate = selectedDate,
            countInfo = countInfo,
            kidsInfo = kidsInfo,
            lat = lat,
            lon = lon,
            isClearTask = isClearTask,
            referrerModuleType = referrerModuleType,
            title = title,
            destinationOrder = destinationOrder,
            plpPrice = plpPrice,
        )
    }

    /**
     * Adapts between this contract's MutableList<Int?> kids list and the calendar's List<Int>. The
     * outgoing list drops null entries, so [5, null, 8] becomes [5, 8]. The dismiss result is
     * copied back into a new MutableList<Int?>, and a null kids list stays null both ways.
     */
    override fun startForeignCalendarActivity(
        context: Context?,
        calendarType: GCCalendarType,
        selectMode: SelectMode,
        page: Page?,
        selectedDate: Schedule?,
        kidsInfo: MutableList<Int?>?,
        countInfo: CountInfo?,
        calendarMaxCount: Int?,
        consecutiveDay: Int?,
        tabType: OptionTab?,
        onCanceled: (() -> Unit)?,
        dismissListener: (selectedDate: Schedule?, countInfo: CountInfo?, kidsInfo: MutableList<Int?>?) -> Unit,
    ) {
        if (context == null) return

        // Fills defaults for missing values: page FOREIGN, CountInfo(0, 0, 0), a calendarMaxCount
        // of 364, 30 consecutive days and the Date tab. selectedDate and onCanceled stay nullable.
        ForeignComposeCalendarActivity.startActivity(
            calendarType = calendarType,
            selectMode = selectMode,
            page = page ?: Page.FOREIGN,
            selectedSchedule = selectedDate,
            kidsInfo = kidsInfo?.filterNotNull(),
            countInfo = countInfo ?: CountInfo(0, 0, 0),
            calendarMaxCount = calendarMaxCount ?: 364,
            consecutiveDay = consecutiveDay ?: 30,
            tabType = tabType ?: OptionTab.Date,
            context = context,
            onCanceled = onCanceled,
            dismissListener = { schedule, count, kids -> dismissListener(schedule, count, kids?.toMutableList<Int?>()) }
        )
    }

    /**
     * Only inviteCode is set; every other LoginActivity option keeps its own default.
     */
    override fun startLoginActivity(context: Context?, inviteCode: String?) {
        if (context == null) {
            return
        }

        LoginActivity.startActivity(context, inviteCode = inviteCode)
    }

    /**
     * Opens login with the "EMAIL_LOGIN" action so the screen starts in email mode with the given
     * emailId.
     */
    override fun startLoginActivityEmail(context: Context?, emailId: String?) {
        if (context == null) {
            return
        }

        LoginActivity.startActivityIntent(context, "EMAIL_LOGIN", emailId = emailId)
    }

    /**
     * Context is non-null in this signature, so there is no guard. The expression body forwards
     * every argument by name and returns whatever LoginActivity.startActivityIntent returns.
     */
    override fun startLoginActivityIntent(
        context: Context,
        action: String,
        isBackFinish: Boolean,
        emailId: String?,
        inviteCode: String?
    ) = LoginActivity.startActivityIntent(
        context,
        action = action,
        isBackFinish = isBackFinish,
        emailId = emailId,
        inviteCode = inviteCode
    )

    /**
     * Full map launch: collects the loose arguments into one MapData, stores it, and starts
     * MapActivity with the stored index plus the launch options.
     */
    override fun startMapActivity(
        context: Context?,
        mode: MapMode?,
        type: Int?,
        params: String?,
        filterPage: FilterPage?,
        productTitle: String?,
        productAddress: String?,
        brandId: Int?,
        latitude: Double?,
        longitude: Double?,
        isNewArea: Boolean?,
        isBackButton: Boolean?,
        areaData: AreaData?,
        person: Int?,
        page: Page?,
        comebackToCategoryHome: Boolean?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        activityTransOptions: ActivityTransOptions?
    ) {
        if (context == null) {
            return
        }

        // Nulls become concrete values: brandId becomes 0, latitude and longitude 0.0, and
        // isNewArea and isBackButton false. For example, a call with only latitude 37.5 yields
        // longitude 0.0 and brand_id 0.
        val mapData = MapData(
            productTitle = productTitle,
            productAddress = productAddress,
            brand_id = brandId ?: 0,
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            mode = mode,
            type = type,
            params = params,
            filterPage = filterPage,
            areaData = areaData,
            isNewArea = isNewArea ?: false,
            isBackButton = isBackButton ?: false
        ).apply {
            // comebackToCategoryHome is assigned only when given, so a null leaves MapData's own
            // initial value in place.
            if (comebackToCategoryHome != null) {
                this.comebackToCategoryHome = comebackToCategoryHome
            }
        }

        // Only the index returned by insertOrNull reaches MapActivity; the MapData object itself
        // stays in the largeObjectManager.
        MapActivity.startMapActivity(
            context = context,
            mapDataIdx = largeObjectManager.insertOrNull(mapData),
            activityResultLauncher = activityResultLauncher,
            person = person,
            page = page,
            activityTransOptions = activityTransOptions
        )
    }

    override fun startMyInfoActivity(context: Context?) {
        if (context == null) {
            return
        }

        MyInfoActivity.startActivity(context)
    }

    override fun startMyReviewsActivity(context: Context?) {
        if (context == null) {
            return
        }

        ReviewMyActivity.startActivity(context)
    }

    /**
     * The raw serviceKey string is converted to a ReviewServiceKey before launch; placeId is
     * non-null and forwarded as is.
     */
    override fun startReviewListActivity(context: Context?, serviceKey: String?, placeId: Int) {
        if (context == null) {
            return
        }

        ReviewListActivity.startActivity(
            context = context,
            serviceKey = ReviewServiceKey.getServiceKey(serviceKey),
            placeId = placeId
        )
    }

    /**
     * ReviewActivity serves several screens by action string. "REVIEW_POLICY" selects the policy
     * view here, while startTicketReviewActivity uses "TICKET_WRITE_REVIEW".
     */
    override fun startReviewPolicyActivity(context: Context?, isTicketReview: Boolean) {
        if (context == null) {
            return
        }

        ReviewActivity.startActivity(
            context,
            action = "REVIEW_POLICY",
            isTicketReview = isTicketReview
        )
    }

    override fun startRoomDetailActivity(context: Context?, roomItemModel: RoomItemModel) {
        if (context == null) {
            return
        }

        RoomDetailActivity.startActivity(
            context = context,
            roomItemModel = roomItemModel,
        )
    }

    /**
     * Context goes to SingleBuildingListActivity without a null check.
     */
    override fun startSingleBuildingListActivity(
        context: Context?,
        page: Page,
        listModel: CategoryModel,
        schedule: Schedule?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        SingleBuildingListActivity.startActivity(context, page, listModel, schedule)
    }

    override fun startSpaceDetailActivity(context: Context?, placeId: Int) {
        if (context == null) {
            return
        }

        // This launch never asks for a result.
        SpaceActivity.startActivity(context, placeId = placeId)
    }

    /**
     * paymentId is non-null and forwarded as the only payload.
     */
    override fun startTicketCompletePaymentActivity(context: Context?, paymentId: Int) {
        if (context == null) {
            return
        }

        TicketCompletePaymentActivity.startActivity(
            context = context,
            paymentId = paymentId
        )
    }

    /**
     * The failure message is forwarded with the payment id so the screen can show why payment
     * failed.
     */
    override fun startTicketFailPaymentActivity(
        context: Context?,
        paymentId: Int,
        msg: String
    ) {
        if (context == null) {
            return
        }

        TicketFailPaymentActivity.startActivity(
            context = context,
            paymentId = paymentId,
            msg = msg
        )
    }

    override fun startTicketPolicyActivity(context: Context?, productId: Int) {
        if (context == null) {
            return
        }

        TicketPolicyActivity.startActivity(context, productId = productId)
    }

    /**
     * The ticket module reaches this through ticketProductActivity. requestCode and brazeTag are
     * forwarded even when null.
     */
    override fun startTicketProductActivity(
        context: Context?,
        productId: Int?,
        requestCode: Int?,
        brazeTag: String?
    ) {
        if (context == null) {
            return
        }

        TicketProductActivity.startActivity(
            context = context,
            productId = productId,
            requestCode = requestCode,
            brazeTag = brazeTag
        )
    }

    /**
     * Opens the same ReviewActivity as the policy screen, but with the "TICKET_WRITE_REVIEW"
     * action. location and ticketReviewBundle may both be null.
     */
    override fun startTicketReviewActivity(
        context: Context?,
        location: Location?,
        ticketReviewBundle: TicketReviewBundle?
    ) {
        if (context == null) {
            return
        }

        ReviewActivity.startActivity(
            context,
            action = "TICKET_WRITE_REVIEW",
            location = location,
            ticketReviewBundle = ticketReviewBundle
        )
    }

    /**
     * This overload selects the list by categoryId and areaCode rather than a CategoryModel.
     * Context goes through without a null check, and the result launcher is forwarded.
     */
    override fun startSingleBuildingListActivity(
        context: Context?,
        page: Page,
        schedule: Schedule?,
        categoryId: Int,
        areaCode: Int,
        title: String?,
        calledApi: String?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        SingleBuildingListActivity.startActivity(
            context = context,
            page = page,
            schedule = schedule,
            categoryId = categoryId,
            areaCode = areaCode,
            title = title,
            calledApi = calledApi,
            activityResultLauncher = activityResultLauncher
        )
    }

    /**
     * Takes a prebuilt MapData and stores it in largeObjectManager like the longer overload. No
     * launcher, person, page or transition options are passed, so MapActivity's own defaults for
     * those apply.
     */
    override fun startMapActivity(context: Context?, mapData: MapData?) {
        if (context == null) {
            return
        }

        MapActivity.startMapActivity(context, mapDataIdx = largeObjectManager.insertOrNull(mapData))
    }

    /**
     * Shorter filter launch. All seven keys are always written, null values included, and
     * "ticket_mode" appears only in this overload, never in the longer one.
     */
    override fun startFilterActivity(
        context: Activity?,
        categoryId: Int,
        page: Page,
        schedule: Schedule,
        filterPage: Long?,
        isTicket: Boolean?,
        isAnchorTaste: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        person: Int?,
    ) {
        if (context == null) {
            return
        }

        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtras(bundleOf(
            "category_id" to categoryId,
            "page" to page,
            "ticket_mode" to isTicket,
            "is_anchor_taste" to isAnchorTaste,
            "filter_page" to filterPage,
            "person" to person,
            "schedule" to schedule
        ))
        // Same launch choice as the longer overload: a result is delivered only when a launcher is
        // supplied.
        if (activityResultLauncher == null) {
            context.startActivity(intent)
        } else {
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Ticket-contract alias that delegates to startTicketProductActivity with the same arguments.
     */
    override fun ticketProductActivity(context: Context?, productId: Int?, requestCode: Int?, brazeTag: String?) =
        startTicketProductActivity(context, productId, requestCode, brazeTag)

    /**
     * Returns an Intent instead of starting anything, so the caller decides how to launch it; a
     * null context yields null. Only selectMode gets a default, MULTI_RENT. It uses the common.ui
     * Schedule, CalendarType and SelectMode types, not the calendar model types used by the
     * foreign calendar.
     */
    override fun ticketCalendarActivityIntent(
        context: Context?, selectMode: UiSelectMode?,
        calendarTitle: String?, calendarType: UiCalendarType?,
        saleDays: ArrayList<DateTime>?, selectedDate: UiSchedule?,
        page: BasePage?
    ): Intent? {
        if (context == null) {
            return null
        }

        return TicketCalendarActivity.startActivityIntent(
            context = context,
            selectMode = selectMode ?: UiSelectMode.MULTI_RENT,
            calendarTitle = calendarTitle,
            calendarType = calendarType,
            saleDays = saleDays,
            selected = selectedDate,
            page = page
        )
    }

    /**
     * Fixes the mode to TICKET and passes only the brand and coordinates. Every other MapData
     * field takes the null-to-default path of the long startMapActivity, so isNewArea and
     * isBackButton become false.
     */
    override fun ticketMapActivity(context: Context?, brand_id: Int, latitude: Double, longitude: Double) =
        startMapActivity(context = context, mode = MapMode.TICKET, brandId = brand_id, latitude = latitude, longitude = longitude)

    /**
     * Ticket-contract alias that delegates to startTicketReviewActivity.
     */
    override fun ticketReviewActivity(context: Context?, location: Location?, ticketReviewBundle: TicketReviewBundle?) =
        startTicketReviewActivity(context, location, ticketReviewBundle)

    /**
     * Returns without opening anything when either the activity or the order is missing.
     */
    override fun ticketPaymentActivity(
        activity: Activity?,
        randingData: WebRandingModel,
        orderData: TicketOrderData?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        if (activity == null || orderData == null) {
            return
        }

        // The payment page takes base's copy of the order model.
        val order = BaseTicketOrderData(orderData.productUid, orderData.productName, orderData.giftSendTypeCode).apply {
            // mapTo appends into the new order's existing subOrders list, converting each ticket
            // sub-order field by field into BaseTicketOrderData.Order. An empty subOrders list
            // yields an order with no items.
            orderData.subOrders.mapTo(subOrders) {
                BaseTicketOrderData.Order(it.itemNumber, it.itemUid, it.productUid, it.periodUid, it.reservedAt, it.quantity, it.price)
            }
        }
        // Opens the web payment page for the converted order, tagged with the version value of
        // TicketDomainVersion.PAYMENT. The optional launcher is passed through to receive the
        // page's result.
        GCWebNavigation.startTicketPaymentPage(
            context = activity,
            webRandingModel = randingData,
            orderData = order,
            ticketDomainVersion = TicketDomainVersion.PAYMENT.version,
            activityResultLauncher = activityResultLauncher
        )
    }
}
