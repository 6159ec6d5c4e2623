/*
 * Runs as a screen with no content of its own that carries out one scheme request and then
 * finishes, usually handing its result back to the caller. The companion builds the launch intent
 * with three extras, and onCreate reads them back to pick one of three branches: a login popup, an
 * action-detail param or a web-view param. Action-detail params are sent by type to a handler that
 * may call a repository, show a dialog or open a map app. Handlers that finish set a result code
 * and, where there is data, add extras under the keys kept in the companion.
 */
package kr.solvavik.abouthere.ui.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.CallCenterSchemeCustomerActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CouponDownloadUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.DialogLoadSchemeLocationActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.EventDetailSchemeEventActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapAppLoadSchemeLocationActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ReviewWriteIntegratedSchemeReviewActionDetail
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase
import kr.solvavik.abouthere.review.presentation.R as ReviewR
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class SchemeV2Activity : Hilt_SchemeV2Activity() {
    companion object {
        /**
         * Starts the screen directly; the three extra keys must match the ones onCreate reads, or
         * the params arrive as null and nothing happens.
         */
        fun startActivity(context: Context, isPopUpLogin: Boolean = false, actionDetailParam: SchemeParam.ActionDetailParam? = null, webViewParam: SchemeParam.WebViewParam? = null) {
            val intent = Intent(context, SchemeV2Activity::class.java)
            intent.putExtra("extraIsPopupLogin", isPopUpLogin)
            intent.putExtra("extraActionDetailParam", actionDetailParam)
            intent.putExtra("extraWebViewParam", webViewParam)
            context.startActivity(intent)
        }

        /**
         * Same extras as startActivity, but returns the intent so the caller can launch it for a
         * result and read the result extras below.
         */
        fun startActivityIntent(context: Context, isPopUpLogin: Boolean = false, actionDetailParam: SchemeParam.ActionDetailParam? = null, webViewParam: SchemeParam.WebViewParam? = null): Intent {
            val intent = Intent(context, SchemeV2Activity::class.java)
            intent.putExtra("extraIsPopupLogin", isPopUpLogin)
            intent.putExtra("extraActionDetailParam", actionDetailParam)
            intent.putExtra("extraWebViewParam", webViewParam)
            return intent
        }

        /** The callers' form: [param] is an action detail param or a web view param. */
        fun startActivityIntent(context: Context, param: Serializable): Intent =
            startActivityIntent(context, actionDetailParam = param as? SchemeParam.ActionDetailParam, webViewParam = param as? SchemeParam.WebViewParam)

        //region scheme result extra
        const val EXTRA_CS_INFO_RESPONSE = "extraCsInfoResponse"
        /**
         * Keys under which handlers put data in the result intent; the launching screen reads them
         * back when it gets RESULT_OK.
         */
        const val EXTRA_EVENT_DETAIL_RESPONSE = "extraEventDetailResponse"
        const val EXTRA_REVIEW_ORDER_NUMBER = "extraReviewOrderNumder"
        const val EXTRA_REVIEW_SERVICE_KEY = "extraReviewServiceKey"
        const val EXTRA_REVIEW_RATING = "extraReviewRating"
        const val EXTRA_REVIEW_DETAIL_RATINGS = "extraReviewDetailRatings"
        const val EXTRA_REVIEW_TEXT_CONTENT = "extraReviewTextContent"
        //endregion
    }

    /**
     * The fields below are filled by Hilt before onCreate runs, so handlers started from onCreate
     * can use them.
     */
    @Inject
    lateinit var v1Repository: V1Repository

    @Inject
    lateinit var reviewWriteUseCase: ReviewWriteUseCase

    @Inject
    lateinit var couponsRepository: CouponsRepository

    @Inject
    lateinit var exhibitRepository: ExhibitRepository

    @Inject
    lateinit var permissionManager: PermissionManager

    @BaseQualifier
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAction

    /**
     * showPopupLogin passes the callback built by this delegate's onActivityResult to
     * showLoginDialog.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At most one branch runs, in this priority: the login popup first, then the action
        // detail, then the web view. With none of them set, nothing is shown and the activity does
        // not finish.
        val isPopUpLogin = intent.getBooleanExtra("extraIsPopupLogin", false)
        val actionDetailParam = intent.getSerializableExtra("extraActionDetailParam")
        val webViewParam = intent.getSerializableExtra("extraWebViewParam")
        //scheme popup
        if(isPopUpLogin) {
            showPopupLogin()
        }
        //scheme actionDetailParam
        else if(actionDetailParam != null) {
            processActionDetail(actionDetailParam)
        }
        else if(webViewParam != null) {
            processWebViewParam(webViewParam)
        }
    }

    /**
     * Each known param type goes to its own handler; a Serializable of any other type does
     * nothing.
     */
    fun processActionDetail(actionDetailParam: Serializable) {
        when(actionDetailParam) {
            is CallCenterSchemeCustomerActionDetail.CallCenterParam -> {
                startCallCenter()
            }
            is CouponDownloadUserActionDetail.CouponDownloadParam -> {
                startCouponDownload(actionDetailParam)
            }
            is DialogLoadSchemeLocationActionDetail.DialogLoadParam -> {
                showLoadWaysDialog(actionDetailParam)
            }
            is EventDetailSchemeEventActionDetail.EventDetailParam -> {
                startEventDetail(actionDetailParam.id)
            }
            is MapAppLoadSchemeLocationActionDetail.MapAppLoadParam -> {
                runMapApp(actionDetailParam)
            }
            is ReviewWriteIntegratedSchemeReviewActionDetail.WriteIntegratedReviewParam -> {
                startWriteIntegratedReview(actionDetailParam)
            }
            else -> {}
        }
    }

    fun processWebViewParam(webViewParam: Serializable) {
        // A param of any other type is ignored; a WebViewParam only shows the whitelist alert, and
        // confirming it finishes without setting a result.
        if(webViewParam is SchemeParam.WebViewParam) {
            globalDialogShow {
                addText(R.string.scheme_check_whitelist_alert)
                addPositiveButton(R.string.confirm) {
                    finish()
                }
            }
        }
    }

    fun showPopupLogin() {
        // The login result code is passed on unchanged to this activity's caller, so the caller
        // sees the same code the login screen returned.
        showLoginDialog(resultActivityDelegate.onActivityResult {
            setResult(it.resultCode)
            finish()
        })
    }

    fun startCallCenter() {
        // Calling needs the phone permission first; if it is denied, the activity just finishes.
        permissionManager.requestPermission(PermissionKind.CallPhone()).permissionLaunchIn(lifecycleScope) {
            onGranted = {
                globalDialogShow {
                    addText(R.string.cs_service_center_calling)
                    setNegativeButton(R.string.close) {
                        finish()
                    }
                    setPositiveButton(R.string.popup_call) {
                        // The CS info is only fetched once the user taps call. On success it goes
                        // back under EXTRA_CS_INFO_RESPONSE with RESULT_OK, and the caller does
                        // the rest.
                        v1Repository.getCsInfo().onEachResultState {
                            onSuccess = {
                                val intent = Intent().apply {
                                    putExtra(EXTRA_CS_INFO_RESPONSE, it)
                                }
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            onError = {
                                showErrorEntity(it)
                            }
                        }.launchIn(lifecycleScope)
                    }
                }
            }
            onDenied = { _, _ ->
                this@SchemeV2Activity.finish()
            }
        }
    }

    /**
     * 쿠폰 다운로드
     */
    internal fun startCouponDownload(param: CouponDownloadUserActionDetail.CouponDownloadParam) {
        // Business and B2b users get no issue request, and the activity stays open.
        if(param.couponIds.isEmpty()) return
        if(userManager.user?.utype == UserType.Business || userManager.user?.utype == UserType.B2b) return

        // IDs are separated by '|' and blank pieces are dropped. For example "12| |x|34" becomes
        // ["12", "x", "34"], which goes to the multi branch.
        val couponIds = param.couponIds.split("|")
            .filter { it.trim().isNotEmpty() }
            .map { it.trim() }

        if(couponIds.isEmpty()) return

        if(couponIds.size > 1) {
            //multi
            val idList = couponIds.mapNotNull { try {
                it.toLong()
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            } catch (e: Throwable) {
                gcLogE(e)
                null
            }}.let {
                // An empty list is turned into null, so the isNullOrEmpty check below stops the
                // request when no ID could be parsed.
                if(it.isEmpty()) {
                    null
                } else {
                    it
                }
            }

            if(idList.isNullOrEmpty()) return

            couponsRepository.postMultiIssues(idList).onEachResultState {
                // The activity finishes with RESULT_OK only when no item has issued == false. If
                // any item fails, a generic failure toast is shown and the activity stays open.
                onSuccess = {
                    val hasFailItem = it.data?.firstOrNull { it.issued == false }
                    if(hasFailItem == null) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else {
                        toastManager.show(R.string.coupons_download_fail)
                    }
                }
                onError = { showErrorEntity(it) }
            }.launchIn(lifecycleScope)
        }
        else {
            //single
            val couponId = try {
                // A single ID such as " 7 " has already been trimmed to "7" and parses to 7. A
                // non-numeric ID is logged and ends the method.
                couponIds.getOrNull(0)?.toLong()
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            } catch (e: Throwable) {
                gcLogE(e)
                null
            }

            if(couponId == null) return

            couponsRepository.postIssues(couponId).onEachResultState {
                // Success needs issued == true. Otherwise the server's errorMessage is shown as a
                // toast and the activity stays open.
                onSuccess = {
                    if(it.data?.issued == true) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else {
                        toastManager.show(it.data?.errorMessage)
                    }
                }
                onError = { showErrorEntity(it) }
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * dialogLoad
     */
    internal fun showLoadWaysDialog(param: DialogLoadSchemeLocationActionDetail.DialogLoadParam) {
        // Missing coordinates are sent as 0.0; the dialog and any finishing are left to
        // dialogManager.
        dialogManager.selectLoadWays(
            this@SchemeV2Activity,
            param.aname,
            param.lat ?: 0.0,
            param.lon ?: 0.0
        )
    }

    /**
     * 이벤트 상세
     */
    fun startEventDetail(eid: String?) {
        // The result is the activity's own launch intent with the response added, so the launch
        // extras travel back along with EXTRA_EVENT_DETAIL_RESPONSE.
        if(eid == null) return

        exhibitRepository.getEventDetail(eid, userManager.memberType).onEachResultState {
            onSuccess = {
                intent.putExtra(EXTRA_EVENT_DETAIL_RESPONSE, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Any error just closes the screen with no result set and no error dialog.
            onError = {
                finish()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 지도앱 로드
     */
    fun runMapApp(param: MapAppLoadSchemeLocationActionDetail.MapAppLoadParam) {
        // Without a runApp entry there is no app to open, so nothing happens.
        val runApp = param.runApp ?: return
        dialogManager.runAppWithData(
            this@SchemeV2Activity,
            runApp.application,
            param.aname,
            param.lat ?: 0.0,
            param.lon ?: 0.0
        )
    }

    /**
     * 리뷰 작성(통합)
     */
    fun startWriteIntegratedReview(param: ReviewWriteIntegratedSchemeReviewActionDetail.WriteIntegratedReviewParam) {
        // Both the order number and the service key must be non-blank. This check is what lets
        // orderNumber!! below go through.
        if(param.orderNumber.isNullOrBlank() || param.serviceKey.isNullOrBlank()) return

        lifecycleScope.launch {
            // Looks up a draft saved earlier for this order number; null means there is no draft.
            val processingData = reviewWriteUseCase.getTemporarySavedReview(param.orderNumber!!)
            val serviceKey = ReviewServiceKey.getServiceKey(param.serviceKey)

            if(processingData != null) {
                val serviceCode = ServiceCode.getServiceCode(param.categoryId)
                // Logs an analytics event with the dialog text and the name of the category's
                // service code, which may be null.
                firebaseAnalyticsManager.logEvent(YC_AS.YC_AS_1(
                    getString(ReviewR.string.review_write_have_temporaily_data),
                    serviceCode?.name
                ))
                GlobalDialog.Builder(this@SchemeV2Activity)
                    .addText(getString(ReviewR.string.review_write_have_temporaily_data))
                    .setNegativeButton(getString(ReviewR.string.review_write_continue)) {
                        // "Continue" gives the draft's rating, detail ratings and text back to the
                        // caller. The detail ratings are copied into a HashMap so that putExtra
                        // gets a Serializable.
                        intent.putExtra(EXTRA_REVIEW_RATING, processingData.rating)
                        intent.putExtra(EXTRA_REVIEW_DETAIL_RATINGS, HashMap(processingData.detailRatings))
                        intent.putExtra(EXTRA_REVIEW_TEXT_CONTENT, processingData.textContent)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    .setPositiveButton(getString(ReviewR.string.review_write_new)) {
                        // "Write new" deletes the draft first and returns RESULT_OK only after
                        // that, so the caller starts with no saved draft.
                        lifecycleScope.launch {
                            reviewWriteUseCase.deleteTemporarySavedReview(param.orderNumber!!)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    .show()
            }
            else {
                // With no draft, RESULT_OK comes back at once with only the launch extras.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun showErrorEntity(errorEntity: ErrorEntity) {
        globalDialogShow {
            setTitle(errorEntity.title)
            // The dialog can't be cancelled, so only the confirm button closes it, and that always
            // finishes the activity.
            setCancelable(false)
            if(errorEntity is ErrorEntity.ErrorResponse) {
                // Server error responses show the message of the original exception. Any other
                // error type shows a generic no-response message.
                addText(errorEntity.originalException.message)
            }
            else {
                addText(R.string.error_no_response_from_server)
            }
            setPositiveButton(R.string.confirm) {
                finish()
            }
        }
    }
}
