/*
 * Turns a scheme or web url into navigation. parse() hands the trimmed url to SchemeParser, wraps
 * the resulting BaseModel in an Intent under EXTRA_MODEL, then dispatches on the parser's host and
 * on the model's concrete class. Each branch either starts a screen or web page itself and sets
 * handled, or only retargets the shared intent with setClass so that build() starts it afterwards.
 * build() finishes the current activity when isClear is set and starts the intent when nothing
 * handled the url. Several branches reenter parse() through openUrl on the same instance, so
 * nested passes overwrite the shared fields.
 */
package kr.solvavik.abouthere.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.talk.TalkApiClient
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.paramsToQuery
import kr.solvavik.abouthere.base.extension.startBrowser
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.urlAddQuery
import kr.solvavik.abouthere.base.extension.moveToPlayStore
import kr.solvavik.abouthere.base.manager.GoogleReviewManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.scheme.SchemeType
import kr.solvavik.abouthere.base.scheme.data.AppRateModel
import kr.solvavik.abouthere.base.scheme.data.BaseModel
import kr.solvavik.abouthere.base.scheme.data.BlackModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.Coupon
import kr.solvavik.abouthere.base.scheme.data.CouponDownloadModel
import kr.solvavik.abouthere.base.scheme.data.DefinedUrlWebViewModel
import kr.solvavik.abouthere.base.scheme.data.DetailModel
import kr.solvavik.abouthere.base.scheme.data.EliteModel
import kr.solvavik.abouthere.base.scheme.data.ExtrmBundleModel
import kr.solvavik.abouthere.base.scheme.data.MangoModel
import kr.solvavik.abouthere.base.scheme.data.ExtrmDetailModel
import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.data.GroupListModel
import kr.solvavik.abouthere.base.scheme.data.HeroModel
import kr.solvavik.abouthere.base.scheme.data.IntegratedReviewModel
import kr.solvavik.abouthere.base.scheme.data.OverseasDetailModel
import kr.solvavik.abouthere.base.scheme.data.OverseasListModel
import kr.solvavik.abouthere.base.scheme.data.OverseasMapModel
import kr.solvavik.abouthere.base.scheme.data.PointModel
import kr.solvavik.abouthere.base.scheme.data.PromotionModel
import kr.solvavik.abouthere.base.scheme.data.RentCarCheckOutModel
import kr.solvavik.abouthere.base.scheme.data.ReservationListModel
import kr.solvavik.abouthere.base.scheme.data.ReservationModel
import kr.solvavik.abouthere.base.scheme.data.RoomDetailModel
import kr.solvavik.abouthere.base.scheme.data.SearchMapModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.data.SettingModel
import kr.solvavik.abouthere.base.scheme.data.SpaceDetailModel
import kr.solvavik.abouthere.base.scheme.data.SpaceExhibitionModel
import kr.solvavik.abouthere.base.scheme.data.SpaceListModel
import kr.solvavik.abouthere.base.scheme.data.TabModel
import kr.solvavik.abouthere.base.scheme.data.TicketBrandDetailModel
import kr.solvavik.abouthere.base.scheme.data.TicketCategoryModel
import kr.solvavik.abouthere.base.scheme.data.WebViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.ScheduleUtil
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.black.presentation.BlackActivity
import kr.solvavik.abouthere.mango.ui.MangoActivity
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity as ForeignMapActivity
import kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleActivity
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryActivity
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity
import kr.solvavik.abouthere.ui.debug.DebugActivity
import kr.solvavik.abouthere.ui.elite.EliteCategoryActivity
import kr.solvavik.abouthere.ui.event.EventActivity
import kr.solvavik.abouthere.ui.event.list.EventListActivity
import kr.solvavik.abouthere.ui.history.UsageHistoryActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.notice.NoticeActivity
import kr.solvavik.abouthere.ui.recent.RecentProductActivity
import kr.solvavik.abouthere.ui.rent.RentHomeActivity
import kr.solvavik.abouthere.ui.scheme.SchemeActivity
import kr.solvavik.abouthere.ui.setting.SettingActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.kakaoOpenWithDefault
import kr.solvavik.lib.kakao.R as KakaoR
import kr.solvavik.lib.sharesheet.R as ShareR

/**
 * Parses a scheme url and routes it to the matching screen.
 *
 * AppDeepLink(context)
 * .parse(url)
 * .build()
 */
class AppDeepLink {


    /**
     * Holds the intent extra key and a store shortcut; the MARKET branch calls moveMarket only
     * when the context is itself an Activity.
     */
    companion object {
        /**
         * Key under which createModelIntent stores the parsed BaseModel, so any screen that
         * build() starts from that intent carries the model under this name.
         */
        const val EXTRA_MODEL = "scheme_model"

        /**
         * Delegates to the moveToPlayStore extension; it sits in the companion so it can be called
         * without an AppDeepLink instance.
         */
        fun moveMarket(activity: Activity) {
            activity.moveToPlayStore()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // constructor
    constructor(ctx: Context) {
        // The context is kept for the object's lifetime. Every start call, every resource-backed
        // toast and every getActivity() unwrap in this class goes through it, so the activity it
        // resolves to is the one build() finishes when isClear is set.
        context = ctx
        // Created once with a null second argument and reused for the no-browser toast and the
        // Kakao no-response toast; it must come after context is assigned because it is built from
        // it.
        toastManager = ToastManager(context, null)
    }

    /**
     * Stays null until setLargeObjectManager is called; with null, the place detail, map and
     * foreign map branches pass null where they would otherwise pass the result of insertOrNull.
     */
    private var largeObjectManager: LargeObjectManager? = null


    ////////////////////////////////////////////////////////////////////////////////////////////
    // variable
    private var schemeParser = SchemeParser("")
    /**
     * Assigned only in the constructor and never replaced, so a reused instance always navigates
     * from the same context.
     */
    private var context: Context
    /**
     * Read only by runOrStartLogin; when false, login-gated branches hand the raw url to
     * SchemeActivity instead of opening their page. reset() turns it back to false.
     */
    private var isLogin: Boolean = false
    /**
     * Consulted only for http and https hosts: true lets links on the configured hosts become
     * yeogi detail schemes, false wraps every web link into the webview scheme.
     */
    private var isAppIndex: Boolean = false
    /**
     * Built from the parsed model on every parse; branches that want build() to start a screen
     * call setClass on it, the others leave it with no target class. reset() sets it to null.
     */
    private var intent: Intent? = null
    /**
     * Becomes true once a branch has navigated by itself; build() then neither starts intent nor
     * calls reset(). parse itself only ever sets it to true, never back to false.
     */
    private var handled: Boolean = false
    /**
     * Computed in parse from the model's isClear flag, minus the classes on isClearExcludeList;
     * build() finishes the current activity when it is true.
     */
    private var isClear: Boolean = false


    ////////////////////////////////////////////////////////////////////////////////////////////
    // function
    fun reset() {
        // Clears login and app-index state as well, so a reused instance must get setLogin and
        // setAppIndex again before its next parse. isAllClear, schemeParser and largeObjectManager
        // keep their values across a reset.
        isLogin = false
        isAppIndex = false
        intent = null
        handled = false
        isClear = false
    }

    /**
     * Returns an Intent with no component and no action whose only extra is the model under
     * EXTRA_MODEL; BaseModel therefore fits one of Intent.putExtra's overloads. Branches that call
     * setClass turn it into an explicit intent for build().
     */
    private fun createModelIntent(model: BaseModel): Intent {
        val intent = Intent().apply {
            putExtra(EXTRA_MODEL, model)
        }
        return intent
    }

    /**
     * Carries out what parse decided, finishing first and starting second, and returns this for
     * chaining. Each openUrl inside parse runs its own nested build immediately, before the outer
     * parse has returned.
     */
    fun build(): AppDeepLink {

        // clear object
        if (isClear) {
            // The activity behind context is finished before anything is started here; when
            // getActivity() yields null nothing is finished. Screens that parse started directly
            // were already launched before this point.
            context.getActivity()?.finish()
        }

        // go page
        if (!handled) {
            // Any exception from startActivity, such as an intent whose target cannot be resolved,
            // is printed and swallowed, so build() always returns this.
            try {
                // A null intent, as after a reset() or when parse failed before creating it,
                // starts nothing.
                intent?.let { context.startActivity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // reset() runs only on this unhandled path; when handled is true, every flag stays as
            // parse left it until reset() is called directly.
            reset()
        }

        return this
    }

    /**
     * Excluding the clear scheme from activities
     */
    private val isClearExcludeList: List<Any> by lazy {
        // Holds Class objects that parse compares with model.javaClass, so only the exact class
        // matches, not a subclass. A RoomDetailModel url therefore leaves the calling activity
        // open even when it carries isClear.
        mutableListOf<Any>().apply {
            add(RoomDetailModel::class.java)
        }
    }

    /**
     * Assigned in the constructor after context, because creating it needs that context.
     */
    private val toastManager: ToastManager

    /**
     * Runs a full parse-and-build cycle on this same instance. parse uses it to reenter with
     * rewritten urls, so the nested cycle replaces intent, isClear and isAllClear and may reset
     * the other flags before the outer parse continues.
     */
    fun openUrl(url: String?) {
        parse(url).build()
    }

    /**
     * Builds the air tour page url from a base url, an optional path and an optional params
     * string, then opens it as an untitled common web page.
     */
    private fun startAirTourWebPage(params: String?, urlPath: String?, url: String?){
        // A null base url, as when the configured air tour url is missing, returns without opening
        // anything.
        url ?: return

        // A null urlPath adds nothing; a base ending in /list with urlPath /a gives .../list/a.
        val urlWithPath = url + (urlPath ?: "")
        // Blank or null params leave the url as it is; otherwise paramsToQuery converts the params
        // string and urlAddQuery appends the result to the url.
        val finalUrl = if (!params.isNullOrBlank()) {
            urlWithPath.urlAddQuery(params.paramsToQuery())
        } else {
            urlWithPath
        }

        // The title text is null, so no title is supplied from here; only the final url differs
        // between the list and detail callers.
        val model = WebRandingModel(
            WebviewTitleUiData(
                title = null
            ),
            finalUrl
        )
        GCWebNavigation.startCommonWebPage(
            context,
            model
        )
    }

    /**
     * Opens a web page whose base url is looked up by key in WhiteUrlInfo.webviewInfoMap rather
     * than taken from the scheme. An unknown key, a missing map, or a value that toStringOrNull
     * turns into null returns silently.
     */
    fun openDefinedUrl(webModel: DefinedUrlWebViewModel){
        val whiteUrl = WhiteUrlInfo.webviewInfoMap?.get(webModel.definedUrl)?.toStringOrNull() ?: return
        // A null urlPath appends nothing to the looked-up base url.
        val url = whiteUrl+(webModel.urlPath ?: "")

        // Only the air_tour_flights_payments key gets ReserveBackCommandModel as the page's
        // command; every other key gets EmptyCommandModel.
        val command = when(webModel.definedUrl) {
            "air_tour_flights_payments" -> {
                WebViewCommandModel.ReserveBackCommandModel()
            }
            else -> {
                WebViewCommandModel.EmptyCommandModel
            }
        }
        // Params become a query only when non-blank, as in startAirTourWebPage. isModal true
        // slides the page up from the bottom; false or null slides it in from the right.
        val commonWebModel = WebRandingModel(
            title = WebviewTitleUiData(
                title = null,
            ),
            url = if (!webModel.params.isNullOrBlank()) {
                url.urlAddQuery(webModel.params.paramsToQuery()) } else { url },
            transOptions = if(webModel.isModal == true){ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM}else{ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT}
        )

        // The command chosen above is passed as the third argument, so the payments page and the
        // other pages differ only in it and in the transition.
        GCWebNavigation.startCommonWebPage(
            context = context,
            webRandingModel = commonWebModel,
            command
        )
    }

    /**
     * Opens an untitled common web page with FinishBackCommandModel. A null url does nothing, and
     * null params become an empty map, so the page model always receives a map.
     */
    fun startWebPage(url: String?, params: Map<String, String>?){
        url?.let {
            GCWebNavigation.startCommonWebPage(
                context = context,
                webRandingModel = WebRandingModel(
                    title = WebviewTitleUiData(
                        title = null,
                    ),
                    url = it,
                    params = params ?: hashMapOf()
                ),
                webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
            )
        }
    }

    /**
     * Logs the path and defers the decision to StringUtil.validWhiteUrl; the WebViewModel branches
     * use the result to choose between an in-app web page and handing the url to SchemeActivity.
     */
    private fun isValidWhiteUrl(path: String): Boolean {
        gcLogD("path: $path")

        return StringUtil.validWhiteUrl(path)
    }

    /**
     * Runs action when setLogin(true) was called; otherwise passes classPath, which every caller
     * fills with the raw url, to SchemeActivity. A null or blank classPath, such as a null url
     * turned into an empty string, ends with neither happening.
     */
    private fun runOrStartLogin(classPath:String?, action: () -> Unit) {
        if(isLogin) {
            action()
        }else{
            if(!classPath.isNullOrBlank()) {
                SchemeActivity.startActivity(context, classPath)
            }
        }
    }

    /**
     * Parses url and routes it, recording the outcome in intent, handled, isClear and isAllClear
     * for build(). Any exception inside is logged and swallowed and this is still returned.
     */
    @ExperimentalCoroutinesApi
    fun parse(url: String?): AppDeepLink {
        try {
            // get scheme
            gcLogD("scheme: $url")
            // Surrounding whitespace is trimmed before parsing; a null url reaches SchemeParser as
            // null.
            schemeParser = SchemeParser(url?.trim())

            // The host of schemeParser selects the outer branch below, and the concrete BaseModel
            // subclass returned here selects the branch inside the yeogi host.
            val model = schemeParser.build()
            // Created for every url, even when a branch later navigates by itself, so intent is
            // non-null from here until the next reset().
            intent = createModelIntent(model)

            // Start and end dates come from sel_date and sel_date2 when present and are converted
            // with the default locale; the building list, place detail and exhibition branches
            // receive this schedule.
            val schedule = Schedule()

            model.sel_date?.let { schedule.setDate(ScheduleType.START, it.toCalendar(Locale.getDefault())) }
            model.sel_date2?.let { schedule.setDate(ScheduleType.END, it.toCalendar(Locale.getDefault())) }

            gcLogD("schedule: $schedule")

            // A RoomDetailModel with isClear true gives false here; any other model class with
            // isClear true gives true, and a model with isClear false always gives false.
            isClear = model.isClear && ! isClearExcludeList.contains(model.javaClass)
            // When the current activity is already MainActivity the flag is dropped, so the home
            // restart below runs only from other screens.
            isAllClear = model.isAllClear && ! (context.getActivity() is MainActivity)

            // all clear and go to home

            if(isAllClear) {
                // Starts the main screen, then reenters with the url minus its '&isAllClear=true'
                // pair; '...&ano=7&isAllClear=true' becomes '...&ano=7', which the nested parse
                // routes like any other url.
                context.getActivity()?.let { MainActivity.startMain(it) }
                openUrl(url?.replace("&isAllClear=true", ""))

                // Set after openUrl returns, so the nested build's reset() cannot clear it; the
                // outer build() then neither starts the outer intent nor resets.
                handled = true
            }
            else {
                // A url whose parser yields no host matches no branch and leaves only the model
                // intent for build().
                schemeParser.host?.let { hostPath ->

                    fun openAndReturn() {
                        // Local helper for the non-whitelisted webview, event, find-route and
                        // coupon-download branches: it forwards the untouched incoming url to
                        // SchemeActivity, and a null url does nothing.
                        url?.let {
                            SchemeActivity.startActivity(context, it)
                        }
                    }

                    // The host picks the handling family: withcall for back and close commands,
                    // http and https for web links, the yeogi host and the kakao host for app
                    // screens; any other host does nothing.
                    when(hostPath) {

                        "withcall" -> {
                            // Matched by the ending of the scheme string only; neither case sets
                            // handled, so build() still runs its start step afterwards.
                            when {
                                schemeParser.scheme.endsWith("/back") -> { // back
                                    context.getActivity()?.onBackPressed()
                                }
                                schemeParser.scheme.endsWith("/close") -> { // close
                                    context.getActivity()?.finish()
                                }
                            }
                        }

                        // app index scheme
                        "http", "https" -> {
                            // Only in app-index mode are links on the configured hosts turned into
                            // yeogi schemes; outside it every web link goes to the webview scheme.
                            if (isAppIndex) {
                                // In app-index mode a null server ends here with nothing opened.
                                schemeParser.server?.let { server ->

                                    // parse server url string
                                    when {

                                        server.contains(ResourceContext.getString(ShareR.string.host_solvavik)) -> {
                                            schemeParser.getQueryParameter("ano")?.let {
                                                openUrl(String.format("yeogi://details?schemetype=detail&ano=%s", it))
                                            }
                                        }

                                        // Both parameters are checked independently, so a link
                                        // carrying productUid and magazineUid runs two openUrl
                                        // cycles, the product first; a link with neither opens
                                        // nothing.
                                        server.contains(ResourceContext.getString(ShareR.string.host_activity_event_solvavik)) -> {
                                            schemeParser.getQueryParameter("productUid")?.let { productUid ->
                                                String.format("yeogi://details?schemetype=act_product&productUid=%s", productUid)
                                            }?.let { openUrl(it) }

                                            schemeParser.getQueryParameter("magazineUid")?.let { magazineUid ->
                                                String.format("yeogi://details?schemetype=act_magazine&magazineUid=%s", magazineUid)
                                            }?.let { openUrl(it) }
                                        }

                                        else -> {
                                            // The incoming url is appended as is after 'url=',
                                            // without encoding, and the result is reparsed as a
                                            // webview scheme.
                                            openUrl("yeogi://details?schemetype=webview&url="+url)
                                        }
                                    }
                                }
                            } else {
                                // Outside app-index mode the link is wrapped the same way whatever
                                // its host.
                                openUrl("yeogi://details?schemetype=webview&url="+url)
                            }
                        }

                        // kakao open profile link example("kakao<KAKAO_APP_KEY>://home")
                        "kakao<KAKAO_APP_KEY>",
                        "yeogi" -> {

                            // Both hosts share this dispatch on the model's concrete type; as in
                            // any Kotlin when with is-checks, the first matching branch wins.
                            gcLogD("yeogi scheme: ${schemeParser.scheme}", "yeogi model: $model")

                            when(model) {
                                is CategoryModel  -> {

                                    // Opens home tab 0 first, then reenters with the
                                    // '&isShowAtHomeTab=true' pair removed, so the second pass
                                    // takes the else path below.
                                    if(model.isShowAtHomeTab) {
                                        openUrl("yeogi://details?schemetype=tabmove&index=0")
                                        openUrl(url?.replace("&isShowAtHomeTab=true", ""))
                                    } else {
                                        // TICKET_CATEGORY goes to MainActivity through build()
                                        // with the model as extra; other types open a building
                                        // list only when mode is non-blank and otherwise also go
                                        // to MainActivity.
                                        when (SchemeType.getTypeValue(model.type)) {
                                            SchemeType.TICKET_CATEGORY -> {
                                                intent?.apply {
                                                    setClass(context, MainActivity::class.java)
                                                }
                                            }
                                            else -> {
                                                if(!model.mode.isNullOrBlank()) {
                                                    if(model.calledApi != null) {

                                                        // api url
                                                        val uri = Uri.parse(model.calledApi)

                                                        // query map
                                                        val map = hashMapOf<String, String?>().apply {
                                                            uri.queryParameterNames.forEach { key ->
                                                                when(key) {
                                                                    "page" -> {}
                                                                    else -> put(key, uri.getQueryParameter(key))
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Opens a Page.Category list started directly with
                                                    // the model and the schedule built from sel_date and
                                                    // sel_date2.
                                                    SingleBuildingListActivity.startActivity(
                                                        context = context,
                                                        page = Page.Category,
                                                        listModel = model,
                                                        schedule = schedule
                                                    )
                                                } else {
                                                    intent?.apply {
                                                        setClass(context, MainActivity::class.java)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                is TabModel       -> {
                                    // Tab, search and search-map models only retarget the intent
                                    // to MainActivity; build() then starts it with the model under
                                    // EXTRA_MODEL.
                                    intent?.apply {
                                        setClass(context, MainActivity::class.java)
                                    }
                                }

                                is SearchModel    -> {
                                    intent?.apply {
                                        setClass(context, MainActivity::class.java)
                                    }
                                }

                                is SearchMapModel    -> {
                                    intent?.apply {
                                        setClass(context, MainActivity::class.java)
                                    }
                                }

                                is GroupListModel -> {
                                    // GROUPLIST with mode 'elite' opens the elite category screen
                                    // and marks the url handled; any other mode opens a
                                    // Page.GroupList list. RECOMMEND opens a Page.Recommend list,
                                    // and every other type starts nothing here.
                                    when (SchemeType.getTypeValue(model.type)) {
                                        SchemeType.GROUPLIST -> {
                                            when {
                                                model.mode == "elite" -> {
                                                    handled = true
                                                    EliteCategoryActivity.startActivity(context)
                                                }
                                                else -> {
                                                    SingleBuildingListActivity.startActivity(
                                                        context = context,
                                                        page = Page.GroupList,
                                                        listModel = model,
                                                        schedule = schedule
                                                    )
                                                }
                                            }
                                        }
                                        SchemeType.RECOMMEND -> {
                                            SingleBuildingListActivity.startActivity(
                                                context = context,
                                                page = Page.Recommend,
                                                listModel = model,
                                                schedule = schedule
                                            )
                                        }
                                        else -> {}
                                    }


                                }

                                is BlackModel     -> {
                                    // Like the tab and search models, BlackModel only retargets
                                    // the intent; BlackActivity is started by build() with the
                                    // model extra.
                                    intent?.apply {
                                        setClass(context, BlackActivity::class.java)
                                    }
                                }

                                is RoomDetailModel -> {
                                    model.sel_date?.let { schedule.setDate(
                                        ScheduleType.START,
                                        it.toCalendar(Locale.getDefault())
                                    ) }
                                    model.sel_date2?.let { schedule.setDate(
                                        ScheduleType.END,
                                        it.toCalendar(Locale.getDefault())
                                    ) }

                                    // Room screen input is built from the model's ids, its raw
                                    // sel_date and sel_date2 and its person count. RoomDetailModel
                                    // is the one class on isClearExcludeList, so the calling
                                    // screen stays open.
                                    val data = RoomItemModel(placeId = model.productId,roomId = model.roomId,categoryId = model.categoryId,checkIn = model.sel_date,checkOut = model.sel_date2,person = model.person)
                                    RoomDetailActivity.startActivity(context,data)
                                }

                                is DetailModel    -> {
                                    // Place detail gets the productId, the schedule's
                                    // validServerSchedule passed through the large object manager,
                                    // or null when no manager was set, and the person count.
                                    handled = true
                                    PlaceDetailActivity.startActivityIntent(context, model.productId, largeObjectManager?.insertOrNull(schedule.validServerSchedule)
                                            , model.person)
                                }

                                is SpaceDetailModel    -> {
                                    // Only placeUid is passed; people is fixed at -1.
                                    SpaceActivity.startActivity(context = context, placeId = model.placeUid, people = -1)
                                }

                                is SpaceListModel    -> {
                                    // Space lists also go to MainActivity through build() with the
                                    // model extra.
                                    intent?.apply {
                                        setClass(context, MainActivity::class.java)
                                    }

                                }

                                is TicketBrandDetailModel -> {
                                    // Brand detail gets only the brand uid from the model.
                                    TicketBrandActivity.startActivity(context, model.brandUid)
                                }

                                is TicketCategoryModel -> {
                                    // Category screen is started directly with the category uid,
                                    // and the url is marked handled.
                                    handled = true
                                    TicketCategoryActivity.startActivity(context, model.categoryUid)
                                }

                                is WebViewModel -> {

                                    // Same two-step home-tab reroute as for CategoryModel.
                                    if(model.isShowAtHomeTab) {
                                        openUrl("yeogi://details?schemetype=tabmove&index=0")
                                        openUrl(url?.replace("&isShowAtHomeTab=true", ""))
                                    } else {
                                        // The whitelist check runs on the url before the optional
                                        // encoding below, so encoding cannot change its result.
                                        val currentValidWhiteUrl = isValidWhiteUrl(model.url)
                                        if (model.isEncodeUrl) {
                                            // Only urls flagged isEncodeUrl are rewritten by
                                            // getMultipleUrlEncode; the result replaces model.url
                                            // for every later step.
                                            model.url = schemeParser.getMultipleUrlEncode(model.url)
                                        }

                                        // title type
                                        var titleType = WebviewTitleUiData.TitleType.getType(model.titletype)

                                        // title invalid case
                                        if (model.title.isNullOrBlank() || model.titlehide) { titleType =
                                            WebviewTitleUiData.TitleType.GONE
                                        }

                                        // scheme type
                                        when (SchemeType.getTypeValue(model.type)) {
                                            // The URL type leaves the app: the package manager is
                                            // asked for activities handling ACTION_VIEW of
                                            // text/html for this uri, and the first one is handed
                                            // to startBrowser. The whitelist result is not used
                                            // here.
                                            SchemeType.URL -> {
                                                val uri = Uri.parse(model.url)
                                                handled = true
                                                // Set only when a matching activity exists; it stays
                                                // false when getActivity() is null, the query
                                                // returns null, or the list is empty.
                                                var browserStarted = false

                                                // open browser
                                                context.getActivity()?.packageManager?.let { packageManager ->

                                                    val actionView = Intent(Intent.ACTION_VIEW).apply {
                                                        setDataAndType(uri, "text/html")
                                                    }

                                                    // Queried with no flags; the first entry of the
                                                    // returned list is used as it comes.
                                                    packageManager.queryIntentActivities(actionView, 0)?.let {
                                                        it.firstOrNull()?.let { info ->
                                                            context.startBrowser(info, uri)
                                                            browserStarted = true
                                                        }
                                                    }
                                                }

                                                // no available web browser
                                                if (!browserStarted) {
                                                    // Without a started browser the user only sees this
                                                    // toast; handled is already true, so build() does
                                                    // not start the model intent.
                                                    toastManager.show(R.string.notification_error_no_available_web_browser)
                                                }

                                            }

                                            // app event deep link
                                            SchemeType.EVENT_DETAIL -> {
                                                // Event details go to SchemeActivity when the model
                                                // has an id, to an in-app page when the url is
                                                // whitelisted, and back through openAndReturn
                                                // otherwise.
                                                handled = true

                                                // Only the amp values present become entries, so
                                                // ampMainAction alone gives a one-entry map; the map
                                                // is sent as the page's params.
                                                val map = mutableMapOf<String, String>()
                                                model.ampMainAction?.let { map["ampMainAction"] = it }
                                                model.ampMainCategoryId?.let { map["ampMainCategoryId"] = it }
                                                model.ampMainCategoryName?.let { map["ampMainCategoryName"] = it }

                                                // event used
                                                if (model.id != null) {
                                                    // With an id the raw url is forwarded to
                                                    // SchemeActivity whatever the whitelist result.
                                                    SchemeActivity.startActivity(context, url)
                                                } else if (currentValidWhiteUrl) {
                                                    // titleHide and userAgentDisable are passed straight
                                                    // through; the title type is GONE when the title is
                                                    // blank or titlehide is set.
                                                    GCWebNavigation.startCommonWebPage(
                                                        context = context,
                                                        webRandingModel = WebRandingModel(
                                                            title = WebviewTitleUiData(
                                                                title = model.title,
                                                                type = titleType,
                                                                titleHide = model.titlehide,
                                                            )
                                                            ,
                                                            url = model.url,
                                                            params = map,
                                                            isUserAgent = model.userAgentDisable
                                                        )
                                                    )
                                                } else {
                                                    // A non-whitelisted event url without an id is
                                                    // forwarded to SchemeActivity.
                                                    openAndReturn()
                                                }
                                            }

                                            else -> {

                                                // Every other webview type opens in-app only for
                                                // whitelisted urls.
                                                if (currentValidWhiteUrl) {
                                                    // special! foreign list
                                                    if (model.url.contains("/oversea/search")) {

                                                        // A url containing '/oversea/search' opens the
                                                        // configured oversea_search page instead of
                                                        // model.url; with no webviewInfo or no
                                                        // oversea_search entry nothing opens.
                                                        WhiteUrlInfo.webviewInfo?.run {
                                                            oversea_search?.run {
                                                                GCWebNavigation.startForeignSearchPage(context,this)
                                                            }
                                                        }
                                                    } else {
                                                        // WEBMODAL forces anim to 2, which selects the
                                                        // bottom push transition below; other types keep the
                                                        // anim value parsed from the url.
                                                        if (SchemeType.getTypeValue(model.type) == SchemeType.WEBMODAL) {
                                                            model.anim = 2
                                                        }

                                                        val map = mutableMapOf<String, String>()
                                                        model.ampMainAction?.let { map["ampMainAction"] = it }
                                                        model.ampMainCategoryId?.let { map["ampMainCategoryId"] = it }
                                                        model.ampMainCategoryName?.let { map["ampMainCategoryName"] = it }
                                                        // handled is set before the start call, so build()
                                                        // skips its own start.
                                                        handled = true

                                                        // isShared is true only when titleoption is exactly
                                                        // 'share'; anim 2 picks PUSH_FROM_BOTTOM and any
                                                        // other value PUSH_FROM_RIGHT.
                                                        GCWebNavigation.startCommonWebPage(
                                                            context = context,
                                                            webRandingModel = WebRandingModel(
                                                                title = WebviewTitleUiData(
                                                                    title = model.title,
                                                                    type = titleType,
                                                                )
                                                                ,
                                                                url = model.url,
                                                                params = map,
                                                                isShared = model.titleoption == "share",
                                                                transOptions = if (model.anim == 2) ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM else ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT,
                                                                isUserAgent = model.userAgentDisable
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // Non-whitelisted urls are handed, unchanged, to
                                                    // SchemeActivity.
                                                    handled = true
                                                    openAndReturn()
                                                }
                                            }
                                        }
                                    }
                                }

                                is EliteModel -> {
                                }

                                is ReservationModel -> {
                                }

                                is HeroModel        -> {
                                }

                                is AppRateModel -> {
                                }

                                is FindRouteModel -> {

                                    // MAP shows the model's address, name and coordinates in the
                                    // map screen in DETAIL mode, passed through the large object
                                    // manager; FIND forwards the url to SchemeActivity; other
                                    // modes do nothing.
                                    when(model.mode) {
                                        FindRouteModel.Mode.MAP -> {

                                            // map model
                                            val mapData = MapData(

                                                    // address
                                                    productAddress = model.address,
                                                    productTitle = model.aname,

                                                    latitude = model.lat,
                                                    longitude = model.lon,

                                                    mode = MapMode.DETAIL
                                            )

                                            // start map activity
                                            MapActivity.startMapActivity(context, largeObjectManager?.insertOrNull(mapData))
                                        }

                                        FindRouteModel.Mode.FIND -> {
                                            handled = true
                                            openAndReturn()
                                        }

                                        else -> {}
                                    }
                                }

                                is CouponDownloadModel -> {
                                    // Coupon downloads are not opened here; the raw url goes to
                                    // SchemeActivity.
                                    handled = true
                                    openAndReturn()
                                }

                                is SettingModel -> {
                                    when{
                                        // The marketing settings screen opens only when mode is
                                        // 'marketing' and notifications are enabled; mode
                                        // 'marketing' with notifications off falls through to the
                                        // general settings screen.
                                        model.mode == "marketing" && CommonUtil.isNotificationEnabled(context) -> {
                                            handled = true
                                            SettingActivity.startMaketSettingActivity(context)

                                        }
                                        else -> {
                                            handled = true
                                            SettingActivity.startActivity(context)

                                        }
                                    }
                                }

                                is ExtrmBundleModel -> {
                                    handled = true
                                    // Bundle screen gets the code, uid and title straight from the
                                    // model.
                                    TicketBundleActivity.startActivity(context,model.bundleCode,model.bundleUid,model.title)
                                }

                                is ExtrmDetailModel -> {
                                    handled = true
                                    // Product screen gets the productId and null as its second
                                    // argument.
                                    TicketProductActivity.startActivity(context, model.productId, null)
                                }

                                is RentCarCheckOutModel->{
                                    //구매페이지로 이동
                                    handled = true
                                    // With no configured checkout page the url becomes "/"
                                    // followed by the product id.
                                    val rentalcarCheckout = WhiteUrlInfo.webviewInfo?.rentalcar_checkout ?: ""
                                    // The checkout page opens through startPaymentPage with its
                                    // title bar hidden.
                                    val currentModel = WebRandingModel(
                                        title = WebviewTitleUiData(
                                            type = WebviewTitleUiData.TitleType.GONE,
                                        ),
                                        url = "${rentalcarCheckout}/${model.productId}"
                                    )

                                    GCWebNavigation.startPaymentPage(
                                        context,
                                        currentModel
                                    )
                                }

                                is ReservationListModel -> {
                                    // Exactly one key is put: tabIdx, converted with toInt(), when
                                    // present, otherwise tabIndex. No tabIdx and a tabIndex of 1
                                    // gives {tabIndex=1}.
                                    val modelMap = hashMapOf<String, String>().apply {
                                        val tabIdx = model.tabIdx
                                        if (tabIdx != null) {
                                            put("tabIdx", "${tabIdx.toInt()}")
                                        } else {
                                            put("tabIndex", "${model.tabIndex}")
                                        }
                                    }

                                    // open web page
                                    handled = true

                                    // handled is set before the mode switch, so even a login
                                    // redirect or a missing booking url leaves build() with
                                    // nothing to start.
                                    when(model.mode) {

                                        // Room, SpaceRental, None and any other mode open their
                                        // booking pages without a login check; the remaining modes
                                        // go through runOrStartLogin with the raw url.
                                        ReservationListModel.Mode.Room -> {
                                            startWebPage(url = WhiteUrlInfo.webviewInfo?.booking_list, params = modelMap)
                                        }
                                        ReservationListModel.Mode.Ticket -> {
                                            // Ticket history gets model.tabIndex directly;
                                            // modelMap is not sent for this mode.
                                            runOrStartLogin(url ?: ""){ //login필요
                                                TicketHistoryActivity.startActivity(context, model.tabIndex)
                                            }
                                        }
                                        ReservationListModel.Mode.RentCar -> {
                                            runOrStartLogin(classPath = url ?: "") {
                                                // Rental car reservations use startWebPage, so the
                                                // page gets FinishBackCommandModel and modelMap as
                                                // params.
                                                startWebPage(url = WhiteUrlInfo.webviewInfo?.rentalcar_reservations, params = modelMap)
                                            }
                                        }
                                        ReservationListModel.Mode.SpaceRental -> {
                                            startWebPage(url = WhiteUrlInfo.webviewInfo?.place_reservations, params = modelMap)
                                        }
                                        ReservationListModel.Mode.AirLine -> {
                                            runOrStartLogin(classPath = url ?: "") {
                                                // Air reservations open as a common web page with
                                                // modelMap as params and no command, unlike
                                                // startWebPage, which adds FinishBackCommandModel.
                                                GCWebNavigation.startCommonWebPage(
                                                    context = context,
                                                    webRandingModel = WebRandingModel(
                                                        title = WebviewTitleUiData(
                                                            title = null,
                                                        ),
                                                        url = WhiteUrlInfo.webviewInfo?.air_reservations,
                                                        params = modelMap
                                                    )
                                                )
                                            }
                                        }
                                        ReservationListModel.Mode.AirLineDomestic -> {
                                            runOrStartLogin(classPath = url ?: ""){
                                                // Domestic air uses the air_reservations_dom url
                                                // with the same params and no command.
                                                GCWebNavigation.startCommonWebPage(
                                                    context = context,
                                                    webRandingModel = WebRandingModel(
                                                        title = WebviewTitleUiData(
                                                            title = null,
                                                        ),
                                                        url = WhiteUrlInfo.webviewInfo?.air_reservations_dom,
                                                        params = modelMap
                                                    )
                                                )
                                            }
                                        }
                                        ReservationListModel.Mode.OverseaAccommodation -> {
                                            runOrStartLogin(classPath = url ?: ""){
                                                // Oversea accommodation passes only modelMap; the
                                                // page to open is chosen inside GCWebNavigation.
                                                GCWebNavigation.startForeignReservationPage(context, modelMap)
                                            }
                                        }
                                        ReservationListModel.Mode.AirTour -> {
                                            runOrStartLogin(classPath = url ?: ""){
                                                // Air tour bookings open the air_tour_mypage_booking
                                                // url with the same params.
                                                GCWebNavigation.startCommonWebPage(
                                                    context = context,
                                                    webRandingModel = WebRandingModel(
                                                        title = WebviewTitleUiData(
                                                            title = null,
                                                        ),
                                                        url = WhiteUrlInfo.webviewInfo?.air_tour_mypage_booking,
                                                        params = modelMap
                                                    )
                                                )
                                            }
                                        }
                                        ReservationListModel.Mode.None -> {
                                            // None and unknown modes both fall back to
                                            // booking_list.
                                            startWebPage(url = WhiteUrlInfo.webviewInfo?.booking_list, params = modelMap)
                                        }
                                        else -> {
                                            startWebPage(url = WhiteUrlInfo.webviewInfo?.booking_list, params = modelMap)
                                        }
                                    }

                                }
                                is OverseasListModel -> {
                                    // kidsInfo is a comma string of child values: '5,8' gives [5,
                                    // 8] and a child count of 2, while '5,x' throws, is logged and
                                    // recorded to Crashlytics, and yields null with a child count
                                    // of 0.
                                    val kidsInfo: List<Int>? = try {
                                        model.kidsInfo.convertCommaStringToList().map { it.toInt() }
                                    }catch (e:Exception) {
                                        gcLogE(e)
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                        null
                                    }

                                    // Missing counts default to one room and two adults; these
                                    // conversions sit outside the try, so if one throws the url
                                    // ends in parse's outer catch.
                                    val roomCount = model.roomCount?.toInt() ?: 1
                                    val adultCount = model.adultCount?.toInt() ?: 2

                                    // List entry: ATTRACTION_ID destination type with destination,
                                    // city, attraction, coordinates, title and a clear-task start.
                                    ForeignBuildingActivity.startActivity(
                                        context = context,
                                        page = Page.ForeignList,
                                        destination = model.destination,
                                        placeId = model.propertyId.toLongOrNull(),
                                        cityId = model.cityId.toLongOrNull(),
                                        attractionId = model.attractionId,
                                        destinationType = ForeignDestinationType.ATTRACTION_ID,
                                        selectedDate = ScheduleUtil.convertToSchedule(checkIn = model.checkIn, checkOut = model.checkOut),
                                        countInfo = CountInfo(_roomCount = roomCount,_adultCount = adultCount,_childCount = kidsInfo?.size ?: 0),
                                        kidsInfo = kidsInfo,
                                        lat = model.lat,
                                        lon = model.lon,
                                        isClearTask = true,
                                        referrerModuleType = model.referrerModuleType,
                                        title = model.title
                                    )
                                }
                                is OverseasDetailModel -> {
                                    // Same kidsInfo parsing and fallbacks as the list branch.
                                    val kidsInfo: List<Int>? = try {
                                        model.kidsInfo.convertCommaStringToList().map { it.toInt() }
                                    }catch (e:Exception) {
                                        gcLogE(e)
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                        null
                                    }

                                    val roomCount = model.roomCount?.toInt() ?: 1
                                    val adultCount = model.adultCount?.toInt() ?: 2

                                    // Detail entry uses PLACE_ID and destinationOrder, and unlike
                                    // the list branch passes no coordinates, title or clear-task
                                    // flag.
                                    ForeignBuildingActivity.startActivity(
                                        context = context,
                                        page = Page.ForeignBuilding,
                                        placeId = model.propertyId.toLongOrNull(),
                                        cityId = model.cityId.toLongOrNull(),
                                        attractionId = model.attractionId,
                                        destinationType = ForeignDestinationType.PLACE_ID,
                                        selectedDate = ScheduleUtil.convertToSchedule(checkIn = model.checkIn, checkOut = model.checkOut),
                                        countInfo = CountInfo(_roomCount = roomCount,_adultCount = adultCount,_childCount = kidsInfo?.size ?: 0),
                                        kidsInfo = kidsInfo,
                                        referrerModuleType = model.referrerModuleType,
                                        destinationOrder = model.destinationOrder
                                    )
                                }
                                is OverseasMapModel -> {

                                    // Missing coordinates become 0.0 and a missing isLocationExact
                                    // becomes true; the data goes through the large object
                                    // manager, so with none set the screen gets null.
                                    ForeignMapActivity.startActivity(context, largeObjectManager?.insertOrNull(ForeignMapData(
                                        title = model.title,
                                        latitude = model.lat?.toDouble() ?: 0.0,
                                        longitude = model.lon?.toDouble() ?: 0.0,
                                        isLocationExact = model.isLocationExact ?: true,
                                        mode = ForeignMapData.Mode.DETAIL,
                                        toastMessageRes = R.string.foreign_detail_address_provide_to_email
                                    )),false)
                                }

                                is IntegratedReviewModel -> {
                                    // Integrated reviews are forwarded to SchemeActivity with the
                                    // raw url.
                                    SchemeActivity.startActivity(context, url)
                                }
                                is SpaceExhibitionModel ->{

                                    // The schedule is passed only when the model has sel_date,
                                    // otherwise null; the exhibition id comes from bundleUid and
                                    // person is forwarded unchanged.
                                    SpaceCurationListActivity.startActivity(context= context, exhibitionId = model.bundleUid, model.sel_date?.let { schedule }, model.person)
                                }

                                is MangoModel -> {
                                    handled = true
                                    // With a facilityId the facility screen opens; a null
                                    // facilityId reaches the elvis side and opens the general
                                    // screen.
                                    model.facilityId?.let { MangoActivity.startFacilityActivity(context, it) } ?: MangoActivity.startActivity(context)
                                }

                                is PromotionModel -> {
                                    handled = true
                                    // Event screen gets null and the model's tabIndex.
                                    EventActivity.startActivity(context, null, model.tabIndex)
                                }

                                is DefinedUrlWebViewModel->{
                                    // Delegates to openDefinedUrl, which resolves the base url by
                                    // key and returns silently for an unknown key.
                                    openDefinedUrl(model)
                                }
                                else -> {

                                    // Models without a dedicated class are dispatched by their
                                    // type value.
                                    when(SchemeType.getTypeValue(model.type)) {

                                        // market
                                        SchemeType.MARKET -> {
                                            // moveMarket runs only when context is itself an
                                            // Activity; unlike the getActivity() calls elsewhere,
                                            // a wrapped context is not unwrapped.
                                            handled = true

                                            (context as? Activity)?.let {
                                                moveMarket(it)
                                            }
                                        }

                                        SchemeType.BENEFIT -> {
                                        }

                                        SchemeType.LOGIN -> {
                                            url?.let {
                                                // Login goes to SchemeActivity with the raw url and
                                                // a bottom-push transition.
                                                SchemeActivity.startActivity(context, it, ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
                                            }
                                        }

                                        SchemeType.BUSINESS -> {

                                        }

                                        SchemeType.POINT -> {
                                            handled = true

                                            // Only a PointModel contributes a query, so tabIndex 3
                                            // gives '?tabIndex=3'; any other model adds nothing to
                                            // the user_points url.
                                            @Suppress("deprecation")
                                            val queryString = when(model) { is PointModel -> "?tabIndex=${model.tabIndex}" ; else -> null }

                                            // Login-gated: without login the raw url goes to
                                            // SchemeActivity, and without a configured user_points
                                            // url nothing opens.
                                            runOrStartLogin(classPath = url ?: "") {
                                                WhiteUrlInfo.webviewInfo?.user_points?.let {
                                                    GCWebNavigation.startCommonWebPage(
                                                        context = context,
                                                        webRandingModel = WebRandingModel(
                                                            title = WebviewTitleUiData(
                                                                title = null,
                                                            ),
                                                            url = it + (queryString ?: "")
                                                        ),
                                                        webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
                                                    )
                                                }
                                            }
                                        }

                                        SchemeType.EVENT -> {
                                            handled = true
                                            EventListActivity.startActivity(context)
                                        }

                                        SchemeType.HONEY_TIP -> {
                                            handled = true

                                            // web page
                                            WhiteUrlInfo.webviewInfo?.new_point_tip?.let { schemePath ->
                                                gcLogD("new_point_tip web: $schemePath")
                                                // Honey tip page uses a fixed title from resources
                                                // with the ALPHA_ONLY_DIVIDER title style; nothing
                                                // opens when new_point_tip is absent.
                                                GCWebNavigation.startCommonWebPage(
                                                    context = context,
                                                    webRandingModel = WebRandingModel(
                                                        title = WebviewTitleUiData(
                                                            title = ResourceContext.getString(R.string.more_honey_tip),
                                                            type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER,
                                                        ),
                                                        url = schemePath
                                                    )
                                                )
                                            }
                                        }

                                        SchemeType.USAGE_HISTORY -> {
                                            handled = true
                                            UsageHistoryActivity.startActivity(context)
                                        }

                                        SchemeType.CONTACT_US -> {
                                            handled = true

                                            // web page
                                            WhiteUrlInfo.webviewInfo?.faqs?.let { schemePath ->
                                                gcLogD("faqs web: $schemePath")
                                                // Contact page gets a resource title plus one option
                                                // text for one-to-one questions; nothing opens when
                                                // faqs is absent.
                                                GCWebNavigation.startCommonWebPage(
                                                    context = context,
                                                    webRandingModel = WebRandingModel(
                                                        title = WebviewTitleUiData(
                                                            title = ResourceContext.getString(R.string.more_contact_us),
                                                            optionText = arrayListOf(ResourceContext.getString(R.string.cs_one_ane_one_question))
                                                        ),
                                                        url = schemePath
                                                    )
                                                )
                                            }
                                        }

                                        // Opens booking_list through startWebPage with empty
                                        // params and the finish-back command; nothing opens when
                                        // it is absent.
                                        SchemeType.RESERVATION_LIST -> {
                                            handled = true

                                            // web page
                                            WhiteUrlInfo.webviewInfo?.booking_list?.let { schemePath ->
                                                startWebPage(schemePath, hashMapOf())
                                            }
                                        }

                                        SchemeType.TICKET_RESERVE_LIST -> {
                                            handled = true
                                            TicketHistoryActivity.startActivity(context)
                                        }

                                        SchemeType.TICKET_BRAND_CATEGORY -> { // 티켓 브랜드 리스트 페이지 오픈
                                            handled = true
                                            TicketSelectBrandActivity.startActivity(context)
                                        }

                                        SchemeType.RECENT -> { // recent
                                            // Recent products go through build(), which starts
                                            // RecentProductActivity with the model extra.
                                            intent?.apply {
                                                setClass(context, RecentProductActivity::class.java)
                                            }
                                        }

                                        // Review and call center share one path: the raw url goes
                                        // to SchemeActivity.
                                        SchemeType.REVIEW,
                                        SchemeType.CALL_CENTER -> { // call center
                                            handled = true

                                            SchemeActivity.startActivity(context, url)
                                        }

                                        SchemeType.CS_KAKAO -> { // kakao
                                            handled = true

                                            // The channel chat url comes from the Kakao SDK for
                                            // the channel id stored in resources; the trailing
                                            // block passed to kakaoOpenWithDefault shows the
                                            // no-response toast when it is called.
                                            val uri = TalkApiClient.instance.channelChatUrl(ResourceContext.getString(KakaoR.string.kakaotalk_plus_id))
                                            context.kakaoOpenWithDefault(uri) {
                                                toastManager.show(R.string.error_no_response_from_server)
                                            }
                                        }

                                        SchemeType.MY_NOTICE -> {
                                            handled = true
                                            NotificationBoxActivity.startActivity(context)
                                        }

                                        SchemeType.RENT_CAR_RESERVE_LIST -> {
                                            handled = true
                                            // Opens rentalcar_reservations with empty params and
                                            // no login check, unlike the RentCar mode of
                                            // ReservationListModel.
                                            WhiteUrlInfo.webviewInfo?.rentalcar_reservations?.let { schemePath->
                                                startWebPage(schemePath, hashMapOf())
                                            }
                                        }

                                        SchemeType.NOTICE -> { // notice
                                            handled = true
                                            NoticeActivity.startActivity(context)
                                        }

                                        SchemeType.DEBUG -> { // hidden scheme for debug

                                            handled = true
                                            DebugActivity.startActivity(context)
                                        }

                                        SchemeType.IN_APP_REVIEW -> {

                                            handled = true

                                            // In-app review needs an activity, so with none it is
                                            // skipped; the completion callback is empty.
                                            context.getActivity()?.let {
                                                GoogleReviewManager.launchReview(it) {}
                                            }

                                        }

                                        SchemeType.COUPON -> { // coupon

                                            handled = true
                                            // couponCode 'AB' with tabIndex 1 gives
                                            // '?couponCode=AB&tabIndex=1', a blank code gives
                                            // '?tabIndex=1', and a model that is not a Coupon
                                            // leaves the query empty.
                                            var queryString = ""

                                            (model as? Coupon)?.run {
                                                val couponCode = this.couponCode
                                                if (!couponCode.isNullOrBlank()) {
                                                    queryString = "?couponCode=$couponCode"
                                                }
                                                // Keeps exactly one '?': '&' is used when the coupon
                                                // code already opened the query.
                                                val prefix = if (queryString.contains("?")) "&" else "?"
                                                queryString = "${queryString}${prefix}tabIndex=${this.tabIndex}"
                                            }
                                            // The coupons page opens only for a logged-in user;
                                            // without login the raw url goes to SchemeActivity.
                                            runOrStartLogin(url ?: "") {
                                                WhiteUrlInfo.webviewInfo?.coupons?.let {
                                                    GCWebNavigation.startCommonWebPage(
                                                        context = context,
                                                        webRandingModel = WebRandingModel(
                                                            title = WebviewTitleUiData(
                                                                title = null,
                                                            ),
                                                            url = it + queryString
                                                        ),
                                                        webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
                                                    )
                                                }
                                            }
                                        }

                                        SchemeType.FRIENDINVITATION -> {

                                        }

                                        SchemeType.RENTHOME -> {
                                            RentHomeActivity.startActivity(context)
                                        }

                                        SchemeType.AIRTOUR_LIST -> {
                                            handled = true
                                            // Air tour list and detail read params and urlPath
                                            // from the model and differ only in the base url,
                                            // air_tour_plp versus air_tour_pdp; a missing base url
                                            // opens nothing.
                                            val params = model.params
                                            val urlPath = model.urlPath

                                            startAirTourWebPage(params, urlPath, WhiteUrlInfo.webviewInfo?.air_tour_plp)
                                        }

                                        SchemeType.AIRTOUR_DETAIL -> {
                                            handled = true
                                            val params = model.params
                                            val urlPath = model.urlPath

                                            startAirTourWebPage(params, urlPath, WhiteUrlInfo.webviewInfo?.air_tour_pdp)
                                        }
                                        SchemeType.AIRTOUR_PAYMENT -> {
                                            handled = true
                                            val params = model.params
                                            val urlPath = model.urlPath

                                            // Payment goes to the airline checkout page with the
                                            // model's params and path, without a base url from
                                            // WhiteUrlInfo.
                                            GCWebNavigation.startAirLineCheckOutPage(
                                                context = context,
                                                params = params,
                                                urlPath = urlPath
                                            )
                                        }

                                        else -> {}
                                    }

                                }
                            }
                        }


                        else -> {}
                    }
                }


            }
        }catch (e:Exception) {
            // Any exception during parsing or routing is logged and swallowed; fields set before
            // it stay set, so a following build() acts on them.
            gcLogE(e)
        }

        // Returns this so build() can be chained, as openUrl does.
        return this
    }

    /**
     * Must be called before parse to take effect; reset() turns it back to false.
     */
    fun setAppIndex(isIndex: Boolean): AppDeepLink {
        this.isAppIndex = isIndex
        return this
    }
    
    /**
     * Survives reset(); it must be set before parse for the detail and map screens to receive
     * stored objects.
     */
    fun setLargeObjectManager(manager: LargeObjectManager?): AppDeepLink {
        this.largeObjectManager = manager
        return this
    }

    /**
     * Must be set before parse, and again after each reset(), for login-gated branches to open
     * directly.
     */
    fun setLogin(isLogin: Boolean): AppDeepLink {
        this.isLogin = isLogin
        return this
    }

    /**
     * Reassigned by each parse that gets past model creation and left untouched by reset(); being
     * public, callers can read whether the last url asked for a return to home.
     */
    var isAllClear = false
}
