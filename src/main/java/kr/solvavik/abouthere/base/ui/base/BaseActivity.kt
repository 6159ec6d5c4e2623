package kr.solvavik.abouthere.base.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigator
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.getDisplayMode
import kr.solvavik.abouthere.base.extension.isFlatGalaxyZFold
import kr.solvavik.abouthere.base.extension.isHalfGalaxyZFold
import kr.solvavik.abouthere.base.extension.onConfigurationChangedActivity
import kr.solvavik.abouthere.base.extension.windowLayoutInfoStartIn
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.scheme.data.BaseModel
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.base.util.HomeWatcher
import kr.solvavik.abouthere.base.util.IHomePressedListener
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toPx
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Base for screens. Subclasses pass a layout resource id, where 0 skips setContentView. In return
 * they get injected managers, dialog helpers, enter and exit animations, lock-screen handling,
 * in-app message registration and fold-state reporting, all wired into the lifecycle callbacks
 * below.
 */
abstract class BaseActivity constructor(
    @LayoutRes val layoutRes: Int
) : AppCompatActivity() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @BaseQualifier
    lateinit var brazeManager: IBrazeManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var schemeGateway: ISchemeGateWay

    /**
     * Assigned in onCreate. Both of its callbacks set appConfig.lock, so the next onResume can
     * decide whether to show the lock screen.
     */
    private lateinit var homeWatcher: HomeWatcher

    /**
     * Lazy, so it is built on first access with this activity as its lifecycle owner; onDestroy
     * dismisses it.
     */
    val progressDialog: GraceTimeProgressDialog by lazy {
        GraceTimeProgressDialog(this).apply { setLifecycleOwner(this@BaseActivity) }
    }

    /**
     * Keeps the last dialog returned by dialogManager, so a second error can be suppressed while
     * one is showing and onDestroy can dismiss it.
     */
    private var errorDialog: Dialog? = null

    /**
     * Set by setDefaultTransAnimation in onCreate, then used both for the enter animation and for
     * the exit animation in finish.
     */
    var transOptions: ActivityTransOptions? = null

    /**
     * Tracks the latest fold-detection job launched from a configuration change; while it is still
     * running, new changes are ignored.
     */
    private var configJob: Job? = null

    /**
     * Emits into the shared GCWindowManager.windowState flow, so every collector sees the same
     * state. True maps to Flat and false to Default.
     */
    private suspend fun detectFoldState(isFlatGalaxyZFold: Boolean) {
        gcLogD("detectFoldState : $isFlatGalaxyZFold")
        GCWindowManager.windowState.emit(
            if (isFlatGalaxyZFold) {
                GCWindowManager.WindowState.Flat
            } else {
                GCWindowManager.WindowState.Default
            }
        )
    }

    fun showErrorDialog(
        title: String? = null,
        message: String,
        onClickConfirm: (() -> Unit)? = null,
    ) {
        // 에러 다이얼로그가 있고 표시중이면 하나만 노출하게 처리
        if (errorDialog?.isShowing == true) {
            // While one error dialog is visible, later calls are dropped; their title, message and
            // confirm callback are discarded, not queued.
            return
        }
        gcLogD("message: $message")
        errorDialog = dialogManager.showErrorDialog(this, title, message, onClickConfirm)
    }

    fun showLoginDialog(resultContent: ActivityResultLauncher<Intent>? = null) {
        dialogManager.showLoginDialog(this, resultContent)
    }

    fun showShareDialog(
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String,
        useSms: Boolean = true,
        shareCategory: String? = null,
        classification: String? = null,
        productId: Int? = null,
        productName: String? = null,
    ) {
        dialogManager.showShareDialog(
            this,
            supportFragmentManager,
            templateId,
            kakaoParams,
            smsMessage,
            useSms,
            shareCategory,
            classification,
            productId,
            productName,
        )
    }

    override fun finish() {
        super.finish()
        transOptions?.startExitAnimation(this)
    }

    /**
     * 키보드 숨기기
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun navigateExtra(intent: Intent?): Navigator.Extras? {
        gcLogD("intent = $intent")
        // Returns null when the intent or its extras are null or the key is absent. API 33+ uses
        // the typed getSerializable; older versions use the untyped call plus a safe cast, which
        // also yields null when the stored object is not a BaseModel.
        return intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("scheme_model", BaseModel::class.java)
            } else {
                bundle.getSerializable("scheme_model") as? BaseModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutRes of 0 skips both setContentView and initLayout, leaving the subclass to set
        // its own content.
        if (layoutRes != 0) {
            setContentView(layoutRes)
            initLayout()
        }

        // Must run before startEnterAnimation, which reads transOptions.
        setDefaultTransAnimation()
        transOptions?.startEnterAnimation(this)

        homeWatcher = HomeWatcher(this, object : IHomePressedListener {
            override fun onHomeLongPressed() {
                // A home press marks the app as locked; onResume then shows the lock screen if the
                // lock preference is on.
                getOptionalAppConfig()?.lock = true
            }

            override fun onHomePressed() {
                getOptionalAppConfig()?.lock = true
            }
        })
        homeWatcher.addObserver(this)

        // 스킴 이벤트 수신 시 딥링크로 스킴 실행
        if (::eventBus.isInitialized) {
            // Each scheme event received while resumed is opened through schemeGateway as an
            // in-app link.
            eventBus.subscribeSchemeFlow().flowWithResumed(lifecycle) { schemeData ->
                schemeGateway.startScheme(url = schemeData.url, isInApp = true)
            }
        }
        // First-generation fold devices read the display mode here, and every other device uses
        // window layout info below, so exactly one of the two paths is set up.
        if (DeviceUtil.isGalaxyFoldOneDevice()) {
            lifecycleScope.launchWhenResumed {
                // Runs once the activity is resumed. Unfolded outside multi-window reports Flat;
                // anything else reports Default.
                this@BaseActivity.getDisplayMode { isUnfolded ->
                    detectFoldState(isUnfolded && !isInMultiWindowMode)
                }
            }
            // 폴드 상태 감지 : 폴드-1
            onConfigurationChangedActivity(delayTimeMillis = 500) {
                // If the previous job has not completed, this configuration change is ignored, so
                // this path runs at most one detection job at a time.
                configJob?.run { if (!isCompleted) return@onConfigurationChangedActivity }
                configJob = lifecycleScope.launchWhenResumed {
                    gcLogD("fold : onConfigurationChangedActivity")
                    this@BaseActivity.getDisplayMode { isUnfolded ->
                        detectFoldState(isUnfolded && !isInMultiWindowMode)
                    }
                }
            }
        }
        // 폴드 감지 : 폴드-1,2,3
        if (!DeviceUtil.isGalaxyFoldOneDevice()) {
            windowLayoutInfoStartIn(delayTimeMillis = 100) { layoutInfo ->
                gcLogD("fold : windowLayoutInfoStartIn")
                // 멀티 액티비티 감지
                val isUnfolded = (layoutInfo.isFlatGalaxyZFold() || layoutInfo.isHalfGalaxyZFold()) && !isInMultiWindowMode
                detectFoldState(isUnfolded)
            }
        }
    }

    override fun onDestroy() {
        // Both dialogs are dismissed before super.onDestroy; because progressDialog is lazy, this
        // access creates it if it was never used.
        progressDialog.dismiss()
        errorDialog?.dismiss()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // 메모리가 부족할 때 글라이드 메모리 캐시를 비운다.
        Glide.get(this).clearMemory()
    }

    @SuppressLint("MissingSuperCall")
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        // Inside this block, isInMultiWindowMode refers to the parameter, not the activity
        // property.
        lifecycleScope.launch {
            // Waits 300 ms before reading the display width and emitting.
            delay(300)
            gcLogD("fold : onMultiWindowModeChanged")
            // 멀티 액티비티 감지
            detectFoldState(!isInMultiWindowMode && this@BaseActivity.getDisplayWidth().toPx() >= 480)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::appConfig.isInitialized) {
            // Records, in device local time, when the activity was paused.
            appConfig.idleTime = GCTimeManager.deviceLocalTimeMillis
        }
        if (::brazeManager.isInitialized) {
            // Unregistered here and registered again in onResume, so the in-app message
            // registration follows the resumed state.
            brazeManager.setRegisterInAppMessageManager(this@BaseActivity, isRegister = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the lock check, so a date-change restart is attempted first.
        restartAppWhenDifferentDate()
        getOptionalAppConfig()?.apply {
            // 홈키, 최신버전 클릭으로 앱 백그라운드 -> 포어그라운드 진입시
            if (lock && preferencesManager.getBoolean("pref_lock_setting", false)) {
                dialogManager.showLockScreenDialog(supportFragmentManager)
            }

            lock = false
        }
        if (::brazeManager.isInitialized) {
            brazeManager.setRegisterInAppMessageManager(this, true)
        }
    }

    override fun onStart() {
        super.onStart()
        gcLogD()
    }

    override fun onStop() {
        super.onStop()
        gcLogD()
    }


    /**
     * Open so subclasses can change or skip the date check; by default it does nothing when
     * appConfig was not injected.
     */
    open fun restartAppWhenDifferentDate() {
        getOptionalAppConfig()?.restartAppWhenDifferentDate(this)
    }

    /**
     * 인텐트 extras 에서 공통 액션 파라미터를 꺼낸다.
     */
    fun schemeCommonActionParam(intent: Intent?): Navigator.Extras? {
        // Same lookup as navigateExtra but for the key "commonActionParam"; returns null on a
        // missing intent, missing extras, a missing key or a wrong type.
        return intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("commonActionParam", SchemeParam.CommonActionParam::class.java)
            } else {
                bundle.getSerializable("commonActionParam") as? SchemeParam.CommonActionParam
            }
        }
    }

    /**
     * 인텐트 extras 에서 상세 액션 파라미터를 꺼낸다.
     */
    fun schemeActionDetailParam(intent: Intent?): Navigator.Extras? {
        // Same lookup for the key "actionDetailParam", with the same null cases.
        return intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("actionDetailParam", SchemeParam.ActionDetailParam::class.java)
            } else {
                bundle.getSerializable("actionDetailParam") as? SchemeParam.ActionDetailParam
            }
        }
    }

    /**
     * Called from onCreate right after setContentView, and only when layoutRes is non-zero.
     */
    protected open fun initLayout() {}

    protected open fun setDefaultTransAnimation() {
        // Uses the ActivityTransOptions passed under "activity_anim" when present, otherwise a
        // push-from-right animation.
        transOptions = if (intent?.getSerializableExtra("activity_anim") != null) {
            intent?.getSerializableExtra("activity_anim") as ActivityTransOptions
        } else {
            ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT)
        }
    }

    fun showKeyboard(focusView: View?) {
        // Focus is requested first so the view is the target of the soft keyboard that is shown
        // next.
        focusView?.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * isInitialized 변수를 사용해서 inject 되었는지 확인하지 않도록 대체하기 위함.
     */
    fun getOptionalAppConfig(): IAppConfig? {
        // Returns null when injection did not happen, so callers can use ?. instead of their own
        // isInitialized checks.
        return when (::appConfig.isInitialized) {
            true -> appConfig
            false -> null
        }
    }

    fun setProgressVisible(isShow: Boolean) {
        if (isShow) {
            // Show is skipped when the dialog is already showing, while dismiss runs regardless of
            // its state.
            if (progressDialog.isShowing.not()) {
                progressDialog.show()
            }
        } else {
            progressDialog.dismiss()
        }
    }
}
