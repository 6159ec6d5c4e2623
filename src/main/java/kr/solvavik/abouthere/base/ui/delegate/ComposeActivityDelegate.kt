/*
 * Connects an AppCompatActivity that hosts Compose screens to shared UI services: error, login and
 * share dialogs, keyboard hiding, typed intent extras, fold-state reporting and side effects
 * driven by the lifecycle. screenDelegation must run first. It stores the activity and managers in
 * nullable fields, creates the progress dialog and registers a ComposeActivityDelegateObserver on
 * the activity lifecycle. That observer hands each event to dispatchLifecycleEvent. On ON_CREATE
 * it starts the effect and scheme flows and sets up fold detection, on resume and pause it handles
 * the lock screen and in-app messages, and on destroy it dismisses dialogs and unregisters
 * observers. Before screenDelegation, the methods that reach the activity through ?.let do
 * nothing.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.getDisplayMode
import kr.solvavik.abouthere.base.extension.isFlatGalaxyZFold
import kr.solvavik.abouthere.base.extension.isHalfGalaxyZFold
import kr.solvavik.abouthere.base.extension.onConfigurationChangedActivity
import kr.solvavik.abouthere.base.extension.windowLayoutInfoStartIn
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.scheme.data.BaseModel
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.LogoutAll
import kr.solvavik.abouthere.base.ui.delegate.model.Progress
import kr.solvavik.abouthere.base.ui.delegate.model.YDSDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.YDSToastShow
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.base.util.HomeWatcher
import kr.solvavik.abouthere.base.util.IHomePressedListener
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui.extension.safeDismiss
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.ui_compose.extension.composableLifecycle
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

class ComposeActivityDelegate : IComposeScreenActivityDelegate {

    /**
     * Set only by screenDelegation; while null, every call guarded by activity?.let becomes a
     * no-op.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Created in screenDelegation, shown or dismissed by Progress effects, and dismissed again on
     * ON_DESTROY.
     */
    private var progressDialog: GraceTimeProgressDialog? = null
    /**
     * Holds the dialog returned by dialogManager, so showErrorDialog can skip while it is showing
     * and ON_DESTROY can dismiss it.
     */
    private var errorDialog: Dialog? = null
    private var dialogManager: IDialogManager? = null
    private var appConfig: IAppConfig? = null
    /**
     * Last fold check launched from the configuration-change callback; a new change is ignored
     * while this job has not completed.
     */
    private var configJob: Job? = null
    /**
     * Kept so commonEffectFlow returns the same flow that the observer collects; null before
     * screenDelegation.
     */
    private var commonEffect: Flow<IUiCommon>? = null
    /**
     * Always the same object as activity; the companion uses its lifecycleScope to launch fold
     * checks.
     */
    private var lifecycleOwner : LifecycleOwner? = null
    /**
     * Every observer added in screenDelegation is recorded here so ON_DESTROY can remove each one
     * from the lifecycle.
     */
    private var lifecycleObservers = mutableListOf<LifecycleObserver>()

    /**
     * The default back action finishes the activity; the property is var and nullable, so a screen
     * can replace or clear it.
     */
    override var onBackPressed: (() -> Unit)? = {
        activity?.finish()
    }
    override var backPressedCallbackEnabled: Boolean = true

    override fun showErrorDialog(title: String?, message: String, onClickConfirm: (() -> Unit)?) {
        // While an earlier error dialog is visible, new requests are dropped rather than stacked,
        // so a second ErrorDialogShow arriving in that window is lost.
        if (errorDialog?.isShowing == true) {
            return
        }
        gcLogD("showErrorDialog: $title, $message")
        activity?.let {
            // The result is stored for the showing-guard and for ON_DESTROY; if dialogManager is
            // null, the assignment sets errorDialog to null.
            errorDialog = dialogManager?.showErrorDialog(
                context = it,
                title = title,
                message = message,
                onClickConfirm = onClickConfirm
            )
        }
    }

    /**
     * The launcher is passed through unchanged, so the login result is delivered to whoever
     * supplied it.
     */
    override fun showLoginDialog(resultContent: ActivityResultLauncher<Intent>?) {
        activity?.let {
            dialogManager?.showLoginDialog(it, activityResultLauncher = resultContent)
        }
    }

    /**
     * Forwards every share argument as is and adds the activity's supportFragmentManager, which
     * the dialog manager needs to host the dialog.
     */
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
        activity?.let { activity ->
            dialogManager?.showShareDialog(
                context = activity,
                fragmentManager = activity.supportFragmentManager,
                templateId = templateId,
                kakaoParams = kakaoParams,
                smsMessage = smsMessage,
                useSms = useSms,
                shareCategory = shareCategory,
                classification = classification,
                productId = productId,
                productName = productName,
            )
        }
    }

    /**
     * Returns null until screenDelegation has stored the flow.
     */
    override fun commonEffectFlow(): Flow<IUiCommon>? {
        return commonEffect
    }

    /**
     * Maps the flag to a window state: true emits Flat and false emits Default. Callers pass the
     * device result already combined with !isInMultiWindowMode, so multi-window mode always
     * reports Default.
     */
    override suspend fun detectFoldState(isFlatGalaxyZFold: Boolean) {
        gcLogD("detectFoldState : ${isFlatGalaxyZFold}")
        GCWindowManager.windowState.emit(
            if (isFlatGalaxyZFold) {
                GCWindowManager.WindowState.Flat
            } else {
                GCWindowManager.WindowState.Default
            }
        )
    }

    /**
     * A resource id wins over the plain text. When messageRes is set, the string comes from
     * ResourceContext and any exception yields "", so a bad id shows an empty message instead of
     * crashing. data.message is used only when messageRes is null.
     */
    override fun getMessage(data: ErrorDialog): String = if (data.messageRes != null) {
        try {
            data.messageRes?.let {
                ResourceContext.getString(it).also { gcLogD("getMessage: $it") }
            } ?: run {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    } else {
        data.message
    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus, with
     * the HIDE_NOT_ALWAYS flag.
     */
    override fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Attaches the observer to the lifecycle owner of the current composition, so it must be
     * called from composable code.
     */
    @Composable
    override fun AddLifecycleObserver(observer: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        LocalLifecycleOwner.current.composableLifecycle(observer)
    }

    /**
     * Reads the "scheme_model" extra as a BaseModel. On API 33 and later it uses the typed
     * getSerializable overload; earlier versions use the untyped call with a safe cast, so a value
     * of another type gives null. A null intent or missing extras also give null.
     */
    override fun navigateExtra(intent: Intent?) : Navigator.Extras? {
        gcLogD("intent = ${intent}")
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("scheme_model", BaseModel::class.java)
            } else {
                it.getSerializable("scheme_model") as? BaseModel
            }
        }
    }

    /**
     * Same pattern as navigateExtra, for the "actionDetailParam" extra typed as
     * SchemeParam.ActionDetailParam.
     */
    override fun schemeActionDetailParam(intent: Intent?) : Navigator.Extras? {
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("actionDetailParam", SchemeParam.ActionDetailParam::class.java)
            } else {
                it.getSerializable("actionDetailParam") as? SchemeParam.ActionDetailParam
            }
        }
    }

    /**
     * Same pattern as navigateExtra, for the "commonActionParam" extra typed as
     * SchemeParam.CommonActionParam.
     */
    override fun schemeCommonActionParam(intent: Intent?) : Navigator.Extras? {
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("commonActionParam", SchemeParam.CommonActionParam::class.java)
            } else {
                it.getSerializable("commonActionParam") as? SchemeParam.CommonActionParam
            }
        }
    }

    /**
     * Wires everything up. If the activity is already past CREATED when the observer is added, the
     * androidx lifecycle replays the missed events to it, so the ON_CREATE setup still runs.
     */
    override fun screenDelegation(
        activity: AppCompatActivity,
        commonEffect: Flow<IUiCommon>,
        dialogManager: IDialogManager,
        appConfig: IAppConfig,
        schemeGateway: ISchemeGateWay,
        brazeManager: IBrazeManager,
        eventBus: EventBus,
        preferencesManager: PreferencesManager,
        analyticsManager: AnalyticsAction,
        userManager: IUserManager,
        showToastMessage: (ToastViewUiData) -> Unit
    ) {
        gcLogD("initialized")
        this.activity = activity
        this.dialogManager = dialogManager
        this.appConfig = appConfig
        this.commonEffect = commonEffect
        // Stored separately because the companion code reads delegate.lifecycleOwner rather than
        // the activity.
        this.lifecycleOwner = activity

        // Built here so the dialog exists before any Progress effect can be collected after
        // ON_CREATE.
        progressDialog = GraceTimeProgressDialog(activity).also {
            it.setLifecycleOwner(lifecycleOwner)
        }

        val observer = ComposeActivityDelegateObserver(
            commonEffect = commonEffect,
            lifecycle = activity.lifecycle,
            eventBus = eventBus,
            delegate = this,
            activity = activity,
            appConfig = appConfig,
            preferencesManager = preferencesManager,
            dialogManager = dialogManager,
            brazeManager = brazeManager,
            showToastMessage = showToastMessage,
            analyticsManager = analyticsManager,
            userManager = userManager,
            schemeGateway = schemeGateway
        )
        activity.lifecycle.addObserver(observer)
        // Recorded so ON_DESTROY can unregister the observer and drop the reference.
        lifecycleObservers.add(observer)
    }

    /**
     * Called on every ON_RESUME; it does nothing until both activity and appConfig have been set.
     */
    override fun restartAppWhenDifferentDate() {
        activity?.let { appConfig?.restartAppWhenDifferentDate(it) }
    }


    /**
     * This observer forwards every lifecycle event, with the dependencies it captured at
     * construction, to dispatchLifecycleEvent.
     */
    class ComposeActivityDelegateObserver(
        private val commonEffect: Flow<IUiCommon>,
        private val lifecycle: Lifecycle,
        private val eventBus: EventBus,
        private val delegate: ComposeActivityDelegate,
        private val activity: AppCompatActivity,
        private val appConfig: IAppConfig,
        private val preferencesManager: PreferencesManager,
        private val dialogManager: IDialogManager,
        private val brazeManager: IBrazeManager,
        private val showToastMessage: (ToastViewUiData) -> Unit,
        private val analyticsManager: AnalyticsAction,
        private val userManager: IUserManager,
        private val schemeGateway: ISchemeGateWay,
    ) : LifecycleEventObserver {
        /**
         * Every event, including ON_START, ON_STOP and ON_ANY, reaches the dispatcher; the
         * dispatcher ignores the ones it does not handle.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            dispatchLifecycleEvent(
                commonEffect = commonEffect,
                lifecycle = lifecycle,
                eventBus = eventBus,
                delegate = delegate,
                activity = activity,
                appConfig = appConfig,
                preferencesManager = preferencesManager,
                dialogManager = dialogManager,
                brazeManager = brazeManager,
                showToastMessage = showToastMessage,
                analyticsManager = analyticsManager,
                userManager = userManager,
                schemeGateway = schemeGateway,
                owner = source,
                event = event
            )
        }
    }

    companion object{
        /**
         * All dependencies arrive as parameters. The delegate's private fields are read and
         * written directly, which Kotlin allows from the companion of the same class.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(
            commonEffect: Flow<IUiCommon>,
            lifecycle: Lifecycle,
            eventBus: EventBus,
            delegate: ComposeActivityDelegate,
            activity: AppCompatActivity,
            appConfig: IAppConfig,
            preferencesManager: PreferencesManager,
            dialogManager: IDialogManager,
            brazeManager: IBrazeManager,
            showToastMessage: (ToastViewUiData) -> Unit,
            analyticsManager: AnalyticsAction,
            userManager: IUserManager,
            schemeGateway: ISchemeGateWay,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // UI effects from the screen are routed by type through the delegate, the
                    // activity or the toast callback.
                    commonEffect.flowWithResumed(lifecycle) {
                        gcLogD("commonEffect: $it")
                        when (it) {
                            is Progress -> {
                                // Example: isLoading true with isNotProgress true calls
                                // showNotProgress; isLoading true with isNotProgress false calls
                                // show; isLoading false dismisses the dialog whatever
                                // isNotProgress is.
                                if (it.isLoading && it.isNotProgress) {
                                    delegate.progressDialog?.showNotProgress()
                                } else if (it.isLoading && !it.isNotProgress) {
                                    delegate.progressDialog?.show()
                                } else {
                                    delegate.progressDialog?.let { dialog ->
                                        dialog.safeDismiss(
                                            activity
                                        )
                                    }
                                }
                            }

                            is ErrorDialogShow -> {
                                // The message goes through getMessage, so a resource id takes
                                // precedence over the plain text.
                                val errorDialog = it.errorDialog
                                delegate.showErrorDialog(
                                    title = errorDialog.title,
                                    message = delegate.getMessage(errorDialog),
                                    onClickConfirm = errorDialog.onClickConfirm
                                )
                            }

                            is YDSDialogShow -> {
                                activity.ydsDialogShow(it.builderApply)
                            }

                            is YDSToastShow -> {
                                showToastMessage(it.toastViewUiData)
                            }

                            is LogoutAll -> {
                                // Order on LogoutAll: push is reported off, then the user is
                                // logged out, then the global logout dialog is shown.
                                // Notifications are cleared and the app is restarted only from
                                // that dialog's callback.
                                analyticsManager.sendPushOnOff(false)

                                userManager.logout()

                                activity.logoutGlobalDialogShow {
                                    activity.clearNotification()
                                    appConfig.restartApp(activity = activity)
                                }
                            }
                        }
                    }

                    // Each scheme event published on the event bus starts its URL through the
                    // scheme gateway, passing true as the second argument.
                    eventBus.subscribeSchemeFlow()
                        .flowWithResumed(lifecycle) {
                            schemeGateway.startScheme(it.url, true)
                        }

                    // Fold detection takes one of two paths. Devices matching
                    // isGalaxyFoldOneDevice query the display mode, both when resumed and after
                    // each configuration change. All other devices follow window layout info.
                    if (DeviceUtil.isGalaxyFoldOneDevice()) {
                        delegate.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
                            activity.getDisplayMode {
                                // The state is Flat only when the display mode reports true and
                                // the activity is not in multi-window mode.
                                delegate.detectFoldState(it && !activity.isInMultiWindowMode)
                            }
                        }

                        // The configuration callback has a 500 ms delay. While the previous check
                        // is still running (isCompleted false), the new change is skipped. When
                        // configJob is null, null == false is false, so the first change proceeds.
                        activity.onConfigurationChangedActivity(delayTimeMillis = 500L) {
                            if (delegate.configJob?.isCompleted == false) {
                                return@onConfigurationChangedActivity
                            }

                            delegate.configJob =
                                delegate.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
                                    gcLogD("fold : onConfigurationChangedActivity")
                                    activity.getDisplayMode {
                                        delegate.detectFoldState(it && !activity.isInMultiWindowMode)
                                    }
                                }
                        }
                    }

                    // This is the exact complement of the check above, so exactly one detection
                    // path is installed.
                    if (!DeviceUtil.isGalaxyFoldOneDevice()) {
                        activity.windowLayoutInfoStartIn(delayTimeMillis = 100L) {
                            gcLogD("fold : windowLayoutInfoStartIn")
                            // A flat posture and a half-open posture both count as Flat, again
                            // only outside multi-window mode.
                            delegate.detectFoldState((it.isFlatGalaxyZFold() || (it.isHalfGalaxyZFold())) && !activity.isInMultiWindowMode)
                        }
                    }

                    // A home press or long press sets appConfig.lock, which the next ON_RESUME
                    // reads to decide whether to show the lock screen.
                    HomeWatcher(activity, object : IHomePressedListener {
                        override fun onHomePressed() {
                            appConfig.lock = true
                        }

                        override fun onHomeLongPressed() {
                            appConfig.lock = true
                        }
                    }).apply {
                        addObserver(activity)
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    delegate.restartAppWhenDifferentDate()
                    // The lock screen appears only when lock was set and the "pref_lock_setting"
                    // preference is true.
                    if (appConfig.lock &&
                        preferencesManager.getBoolean("pref_lock_setting", false)
                    ) {
                        dialogManager.showLockScreenDialog(activity.supportFragmentManager)
                    }
                    // Lock is reset on every resume whether or not the dialog appeared, so each
                    // home press triggers at most one lock screen.
                    appConfig.lock = false
                    // Registration here is paired with the unregistration in ON_PAUSE, so in-app
                    // messages are enabled only between resume and pause.
                    brazeManager.setRegisterInAppMessageManager(activity, true)
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // Records the device local time at pause into appConfig.idleTime.
                    appConfig.idleTime = GCTimeManager.getDeviceLocalTimeMillis()
                    brazeManager.setRegisterInAppMessageManager(activity, false)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // Both dialogs are dismissed through safeDismiss with the activity before the
                    // observers are removed.
                    delegate.progressDialog?.let { it.safeDismiss(activity) }
                    delegate.errorDialog?.let {
                        it.safeDismiss(activity)
                    }
                    // Removes every recorded observer, including the one running this dispatch,
                    // then clears the list so the delegate no longer holds references to them.
                    delegate.lifecycleObservers.forEach {
                        lifecycle.removeObserver(it)
                    }
                    delegate.lifecycleObservers.clear()
                }
                else -> {}
            }
        }

    }
}
