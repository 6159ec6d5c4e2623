/*
 * Holds app-wide session state and restarts the app from the splash screen when the local date,
 * counted from 3 a.m., has changed since the last idle time. Setting idleTime folds any date
 * change into the shared needToRestartApp flag before storing the new time, and
 * restartAppWhenDifferentDate clears that flag and calls restartApp.
 */
package kr.solvavik.abouthere.app

import android.app.Activity
import android.content.Intent

import java.util.Calendar
import java.util.Locale

import javax.inject.Singleton

import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.model.config.WebviewUrlData
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.yyyyMMdd
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Singleton
class AppConfig : IAppConfig {

    override var lock: Boolean = false
    override var restart: Boolean = false

    // 0 이하이면 아직 기록되지 않은 것으로 보고 현재 시각을 사용한다
    private var lastIdleTime: Long = 0L

    /**
     * Until a positive value is stored, reading returns the current time, so isDifferentDate
     * compares now with now and is false.
     */
    override var idleTime: Long
        get() = lastIdleTime.takeIf { it > 0 } ?: GCTimeManager.deviceLocalTimeMillis
        set(value) {
            // The check runs before storing, so it compares the previous idle time with now rather
            // than the new value.
            refreshRestartFlag()
            lastIdleTime = value
        }

    val isDifferentDate: Boolean
        get() {
            // Example: last idle 23:00 on day 1 and now 02:30 on day 2 shift to 20:00 and 23:30 of
            // day 1, the same date; at 03:30 the shifted now is 00:30 of day 2, so this returns
            // true.
            val current = Calendar.getInstance(Locale.KOREAN).apply {
                timeInMillis = GCTimeManager.deviceLocalTimeMillis
                add(Calendar.HOUR, -3) // 새벽 3시 기준
            }

            val last = Calendar.getInstance(Locale.KOREAN).apply {
                timeInMillis = idleTime
                add(Calendar.HOUR, -3) // 새벽 3시 기준
            }

            val isSameDate = DateUtils.isSameDate(current, last)
            gcLogD("isSameDate: $isSameDate", "current: ${current.yyyyMMdd()}", "last: ${last.yyyyMMdd()}")
            return !isSameDate
        }

    override var firstActivityClass: Class<*>? = null

    override var alive: Boolean
        set(value) {
            Companion.isAlive = value
        }
        get() = Companion.isAlive

    fun refreshRestartFlag(): Boolean {
        // The companion flag is sticky: once set it stays true until restartAppWhenDifferentDate
        // clears it.
        needToRestartApp = needToRestartApp || isDifferentDate
        return needToRestartApp
    }

    override fun consecutiveDays(): Int {
        return AppMarketingInfo.consecutiveDays
    }

    override fun maxCalendarCount(): Int {
        return AppMarketingInfo.maxCalendarCount
    }

    /**
     * 앱 Restart 시키기
     */
    override fun restartApp(activity: Activity?) {
        // With a null activity no field changes and nothing starts.
        if(activity == null) return

        // Resetting the idle time to now makes the next date check start from the restart moment.
        lastIdleTime = GCTimeManager.deviceLocalTimeMillis
        restart = true
        alive = false
        firstActivityClass = null //restart 시 null 이어야지 splash 부터 재시작이 된다.

        AppInfo.updateIsPush(false)

        // WARNING! intent.putExtra로 다른 데이터를 전달할 경우 예외처리 필요
        // restart 시에도 SplashActivity 를 거치기 때문에, 재시작할 때 복원해줄 데이터가 필요한 경우, 예외처리 필요

        try {
            val intent = Intent(activity, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops the existing back stack so the splash screen starts
            // fresh, keeping the current intent's data URI.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.data = activity.intent?.data
            activity.startActivity(intent)
            activity.finish()
        } catch (e: Exception) {
            // Failures are only logged; the fields changed above stay changed.
            gcLogE(e)
        }
    }

    override fun restartAppWhenDifferentDate(activity: Activity?): Boolean {
        val differentDate = isDifferentDate
        gcLogD("${activity?.javaClass?.simpleName}: ${activity?.intent?.data}")

        // With a null activity the flag is still cleared and true returned, though no restart or
        // toast happens.
        val needToRestart = needToRestartApp || differentDate
        if (needToRestart) {
            needToRestartApp = false
            restartApp(activity)
            activity?.showToast(R.string.change_schedule)
        }

        return needToRestart
    }

    override fun webviewUrlData(): WebviewUrlData? = WhiteUrlInfo.getWebviewInfo()
    override val appDebug: Boolean
        get() = false

    override val applicationId: String
        get() = "kr.solvavik.abouthere"

    override val versionCode: Int
        get() = 100405

    override val versionName: String
        get() = "5.33.1"

    companion object {
        var isAlive = false
            private set

        var needToRestartApp = false

        const val STORE_TYPE = "googlePlay" // googlePlay / oneStore

        const val ONE_STORE = "oneStore"
    }
}
