/*
 * Sets up the application process on start and tracks which activity opened first. onCreate runs a
 * chain of SDK and helper setups inside one try block and registers the class itself as an
 * activity lifecycle listener, so onActivityCreated and onActivityDestroyed run for every
 * activity. Those callbacks write shared flags on the injected app config: the first activity
 * class, which decides whether the app is restarted, and the alive and restart flags.
 */
package kr.solvavik.abouthere

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.StrictMode

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import kr.solvavik.abouthere.app.FirebaseApplicationLifeCycle
import kr.solvavik.abouthere.base.app.ApplicationLifeCycle
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.manager.NotificationChannelManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.GtmProviderManager
import kr.solvavik.abouthere.ui.error.ErrorActivity
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.push.PushActivity
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.abouthere.util.registerLifecycleCallbacks
import kr.solvavik.lib.braze.notificationTrampolineActivity
import kr.solvavik.lib.braze.extensions.registerBrazeActivityLifecycleCallbackListener
import kr.solvavik.lib.gclog.GCLog
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.lib.sharesheet.AppLinkUtil

@HiltAndroidApp
class SolvavikApp : Hilt_SolvavikApp(), ApplicationLifeCycle {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var firebaseApplicationLifeCycle: FirebaseApplicationLifeCycle

    /**
     * Steps run in order inside one try. Any Exception skips the remaining steps, is printed and
     * recorded to Crashlytics, and the app keeps running with whatever was already set up.
     */
    override fun onCreate() {
        super.onCreate()

        try {
            // app debug
            GCLog.isDebugMode = false

            // detectNonSdkApiUsage exists only from API 28, so older devices skip this policy;
            // violations are only logged, never fatal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectNonSdkApiUsage().penaltyLog().build())
            }

            // This works because the class is itself an activity lifecycle callback; without it
            // the first-activity and alive tracking below would never run.
            registerActivityLifecycleCallbacks(this)

            this.registerLifecycleCallbacks()

            // gtmHelper initialize
            GtmProviderManager.initialized(this)

            // resource context 초기화.
            ResourceContext.initializeContext(this)

            analyticsManager.initialize(this)

            // 앱 처음 진입 시 activity 제거
            appConfig.firstActivityClass = null

            // notification channel 설정
            NotificationChannelManager.createChannels(this)

            // Initialize AppLink
            AppLinkUtil.init(this)

            // The Firebase lifecycle object is launched on the application scope, and the
            // callbacks it returns are registered alongside this class's own.
            registerActivityLifecycleCallbacks(firebaseApplicationLifeCycle.launch(appScope))

            registerBrazeActivityLifecycleCallbackListener()

            // Written false on every process start, so a true value from an earlier run does not
            // carry over.
            preferencesManager.put("pref_permission_is_finished_at_setting_dialog", false)

        }catch (e:Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)

        // 첫번째 activity class 설정
        gcLogD("firstActivityClass: ${appConfig.firstActivityClass}", "activity: ${activity.javaClass}")
        // onCreate cleared the field, so only the first activity created in this process sets it
        // and later ones leave it alone. For example, SplashActivity followed by MainActivity
        // leaves SplashActivity stored.
        if (appConfig.firstActivityClass == null) {
            appConfig.firstActivityClass = activity.javaClass
        }

        // Checked on every activity creation: if the process began at any activity other than the
        // trampoline, push, splash or error screens, restartApp is called. The safe cast passes
        // null when the activity is not a BaseActivity.
        if (appConfig.firstActivityClass != notificationTrampolineActivity
            && appConfig.firstActivityClass != PushActivity::class.java
            && appConfig.firstActivityClass != SplashActivity::class.java
            && appConfig.firstActivityClass != ErrorActivity::class.java
        ) { appConfig.restartApp(activity as? BaseActivity) }

        // alive stays true from MainActivity creation until its destruction below.
        if(activity is MainActivity) {
            appConfig.alive = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)

        // Destroying the splash screen clears restart; destroying MainActivity clears alive.
        if(activity is SplashActivity) {
            appConfig.restart = false
        } else if(activity is MainActivity) {
            appConfig.alive = false
        }
    }
}
