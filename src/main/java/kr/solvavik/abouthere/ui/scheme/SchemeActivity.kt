/*
 * Acts as a short-lived router for scheme URLs: the URL arrives as an intent extra, `SchemeParser`
 * turns it into a model, and `onCreate` branches on the model class or its `SchemeType`. Branches
 * can open a web page, issue coupons, start review writing, place a call-center call, or hand the
 * URL to `AppDeepLink`. Most branches end by calling `finish()`. Some finish only from a dialog
 * button or an async callback, and some leave the activity open. Login-gated branches go through
 * `withLogin` and `startLogin`. After a successful login, the `loginFlow` collector in `onCreate`
 * either finishes the activity or re-dispatches the original URL through `openDeepLink`.
 */
package kr.solvavik.abouthere.ui.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.anim.ActivityTransOptions.AnimationType
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.scheme.SchemeType
import kr.solvavik.abouthere.base.scheme.data.CouponDownloadModel
import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.data.IntegratedReviewModel
import kr.solvavik.abouthere.base.scheme.data.WebViewModel
import kr.solvavik.abouthere.base.util.DisPlayUtils
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteTemporaryDto
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase
import kr.solvavik.abouthere.review.presentation.R as ReviewR
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class SchemeActivity : Hilt_SchemeActivity() {

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    @Inject
    lateinit var v1Repository: V1Repository

    @Inject
    lateinit var exhibitRepository: ExhibitRepository

    @Inject
    lateinit var couponsRepository: CouponsRepository

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    @Inject
    lateinit var gcReportManager: UserActionLogManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var foreignRecentSearchDao: ForeignRecentSearchDao

    @Inject
    lateinit var reviewWriteUseCase: ReviewWriteUseCase

    /**
     * Registers result callbacks for the login screen. `startLogin` and the pop-up path of
     * `withLogin` both use it, and each reacts only to the result codes it checks.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    // 첫 번째로 전달되는 로그인 상태는 무시
    private var initialStateSeen = false

    /**
     * Hands the raw URL to `AppDeepLink` with login marked true. It calls `finish()` first, but
     * that only schedules the activity's end, so the deep link is still built and launched from
     * this activity afterwards.
     */
    private fun openDeepLink(url: String?) {
        finish()

        val appDeepLink = AppDeepLink(this@SchemeActivity)
        appDeepLink.setLogin(true)
        appDeepLink.setLargeObjectManager(largeObjectManager)
            .parse(url)
            .build()
    }

    /**
     * Reads the animation type from the intent only on first access, giving null if the extra is
     * missing or not an `AnimationType`. It is declared before the delegating property so the
     * delegate is set up when `animationType` is read.
     */
    private val animationTypeLazy = lazy { intent.getSerializableExtra(EXTRA_SCHEME_ANIMATION_TYPE) as? AnimationType }

    /**
     * Overridden to do nothing, so the base class's hook for this case has no effect on this
     * activity.
     */
    override fun restartAppWhenDifferentDate() = Unit

    /**
     * Falls back to `AnimationType.NONE` when no animation type was passed. This matches the
     * default that `startActivity` in the companion puts into the intent.
     */
    override fun setDefaultTransAnimation() {
        transOptions = ActivityTransOptions(animationType ?: AnimationType.NONE)
    }

    private val animationType: AnimationType? by animationTypeLazy

    /**
     * Any exception thrown synchronously while parsing or dispatching is caught at the end and
     * only logged. In that case the activity is not finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DisPlayUtils.setScreenOrientation(this@SchemeActivity)

        try {
            val schemeData = intent.getStringExtra(EXTRA_SCHEME_URL)
            val basicModel = SchemeParser(schemeData).build()

            // The first emission is treated as the current state at subscription and skipped. Each
            // later emission with `isLogin` true, meaning a login completed while this screen was
            // open, either closes a LOGIN scheme or re-runs the whole URL through `openDeepLink`.
            // Emissions with `isLogin` false are ignored.
            userManager.loginFlow.onEach { userState ->
                gcLogD("userState: $userState")

                if (!initialStateSeen) {
                    initialStateSeen = true
                } else if (userState.isLogin) {
                    if (SchemeType.getTypeValue(basicModel.type) == SchemeType.LOGIN) {
                        finish()
                    } else {
                        // The URL is read again from the intent rather than from `schemeData`.
                        // Both come from the same extra.
                        openDeepLink(intent.getStringExtra(EXTRA_SCHEME_URL))
                    }
                }
            }.launchIn(lifecycleScope)

            when (basicModel) {
                is WebViewModel -> {
                    // Only `EVENT_DETAIL` is handled for web-view schemes. Every other type ends
                    // in the whitelist alert below.
                    val schemeType = SchemeType.getTypeValue(basicModel.type)
                    when (schemeType) {
                        SchemeType.EVENT_DETAIL -> {
                            // A null id throws here, before any request is made, and ends in the
                            // catch at the bottom of `onCreate`.
                            val exId = basicModel.id!!
                            // The event is looked up with the user's member type. On success the
                            // page title, title type and URL come from the server, while
                            // `titlehide` and the user-agent flag come from the scheme. A missing
                            // `titleType` is treated as 0. The activity finishes on both success
                            // and error.
                            exhibitRepository.getEventDetail(exId, userManager.memberType).onEachResultState {
                                setOnSuccess {
                                    GCWebNavigation.startCommonWebPage(
                                        this@SchemeActivity,
                                        WebRandingModel(
                                            title = WebviewTitleUiData(
                                                title = it.title,
                                                type = WebviewTitleUiData.TitleType.getType(it.titleType ?: 0),
                                                titleHide = basicModel.titlehide,
                                            ),
                                            url = it.webUrl,
                                            isUserAgent = !basicModel.userAgentDisable,
                                        ),
                                    )
                                    finish()
                                }
                                setOnError {
                                    finish()
                                }
                            }.launchIn(lifecycleScope)
                        }
                        else -> {
                            // The activity stays open until the user confirms this alert.
                            globalDialogShow(this@SchemeActivity) {
                                addText(R.string.scheme_check_whitelist_alert)
                                addPositiveButton(R.string.confirm) {
                                    finish()
                                }
                            }
                        }
                    }
                }
                is FindRouteModel -> {
                    // Only `FIND` mode acts, and only when both the scheme string and `runApp` are
                    // present. This branch never calls `finish()`.
                    when (basicModel.mode) {
                        FindRouteModel.Mode.FIND -> {
                            schemeData?.let {
                                basicModel.runApp?.let { runApp ->
                                    dialogManager.runAppWithData(
                                        this@SchemeActivity,
                                        runApp.application,
                                        basicModel.aname,
                                        basicModel.lat,
                                        basicModel.lon)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
                is CouponDownloadModel -> {
                    // Uses the default non-pop-up path. If the user is logged out, the login
                    // screen opens and the coupon is not issued from here. A later successful
                    // login is picked up by the `loginFlow` collector, which re-dispatches the URL
                    // through `openDeepLink`.
                    withLogin {
                        startCouponDownload(basicModel)
                    }
                }
                is IntegratedReviewModel -> {
                    // orderNumber가 없으면 처리하지 않음
                    val orderNumber = basicModel.orderNumber
                    if (orderNumber != null) {

                        // Loads any draft saved for this order before choosing how to open the
                        // review editor.
                        lifecycleScope.launch {
                            val preTemporaryDto = reviewWriteUseCase.getTemporarySavedReview(orderNumber)
                            preTemporaryDto?.let { dto ->
                                firebaseAnalyticsManager.logEvent(YC_AS.YC_AS_1(getString(ReviewR.string.review_write_have_temporaily_data), ""))
                                // `show()` returning non-null is taken to mean the dialog is on
                                // screen. The two buttons then own the next step: "continue"
                                // reuses the draft, and "new" deletes the draft before starting an
                                // empty review.
                                val isDialogShowing = GlobalDialog.Builder(this@SchemeActivity)
                                    .addText(getString(ReviewR.string.review_write_have_temporaily_data))
                                    .setNegativeButton(getString(ReviewR.string.review_write_continue)) {
                                        startReviewWrite(orderNumber, ReviewServiceKey.getServiceKey(basicModel.serviceKey), dto, basicModel.refreshTabIndex, basicModel.isReviewPush)
                                    }
                                    .setPositiveButton(getString(ReviewR.string.review_write_new)) {
                                        lifecycleScope.launch {
                                            reviewWriteUseCase.deleteTemporarySavedReview(orderNumber)
                                            startReviewWrite(orderNumber, ReviewServiceKey.getServiceKey(basicModel.serviceKey), null, basicModel.refreshTabIndex, basicModel.isReviewPush)
                                        }
                                    }
                                    .show() != null

                                // Skips the fallback below, so the editor is not opened twice
                                // while the dialog waits for a choice.
                                if (isDialogShowing) return@launch
                            }

                            // Reached when no draft exists or the dialog did not show. It starts
                            // with an empty review.
                            startReviewWrite(orderNumber, ReviewServiceKey.getServiceKey(basicModel.serviceKey), null, basicModel.refreshTabIndex, basicModel.isReviewPush)
                        }
                    }
                }

                else -> {
                    val schemeType = SchemeType.getTypeValue(basicModel.type)
                    when (schemeType) {
                        SchemeType.LOGIN -> {
                            // If the user is not logged in, the screen is closed by `startLogin`
                            // on cancel, or by the `loginFlow` collector after a successful login.
                            if (userManager.isLogin()) {
                                finish()
                            } else {
                                startLogin()
                            }
                        }
                        SchemeType.RESERVATION_LIST -> {
                            // Passing `true` shows a login dialog instead of opening the login
                            // screen directly. The deep link runs only if that login returns
                            // `RESULT_OK`.
                            withLogin(true) { openDeepLink(schemeData) }
                        }
                        SchemeType.POINT, SchemeType.COUPON -> {
                            withLogin { openDeepLink(schemeData) }
                        }
                        SchemeType.REVIEW -> {
                            // With no user loaded, nothing happens and the activity stays open.
                            val user = userManager.user
                            if (user != null) {
                                ReviewMyActivity.startActivity(this@SchemeActivity)
                                finish()
                            }
                        }
                        SchemeType.CALL_CENTER -> {
                            // Requests the permission only on a fresh creation, so a recreated
                            // activity, for example after rotation, does not ask again.
                            if (savedInstanceState == null) {
                                permissionManager.requestPermission(PermissionKind.CallPhone()).permissionLaunchIn(lifecycleScope) {
                                    // Calling needs this permission, which is why
                                    // `requestCallCenterInfo` is reachable only from the granted
                                    // path. Declining the confirm dialog, or denying the
                                    // permission, finishes the activity.
                                    setOnGranted {
                                        globalDialogShow(this@SchemeActivity) {
                                            addText(R.string.cs_service_center_calling)
                                            setNegativeButton(R.string.close) {
                                                finish()
                                            }
                                            setPositiveButton(R.string.popup_call) {
                                                requestCallCenterInfo(this@SchemeActivity)
                                            }
                                        }
                                    }
                                    setOnDenied { _, _ -> finish() }
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            gcLogE(e)
        }
    }

    /**
     * Opens the review editor, prefilled from a draft when one is given. It always finishes this
     * activity afterwards, even when an unknown service key skips the launch.
     */
    private fun startReviewWrite(
        orderNumber: String,
        serviceKey: ReviewServiceKey?,
        prevWriteInfo: ReviewWriteTemporaryDto?,
        refreshTabIndex: Int?,
        isReviewPush: Boolean?
    ) {
        // A null key means the service key could not be resolved, and no editor is started.
        serviceKey?.let { key ->
            val prevRating: Float = prevWriteInfo?.rating ?: 0f
            // The detail ratings are copied into a fresh `HashMap`, so the editor receives its own
            // map whether or not a draft exists.
            val prevTextList = prevWriteInfo?.detailRatings?.let { HashMap(it) } ?: HashMap()
            val prevReview: String = prevWriteInfo?.textContent ?: ""
            // Without a draft the defaults are rating 0, no detail ratings and empty text. A
            // missing tab index becomes 1 and a missing push flag becomes false.
            ReviewWriteActivity.startActivityForWrite(this, orderNumber, key, prevRating, prevTextList, prevReview, refreshTabIndex ?: 1, isReviewPush ?: false)
        }

        finish()
    }

    /**
     * Issues coupons whose ids arrive as a comma-separated string, picking the multi-issue or
     * single-issue endpoint by how many ids remain after cleanup. On every early exit shown here
     * the activity stays open.
     */
    private fun startCouponDownload(schemeModel: CouponDownloadModel) {
        val couponIds = schemeModel.couponIds
        if (couponIds.isNullOrEmpty()) return
        // Members of type `Business` or `B2b` are skipped entirely.
        if (userManager.user?.utype == UserType.Business || userManager.user?.utype == UserType.B2b) {
            // 사업자 회원은 쿠폰을 발급하지 않음
        } else {
            // Splits on commas, drops blank entries and trims each id. For example, "12, ,34 "
            // becomes ["12", "34"] and takes the multi-issue path, while "12" alone takes the
            // single-issue path.
            val idStrings = couponIds.split(",")
                .filter { it.trim().isNotEmpty() }
                .map { it.trim() }

            if (idStrings.isNotEmpty()) {
                if (idStrings.size > 1) {
                    //최종 쿠폰 아이디
                    val couponIdList: List<Long>? = idStrings.mapNotNull { idString ->
                        try {
                            // An id that does not parse is logged and dropped, and the remaining
                            // ids are still issued. For example, "12,x,34" issues 12 and 34.
                            idString.toLong()
                        } catch (ex: Exception) {
                            //파싱하다가 오류날 경우
                            gcLogE(ex)
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            null
                        } catch (e: Throwable) {
                            gcLogE(e)
                            null
                        }
                    }.let {
                        // If every id failed to parse, for example "a,b", the list becomes null
                        // and no request is sent.
                        if (it.isNotEmpty()) {
                            it
                        } else {
                            null
                        }
                    }

                    if (couponIdList != null) {
                        couponsRepository.postMultiIssues(couponIdList).onEachResultState {
                            setOnSuccess {
                                // Success means no returned issue has `issued == false`. An issue
                                // with a null `issued` does not count as a failure. Any failure
                                // shows one generic toast instead of opening the coupon page.
                                val failedIssue = it.data?.firstOrNull { issue -> issue.issued == false }
                                if (failedIssue == null) {
                                    GCWebNavigation.startCommonWebPage(
                                        this@SchemeActivity,
                                        WebRandingModel(url = WhiteUrlInfo.webviewInfo?.coupons),
                                        WebViewCommandModel.FinishBackCommandModel(),
                                    )
                                } else {
                                    toastManager.show(R.string.coupons_download_fail)
                                }
                                finish()
                            }
                            // The error dialog is not cancelable, and its confirm button finishes
                            // the activity.
                            setOnError { entity ->
                                showErrorEntity(entity)
                            }
                        }.launchIn(lifecycleScope)
                    }
                } else {
                    // `toLong` throws on text like "x", and the exception is caught here, leaving
                    // `couponId` null. A null id sends no request and leaves the activity open.
                    val couponId: Long? = try {
                        //파싱하다가 오류날 경우 null
                        idStrings.getOrNull(0)?.toLong()
                    } catch (ex: Exception) {
                        gcLogE(ex)
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        null
                    } catch (e: Throwable) {
                        gcLogE(e)
                        null
                    }

                    //singleIssue
                    couponId?.let { cId ->
                        couponsRepository.postIssues(cId).onEachResultState {
                            setOnSuccess {
                                // Only `issued == true` opens the coupon page. False or null shows
                                // the server's error message as a toast.
                                if (it.data?.issued == true) {
                                    GCWebNavigation.startCommonWebPage(
                                        this@SchemeActivity,
                                        WebRandingModel(url = WhiteUrlInfo.webviewInfo?.coupons),
                                        WebViewCommandModel.FinishBackCommandModel(),
                                    )
                                } else {
                                    toastManager.show(it.data?.errorMessage)
                                }
                                finish()
                            }
                            setOnError { entity ->
                                showErrorEntity(entity)
                            }
                        }.launchIn(lifecycleScope)
                    }
                }
            }
        }
    }

    /**
     * Fetches call-center status and, if the status is true, dials the configured number directly
     * with `ACTION_CALL`. This relies on the call permission granted earlier in `onCreate`.
     */
    private fun requestCallCenterInfo(activity: SchemeActivity) {
        // 콜센터 정보 조회
        activity.v1Repository.getCsInfo().onEachResultState {
            setOnSuccess {
                if (it.status) {
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppMarketingInfo.callCenter))
                    startActivity(callIntent)
                } else {
                    toastManager.show(it.msg)
                }
                // The activity finishes after either outcome of a successful response. An error
                // response instead leaves it open behind the non-cancelable error dialog.
                finish()
            }
            setOnError { entity ->
                showErrorEntity(entity)
            }
        }.launchIn(activity.lifecycleScope)
    }

    /**
     * Opens the login screen for a result. Cancel finishes this activity. Any other result is left
     * to the `loginFlow` collector in `onCreate`. If the delegate returns no launcher, nothing is
     * launched.
     */
    private fun startLogin() {
        resultActivityDelegate.onActivityResult { result ->
            if (result.resultCode == RESULT_CANCELED) {
                finish()
            }
        }?.launch(LoginActivity.startActivityIntent(this@SchemeActivity))
    }

    /**
     * Runs `block` at once for a logged-in user. Otherwise, `isPopUp` selects between a login
     * dialog that runs `block` only on `RESULT_OK`, and the plain login screen, after which
     * `block` itself is not run.
     */
    private fun withLogin(isPopUp: Boolean = false, block: () -> Unit) {
        if (userManager.isLogin()) {
            block()
        } else {
            if (isPopUp) {
                showLoginDialog(
                    resultActivityDelegate.onActivityResult { result ->
                        when (result.resultCode) {
                            RESULT_OK -> block()
                            else -> Unit
                        }
                    }
                )
            } else {
                startLogin()
            }
        }
    }

    /**
     * Shows a blocking error dialog whose only button finishes the activity. Server error
     * responses show their exception message, and any other error shows a generic no-response
     * text.
     */
    private fun showErrorEntity(errorEntity: ErrorEntity) {
        globalDialogShow(this@SchemeActivity) {
            setTitle(errorEntity.title)
            setCancelable(false)

            if (errorEntity is ErrorEntity.ErrorResponse) {
                addText(errorEntity.originalException.message)
            } else {
                addText(R.string.error_no_response_from_server)
            }

            setPositiveButton(R.string.confirm) {
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_SCHEME_URL = "EXTRA_SCHEME_URL"
        const val EXTRA_SCHEME_ANIMATION_TYPE = "EXTRA_SCHEME_ANIMATION_TYPE"

        /**
         * A null URL returns without starting anything. The animation type is stored as a
         * serializable extra, and `animationTypeLazy` reads it back the same way.
         */
        fun startActivity(context: Context, url: String?, animationType: AnimationType = AnimationType.NONE) {
            url ?: return
            val intent = Intent(context, SchemeActivity::class.java)
            intent.putExtra(EXTRA_SCHEME_URL, url)
            intent.putExtra(EXTRA_SCHEME_ANIMATION_TYPE, animationType)
            context.startActivity(intent)
        }
    }

}
