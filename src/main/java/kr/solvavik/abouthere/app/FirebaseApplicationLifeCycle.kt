/*
 * Turns activity resume and pause callbacks into analytics events. Each callback pushes the
 * activity's simple name paired with a YZ_AS_13 status change into one state flow. The collector
 * started by launch filters, debounces and deduplicates these pairs, then hands the survivors to
 * firebaseAction.logEvent. Events pushed before launch is called are not queued: the state flow
 * keeps only the latest one.
 */
package kr.solvavik.abouthere.app

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.ApplicationLifeCycle
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.permission.PermissionActivity
import kr.solvavik.abouthere.ui.error.ErrorActivity
import kr.solvavik.lib.braze.notificationTrampolineActivity
import kr.solvavik.lib.gclog.gcLogD

@Singleton
class FirebaseApplicationLifeCycle @Inject constructor() : ApplicationLifeCycle{

    @Inject
    @BaseQualifier
    lateinit var firebaseAction: FirebaseAction

    /**
     * The blank name makes this seed fail the final isNotBlank check, so it is never logged.
     */
    private val initialEvent = "" to YZ_AS.YZ_AS_13()

    private val _event by lazy { MutableStateFlow(initialEvent) }

    fun launch(scope: CoroutineScope): FirebaseApplicationLifeCycle {
        // collect never completes, so this coroutine runs until the given scope is cancelled.
        scope.launch(Dispatchers.IO) {
            _event
                // 권한, 트램펄린, 에러 화면의 전환은 이벤트에서 제외
                .filter {
                    it.first != PermissionActivity::class.java.simpleName &&
                        it.first != notificationTrampolineActivity.simpleName &&
                        it.first != ErrorActivity::class.java.simpleName
                }
                .debounce {
                    // SplashActivity의 foreground 이벤트는 지연 없이 전달
                    if(it.first == "SplashActivity" && it.second.statusAft == "foreground") {
                        0L
                    } else {
                        1000L
                    }
                }
                .scan(initialEvent) { prev, curr ->
                    if(prev.second.statusAft == curr.second.statusAft) curr.second.isPass = true
                    return@scan curr
                }
                .filter { it.first.isNotBlank() && !it.second.isBlank() && !it.second.isPass }
                .collect {
                    gcLogD("$it")
                    firebaseAction.logEvent(it.second)
                }
        }

        // Returns this so the call can be chained after construction.
        return this
    }

    override fun onActivityPaused(activity: Activity) {
        _event.tryEmit(activity::class.java.simpleName to YZ_AS.YZ_AS_13("foreground", "background"))
    }

    override fun onActivityResumed(activity: Activity) {
        _event.tryEmit(activity::class.java.simpleName to YZ_AS.YZ_AS_13("background", "foreground"))
    }
}
