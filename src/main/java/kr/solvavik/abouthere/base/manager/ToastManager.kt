/*
 * Shows toasts from either a string resource with format arguments or a ready string. Every public
 * show call resolves the text, then calls showToast, directly on the caller's thread when no scope
 * is held or on the main dispatcher of the scope otherwise. showToast cancels and drops the held
 * toast before building a new one, so only the latest message stays on screen.
 */
package kr.solvavik.abouthere.base.manager

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.util.Logger

/**
 * 토스트 노출을 위한 관리 매니저
 */
@Singleton
class ToastManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @ApplicationScope val appScope: CoroutineScope?) {

    /**
     * 별도 인젝션 처리하지 않는다. (hilt를 사용하지 않음)
     */
    companion object {
        private var instance:ToastManager? = null

        /** 디버그: 스키마가 들어왔을 때 토스트 표출 여부 (디버그 메뉴가 켜고 끈다) */
        var isShowSchemeToast = false

        fun get(context: Context):ToastManager {
            // Lazily builds one shared instance with a null scope, so toasts made through it are
            // shown on the calling thread.
            return instance ?: ToastManager(context.applicationContext, null).also { instance = it }
        }
    }

    /**
     * Placement handed to Toast.setGravity; BOTTOM centres the toast horizontally and raises it by
     * its y offset.
     */
    enum class Gravity(val gravity: Int, val xOffset:Int, val yOffset:Int) {
        CENTER(gravity = android.view.Gravity.CENTER, xOffset = 0, yOffset = 0),
        BOTTOM(gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL, xOffset = 0, yOffset = 90)
    }

    private var toast: Toast? = null

    /**
     * Returns null both when resId is null and when getString throws, for example on format
     * arguments that do not fit the resource; the exception is only logged.
     */
    private fun resolveMessage(@StringRes resId: Int?, vararg formatArgs: Any?) : String? {
        return try {
            resId?.let {
                context.getString(it, *formatArgs)
            }
        }catch (e : Exception) {
            Logger.e(e)
            null
        }
    }


    /**
     * 토스트 노출 함수
     */
    private fun showToast(duration:Int?, gravity: Gravity?, msg: String) {

        // Cancelling also clears the field, so the getToast call below always makes a fresh toast.
        cancelToast() // 이전 토스트는 바로 끔

        val toast = getToast()
        // A null duration keeps the LENGTH_SHORT set by makeText, and a null gravity keeps the new
        // toast's default placement.
        duration?.let {
            toast.duration = it
        }
        gravity?.let {
            toast.setGravity(it.gravity, it.xOffset, it.yOffset)
        }
        toast.setText(msg)
        toast.show()
    }

    @SuppressLint("ShowToast")
    private fun getToast(): Toast {
        var toast = toast

        if (toast == null) {
            toast = Toast.makeText(context,"", Toast.LENGTH_SHORT)
            this.toast = toast
        }

        return toast
    }

    private fun cancelToast() {
        getToast().cancel()
        this.toast = null
    }

    /**
     * 토스트 메세지 노출
     */
    fun show(@StringRes resId: Int?, vararg formatArgs: Any?) {
        show(duration = Toast.LENGTH_SHORT, gravity = Gravity.CENTER, resId = resId, formatArgs = *formatArgs)
    }

    /**
     * 토스트 메세지 노출
     */
    fun show(msg:String?) {
        show(duration = Toast.LENGTH_SHORT, gravity = Gravity.CENTER, msg = msg)
    }

    /**
     * 토스트 메세지 노출
     */
    fun show(duration:Int?=null, gravity: Gravity?=null, @StringRes resId: Int?, vararg formatArgs: Any?) {
        // Text that cannot be resolved ends the call with no toast.
        val msg = resolveMessage(resId, *formatArgs) ?: return
        show(duration, gravity, msg)
    }

    /**
     * 토스트 메세지 노출
     */
    fun show(duration:Int?=null, gravity: Gravity?=null, msg:String?) {

        if(msg == null) {
            return
        }

        // With a scope, the toast is posted to the main dispatcher and this call returns before it
        // appears.
        val scope = appScope
        if(scope == null) {
            showToast(duration, gravity, msg)
        }
        else {
            scope.launch(Dispatchers.Main) {
                showToast(duration, gravity, msg)
            }
        }
    }
}
