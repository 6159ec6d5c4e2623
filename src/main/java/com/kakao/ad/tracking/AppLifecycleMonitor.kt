/*
 * Tracks app-wide foreground state by counting started and resumed activities through activity
 * lifecycle callbacks on the main thread. Observers subscribe through observe and receive the
 * current started state at once. They then get true when the first activity starts, and false once
 * no activity is started or resumed. Going to background is confirmed only 700 ms after the last
 * pause, so a quick switch between activities emits nothing. Each subscription remembers its last
 * value and drops repeats.
 */
package com.kakao.ad.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import java.util.concurrent.CopyOnWriteArrayList

@MainThread
class AppLifecycleMonitor private constructor(application: Application) {

    companion object {

        @Volatile
        private var instance: AppLifecycleMonitor? = null

        fun getInstance(context: Context): AppLifecycleMonitor {
            // Returns the single monitor, creating it and its lifecycle registration on the first
            // call only.
            return instance ?: synchronized(this) {
                // The cast throws if the application context is not an Application.
                instance ?: AppLifecycleMonitor(context.applicationContext as Application).also { instance = it }
            }
        }
    }

    private var startedCount = 0
    private var resumedCount = 0

    private var startNotified = false
    private var resumeNotified = false

    /**
     * Copy-on-write lists let a subscriber dispose, and so be removed, while a list is being
     * iterated during dispatch.
     */
    private val startObservers = CopyOnWriteArrayList<SubscriptionImpl>()
    private val resumeObservers = CopyOnWriteArrayList<SubscriptionImpl>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The resume check runs before the start check because the start check fires only after
     * resumeNotified has been cleared.
     */
    private val delayedCheckRunnable = object : Runnable {
        override fun run() {
            dispatchResumeStopped()
            dispatchStartStopped()
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityPaused(activity: Activity) = handlePaused()

            override fun onActivityResumed(activity: Activity) = handleResumed()

            override fun onActivityStarted(activity: Activity) = handleStarted()

            override fun onActivityStopped(activity: Activity) = handleStopped()

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    private fun handlePaused() {
        resumedCount--
        if (resumedCount == 0) {
            // Example: leaving A for B pauses A (count 0, check scheduled) and resumes B (count 1)
            // within the delay, which cancels the check.
            handler.postDelayed(delayedCheckRunnable, 700) // 700ms
        }
    }

    private fun handleResumed() {
        resumedCount++
        if (resumedCount == 1) {
            if (!resumeNotified) {
                resumeNotified = true
                for (observer in resumeObservers) {
                    observer.emitIfChanged(true)
                }
            } else {
                // An already-notified resume with the count back at 1 means the earlier check is
                // still pending, so cancelling it keeps the app in the foreground.
                handler.removeCallbacks(delayedCheckRunnable)
            }
        }
    }

    private fun handleStarted() {
        startedCount++
        if (startedCount == 1 && !startNotified) {
            startNotified = true
            for (observer in startObservers) {
                observer.emitIfChanged(true)
            }
        }
    }

    private fun handleStopped() {
        startedCount--
        dispatchStartStopped()
    }

    private fun dispatchResumeStopped() {
        if (resumedCount == 0) {
            resumeNotified = false
            for (observer in resumeObservers) {
                observer.emitIfChanged(false)
            }
        }
    }

    private fun dispatchStartStopped() {
        if (startedCount == 0 && !resumeNotified) {
            startNotified = false
            for (observer in startObservers) {
                observer.emitIfChanged(false)
            }
        }
    }

    class SubscriptionImpl(
        private val downstream: (Subscription, Boolean) -> Unit,
        private val onDisposed: (SubscriptionImpl) -> Unit
    ) : Subscription {

        /**
         * Starting at false means a first false from emitIfChanged is suppressed, while emit
         * always delivers.
         */
        private var lastValue: Boolean = false

        private var disposed = false

        @MainThread
        override fun dispose() {
            if (disposed) return

            disposed = true
            onDisposed(this)
        }

        override fun isDisposed() = disposed

        fun emit(value: Boolean) {
            lastValue = value
            downstream(this, value)
        }

        fun emitIfChanged(value: Boolean) {
            // Disposed subscriptions receive nothing more.
            if (disposed || lastValue == value) return

            lastValue = value
            downstream(this, value)
        }
    }

    /** 앱 상태 모니터링. start(resume)가 여러 개일 경우 빠른 페이지 전환 간 앱 상태 변경을 감지하지 않음. */
    @MainThread
    fun observe(onNext: (Subscription, Boolean) -> Unit): Subscription {
        // Disposing removes the subscription from startObservers. If that happens during the first
        // emit below, the isDisposed check keeps it from being added.
        val subscription = SubscriptionImpl(downstream = onNext, onDisposed = { startObservers.remove(it) })
        // dispatch
        subscription.emit(startNotified)
        // observe if not disposed
        if (!subscription.isDisposed()) {
            startObservers += subscription
        }
        return subscription
    }
}
