/*
 * Base activity that connects a Compose screen to its view model. In onCreate it picks and starts
 * the enter transition, then passes the injected managers and the view model's common effects to
 * the screen delegate. It then collects the screen's own effects and renders the subclass Content
 * with a toast overlay and an optional back handler. The toast is held in Compose state that lives
 * inside onCreate and is updated through the delegate's showToastMessage callback. The same
 * transition options drive both the enter animation and, in finish, the exit animation.
 */
package kr.solvavik.abouthere.base.ui.compose

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenActivityDelegate
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toPx
import kr.solvavik.abouthere.common.yds.components.toast.ToastMessage
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * IComposeScreenActivityDelegate calls are forwarded to the delegate given to the constructor;
 * subclasses supply viewModel and Content.
 */
abstract class ComposeBaseActivity<Event : IUiEvent, State : IUiState, Effect : IUiEffect, M : ComposeBaseViewModel<Event, State, Effect>>(
    private val delegate: IComposeScreenActivityDelegate
) : AppCompatActivity(), IComposeScreenActivityDelegate by delegate {

    /**
     * Stays null unless setDefaultTransAnimation or setActivityTransOptions fills it; while null,
     * neither the enter nor the exit animation runs.
     */
    private var activityTransOptions: ActivityTransOptions? = null

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    @Inject
    lateinit var schemeGateway: ISchemeGateWay

    @Inject
    @BaseQualifier
    lateinit var brazeManager: IBrazeManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    lateinit var toastManager: ToastManager

    override fun finish() {
        super.finish()
        // Started after super.finish with whatever options are current, so a later
        // setActivityTransOptions call changes only this exit animation.
        activityTransOptions?.startExitAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come first, because startEnterAnimation reads the field that
        // setDefaultTransAnimation fills.
        setDefaultTransAnimation()
        activityTransOptions?.startEnterAnimation(this)

        // Both the toast callback and the setContent lambda capture this state, so each new value
        // recomposes ToastMessage.
        var toastUiData by mutableStateOf(ToastViewUiData())

        // Reads every injected lateinit field and viewModel here; if any is still uninitialized,
        // an UninitializedPropertyAccessException is thrown.
        screenDelegation(
            activity = this,
            commonEffect = viewModel.commonEffect,
            dialogManager = dialogManager,
            appConfig = appConfig,
            schemeGateway = schemeGateway,
            brazeManager = brazeManager,
            eventBus = eventBus,
            preferencesManager = preferencesManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            showToastMessage = {
                toastUiData = it
            }
        )

        // Each screen-specific effect emitted through flowWithResumed on this lifecycle goes to
        // handleEffect.
        viewModel.effect.flowWithResumed(this.lifecycle) {
            handleEffect(it)
        }

        setContent {
            GCTheme {
                // Later children draw on top, so the centered toast overlays Content.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Content()
                    ToastMessage(
                        modifier = Modifier.align(Alignment.Center),
                        data = toastUiData
                    )
                }

                // No BackHandler is composed when onBackPressed is null; otherwise
                // backPressedCallbackEnabled decides whether it intercepts back.
                onBackPressed?.let {
                    BackHandler(backPressedCallbackEnabled, it)
                }
            }
        }
    }

    /**
     * The superclass method is not called; the annotation silences the lint warning about that.
     */
    @SuppressLint("MissingSuperCall")
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the 300 ms wait and the fold check are cancelled if the
            // activity is destroyed first.
            delay(300)
            gcLogD("fold : onMultiWindowModeChanged")
            // Flat (unfolded) only when not in multi-window and the display is at least 480 wide
            val isFlatGalaxyZFold = isInMultiWindowMode.not() && getDisplayWidth().toPx() >= 480
            detectFoldState(isFlatGalaxyZFold)
        }
    }

    abstract val viewModel: M

    @Composable
    abstract fun Content()

    /**
     * Defaults to a no-op, so effects are dropped unless a subclass overrides this.
     */
    open fun handleEffect(effect: Effect) {}

    open fun setDefaultTransAnimation() {
        // If the "activity_anim" extra exists, it is cast to ActivityTransOptions and throws if it
        // holds another type; otherwise push-from-right is used.
        activityTransOptions = if (intent != null && intent.getSerializableExtra("activity_anim") != null) {
            intent.getSerializableExtra("activity_anim") as ActivityTransOptions
        } else {
            ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT)
        }
    }

    fun setActivityTransOptions(activityTransOptions: ActivityTransOptions?) {
        this.activityTransOptions = activityTransOptions
    }
}
