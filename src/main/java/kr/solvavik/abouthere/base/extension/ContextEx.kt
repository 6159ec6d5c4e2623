package kr.solvavik.abouthere.base.extension

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.lib.gclog.gcLogE

/**
 * desc   : 앱 재시작을 위한 Intent 생성 함수
 * params : url 딥링크
 * return : 재시작을 위한 Intent 객체
 */
fun Context.appRestartIntent(scheme: String? = null): Intent? {

    val packageManager = this.packageManager
    val intent = packageManager.getLaunchIntentForPackage(this.packageName)

    // Returns null when the package has no launchable activity.
    return intent?.let {
        // CLEAR_TASK together with NEW_TASK removes the existing task before launching, so the app
        // restarts from its launch activity. NO_ANIMATION hides the transition.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        // ACTION_VIEW is set even without a scheme. When a scheme is given, it becomes the intent
        // data so the restarted app can handle it as a deep link.
        intent.action = Intent.ACTION_VIEW
        if (scheme != null) intent.data = Uri.parse(scheme)
        intent
    }
}


/**
 * Calls block once per display, so a device with several displays gets several callbacks. It
 * returns without calling block when the context is null or the display service is unavailable.
 */
suspend fun Context?.getDisplayMode(block: suspend (isSdr: Boolean) -> Unit) {
    val context = this ?: return
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager ?: return
    displayManager.displays?.forEach { display ->
        // 화면 모드 아이디가 1 또는 3인지 여부를 전달합니다.
        block.invoke(display.mode.modeId == 1 || display.mode.modeId == 3)
    }
}

/**
 * On API 33+ flags are passed as a Long through ResolveInfoFlags. On older versions they are
 * narrowed to Int, so only the low 32 bits are used.
 */
fun Context.getIntentActivities(intent: Intent, flags: Long = 0L): List<ResolveInfo>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Uses the package manager of the Activity found from this context. If no Activity can be
        // found, the result is null.
        getActivity()?.packageManager?.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags))
    } else {
        getActivity()?.packageManager?.queryIntentActivities(intent, flags.toInt())
    }
}

fun Context?.getNetworkType(): String? {
    this ?: return "not_found"
    // Any failure while querying connectivity is reported as "not_found" rather than thrown to the
    // caller.
    return try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: null
        connectivityManager?.let {
            when {
                // The order decides the answer when the active network has several transports:
                // cellular is checked before wifi, and VPN only after the physical transports. So
                // cellular plus VPN reports "cellular".
                isNetworkMobile() -> "cellular"
                isNetworkWifi() -> "wifi"
                isNetworkBluetooth() -> "bluetooth"
                isNetworkEthernet() -> "ethernet"
                isNetworkVpn() -> "vpn"
                else -> "not_found"
            }
        }
    } catch (e: Exception) {
        "not_found"
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getPackageInfo(flags: Long = 0L): PackageInfo {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The call throws NameNotFoundException rather than returning null when the package is
        // missing, as declared above.
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags))!!
    } else {
        packageManager.getPackageInfo(packageName, flags.toInt())!!
    }
}

fun Context.getResolveActivity(intent: Intent, flags: Long = 0L): ResolveInfo? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getActivity()?.packageManager?.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags))
    } else {
        getActivity()?.packageManager?.resolveActivity(intent, flags.toInt())
    }
}

fun Context.getSelectableItemBackgroundResource(): Int {
    val typedValue = TypedValue()
    // The third argument resolves references, so resourceId holds the drawable resource. If the
    // attribute cannot be resolved, the result is 0.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    return typedValue.resourceId
}

/**
 * desc   : 기기 내 브라우저 설치 여부 체크 함수
 * params : 구글 링크
 * return : 브라우저 설치 여부
 */
fun Context.isBrowserInstalled(): Boolean {
    // When the check itself fails, the function assumes a browser exists and returns true, so
    // callers still try to open links.
    return try {
        val uri = Uri.parse("https://www.google.com/")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A google.com https link stands in for any web URL. Any activity that can handle it
        // counts as a browser.
        intent.resolveActivity(packageManager) != null
    } catch (e: Exception) {
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
        true
    } catch (throwable: Throwable) {
        throwable.gcLogE()
        true
    }
}

/*
* desc : 네이티브 연결 내 블루투스 네트워크 체크 함수
* return : 연결된 블루투스 네트워크 여부
* */
fun Context?.isNetworkBluetooth(): Boolean {
    this ?: return false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Looks only at the active network. With no active network, the capabilities are null and
        // the result is false.
        val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ?: false
    } catch (e: Exception) {
        e.gcLogE()
    }
    return false
}

/*
* desc : 네이티브 연결 네트워크 체크 함수
* return : 연결된 네트워크 여부
* */
fun Context?.isNetworkEnable(): Boolean {
    this ?: return false
    var isEnable = false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Scans all networks, not only the active one. A single network with the INTERNET
        // capability makes the result true, whether or not it is validated or currently in use.
        cm.allNetworks.forEach {
            cm.getNetworkCapabilities(it)?.let { nc ->
                if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    isEnable = true
                }
            }
        }
    } catch (e: Exception) {
        e.gcLogE()
    }
    return isEnable
}

/*
* desc : 네이티브 연결 내 이더넷 네트워크 체크 함수
* return : 연결된 이더넷 네트워크 여부
* */
fun Context?.isNetworkEthernet(): Boolean {
    this ?: return false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
    } catch (e: Exception) {
        e.gcLogE()
    }
    return false
}

/*
* desc : 네이티브 연결 내 모바일 네트워크 체크 함수
* return : 연결된 모바일 네트워크 여부
* */
fun Context?.isNetworkMobile(): Boolean {
    this ?: return false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    } catch (e: Exception) {
        e.gcLogE()
    }
    return false
}

/*
* desc : 네이티브 연결 내 VPN 네트워크 체크 함수
* return : 연결된 VPN 네트워크 여부
* */
fun Context?.isNetworkVpn(): Boolean {
    this ?: return false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    } catch (e: Exception) {
        e.gcLogE()
    }
    return false
}

/*
* desc : 네이티브 연결 내 와이파이 네트워크 체크 함수
* return : 연결된 와이파이 네트워크 여부
* */
fun Context?.isNetworkWifi(): Boolean {
    this ?: return false
    try {
        val cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    } catch (e: Exception) {
        e.gcLogE()
    }
    return false
}

/**
 * 애니메이션 로드 및 애니메이션 이벤트 처리 함수
 * @param id 애니메이션 리소스 아이디
 * @param onStart 애니메이션 시작 처리 이벤트
 * @param onEnd 애니메이션 종료 처리 이벤트
 * @param onRepeat 애니메이션 반복 시작 이벤트
 */
fun Context?.loadAnimation(
    @AnimRes id: Int,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null
): Animation? {

    // The listener replaces any previously set listener on the loaded animation. Each callback is
    // optional and is skipped when null.
    return AnimationUtils.loadAnimation(this, id).also {
        it.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                onRepeat?.invoke()
            }
        })
    }
}

/**
 * Uri 리소스를 byte 리소스로 변환 함수
 */
fun Context?.readBytesOuNull(uri: Uri): ByteArray? {

    this ?: return null
    val context = this
    try {
        // use closes the buffered stream even if reading fails. A null resolver or stream gives
        // null, and any read error also ends in null.
        return context.contentResolver?.openInputStream(uri)?.buffered().use {
            it?.readBytes()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 일반적 시간으로 토스트 표시
 */
fun Context.showToast(message: String) {

    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * 기기 내 브라우저 탐색을 위한 활동 실행 함수
 * @param resolveInfo 브라우저 리소스 정보
 * @param uri 탐색할 주소
 */
fun Context.startBrowser(resolveInfo: ResolveInfo, uri: Uri) {
    try {
        val packageName: String = resolveInfo.activityInfo.packageName
        val launchIntent: Intent? = getActivity()?.packageManager?.getLaunchIntentForPackage(packageName)

        // 연결된 기기에 기본 브라우저가 있는 경우
        launchIntent?.apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE) // 브라우저용 카테고리
            // The explicit component pins the launch to the activity described by resolveInfo,
            // instead of whatever the launch intent pointed to.
            component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            data = uri
        }
        startActivity(launchIntent ?: throw ActivityNotFoundException())
    } catch (e: ActivityNotFoundException) {
        try {
            // 실행 가능한 활동이 없으면 컴포넌트를 직접 지정하여 다시 실행
            val intent = Intent()
            intent.component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            intent.data = uri
            startActivity(intent)
        } catch (ex: Exception) {
            ex.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (throwable: Throwable) {
            throwable.gcLogE()
        }
    }
}

/**
 * desc   : Foreground에 노출되는 Activity 클래스명을 가져오는 함수
 * params :
 * return : Activity 클래스 명
 */
fun Context.topActivityClassName(): String? {
    return try {
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.appTasks?.firstOrNull()
            ?.let { it.taskInfo.topActivity }?.className
    } catch (e: Exception) {
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (throwable: Throwable) {
        throwable.gcLogE()
        null
    }
}

/**
 * 일반적 시간으로 토스트 표시
 */
fun Context.showToast(@StringRes messageRes: Int) {

    Toast.makeText(this, getString(messageRes), Toast.LENGTH_SHORT).show()
}
