/*
 * Dismisses a dialog when an observed lifecycle sends ON_DESTROY and logs each outcome. The caller
 * registers the observer and sets dialog to a provider function. The provider is called only at
 * destroy time, so it returns whichever dialog is current then.
 */
package kr.solvavik.abouthere.common.ui.dialog

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kr.solvavik.lib.gclog.gcLogD

class DialogLifecycleObserver(context: ComponentActivity?) : LifecycleEventObserver {
    /**
     * Backing store for the dialog property. Null means there is nothing to dismiss.
     */
    private var dialogProvider: (() -> GlobalDialog?)? = null

    private val activity = context

    /**
     * Used only in log messages, and falls back to "Context" when no activity is given.
     */
    private val contextName = context?.javaClass?.simpleName ?: "Context"

    // 이 옵저버를 생성한 호출부의 메서드 이름입니다.
    private val callerName: String = Thread.currentThread().stackTrace[3].methodName ?: "DialogManager"

    /**
     * Reads and writes dialogProvider directly, with no copy or check.
     */
    var dialog: (() -> GlobalDialog?)?
        set(value) {
            dialogProvider = value
        }
        get() = dialogProvider

    /**
     * source 변경될 때 호출됩니다.
     * ON_DESTROY 시 표시 중인 다이얼로그를 닫습니다.
     *
     * @param source 상태가 변경된 LifecycleOwner 입니다.
     * @param event source의 라이프사이클 이벤트.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                activity?.let {
                    // The observer removes itself only while the activity is not finishing. When
                    // finishing, it just logs and stays registered.
                    if (!it.isFinishing) {
                        it.lifecycle.removeObserver(this)
                        gcLogD("yeogi.log", "$contextName removeObserver")
                    } else gcLogD("yeogi.log", "$contextName isFinishing True")
                } ?: gcLogD("yeogi.log", "$contextName is null")

                // The provider runs now rather than when it was set. The dialog is dismissed only
                // if isShowing is true, and every other case is just logged.
                this.dialogProvider?.let { provider ->
                    val dialog = provider.invoke()
                    if (dialog == null) {
                        gcLogD("yeogi.log", "$callerName dialog is null")
                    } else {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            gcLogD("yeogi.log", "$callerName dismiss!")
                        } else {
                            gcLogD("yeogi.log", "$callerName isShowing False!")
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
