/*
 * Reads the Play install referrer once, when this singleton is first built, and forwards it to
 * Firebase Analytics. The constructor opens an InstallReferrerClient connection. On an OK setup
 * response it reads the referrer details, logs them and passes the referrer string to
 * logInstallReferrer. That method logs the referrer's parameters through logReferrerParams and
 * then sends an analytics event. The connection is ended after whatever response the listener
 * gets, and also when starting the connection throws.
 */
package kr.solvavik.abouthere.manager

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.lib.gclog.gcLogD

@Singleton
class InstallReferrerManager @Inject constructor(
    @ApplicationContext context: Context
){

    /**
     * The connection is asynchronous, so construction returns before the listener runs and nothing
     * here waits for the referrer.
     */
    init {
        val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            gcLogD("onInstallReferrerSetupFinished -> InstallReferrerResponse.OK")

                            // Connection established
                            val response: ReferrerDetails = referrerClient.installReferrer
                            // The raw referrer string is passed on unchanged; logInstallReferrer
                            // ignores it when it is null or empty.
                            val referrerUrl: String = response.installReferrer
                            // Both timestamps are in seconds and are only logged, never sent to
                            // analytics.
                            val referrerClickTime: Long = response.referrerClickTimestampSeconds
                            val appInstallTime: Long = response.installBeginTimestampSeconds
                            val instantExperienceLaunched: Boolean = response.googlePlayInstantParam

                            gcLogD("referrer: ${referrerUrl}", "referrerClickTime: $referrerClickTime", "appInstallTime: $appInstallTime", "instantExperienceLaunched: $instantExperienceLaunched")

                            logInstallReferrer(context, referrerUrl)
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            gcLogD("onInstallReferrerSetupFinished -> InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                            // API not available on the current Play Store app
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            gcLogD("onInstallReferrerSetupFinished -> InstallReferrerResponse.SERVICE_UNAVAILABLE")
                            // Connection could not be established
                        }
                    }
                    // Runs after every response code, including codes not matched above, so the
                    // client is released once setup finishes.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // Releases the client when startConnection itself throws.
            referrerClient.endConnection()
        }
    }

    /**
     * The Intent serves only to build a Bundle: its extras hold one entry keyed by REFERRER, and
     * that Bundle becomes the event's parameters.
     */
    fun logInstallReferrer(context: Context, referrerUrl: String?) {
        if (referrerUrl.isNullOrEmpty()) {
            return
        }

        val intent = Intent(INSTALL_REFERER)
        intent.putExtra(REFERRER, referrerUrl)

        logReferrerParams(referrerUrl)
        // The event name and its single parameter key are both REFERRER.
        FirebaseAnalytics.getInstance(context).logEvent(REFERRER, intent.extras)
    }

    fun logReferrerParams(referrerUrl: String?) {
        if (referrerUrl.isNullOrEmpty()) {
            return
        }
        // Percent-escapes are decoded before splitting, so an encoded referrer such as
        // type%3Dx%26a%3Db splits as type=x&a=b.
        val url = Uri.decode(referrerUrl)
        gcLogD("referrer: $url")

        // Only trailing empty pieces are dropped, so a&b& gives [a, b]; empty pieces in the middle
        // stay and are skipped below because they have no second part.
        val params = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (params.isNotEmpty()) {
            val paramMap = HashMap<String, String>()
            for (param in params) {
                val splits =
                    param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A pair is kept only if it has a non-empty value. For key= the trailing empty
                // piece is dropped, giving size 1, so it is skipped. For a=b=c only a to b is
                // kept, and a later duplicate key overwrites an earlier one.
                if (splits.size > 1) {
                    paramMap[splits[0]] = splits[1]
                    gcLogD("params0: ${splits[0]}", "params1: ${splits[1]}")
                }
            }

            // The map is read only for the type parameter, and only for logging; it is not
            // returned.
            gcLogD("type: ${paramMap["type"]}")
        }
    }

    companion object {
        private const val INSTALL_REFERER = "com.android.vending.INSTALL_REFERRER"
        const val REFERRER = "referrer"
    }
}
