/*
 * Builds ReportData records for the app's user actions and passes them to ReportManager.sendData
 * under a ServiceType. It also keeps the current PageMeta in memory, and keeps in the preferences
 * the product JSON that load events and web views reuse. onCustomEvent dispatches typed events by
 * class: building room, space list and ticket events get records built by hand and merged with the
 * stored product maps. Any other event is described by reflection: its page comes from a static
 * PAGE_NAME, its action from its class name prefix, and its fields become properties. login and
 * logout replace ReportManager's user data, and logout also starts a new session.
 */
package kr.solvavik.abouthere.manager.analytics

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Modifier
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingRoomEvent
import kr.solvavik.abouthere.manager.analytics.data.event.RecentProductEvent
import kr.solvavik.abouthere.manager.analytics.data.event.ReserveEvent
import kr.solvavik.abouthere.manager.analytics.data.event.SignUpEvent
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceList
import kr.solvavik.abouthere.ticket.model.analytics.TicketEvent
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager
import kr.seltara.report.data.PageMeta
import kr.seltara.report.data.ReportData
import kr.seltara.report.data.UserData
import kr.seltara.report.types.ActionType
import kr.seltara.report.types.ServiceType
import kr.seltara.report.util.ReportUtil

/**
 * Sends the app's user-action events to the report server through [ReportManager] and keeps the
 * page meta and product data that the web views receive as their report data.
 */
@Singleton
class UserActionLogManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val amplitudeManager: AmplitudeManager,
    private val appsflyerManager: AppSflyerManager,
) : IUserActionLogManager {

    /**
     * Set by updatePageMeta and reset by clearPageMeta. The load records of the building room,
     * ticket product and building detail pages attach it, as does the web view report data.
     */
    override var pageMeta: PageMeta = PageMeta()
        private set

    /** The id that the report server knows this device by. */
    val deviceId: String?
        get() = ReportUtil.getDeviceId(context)

    override fun getSession(): String? = ReportManager.session

    override fun updatePageMeta(pageMeta: PageMeta) {
        gcLogD("pageMeta: $pageMeta")
        this.pageMeta = pageMeta
    }

    /** A web page's page meta replaces the app's own. */
    fun updateJsPageMeta(pageMeta: PageMeta) {
        updatePageMeta(pageMeta)
    }

    fun clearPageMeta() {
        // Assigns directly, so unlike updatePageMeta the reset is not written to the debug log.
        pageMeta = PageMeta()
    }

    /** Drops the page meta and the product data kept for the web views. */
    fun clear() {
        clearPageMeta()
        clearProduct()
    }

    override fun clearProduct() {
        // Stores an empty string rather than removing the key; getLastProductWebviewData then
        // reads it back as empty.
        preferencesManager.put(PREF_LAST_PRODUCT_REPORTDATA, "")
    }

    override fun getLastProductWebviewData(): String {
        return preferencesManager.getString(PREF_LAST_PRODUCT_REPORTDATA).orEmpty()
    }

    /** The JSON that the web views get as their "report-data". */
    override fun getWebViewReportData(): String {
        val userInfo = ReportManager.userInfo
        val isPush = preferencesManager.getBoolean(PREF_IS_PUSH, false)
        // The one advertising id fills both advertisingId and adidGtm, and deviceId likewise fills
        // both imei and deviceIdGtm.
        val advertisingId = preferencesManager.getString(PREF_DEVICE_AD_ID)
        // Coordinates that were never stored default to 0.0, so userLocationGtm reads "0.0,0.0" in
        // that case.
        val latitude = preferencesManager.getDouble(PREF_LATITUDE, 0.0)
        val longitude = preferencesManager.getDouble(PREF_LONGITUDE, 0.0)
        // If the conversion to JSON yields null, the web views get an empty string.
        return ReportUtil.getWebTransmissionData(
            context = context,
            pageMeta = pageMeta,
            isPush = isPush,
            maketingCode = preferencesManager.getString(PREF_MKT_CODE),
            maketingId = preferencesManager.getString(PREF_MKT_ID),
            amplitudeId = amplitudeManager.getClientSessionId().toString(),
            advertisingId = advertisingId,
            appsflyerId = appsflyerManager.id,
            imei = deviceId,
            adidGtm = advertisingId,
            appVerGtm = ReportUtil.getAppVersion(context),
            deviceIdGtm = deviceId,
            deviceInfoGtm = ReportUtil.getDeviceName(context),
            isEliteGtm = userInfo.isElite?.toString(),
            isPushGtm = isPush.toString(),
            loginTypeGtm = ReportUtil.getLoginType(userInfo.loginType),
            mobileTypeGtm = ReportUtil.getOperatorName(context),
            osGtm = ReportUtil.getOs(),
            osVersionGtm = Build.VERSION.RELEASE,
            unoGtm = userInfo.uno?.toString(),
            sessionGtm = ReportManager.session,
            createTimeGtm = ReportUtil.getTime(),
            isTripholicGtm = userInfo.isTripHolic,
            tripholicInfoGtm = userInfo.tripHolicInfo,
            userLocationGtm = "$latitude,$longitude",
            isLockGtm = preferencesManager.getBoolean(PREF_LOCK_STATE, false).toString(),
            newGrade = newGrade
        ).toJsonOrNull().orEmpty()
    }

    /**
     * Set by login and cleared by logout; it is read only when the web view report data is built.
     */
    private var newGrade: String? = null

    /** The reports after a login carry the user's number, login type and grade. */
    fun login(user: User) {
        newGrade = user.newGrade
        // A missing favourite type becomes NEW and missing trip-holic values become the text NULL,
        // so these three fields are never null in the reports.
        ReportManager.userInfo = UserData(
            uno = user.uno,
            loginType = user.utype?.type,
            isBtoB = user.isB2b(),
            isElite = user.isElite,
            favoriteType = user.favoriteType ?: "NEW",
            isTripHolic = user.tripHolic?.toString() ?: "NULL",
            tripHolicInfo = user.tripHolicTerm?.toString() ?: "NULL",
        )
    }

    /** After a logout the reports go out without a user, in a new session. */
    fun logout() {
        newGrade = null
        ReportManager.userInfo = UserData()
        // The user data is cleared before the session is regenerated, so no later report pairs the
        // new session with the old user.
        ReportManager.regenerateSession()
    }

    /** Hands the id that the older app stored to the report server as the old device id. */
    fun setDeviceId() {
        // Only a non-blank stored id is handed on; a missing or blank one leaves ReportManager's
        // device id as it was.
        preferencesManager.getString(PREF_OLD_DEVICE_ID)
            ?.takeIf { it.isNotBlank() }
            ?.let { ReportManager.setDeviceId(it) }
    }

    fun onCustomEvent(event: AnalyticsLogEvent) {
        // The first matching branch wins, and any event no branch names falls through to the
        // reflective getEvent.
        val reportData = when (event) {
            is BuildingRoomEvent -> getBuildingRoomEvent(event)
            is SpacePlaceList -> getSpacePlaceListEvent(event)
            is TicketEvent -> getTicketEvent(event)
            is RecentProductEvent.ClickRecent -> ReportData(RecentProductEvent.PAGE_NAME, ActionType.CLICK)
                .setSection(if (event.isHome) RecentProductEvent.SECTION_RECENT_VIEW else RecentProductEvent.SECTION_LIST_SEC)
                .setProperties(hashMapOf("id" to event.productId, "index" to event.position))
            else -> getEvent(event)
        }
        // The event names its service as a string, and send maps that string to a ServiceType.
        send(reportData, event.serviceType)
    }

    /** The room page reports the product that the detail page stored. */
    private fun getBuildingRoomEvent(event: BuildingRoomEvent): ReportData {
        // The when is an expression with no else, so a new BuildingRoomEvent subtype needs its own
        // branch here before this builds.
        val reportData = when (event) {
            BuildingRoomEvent.Load -> ReportData(BuildingRoomEvent.PAGE_NAME, ActionType.LOAD)
                .setPageMetaInfo(pageMeta)
            BuildingRoomEvent.ClickImage -> ReportData(BuildingRoomEvent.PAGE_NAME, ActionType.CLICK)
                .setSection(BuildingRoomEvent.SECTION_PHOTO)
            is BuildingRoomEvent.ClickReservation -> ReportData(BuildingRoomEvent.PAGE_NAME, ActionType.CLICK)
                .setSection(event.section)
                .setItem(event.itemName)
            BuildingRoomEvent.ClickVR -> ReportData(BuildingRoomEvent.PAGE_NAME, ActionType.CLICK)
                .setSection(BuildingRoomEvent.SECTION_OPTION_INFO)
                .setItem(BuildingRoomEvent.ITEM_VR)
            BuildingRoomEvent.ClickCall -> ReportData(BuildingRoomEvent.PAGE_NAME, ActionType.CLICK)
                .setSection(BuildingRoomEvent.SECTION_HEADER)
                .setItem(BuildingRoomEvent.ITEM_CALL)
            BuildingRoomEvent.PopUpPayback -> ReportData(BuildingRoomEvent.PAGE_NAME_POP_UP_PAYBACK, ActionType.APPEAR)
        }
        // Each stored JSON map is treated as absent when it is missing or can't be read.
        val product = preferencesManager.getString(PREF_REPORT_PRODUCT_DATA).fromJsonOrNull<Map<String, Any>>()
        val detail = preferencesManager.getString(PREF_REPORT_PRODUCT_DETAIL_DATA).fromJsonOrNull<Map<String, Any>>()
        if (product != null || detail != null) {
            // The detail map is added after the product map, so a key present in both keeps the
            // detail's value. With neither map stored, the record carries no properties.
            reportData.setProperties(HashMap<String, Any?>().apply {
                product?.let { putAll(it) }
                detail?.let { putAll(it) }
            })
        }
        return reportData
    }

    /** A space in the list reports the product data that its card carries. */
    private fun getSpacePlaceListEvent(event: SpacePlaceList): ReportData {
        // The Load branch builds its PageMeta from the event's own location, schedule, people,
        // address and sort, not from the stored pageMeta.
        return when (event) {
            is SpacePlaceList.Load -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.LOAD)
                .setPageMetaInfo(
                    PageMeta()
                        .setLat(event.location.latitude.toString())
                        .setLon(event.location.longitude.toString())
                        .setStartDate(event.schedule?.start?.timeInMillis)
                        .setEndDate(event.schedule?.end?.timeInMillis)
                        .setPersonNum(event.people)
                        .setAddress(event.addr)
                        .setFilters(event.sort)
                )
            SpacePlaceList.ClickArea -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_HEADER).setItem(SpacePlaceList.ITEM_AREA)
            SpacePlaceList.ClickCalendar -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_HEADER).setItem(SpacePlaceList.ITEM_CALENDAR)
            SpacePlaceList.ClickPeople -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_HEADER).setItem(SpacePlaceList.ITEM_PEOPLE)
            SpacePlaceList.ClickSort -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_HEADER).setItem(SpacePlaceList.ITEM_SORT)
            is SpacePlaceList.ClickSpaceItem -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_LIST)
                .setProperties(HashMap<String, Any?>().apply {
                    // The card's product JSON goes in first, so index, placeUid, sort and people
                    // replace any keys of the same name from the card.
                    event.prodData.fromJsonOrNull<Map<String, Any>>()?.let { putAll(it) }
                    put("index", event.index)
                    put("placeUid", event.placeUid)
                    put("sort", event.sort)
                    put("people", event.people)
                })
            is SpacePlaceList.ClickWish -> ReportData(SpacePlaceList.PAGE_NAME, ActionType.CLICK)
                .setSection(SpacePlaceList.SECTION_LIST)
                .setItem(SpacePlaceList.ITEM_WISH)
                .setProperties(HashMap<String, Any?>().apply {
                    // As with the item click, index, isOn and person are put after the card's data
                    // and win over keys of the same name.
                    event.prodData.fromJsonOrNull<Map<String, Any>>()?.let { putAll(it) }
                    put("index", event.index)
                    put("isOn", event.isOn)
                    put("person", event.person)
                })
        }
    }

    /** Ticket events carry the activity product that the list stored. */
    private fun getTicketEvent(event: TicketEvent): ReportData {
        // Ticket events start from the reflective record; only a product Load adds the page meta
        // and the stored activity product.
        val reportData = getEvent(event)
        if (event is TicketProductEvent.Load) {
            reportData.setPageMetaInfo(pageMeta)
            preferencesManager.getString(PREF_REPORT_ACT_PRODUCT_DATA).fromJsonOrNull<Map<String, Any>>()?.let {
                // The event's productId replaces any id in the stored map. When no map can be
                // read, the properties stay as getEvent set them.
                reportData.setProperties(HashMap<String, Any?>(it).apply { put("id", event.productId) })
            }
        }
        return reportData
    }

    /**
     * Any other event: its page is the PAGE_NAME its class or one of its sealed parents declares,
     * its action is read from its name (Load, Click, Appear, Swipe ...), and its own fields go as
     * the value.
     */
    private fun getEvent(event: AnalyticsLogEvent): ReportData {
        // Example: a class named ClickBanner gives item ClickBanner and action CLICK, and
        // ShowCoupon gives APPEAR. A name with no listed prefix, such as OpenMap, also falls back
        // to CLICK.
        val name = event.javaClass.simpleName
        val action = ACTIONS.firstOrNull { name.startsWith(it.first) }?.second ?: ActionType.CLICK
        val properties = event.properties()
        // When no PAGE_NAME is found on the walk, the page is an empty string.
        return ReportData(pageNameOf(event.javaClass).orEmpty(), action)
            .setItem(name)
            .apply { if (properties.isNotEmpty()) setProperties(properties) }
    }

    /** The overseas product and its detail, kept as one object for the reservation web view. */
    fun saveOAProdDataForWebView() {
        val product = preferencesManager.getString(PREF_REPORT_OVERSEA_PRODUCT_DATA).fromJsonOrNull<Map<String, Any>>()
        val detail = preferencesManager.getString(PREF_REPORT_OVERSEA_PRODUCT_DETAIL_DATA).fromJsonOrNull<Map<String, Any>>()
        // Detail entries overwrite product entries with the same key. With both missing, an empty
        // map's JSON is stored.
        val merged = HashMap<String, Any>().apply {
            product?.let { putAll(it) }
            detail?.let { putAll(it) }
        }
        preferencesManager.put(PREF_LAST_PRODUCT_REPORTDATA, merged.toJsonOrNull().orEmpty())
    }

    fun sendProductViewEvent(address: String?, price: Double, resultCount: Int, availableCount: Int) {
        // The raw stored string is used twice: copied unchanged for the web views, then parsed
        // into the properties below.
        val product = preferencesManager.getString(PREF_REPORT_PRODUCT_DATA)
        // The web views' reservation pages report the product last opened.
        preferencesManager.put(PREF_LAST_PRODUCT_REPORTDATA, product.orEmpty())
        send(
            ReportData(BuildingDetailEvent.PAGE_NAME, ActionType.LOAD)
                .setPageMetaInfo(pageMeta)
                .setProperties(HashMap<String, Any?>().apply {
                    // The four values put after the stored product replace any keys of the same
                    // name it carried.
                    product.fromJsonOrNull<Map<String, Any>>()?.let { putAll(it) }
                    put("addr", address)
                    put("price", price)
                    put("resultCnt", resultCount)
                    put("availableCnt", availableCount)
                }),
            ServiceType.YG.name
        )
    }

    fun sendReserveOpenEvent(orderNumber: String) {
        send(ReportData(ReserveEvent.PAGE_NAME, ActionType.LOAD).setReservationNumber(orderNumber), ServiceType.YG.name)
    }

    fun sendReserveConfirmEvent(orderNumber: String, paymentPrice: Double, isFirstBooking: Boolean) {
        send(
            ReportData(ReserveEvent.PAGE_NAME_CONFIRM, ActionType.LOAD)
                .setReservationNumber(orderNumber)
                .setProperties(hashMapOf("price" to paymentPrice, "isFirst" to isFirstBooking)),
            ServiceType.YG.name
        )
    }

    fun sendTabEvent(position: Int, item: String) {
        send(
            ReportData(PAGE_MAIN, ActionType.CLICK)
                .setSection(SECTION_TAB)
                .setItem(item)
                .setProperties(hashMapOf("index" to position)),
            ServiceType.YG.name
        )
    }

    fun signUpEvent() {
        send(ReportData(SignUpEvent.PAGE_NAME_COMPLETE, ActionType.LOAD), ServiceType.YG.name)
    }

    private fun send(reportData: ReportData, serviceType: String) {
        // An unknown service name falls back to YG; a name such as "XX", for example, is sent as
        // YG.
        val type = ServiceType.values().firstOrNull { it.name == serviceType } ?: ServiceType.YG
        gcLogD("report: $reportData")
        ReportManager.sendData(context, reportData, type)
    }

    /**
     * Collects the instance fields of the event's class and of each superclass up to, but not
     * including, AnalyticsLogEvent. Static and synthetic fields are skipped.
     */
    private fun AnalyticsLogEvent.properties(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        var type: Class<*>? = javaClass
        while (type != null && type != AnalyticsLogEvent::class.java) {
            type.declaredFields
                .filterNot { Modifier.isStatic(it.modifiers) || it.isSynthetic }
                .forEach { field ->
                    field.isAccessible = true
                    // Null, numbers, booleans and strings are kept as they are, and every other
                    // value becomes its toString. A name declared both in a class and in its
                    // superclass ends with the superclass's value, because that class is read
                    // later.
                    map[field.name] = when (val value = field.get(this)) {
                        null, is Number, is Boolean, is String -> value
                        else -> value.toString()
                    }
                }
            type = type.superclass
        }
        return map
    }

    private fun pageNameOf(type: Class<*>): String? {
        var current: Class<*>? = type
        while (current != null) {
            // Only a static field named exactly PAGE_NAME counts, and the first one found ends the
            // walk.
            val field = current.declaredFields.firstOrNull { it.name == "PAGE_NAME" && Modifier.isStatic(it.modifiers) }
            if (field != null) {
                field.isAccessible = true
                // A PAGE_NAME that is not a String gives null, which getEvent turns into an empty
                // page.
                return field.get(null) as? String
            }
            // enclosingClass is preferred over superclass, so a nested event such as Page.ClickX
            // takes Page's PAGE_NAME before any PAGE_NAME of its superclass.
            current = current.enclosingClass ?: current.superclass
        }
        return null
    }

    companion object {
        /**
         * Written by saveOAProdDataForWebView and sendProductViewEvent, emptied by clearProduct,
         * and read by getLastProductWebviewData.
         */
        private const val PREF_LAST_PRODUCT_REPORTDATA = "pref_last_product_reportdata"
        private const val PREF_REPORT_PRODUCT_DATA = "pref_report_product_data"
        private const val PREF_REPORT_PRODUCT_DETAIL_DATA = "pref_report_product_detail_data"
        private const val PREF_REPORT_ACT_PRODUCT_DATA = "pref_report_act_product_data"
        private const val PREF_REPORT_OVERSEA_PRODUCT_DATA = "pref_report_oa_product_data"
        private const val PREF_REPORT_OVERSEA_PRODUCT_DETAIL_DATA = "pref_report_oa_product_detail_data"
        private const val PREF_IS_PUSH = "pref_report_is_push"
        private const val PREF_DEVICE_AD_ID = "pref_device_ad_id"
        private const val PREF_MKT_CODE = "pref_mkt_code"
        private const val PREF_MKT_ID = "pref_mkt_id"
        private const val PREF_LOCK_STATE = "pref_lock_setting"
        private const val PREF_OLD_DEVICE_ID = "old_device_id"
        private const val PREF_LATITUDE = "pref_loc_latitude"
        private const val PREF_LONGITUDE = "pref_loc_longitude"

        private const val PAGE_MAIN = "main"
        private const val SECTION_TAB = "tab_sec"

        /**
         * Prefixes are matched against the simple class name in list order and the first match
         * wins. That is why SwipeAuto comes before Swipe: otherwise SwipeAutoBanner would match
         * Swipe first.
         */
        private val ACTIONS = listOf(
            "Load" to ActionType.LOAD,
            "Appear" to ActionType.APPEAR,
            "PopUp" to ActionType.APPEAR,
            "Show" to ActionType.APPEAR,
            "Disappear" to ActionType.DISAPPEAR,
            "SwipeAuto" to ActionType.SWIPE_AUTO,
            "Swipe" to ActionType.SWIPE,
            "Scroll" to ActionType.VSCROLL,
            "Tap" to ActionType.TAP,
            "Click" to ActionType.CLICK,
        )
    }
}
