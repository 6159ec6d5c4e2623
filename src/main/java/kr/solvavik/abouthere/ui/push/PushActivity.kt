/*
 * Handles an opened push notification by flagging the app as push-launched, recording that flag as
 * an analytics user property, and passing the notification extras to PushViewModel. It then acts
 * on the UiFlow events the view model emits. For a Scheme event, what happens depends on
 * appConfig.alive: a running app dispatches the scheme right away, while an app that is not alive
 * is restarted first. Scheme events from the event bus go to the gateway only while the activity
 * is resumed.
 */
package kr.solvavik.abouthere.ui.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.appRestartIntent
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.push.PushViewModel.UiFlow

@AndroidEntryPoint
class PushActivity : Hilt_PushActivity() {

    private val viewModel: PushViewModel by viewModels()

    @BaseQualifier
    @Inject lateinit var schemeAction: ISchemeAction

    @BaseQualifier
    @Inject lateinit var firebaseAnalyticsManager: FirebaseAction

    @BaseQualifier
    @Inject lateinit var appConfig: IAppConfig

    @Inject lateinit var largeObjectManager: LargeObjectManager

    @Inject lateinit var schemeGateway: ISchemeGateWay

    @Inject @ResultActivityForActivity lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bus is checked for initialization before subscribing. flowWithResumed ties
        // collection to the lifecycle, so each scheme reaches startScheme only while the activity
        // is resumed.
        if (::eventBus.isInitialized) {
            eventBus
                .subscribeSchemeFlow()
                .flowWithResumed(lifecycle) { scheme ->
                    schemeGateway.startScheme(scheme.url, true)
                }
        }

        // The flag is set before the property is built, so setPush reads true from AppInfo.isPush.
        AppInfo.updateIsPush(true)
        firebaseAnalyticsManager.setUserProperties(
            TagUserProperty.setDevice {
                this.setPush(AppInfo.isPush)
            }.userProperties
        )

        viewModel.uiFlow.observe(this) { event ->
            when (event) {
                null -> {}
                is UiFlow.Finish -> finish()
                is UiFlow.Scheme -> {
                    // When the app is alive, the scheme is dispatched directly and this activity
                    // finishes right after. Otherwise finishing waits for the restart result.
                    if (appConfig.alive) {
                        val scheme = Uri.parse(event.scheme)

                        when (scheme.scheme) {
                            "http", "https" -> schemeAction.sendScheme(this, largeObjectManager, event.scheme)

                            else -> {
                                // For non-web schemes, the parsed Uri and ACTION_VIEW are written
                                // onto this activity's own intent before MainActivity is started.
                                intent.data = scheme
                                intent.action = Intent.ACTION_VIEW

                                MainActivity.Companion.startMain(this)
                            }
                        }

                        finish()
                    } else {
                        // The callback runs once the launched restart intent returns a result.
                        // Only then is the scheme sent and this activity finished.
                        val startScheme = appRestartIntent(event.scheme)

                        resultActivityDelegate.onActivityResult {
                            schemeAction.sendScheme(this@PushActivity, largeObjectManager, event.scheme)

                            finish()
                        }.launch(startScheme)
                    }
                }
            }
        }

        // Both lazy values fall back to an empty string when the extras or the key are missing, so
        // the view model never receives null.
        viewModel.pushEntrance(messageType, message)
        viewModel.sendDirectOpen(this, intent.extras)
        viewModel.sendBrazeEvent(this, intent.extras)
    }

    private val message: String by lazy {
        intent.extras?.getString("msg") ?: ""
    }

    val messageType: String by lazy {
        intent.extras?.getString("BUNDLE_REMOTE_MSG_TYPE") ?: ""
    }
}
