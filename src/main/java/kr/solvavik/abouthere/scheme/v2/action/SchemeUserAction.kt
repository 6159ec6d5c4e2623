/*
 * Turns user-action scheme parameters into screen launches. processScheme picks a handler from the
 * concrete type of the action detail parameter. Most handlers first call processLogin on the
 * shared action manager and continue in its callback only when the boolean it passes is true. The
 * point and coupon pages open in a common web page at a URL taken from WhiteUrlInfo with a query
 * string added. A successful coupon download can lead on to the coupon list.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.app.Activity
import android.content.Context

import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.BusinessSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CouponDownloadUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CouponListUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.LoginSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.ManageMyInfoSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.MyNoticeListSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.PasswordResetSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.PointListSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.UsageHistoryListSchemeUserActionDetail
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity
import kr.solvavik.abouthere.ui.history.UsageHistoryActivity
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.myinfo.MyInfoActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity

/**
 * Gets its context and shared action manager from the caller; this class holds no state of its
 * own.
 */
internal class SchemeUserAction(override val context: Context,
                                override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    override fun processScheme(schemeParam: SchemeParam) {

        // Only the action detail's concrete type picks the branch, and a parameter that matches no
        // branch here leads to no action.
        when(val param = schemeParam.actionDetailParam) {

            // 로그인 페이지 열기
            is LoginSchemeUserActionDetail.LoginParam -> openLogin()

            // 포인트 리스트 열기
            is PointListSchemeUserActionDetail.PointListParam -> openPointList(
                tabIndex = param.tabIndex,
                goTo = param.goTo
            )
            // 쿠폰 리스트 열기
            is CouponListUserActionDetail.CouponListParam -> openCouponList(
                couponCode = param.couponCode,
                tabIndex = param.tabIndex,
                filter = param.filter
            )

            // 쿠폰 다운로드
            is CouponDownloadUserActionDetail.CouponDownloadParam -> openCouponDownload(
                param = param
            )

            // 사용이력 리스트 열기
            is UsageHistoryListSchemeUserActionDetail.UsageHistoryListParam -> openUsageHistory()

            // 나의 알림 열기
            is MyNoticeListSchemeUserActionDetail.MyNoticeListParam -> openNotificationBox()

            // 비즈니스
            is BusinessSchemeUserActionDetail.BusinessParam -> openBusiness()

            // 비밀번호 재설정
            is PasswordResetSchemeUserActionDetail.PasswordResetParam -> openPasswordReset()

            // 내정보관리
            is ManageMyInfoSchemeUserActionDetail.ManageMyInfoParam -> openMyInfo()
        }
    }


    // 로그인 페이지 열기
    fun openLogin() {

        // Passes no callback, so nothing runs here once login handling is done.
        schemeCommonActionManager.processLogin()
    }

    // 포인트 리스트 열기
    fun openPointList(tabIndex: Int, goTo: String?) {

        // The callback gets a boolean, and only true builds and opens the page.
        schemeCommonActionManager.processLogin {
            if ((it)) {
                // Example: tabIndex 1 and goTo "coupon" give "?tabIndex=1&goTo=coupon"; a null or
                // blank goTo leaves just "?tabIndex=1".
                var parameter = "?tabIndex=$tabIndex"
                goTo?.let { navigateType ->
                    if (navigateType.isNotBlank()) {
                        parameter += "&goTo=$goTo"
                    }
                }
                // If the web-view info or its user_points URL is null, nothing opens and no
                // message is shown.
                WhiteUrlInfo.getWebviewInfo()?.user_points?.let { url ->

                    GCWebNavigation.startCommonWebPage(
                        context = context,
                        webRandingModel = WebRandingModel(
                            title = WebviewTitleUiData(null),
                            url = url + parameter,
                        ),
                        webViewCommandModel = WebViewCommandModel.FinishBackCommandModel(),
                    )
                }

            }
        }
    }

    // 쿠폰 리스트 열기
    fun openCouponList(couponCode: String? = null, tabIndex: Int = 0, filter: String? = null) {

        // The query string is built before the login result is checked, so it is also built when
        // the page will not open.
        schemeCommonActionManager.processLogin {
            var parameter = ""
            couponCode?.let {  cp ->
                if (cp.isNotBlank()) {
                    parameter += "?couponCode=$cp"
                }
            }
            // Adds "&" only if a coupon code already began the query. Example: couponCode "A1",
            // tabIndex 0 and filter null give "?couponCode=A1&tabIndex=0"; with no code it becomes
            // "?tabIndex=0".
            parameter += when(parameter.contains("?")) {
                true -> "&"
                false -> "?"
            }
            parameter += "tabIndex=$tabIndex"
            filter?.let {
                if (it.isNotBlank()) {
                    parameter += "&filter=$it"
                }
            }
            val couponsUrl = WhiteUrlInfo.getWebviewInfo()?.coupons
            // The page opens only when login succeeded and a coupons URL is configured; otherwise
            // nothing happens.
            if ((it) && couponsUrl != null) {
                GCWebNavigation.startCommonWebPage(
                    context = context,
                    webRandingModel = WebRandingModel(
                        title = WebviewTitleUiData(null),
                        url = couponsUrl + parameter,
                    ),
                    webViewCommandModel = WebViewCommandModel.FinishBackCommandModel()
                )
            }
        }
    }

    // 쿠폰 다운로드
    fun openCouponDownload(param: CouponDownloadUserActionDetail.CouponDownloadParam) {

        schemeCommonActionManager.processLogin {

            if ((it)) {
                // Starts SchemeV2Activity with the download parameter through the manager's result
                // delegate, which delivers the activity result to the lambda below.
                schemeCommonActionManager.processResultActivityDelegate(SchemeV2Activity.startActivityIntent(
                    context,
                    param = param
                )) { result ->
                    if (result.resultCode == Activity.RESULT_OK && param.shouldMove) {
                        // Runs only when the result is RESULT_OK and the parameter asks to move.
                        // The call goes through processLogin again and uses the defaults, so the
                        // coupon code from the download is not passed on.
                        openCouponList(
                            couponCode = null,
                            tabIndex = 0,
                            filter = null
                        )
                    }
                }

            }
        }
    }

    // 사용이력리스트 열기
    fun openUsageHistory() {

        // No login check comes before this launch or the notification box launch below.
        UsageHistoryActivity.startActivity(context)
    }

    // 나의 알림 열기
    fun openNotificationBox() {

        NotificationBoxActivity.startActivity(context)
    }

    // 비즈니스 페이지 열기
    fun openBusiness() {     schemeCommonActionManager.processLogout(
        doFinish =  {
            schemeCommonActionManager.processLogin()
        }
    )
    }

    // 비밀번호 재설정 페이지(함수) 열기
    fun openPasswordReset() {
        // The login state only picks the LoginActivity action: change password when logged in,
        // check email when not.
        if (schemeCommonActionManager.userManager.isLogin()) {
            LoginActivity.startActivity(
                context = context,
                action = LoginActivity.ACTION_CHANGE_PASSWORD
            )
        } else {
            LoginActivity.startActivity(
                context = context,
                action = LoginActivity.ACTION_CHECK_EMAIL
            )
        }
    }

    // 내정보 관리 페이지 열기
    fun openMyInfo() {

        schemeCommonActionManager.processLogin {

            if ((it)) {
                // The tab move is requested before MyInfoActivity starts, and both happen only
                // after a successful login.
                schemeCommonActionManager.tabMove(4)
                MyInfoActivity.startActivity(context)
            }
        }
    }
}
