/*
 * Acts as the delegate a Fragment hands its navigation, back stack results, dialogs and shared UI
 * effects to. screenDelegation must run first: it stores the fragment, dialog manager and effect
 * flow, builds the progress dialog and registers a lifecycle observer, and until then every call
 * that goes through the fragment does nothing. On ON_CREATE that observer starts collecting the
 * common effect flow and turns each effect into a progress dialog state, a dialog, a toast, a
 * logout with app restart, or an error dialog. On ON_DESTROY it dismisses both dialogs and removes
 * its registered observers. Results travel between back stack entries as SingleEvent values in the
 * saved state handle, keyed by request code.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.LogoutAll
import kr.solvavik.abouthere.base.ui.delegate.model.Progress
import kr.solvavik.abouthere.base.ui.delegate.model.YDSDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.YDSToastShow
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui.extension.safeDismiss
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.ui_compose.extension.composableLifecycle
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class ComposeFragmentDelegate: IComposeScreenFragmentDelegate {

    /**
     * Set only by screenDelegation, so before that call every fragment?-guarded method is a no-op.
     */
    private var fragment: Fragment? = null
    /**
     * Created only if the fragment has a context when screenDelegation runs; otherwise Progress
     * effects have no dialog to act on.
     */
    private var progressDialog: GraceTimeProgressDialog? = null
    /**
     * Holds the last dialog returned by dialogManager, so showErrorDialog can tell whether an
     * error dialog is already on screen.
     */
    private var errorDialog: Dialog? = null

    private var dialogManager: IDialogManager? = null
    private var commonEffect: Flow<IUiCommon>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Every observer screenDelegation adds is kept here so ON_DESTROY can remove each one from the
     * lifecycle.
     */
    private var observers: MutableList<LifecycleEventObserver> = mutableListOf()

    override var backPressedCallbackEnabled: Boolean = true
    /**
     * By default a back press finishes the host activity; callers may replace this or set it to
     * null.
     */
    override var onBackPressed: (() -> Unit)? = { fragment?.activity?.finish() }
    /**
     * FirstOnResume flips this to false on the first ON_RESUME, and because it lives on the
     * delegate, it stays false across recompositions and later resumes.
     */
    override var isFirstOnResume: Boolean = true

    override fun onClear() {

    }

    @Composable
    override fun AddLifecycleObserver(observer: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        // This is the composition's lifecycle owner, which need not be the owner passed to
        // screenDelegation.
        val lifecycleOwner = LocalLifecycleOwner.current
        lifecycleOwner.composableLifecycle(observer)
    }

    @Composable
    override fun FirstOnResume(resume: () -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        lifecycleOwner.composableLifecycle { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    // For ON_RESUME, ON_PAUSE, ON_RESUME, resume runs once, on the first event
                    // only.
                    if(isFirstOnResume) {
                        isFirstOnResume = false
                        resume()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A resource id takes priority over the plain message; if the lookup throws, the result stays
     * at its empty initial value and data.message is not used as a fallback.
     */
    override fun getMessage(data: ErrorDialog): String {
        var result = ""
        if(data.messageRes != null) {
            try {
                result = ResourceContext.getString(data.messageRes!!)
                gcLogD("getMessage: $result")
            }
            catch (e: Exception) {
                //Resource Not Found
            }
        }
        else {
            result = data.message
        }

        return result
    }


    override fun handleDeepLink(url: String?) {
        fragment?.findNavControllerOrNull()?.let { nav ->
            val uri = Uri.parse(url)
            // The request matches destinations by URI alone, with no action or MIME type.
            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
            nav.navigate(request)
        }
    }

    override fun navigate(navDirections: NavDirections, navOptions: NavOptions?) {

        // The logged destination is null when no nav controller is found.
        val currentDestination = fragment?.findNavControllerOrNull()?.currentDestination
        gcLogD("currentDestination: $currentDestination")

        // Without a nav controller nothing happens; otherwise the move goes through the
        // navigateSafe extension with the given options.
        fragment?.findNavControllerOrNull()?.let { controller ->
            controller.navigateSafe(direction = navDirections, navOptions = navOptions)
        }
    }

    /**
     * Listens on the current back stack entry's saved state handle under requestCode, bound to
     * viewLifecycleOwner so observation ends with the view; it receives the SingleEvent values
     * popBackStackWithResult stores under the same key.
     */
    override fun <T> observeNavResult(requestCode: String, onEventUnhandledContent: (T) -> Unit) {
        try {
            fragment?.viewLifecycleOwner?.let { viewLifecycleOwner ->
                fragment?.findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.getLiveData<SingleEvent<T>>(requestCode)?.observe(viewLifecycleOwner, EventObserver {
                    onEventUnhandledContent(it)
                })
            }
        }
        catch (e: Exception) {
            // Exceptions, including the one Fragment throws when viewLifecycleOwner is read with
            // no view, are logged and reported to Crashlytics; other Throwables are only logged.
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        catch (t: Throwable) {
            gcLogE(t)
        }
    }

    /**
     * The result must be written before popping: after popBackStack, previousBackStackEntry would
     * point at a different entry and the waiting screen would never see the value.
     */
    override fun <T> popBackStackWithResult(requestCode: String, result: T) {
        try {
            fragment?.findNavControllerOrNull()?.let { controller ->
                controller.previousBackStackEntry?.savedStateHandle?.set(requestCode, SingleEvent(result))
            }
            fragment?.findNavControllerOrNull()?.popBackStack()
        }
        catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        catch (t: Throwable) {
            gcLogE(t)
        }
    }


    /**
     * Returns true only when a controller exists and the pop succeeds; onFalse runs on a failed or
     * throwing pop, but not when no controller is found, in which case false is returned silently.
     */
    override fun popBackStack(onFalse: () -> Unit): Boolean {

        var result = false
        try {
            gcLogD()
            fragment?.findNavControllerOrNull()?.let { controller ->
                result = controller.popBackStack()

                if(result.not()) {
                    onFalse()
                }
            }
        }
        catch (e: Exception) {
            gcLogE(e)
            onFalse()
        }

        return result
    }

    /**
     * Each call replaces the progress dialog and adds one more lifecycle observer, so it is meant
     * to run once per fragment view.
     */
    override fun screenDelegation(
        fragment: Fragment,
        lifecycleOwner: LifecycleOwner?,
        dialogManager: IDialogManager,
        commonEffect: Flow<IUiCommon>,
        appConfig: IAppConfig,
        analyticsManager: AnalyticsAction,
        userManager: IUserManager,
        showToastMessage: (toastViewUiData: ToastViewUiData) -> Unit
    ) {
        gcLogD("initialized")
        this.fragment = fragment
        this.dialogManager = dialogManager
        this.commonEffect = commonEffect
        this.lifecycleOwner = lifecycleOwner

        fragment.context?.let {
            progressDialog = GraceTimeProgressDialog(it).apply {
                setLifecycleOwner(lifecycleOwner)
            }
        }

        // With a null lifecycleOwner no observer is added: effects are never collected and dialogs
        // are not dismissed on destroy.
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        progressDialog?.safeDismiss(fragment.activity)
                        errorDialog?.safeDismiss(fragment.activity)

                        observers.forEach {
                            lifecycle.removeObserver(it)
                        }

                    }
                    Lifecycle.Event.ON_CREATE -> {
                        // Collection starts on ON_CREATE; since addObserver replays events up to
                        // the current state, a delegation made after creation still gets this
                        // event.
                        commonEffect.flowWithResumed(lifecycle) { state ->
                            gcLogD("commonEffect: $state")
                            when (state) {
                                is Progress -> {
                                    // Progress maps as follows: loading with isNotProgress calls
                                    // showNotProgress, loading without it calls show, and not
                                    // loading dismisses.
                                    if (state.isLoading && state.isNotProgress) {
                                        progressDialog?.showNotProgress()
                                    } else if (state.isLoading && state.isNotProgress.not()) {
                                        progressDialog?.show()
                                    } else {
                                        progressDialog?.safeDismiss(fragment.activity)
                                    }
                                }
                                is YDSDialogShow -> {
                                    fragment.activity?.let {
                                        it.ydsDialogShow(state.builderApply)
                                    }
                                }
                                is LogoutAll -> {
                                    fragment.activity?.let { activity ->
                                        analyticsManager.sendPushOnOff(false)
                                        userManager.logout()
                                        activity.logoutGlobalDialogShow {
                                            activity.clearNotification()
                                            appConfig.restartApp(activity)
                                        }

                                    }
                                }
                                is YDSToastShow -> {
                                    showToastMessage(state.toastViewUiData)
                                }

                                is ErrorDialogShow -> {
                                    // The message comes from getMessage, so a failed resource
                                    // lookup yields an empty message; if an error dialog is
                                    // already showing, this effect is dropped.
                                    state.errorDialog.let { data ->
                                        showErrorDialog(data.title, getMessage(data), data.onClickConfirm)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
            // Registering on the lifecycle and recording in observers together let ON_DESTROY undo
            // the registration.
            lifecycle.addObserver(observer)
            observers.add(observer)
        }

    }


    /**
     * The early return drops a second error, including its onClickConfirm, while the first dialog
     * is still showing.
     */
    override fun showErrorDialog(title: String?, message: String, onClickConfirm: (() -> Unit)?) {
        if(errorDialog?.isShowing == true) {
            return
        }

        gcLogD("showErrorDialog: $title, $message")
        // errorDialog is replaced only when a context exists, so without one the previous dialog
        // reference stays.
        fragment?.context?.let { context ->
            errorDialog = dialogManager?.showErrorDialog(context, title, message, onClickConfirm)
        }
    }

    /**
     * Without a context or dialog manager no login dialog is shown.
     */
    override fun showLoginDialog(resultContent: ActivityResultLauncher<Intent>?) {
        fragment?.context?.let { context ->
            dialogManager?.showLoginDialog(context, resultContent)
        }
    }

    override fun showShareDialog(
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String,
        useSms: Boolean,
        shareCategory: String?,
        classification: String?,
        productId: Int?,
        productName: String?
    ) {
        // supportFragmentManager needs an AppCompatActivity; any other activity type skips the
        // share dialog without notice.
        val activity = fragment?.activity as? AppCompatActivity
        if(activity != null) {
            dialogManager?.showShareDialog(
                activity,
                activity.supportFragmentManager,
                templateId,
                kakaoParams,
                smsMessage,
                useSms,
                shareCategory,
                classification,
                productId,
                productName
            )
        }
    }

    /**
     * Returns null until screenDelegation has stored the flow.
     */
    override fun commonEffectFlow() = commonEffect

}
