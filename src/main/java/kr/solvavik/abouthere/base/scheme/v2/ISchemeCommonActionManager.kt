/*
 * Declares the app-side operations a scheme action can ask for: login and logout, launching an
 * activity for a result, requesting a permission, opening web views, building a schedule from
 * check-in and check-out dates, switching tabs and showing toasts. SchemeAction holds one as
 * schemeCommonActionManager, and most completion callbacks are optional with a null default.
 */
package kr.solvavik.abouthere.base.scheme.v2

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes

import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.permission.PermissionKind

import org.joda.time.DateTime

interface ISchemeCommonActionManager {

    val largeObjectManager: LargeObjectManager
    val userManager: IUserManager

    fun processLogin(shouldPopup: Boolean = false, onLoginAfter: ((isSuccess: Boolean) -> Unit)? = null)

    fun processLogout(doFinish: (()-> Unit)? = null)

    fun processResultActivityDelegate(intent: Intent, onActivityResultAfter: ((ActivityResult) -> Unit)? = null)

    fun processPermission(permissionKind: PermissionKind, onPermissionAfter: ((isSuccess: Boolean) -> Unit)? = null)

    fun processWebView(webRandingModel: WebRandingModel)
    /**
     * Overload for the WebViewParam object that SchemeBuilder parses from the webViewParam query.
     */
    fun processWebView(param: SchemeParam.WebViewParam)
    fun processPlanningWebView(webRandingModel: WebRandingModel)

    fun getSchedule(checkInDate: DateTime?, checkOutDate: DateTime?): Schedule
    fun tabMove(index: Int)

    fun showToast(msg: String?)
    fun showToast(@StringRes resId: Int?)
}
