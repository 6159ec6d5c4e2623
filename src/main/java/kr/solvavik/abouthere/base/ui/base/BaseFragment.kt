/*
 * Base fragment that injects shared app services and adds navigation, result-passing, dialog and
 * keyboard helpers. Navigation helpers get the controller through findNavControllerOrNull, so they
 * do nothing when there is none. Results travel under a request key through back stack
 * SavedStateHandles: popBackStackWithResult writes to the previous entry, and observeNavResult
 * reads from the current one. Keyboard and login helpers act only when the host is a BaseActivity.
 */
package kr.solvavik.abouthere.base.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@StabilityInferred(parameters = 0)
abstract class BaseFragment : Fragment {

    companion object {
        /**
         * Default SavedStateHandle key shared by popBackStackWithResult and observeNavResult; both
         * sides must use the same key for a result to arrive.
         */
        const val NAVIGATION_RESULT = "navigation_result"
        const val NAVIGATION_RESULT_OK = Activity.RESULT_OK
        const val NAVIGATION_RESULT_CANCELED = Activity.RESULT_CANCELED
    }


    /**
     * Filled by injection; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var eventBus: EventBus

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    @BaseQualifier
    @Inject
    lateinit var appConfig: IAppConfig

    /**
     * Built on first access with requireContext(), which throws if the fragment is not attached.
     * onDestroy reads it, so it is created there if it was never used.
     */
    val progressDialog by lazy {
        GraceTimeProgressDialog(requireContext()).apply {
            setLifecycleOwner(this@BaseFragment)
        }
    }

    var tagName: String = ""
    /**
     * Last dialog built by showErrorDialog. It is checked to block a second dialog and is
     * dismissed in onDestroy.
     */
    var globalDialog: GlobalDialog? = null

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    var isFirstOnResume = true

    open fun onFirstOnResume() {

    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
        globalDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // onFirstOnResume runs only on the first onResume of this instance, after super.onResume.
        // A new instance starts with the flag true again.
        if (isFirstOnResume) {
            isFirstOnResume = false
            onFirstOnResume()
        }
    }

    /**
     * 키보드 보여줌
     * @param view 해당 view 로 키보드 show
     */
    fun showKeyboard(view: View) {
        (activity as? BaseActivity)?.showKeyboard(view)
    }

    /**
     * Returns the result of popping. onFalse is called when popping returns false or throws; with
     * no controller, it returns false without calling onFalse.
     */
    fun popBackStack(onFalse: () -> Unit = {}): Boolean {
        return try {
            gcLogD()
            findNavControllerOrNull()?.popBackStack()
                ?.apply {
                    if (this.not()) {
                        onFalse()
                    }
                } ?: false
        } catch (e: Exception) {
            gcLogE(e)
            onFalse()
            false
        }
    }

    fun popBackStackWithResult(requestCode: String = NAVIGATION_RESULT, result: Any?) {
        try {
            // The result, wrapped in SingleEvent, is stored on the previous entry before popping,
            // because after the pop that entry becomes the current one that observeNavResult
            // reads.
            findNavControllerOrNull()?.previousBackStackEntry?.savedStateHandle?.set(requestCode, SingleEvent(result))
            findNavControllerOrNull()?.popBackStack()

        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }


    fun observeNavResult(requestCode: String = NAVIGATION_RESULT, onEventUnhandledContent: (Any?) -> Unit) {
        try {
            // Uses viewLifecycleOwner, so it must be called while the view exists; otherwise the
            // thrown exception is caught and logged.
            findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.getLiveData<SingleEvent<Any?>>(requestCode)
                ?.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent))

        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    fun showErrorDialog(title: String? = null, message: String, onClickConfirm: (() -> Unit)? = null) {

        // While an error dialog is showing, later messages are dropped, not queued.
        if (globalDialog?.isShowing == true) return

        gcLogD("message: $message")

        globalDialog = GlobalDialog.Builder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .addText(message)
            .setPositiveButton(R.string.confirm) { dismissDialogAndInvoke(onClickConfirm) }
            .show()
    }

    private fun dismissDialogAndInvoke(function: (() -> Unit)?) {
        globalDialog?.dismiss()
        function?.invoke()
    }

    /**
     * Skips dismissal when the fragment has no activity or its activity is finishing.
     */
    fun Dialog.dismissIfShowing() {
        if (this.isShowing) {
            val activity = this@BaseFragment.activity
            if (activity != null && !activity.isFinishing) {
                this.dismiss()
            }
        }
    }

    fun hideKeyboard() {
        (activity as? BaseActivity)?.hideKeyboard()
    }


    fun navigate(navDirections: NavDirections, navOptions: NavOptions? = null) {
        // Both the log and the navigation below tolerate a missing controller.
        gcLogD("currentDestination: ${findNavControllerOrNull()?.currentDestination}")
        findNavControllerOrNull()?.navigateSafe(navDirections, navOptions)
    }

    fun showLoginDialog(activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
        (activity as? BaseActivity)?.showLoginDialog(activityResultLauncher)
    }
}
