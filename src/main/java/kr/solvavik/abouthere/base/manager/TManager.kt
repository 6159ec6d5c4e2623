/*
 * Opens third-party navigation, map, taxi and messaging apps, or sends the user to install them.
 * runApp is the entry point: it checks installation through isInstalled, shows a GlobalDialog
 * offering installation when the app is missing, and otherwise launches the app with a
 * caller-supplied scheme string before finishing the calling Activity. TMap works through the
 * TMapTapi SDK, so initTMap must run first: it creates the SDK object and registers this class as
 * its authentication callback. On success the callback stores the TMap download URL, marks auth
 * and runs the listener set by setTMapAuthenticationSuccessListener.
 */
package kr.solvavik.abouthere.base.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.skt.Tmap.TMapTapi

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.tmap.R as TmapR

/**
 * As a singleton, the TMapTapi instance, the auth flag and the download URL are shared by every
 * caller for the life of the process.
 */
@Singleton
class TManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val toastManager: ToastManager
) : TMapTapi.OnAuthenticationListenerCallback {
    /**
     * Null until initTMap runs. While it is null, isTmapInstalled reports false, so runApp shows
     * the install dialog for TMAP instead of routing.
     */
    private var tMapTapi: TMapTapi? = null
    /**
     * Set only in SKTMapApikeySucceed and never cleared. Once true, later initTMap calls skip
     * authentication and run the success listener directly.
     */
    private var auth: Boolean = false
    private var authSuccessListener: (() -> Unit)? = null
    /**
     * Stays empty until the SDK supplies download URLs. A blank value makes the TMAP install path
     * show a toast instead of opening a link.
     */
    private var tmapDownloadUrl = ""

    /**
     * Called by TMapTapi after setSKTMapAuthentication accepts the key. It caches the download URL
     * before flagging auth, so anything the listener triggers already sees both.
     */
    override fun SKTMapApikeySucceed() {
        gcLogD()

        tMapTapi?.tMapDownUrl?.let { url ->
            if (url.isNotEmpty()) {
                // Only the second entry of the SDK's URL array is used; a null entry becomes "".
                tmapDownloadUrl = url[1] ?: ""
            }
        }

        auth = true
        authSuccessListener?.invoke()
    }

    /**
     * Only logged. auth stays false and the listener is not called, so the next initTMap call
     * tries authentication again.
     */
    override fun SKTMapApikeyFailed(failedReason: String?) {
        gcLogD("failedReason: $failedReason")
    }

    /**
     * 해당 앱 구글 플레이로 인스톨하러 이동
     */
    private fun openAppOrStore(app: TManagerApplications) {
        when (app) {
            TManagerApplications.TMAP -> {
                // Refreshes tmapDownloadUrl from the current tMapTapi without touching auth or the
                // success listener.
                tMapTapi?.tMapDownUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        tmapDownloadUrl = url[1] ?: ""
                    }
                }
                // A blank URL means the SDK gave no link, so the user gets a toast and no activity
                // is started.
                if (tmapDownloadUrl.isBlank()) {
                    toastManager.show(appContext.getString(R.string.third_tmap_install_check))
                    return
                }

                appContext.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(tmapDownloadUrl)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }

            TManagerApplications.KAKAONAVI,
            TManagerApplications.GOOGLEMAP,
            TManagerApplications.NAVERMAP,
            TManagerApplications.KAKAOMAP,
            TManagerApplications.KAKAOTAXI,
            TManagerApplications.KAKAODRIVER,
            TManagerApplications.KAKAOTALK -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${app.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    appContext.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    val webStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    appContext.startActivity(webStoreIntent)

                    exception.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The SDK answers only after initTMap has created tMapTapi; before that, the result is false.
     */
    private fun isTmapInstalled(): Boolean {
        return (tMapTapi?.isTmapApplicationInstalled() ?: false).also {
            gcLogD("isTmapApplicationInstalled: $it")
        }
    }

    /**
     * 카카오톡 marketplace 이동
     */
    private fun openKakaoTalkMarket(context: Context) {
        val uri = Uri.parse("market://details?id=${TManagerApplications.KAKAOTALK.packageName}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    fun goToKakaoMarket(context: Context) {
        GlobalDialog.Builder(context)
            .addText(
                GlobalDialog.TextType.TYPE2,
                context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_talk))
            )
            .setPositiveButton(
                R.string.install
            ) {
                openKakaoTalkMarket(context)
            }
            .setNegativeButton(R.string.close)
            .show()
    }

    /**
     * Both buttons end the hosting Activity when the context is one. Install first opens the store
     * or download link through installAndFinish.
     */
    fun showInstallDialog(content: String, app: TManagerApplications, context: Context) {
        GlobalDialog.Builder(context)
                .addText(content)
                .setNegativeButton(R.string.close) {
                    finishActivity(context)
                }
                .setPositiveButton(R.string.install) {
                    installAndFinish(app, context)
                }.show()
    }

    /**
     * Each call builds a new TMapTapi that replaces the previous one and re-registers this class
     * as its listener.
     */
    fun initTMap() {
        gcLogD("tMapTapi: $tMapTapi")

        tMapTapi = TMapTapi(appContext).apply {
            setOnAuthenticationListener(this@TManager)
        }

        if (auth) {
            authSuccessListener?.invoke()
        } else {
            tMapTapi?.setSKTMapAuthentication(appContext.getString(TmapR.string.tmap_api_key))
        }
    }

    fun isInstalled(app: TManagerApplications): Boolean {
        var result = false
        when (app) {
            TManagerApplications.TMAP -> {
                result = isTmapInstalled()
            }
            TManagerApplications.KAKAONAVI -> {
                result = NaviClient.instance.isKakaoNaviInstalled(appContext)
            }
            // A package counts as installed only if it has a launch intent, so an app with no
            // launcher entry is treated as missing.
            TManagerApplications.GOOGLEMAP, TManagerApplications.NAVERMAP, TManagerApplications.KAKAOMAP, TManagerApplications.KAKAOTAXI, TManagerApplications.KAKAODRIVER, TManagerApplications.KAKAOTALK -> {
                appContext.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
                    result = true
                }
            }
            else -> {
            }
        }

        gcLogD("app: $app", "isInstalled: $result")

        return result
    }

    /**
     * For TMAP and KAKAONAVI, scheme holds "name|a|b" split on "|"; for the other apps it is a
     * URI. An empty scheme means no destination is passed.
     */
    fun runApp(app: TManagerApplications, context: Context, scheme: String = "") {
        try {
            if (!isInstalled(app)) {
                var content = ""
                when (app) {
                    // Only the TMAP dialog is posted to the UI thread and returns here. Every
                    // other app builds content and shows the dialog on the calling thread.
                    TManagerApplications.TMAP -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_tmap_navi))
                        HandlerUtils.runOnUiThread {
                            showInstallDialog(content, app, context)
                        }
                        return
                    }
                    TManagerApplications.KAKAONAVI -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_navi))
                    }
                    TManagerApplications.NAVERMAP -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_naver_map))
                    }
                    TManagerApplications.KAKAOMAP -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_map))
                    }
                    TManagerApplications.KAKAOTAXI -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_taxi))
                    }
                    TManagerApplications.KAKAODRIVER -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_wheel))
                    }
                    TManagerApplications.KAKAOTALK -> {
                        content = context.getString(R.string.third_app_not_install_notice_ver2, context.getString(R.string.third_kakao_talk))
                    }
                    else -> {
                    }
                }
                showInstallDialog(content, app, context)
            } else {
                when (app) {
                    TManagerApplications.TMAP -> {
                        // An empty scheme starts nothing for TMAP, yet the Activity is still
                        // finished below.
                        if (scheme.isNotEmpty()) {
                            try {
                                // invokeRoute runs on IO. If it does not return true, the code
                                // switches to Main, because openAppOrStore starts an activity.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val split = scheme.split("|")
                                    // The third field becomes the first coordinate and the second
                                    // field the second. For "Home|37.5|127.0", the call is
                                    // invokeRoute("Home", 127.0F, 37.5F). A field that does not
                                    // parse as a number becomes 0F.
                                    if (tMapTapi?.invokeRoute(
                                            split[0], split[2].toFloatOrNull() ?: 0F, split[1].toFloatOrNull() ?: 0F
                                        ) != true
                                    ) {
                                        withContext(Dispatchers.Main) {
                                            openAppOrStore(app)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.gcLogE()
                                FirebaseCrashlytics.getInstance().recordException(e)
                            } catch (t: Throwable) {
                                t.gcLogE()
                            }
                        }
                    }
                    TManagerApplications.KAKAONAVI -> {
                        if (scheme.isNotEmpty()) {
                            // The same field order as TMap. For "Home|37.5|127.0", the Location
                            // gets the name "Home", then "127.0", then "37.5", read as WGS84
                            // coordinates.
                            val split = scheme.split("|")
                            context.startActivity(
                                NaviClient.instance.navigateIntent(
                                    Location(
                                        split[0], split[2], split[1]
                                    ), NaviOption(coordType = CoordType.WGS84)
                                )
                            )
                        }
                    }
                    // setPackage limits resolution to the target app. With an empty scheme, the
                    // intent carries no data and simply opens that app.
                    TManagerApplications.NAVERMAP, TManagerApplications.KAKAOMAP, TManagerApplications.KAKAODRIVER -> {
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            setPackage(app.packageName)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            if (scheme.isNotEmpty()) {
                                data = Uri.parse(scheme)
                            }

                        })
                    }
                    // Unlike the branch above, no package or NEW_TASK flag is set, and the data is
                    // assigned even when scheme is empty.
                    TManagerApplications.KAKAOTAXI -> {
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(scheme)
                        })
                    }
                    else -> {
                        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            if (scheme.isNotEmpty()) {
                                data = Uri.parse(scheme)
                            }
                        })
                    }
                }

                // The caller is finished right after the launch is requested. For TMAP, the
                // routing coroutine may still be running at this point.
                if (context is Activity) {
                    context.finish()
                }
            }
        } catch (e: Exception) {
            e.gcLogE()
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one. If set after auth has
     * already succeeded, it first runs on the next initTMap call.
     */
    fun setTMapAuthenticationSuccessListener(successListener: () -> Unit) {
        authSuccessListener = successListener
    }

    private fun finishActivity(context: Context) {
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * The store or link is opened before finishing, so the new activity starts while the caller is
     * still alive.
     */
    private fun installAndFinish(app: TManagerApplications, context: Context) {
        openAppOrStore(app)
        if (context is Activity) {
            context.finish()
        }
    }
}
