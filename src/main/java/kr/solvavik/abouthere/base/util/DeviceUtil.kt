/*
 * Gathers device facts for the app: identifiers, a root check, emulator heuristics, locale,
 * carrier name and dp-to-pixel conversion. Every method is stateless and reads only system
 * services, Build constants or the file system, so calls may come in any order. The identifier
 * methods catch and log failures, sending exceptions to Crashlytics, and return an empty string
 * instead of throwing.
 */
package kr.solvavik.abouthere.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.TypedValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlin.math.roundToInt
import kr.solvavik.abouthere.common.ui.extension.dpToPx
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

object DeviceUtil {

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceId(context: Context): String {
        // Stays empty if any step below throws, so callers get an empty string, not an exception.
        var result = ""
        try {
            // From API 26 (O) on, ANDROID_ID is used; a null there makes the !! throw, which the
            // catch turns into an empty result. Below 26 the telephony device ID is tried, keeping
            // the empty string when the service or ID is missing.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!

            } else {
                val mTelephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                @Suppress("DEPRECATION")
                mTelephony?.deviceId ?: result

            }

            // Falls back to ANDROID_ID whenever the branch above produced an empty string, e.g. a
            // pre-26 device without a telephony ID.
            if (result.isEmpty()) result =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        } catch(e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch(t: Throwable) {
            gcLogE(t)
        }
        gcLogD("os: ${Build.VERSION.SDK_INT}","deviceId: $result")

        return result
    }

    /**
     * Joins ANDROID_ID and the value of GCTimeManager.getGCTimeMillis() with a pipe, e.g.
     * "id|12345".
     */
    fun getUserKey(context: Context): String {

        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return "$deviceId|${GCTimeManager.getGCTimeMillis()}"
    }

    fun isDeviceRooting(): Boolean {
        try {
            // Starting an su process succeeds only when such a binary can be run; the process is
            // destroyed at once and the device counts as rooted. A failure to start falls through
            // to the file checks.
            Runtime.getRuntime().exec("su").destroy()
            return true
        } catch (e: Exception) {
            val arr = arrayOf(
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/system/su",
                "/system/sbin/su",
                "/data/data/com.noshufou.android.su",
                "/system/app/Superuser.apk")

            // Any one existing path is enough to report root; if none exists the method returns
            // false.
            for(path in arr) {
                val file = File(path)
                if(file.exists()) return true
            }
        }

        return false
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getOldDeviceId(context: Context): String? {
        var deviceId = ""
        try {
            // Only API 26 to 28 query the telephony device ID; any other level leaves
            // telephonyManager null and the result empty, so this returns an empty string rather
            // than null.
            val telephonyManager = if(Build.VERSION.SDK_INT in 26..28) {
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            } else {
                null
            }
            @Suppress("DEPRECATION")
            val oldDeviceId = telephonyManager?.deviceId
            if(!oldDeviceId.isNullOrEmpty()) deviceId = oldDeviceId

        } catch(e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)

        } catch(t: Throwable) {
            gcLogE(t)
        }
        gcLogD("os: ${Build.VERSION.SDK_INT}", "deviceId: $deviceId")
        return deviceId
    }

    fun isGalaxyFoldOneDevice(): Boolean {
        // True only on API 28 with a model name containing "SM-F907", matched case-sensitively.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && Build.MODEL.contains("SM-F907", false)
    }

    fun dpToPx(context: Context, dp: Float): Int {
        return try {
            // Scales by display density and rounds, e.g. 16 dp at density 2.0 gives 32 px; a
            // failure is logged and yields 0.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
        } catch (e: Exception) {
            gcLogE(e)
            0
        }
    }

    /**
     * Delegates to the Context extension after widening the Int to Float.
     */
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp.toFloat())

    fun getCountry(context: Context): String? {
        return context.resources.run {
            // Picks the first user locale that matches one the app's assets provide; the country
            // is null when that lookup returns null.
            val locale = configuration.locales.getFirstMatch(assets.locales)
            locale?.country
        }
    }

    fun getLanguage(context: Context): String? {
        return context.resources.run {
            // Same locale lookup as getCountry, returning the language code instead.
            val locale = configuration.locales.getFirstMatch(assets.locales)
            locale?.language
        }
    }


    fun getNetworkOperatorName(context: Context): String? {
        // Returns null when the telephony service is absent or not a TelephonyManager.
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
    }

    fun isRunningOnEmulator():Boolean{
        // Any single match flags an emulator. Because && binds tighter than ||, the brand and
        // device checks must both start with "generic" to count.
        return (
            Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MODEL.contains("x86_arm")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
    }


}
