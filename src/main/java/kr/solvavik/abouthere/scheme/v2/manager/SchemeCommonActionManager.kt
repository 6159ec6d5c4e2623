/*
 * Carries out the actions that deep-link schemes share: login and logout, permission requests,
 * opening web pages, toasts and switching tabs on the main screen. Actions that wait for another
 * screen's answer register a callback on the injected result delegate and launch an intent through
 * the launcher it returns; when that launcher is null, nothing starts and the callback never runs.
 * Web-view requests first resolve their URL, then check it against the allow list, then either
 * open it in the app's web navigation or hand it to SchemeV2Activity. Logout and permission
 * requests run on appScope.
 */
package kr.solvavik.abouthere.scheme.v2.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.TabMoveSchemeNavigateActionDetail
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

import org.joda.time.DateTime

@ExperimentalCoroutinesApi
class SchemeCommonActionManager(
    private val context: Context,
    private val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
    @BaseQualifier override val userManager: IUserManager,
    private val permissionManager: PermissionManager,
    private val appScope: CoroutineScope,
    private val toastManager: ToastManager,
    override val largeObjectManager: LargeObjectManager,
    private val analyticsManager: AnalyticsManager,
    private val usersRepository: UsersRepository,
    private val logoutUseCase: LogoutUseCase,
) : ISchemeCommonActionManager {

    /**
     * Does nothing when the webview info or its oversea_search URL is null, so the caller gets no
     * page and no error.
     */
    private fun openForeignSearchPage() {
        WhiteUrlInfo.getWebviewInfo()?.oversea_search?.let { url ->
            GCWebNavigation.startForeignSearchPage(context, url)
        }
    }

    private fun openCommonWebPage(webRandingModel: WebRandingModel) {
        GCWebNavigation.startCommonWebPage(context, webRandingModel)
    }

    /**
     * Only logs the path and then uses the allow-list check in StringUtil.
     */
    private fun isWhiteUrl(path: String?): Boolean {
        gcLogD("path: $path")
        return StringUtil.validWhiteUrl(path)
    }

    /**
     * Both dates must be non-null; otherwise the default Schedule is returned unadjusted. Each
     * DateTime is copied into a device-time calendar through its epoch millis, and the result is
     * replaced by validCurrentSchedule.
     */
    override fun getSchedule(checkInDate: DateTime?, checkOutDate: DateTime?): Schedule {
        var schedule = Schedule()
        if (checkInDate != null && checkOutDate != null) {
            schedule.setDate(
                GCTimeManager.getDeviceTimeCalendar().apply {
                    timeInMillis = checkInDate.millis
                },
                GCTimeManager.getDeviceTimeCalendar().apply {
                    timeInMillis = checkOutDate.millis
                },
            )
            schedule = schedule.validCurrentSchedule
        }
        return schedule
    }

    override fun processLogin(
        shouldPopup: Boolean,
        onLoginAfter: ((isLogin: Boolean) -> Unit)?,
    ) {
        // The when expression yields the intent to launch: true builds a SchemeV2Activity intent
        // in popup mode, and false builds a LoginActivity intent. The intent is built even for a
        // logged-in user, but it is only launched for a logged-out user.
        when (shouldPopup) {
            true -> {
                SchemeV2Activity.startActivityIntent(context, shouldPopup)
            }
            false -> {
                LoginActivity.startActivityIntent(context)
            }
        }.also { intent ->
            if (userManager.isLogin()) {
                // An already logged-in user gets true at once, and no screen opens.
                onLoginAfter?.invoke(true)
            } else {
                // Only RESULT_OK and RESULT_CANCELED reach the callback, as true and false. Any
                // other result code leaves the callback uncalled.
                resultActivityDelegate.onActivityResult { result ->
                    when (result.resultCode) {
                        Activity.RESULT_OK -> onLoginAfter?.invoke(true)
                        Activity.RESULT_CANCELED -> onLoginAfter?.invoke(false)
                    }
                }
                    ?.launch(intent)
            }
        }
    }

    override fun processLogout(doFinish: (() -> Unit)?) {
        // A logged-out user gets doFinish right away, so the logout use case never runs.
        if (!userManager.isLogin()) {
            doFinish?.invoke()
            return
        }

        // Notifications are cleared only when the context resolves to a BaseActivity.
        context.getActivity()?.let {
            if(it is BaseActivity){
                it.clearNotification()
            }
        }
        // Logout runs asynchronously, and doFinish goes to the use case, so when it runs is up to
        // logout.
        appScope.launch {
            logoutUseCase.logout(doFinish)
        }
    }

    override fun processPermission(permissionKind: PermissionKind, onPermissionAfter: ((isGranted: Boolean) -> Unit)?) {
        // The request runs in appScope. Both grant and denial are reduced to one Boolean, and
        // their extra arguments are dropped.
        permissionManager.requestPermission(permissionKind).permissionLaunchIn(appScope) {
            onGranted = { _ ->
                onPermissionAfter?.invoke(true)
            }
            onDenied = { _, _ ->
                onPermissionAfter?.invoke(false)
            }
        }
    }

    override fun processPlanningWebView(webRandingModel: WebRandingModel) {
        GCWebNavigation.startPlanningWebPage(context, webRandingModel)
    }

    override fun processResultActivityDelegate(intent: Intent, onActivityResultAfter: ((result: ActivityResult) -> Unit)?) {
        // Unlike processLogin, this passes on the raw ActivityResult whatever its result code is.
        resultActivityDelegate.onActivityResult { result ->
            onActivityResultAfter?.invoke(result)
        }?.launch(intent)
    }

    override fun processWebView(param: SchemeParam.WebViewParam) {
        // A definedUrl key found in the configured map replaces param.url. If the key is missing
        // or its value converts to null, param.url is used as is.
        val convertedUrl = WhiteUrlInfo.webviewInfoMap?.get(param.definedUrl).toStringOrNull() ?: param.url
        // The allow-list check runs on the URL before encoding, so encoding cannot change whether
        // it passes.
        val isWhiteUrl = isWhiteUrl(convertedUrl)
        val url = if (param.shouldEncodeUrl) SchemeUtil.getMultipleUrlEncode(convertedUrl) else convertedUrl
        // A blank title always hides the title bar, whatever titleType asks for.
        val type = WebviewTitleUiData.TitleType.getType(param.titleType)
            .let { if (param.title.isBlank()) WebviewTitleUiData.TitleType.GONE else it }

        if (isWhiteUrl) {
            // A matching URL drops the scheme's own path and params and opens the configured
            // search URL instead.
            if (url.contains("/oversea/search")) {
                openForeignSearchPage()
            } else {
                // urlPath and params are merged into the URL by convertUrl. Sharing is on only
                // when titleOption is exactly "share". An anim value of 2 pushes from the bottom,
                // and any other value pushes from the right.
                WebviewTitleUiData(
                    title = param.title,
                    type = type
                ).also { titleUiData ->
                    WebRandingModel(
                        title = titleUiData,
                        url = SchemeUtil.convertUrl(url, param.urlPath, param.params),
                        isShared = param.titleOption == "share",
                        isUserAgent = param.usingAppUserAgent,
                        transOptions = if (param.anim == 2) {
                            ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
                        } else {
                            ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT
                        }
                    ).also { model ->
                        openCommonWebPage(model)
                    }
                }
            }
        } else {
            // URLs that fail the allow list are not opened here; the whole param goes to
            // SchemeV2Activity.
            SchemeV2Activity.startActivity(context, webViewParam = param)
        }
    }

    override fun processWebView(webRandingModel: WebRandingModel) {
        openCommonWebPage(webRandingModel)
    }

    override fun showToast(msg: String?) {
        toastManager.show(msg)
    }

    override fun showToast(@StringRes resId: Int?) {
        toastManager.show(resId)
    }

    override fun tabMove(index: Int) {
        // MainActivity receives the tab index under the "actionDetailParam" extra. The index is
        // not range-checked here.
        context.startActivity(
            Intent().apply {
                setClass(context, MainActivity::class.java)
                putExtra("actionDetailParam", TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam(index))
            }
        )
    }
}
