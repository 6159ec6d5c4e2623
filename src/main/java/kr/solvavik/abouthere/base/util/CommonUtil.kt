/*
 * App-wide helpers for version and user-agent strings, the clipboard, install and notification
 * checks, and jumps to the store, settings or SMS screens. getAppVersionCode and getUserAgent both
 * build on getVersionName, and getUserAgent also adds getSystemUserAgent. Most methods catch their
 * own exceptions and log them through gcLogE; several also send them to Crashlytics. Callers then
 * get a fallback value or no action instead of a crash.
 */
package kr.solvavik.abouthere.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Telephony
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.extension.decodeBase64OrNull
import kr.solvavik.abouthere.base.extension.getPackageInfo
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@SuppressLint("MissingPermission", "HardwareIds")
object CommonUtil {

    /**
     * @description 앱 버전 정보를 불러옴.
     *
     * @return String version name
     */
    fun getVersionName(context: Context?): String {
        return try {
            // A null context yields an empty string before any lookup; a NameNotFoundException is
            // rethrown as an unchecked RuntimeException.
            context ?: return ""
            context.getPackageInfo().versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * @description : SystemUserAgent을 가져온다.
     *              디코딩을 시도하고, 실패하면 줄바꿈을 제거한 값을 사용한다.
     *
     * @return String
     */
    fun getSystemUserAgent(context: Context): String {
        // The JVM "http.agent" property wins; the WebView default agent is read only when that
        // property is absent.
        val systemAgent =
            System.getProperty("http.agent") ?: WebSettings.getDefaultUserAgent(context)
        var decodeAgent = systemAgent.decodeBase64OrNull()
        if (decodeAgent == null) {
            decodeAgent = systemAgent.replace("\n", "")
        }
        return decodeAgent
    }

    // Method to copy text to clipboard
    fun copyToClipboard(context: Context?, txt: String?) {
        // Get an instance of the ClipboardManager service
        try {
            // With no context nothing is copied and no error is logged.
            context ?: return
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Create a new ClipData with your copied text
            val clipData = ClipData.newPlainText("Copied Text", txt)
            // Set the ClipData to the clipboard
            clipboardManager.setPrimaryClip(clipData)
        } catch (e: Exception) {
            gcLogE(e)
            // Exceptions are logged and sent to Crashlytics, while other throwables such as errors
            // are only logged locally.
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (t: Throwable) {
            // 앱이 죽지 않도록 touchable crach 처리
            gcLogE(t)
        }
    }

    fun getAppVersionCode(context: Context): Int {
        var version = 0
        try {
            val appVersion = getVersionName(context)
            // Packs "major.minor.patch" into one number, so "1.2.3" becomes 10000 + 200 + 3 =
            // 10203. Parts after the third are ignored. Fewer than three parts or a non-numeric
            // part throws, the empty catch swallows it, and 0 is returned.
            appVersion.split(".").let { split ->
                version = (split[0].toInt()*10000) + (split[1].toInt()*100) + split[2].toInt()
            }
        } catch (e: Exception) {

        }
        return version
    }


    fun getUserAgent(context: Context): String {
        return try {
            val stringBuilder: StringBuilder = StringBuilder()
            // The result is "solvavik/<version> <system agent>". An empty string is returned if
            // building it throws.
            stringBuilder.append("solvavik/")
            // The RuntimeException that getVersionName can throw is caught below, so the whole
            // agent becomes an empty string.
            stringBuilder.append(getVersionName(context))
            stringBuilder.append(" ")
            stringBuilder.append(getSystemUserAgent(context))
            gcLogD("agent result = $stringBuilder")
            stringBuilder.toString()
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }


    /**
     * 마켓 앱의 상세 페이지로 이동, 마켓 앱이 없으면 웹 플레이 스토어로 연결
     */
    fun goToMarketDetail(context: Context, packageName: String) {
        try {
            // The market scheme opens an installed store app when one handles it.
            val marketUrl = "market://details?id=$packageName"
            val intent = Intent(Intent.ACTION_VIEW, marketUrl.toUri())
            context.startActivity(intent)
        } catch (e: Exception) {
            // Only a missing handler falls back to the web store page; any other failure is just
            // logged.
            if (e is ActivityNotFoundException) {
                val defaultGooglePlayUrl = "https://play.google.com/store/apps/details?id=$packageName"


                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = defaultGooglePlayUrl.toUri()
                // NEW_TASK lets this start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(intent)
            }
            gcLogE(e)
        }
    }

    fun isFirstInstall(context: Context): Boolean {
        try {
            val firstInstallTime = context.getPackageInfo().firstInstallTime
            val lastUpdateTime = context.getPackageInfo().lastUpdateTime
            // Equal install and update times mean the app has not been updated since it was
            // installed.
            return firstInstallTime == lastUpdateTime
        } catch (aPackageNotFound: PackageManager.NameNotFoundException) {
            aPackageNotFound.printStackTrace()
        }
        // If the package lookup fails, the app is treated as a first install.
        return true
    }

    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun isPackageInstalled(context: Context, pkgName: String): Boolean {
        return try {
            // The returned info is discarded; only whether the lookup throws matters.
            context.packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            gcLogE(e)
            false
        }
    }

    /**
     * 앱 설정 알림 페이지 이동
     */
    fun moveNotificationSettings(act: Activity) {
        try {
            val intent = Intent()
            // On API 26 and up the app details screen is opened through a package URI. The last
            // branch passes the package name and uid as extras to the notification settings
            // screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // TODO: 타입 지정하는 부분을 버전별로 예외처리 해야함.
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", act.packageName, null)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", act.packageName)
            } else {
                intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", act.packageName)
                intent.putExtra("app_uid", act.applicationInfo.uid)
            }
            // The result returns to the activity under the AppConst.NOTIFY_SETTING request code.
            act.startActivityForResult(intent, AppConst.NOTIFY_SETTING)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (t: Throwable){
            // 앱이 죽지 않도록 touchable crach 처리
            gcLogE(t)
        }
    }

    /**
     * Fragment version of moveNotificationSettings. requireActivity throws when the fragment is
     * not attached, and the Exception handler below catches and logs that.
     */
    fun moveNotificationSettingsFragment(
        act: Fragment,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        try {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // TODO: 타입 지정하는 부분을 버전별로 예외처리 해야함.
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", act.requireActivity().packageName, null)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", act.requireActivity().packageName)
            } else {
                intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", act.requireActivity().packageName)
                intent.putExtra("app_uid", act.requireActivity().applicationInfo.uid)
            }
            // A supplied launcher takes the intent; without one, the fragment's own
            // startActivityForResult is used with NOTIFY_SETTING.
            activityResultLauncher?.launch(intent) ?: act.startActivityForResult(intent, AppConst.NOTIFY_SETTING)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (t: Throwable){
            // 앱이 죽지 않도록 touchable crach 처리
            gcLogE(t)

        }
    }


    /**
     * SMS 보내기
     */
    fun sendSms(context: Context, message: String) {
        // Null when no default SMS app is set.
        val smsPackageName: String? = Telephony.Sms.getDefaultSmsPackage(context)

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)

        // Without a package, the system resolves any app that handles plain-text ACTION_SEND.
        if (smsPackageName != null) {
            sendIntent.setPackage(smsPackageName)
        }

        // Not wrapped in try, so an ActivityNotFoundException reaches the caller.
        context.startActivity(sendIntent)
    }
}
