/*
 * Shows a web page for picking a location and hands the chosen point back to the screen that
 * opened it. The companion builds an intent that carries a landing model with a pinned back-button
 * title and the location-search URL. It then starts the screen either directly or through a result
 * launcher. clickScheme attaches a listener to the webview client. Back and close schemes only
 * finish the screen. Any other scheme is parsed into lat and lon values, stored as a LatLng extra
 * and returned with RESULT_OK.
 */
package kr.solvavik.abouthere.ui.nearby.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.GCWebviewClient
import kr.solvavik.abouthere.scheme.AppDeepLink

@AndroidEntryPoint
class NearbyLocationSearchActivity : Hilt_NearbyLocationSearchActivity<NearbyLocationSearchViewModel>() {

    override val viewModel: NearbyLocationSearchViewModel by viewModels()


    override fun clickScheme() {

        // The safe call means that when gcClient is null, no listener is attached and page schemes
        // are never handled here.
        binding.cvWebview.gcClient?.schemeListener = object : GCWebviewClient.SchemeListener {

            override fun onScheme(scheme: String) {

                Logger.d("[NearbyLocationSearchActivity] webview scheme=${scheme}")
                // back/close only close the screen; any other scheme carries the chosen location
                if(scheme.endsWith("/back") or scheme.endsWith("/close")) {

                    finish()
                }else {
                    val param = SchemeParser(scheme).param

                    val map = param.uriStringToMap()
                    Logger.d("[NearbyLocationSearchActivity] webview param=${map}")

                    val lat = map["lat"] as String?
                    val lon = map["lon"] as String?

                    intent.putExtra(PARAM_LATLNG, LatLng(lat?.toDouble() ?: 0.0, lon?.toDouble() ?: 0.0))
                    // The result reuses the launch intent, so the returned intent also still holds
                    // extra_randing_data next to the LatLng.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.apply {
            setOnBackClick {
                onBackPressed()
            }
            // The title is hidden even though the landing model supplies one.
            setTitleVisibility(View.INVISIBLE)
        }

    }

    /**
     * Schemes sent from this screen go through AppDeepLink together with the activity's
     * largeObjectManager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this).setLargeObjectManager(largeObjectManager).parse(scheme).build()
    }

    companion object {
        const val PARAM_LATLNG = "LatLng"

        /**
         * A null context returns without launching. Without a launcher the screen starts plainly,
         * and then no caller receives the picked LatLng.
         */
        fun startActivity(context: Context?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            context ?: return

            val intent = Intent(context, NearbyLocationSearchActivity::class.java).apply {
                // When webviewInfo is null, the URL falls back to an empty string.
                putExtra("extra_randing_data", WebRandingModel(
                    title = WebviewTitleUiData("지역 검색", true, WebviewTitleUiData.TitleType.TRANS_PIN_BACK),
                    url = AppUrlInfo.webviewInfo?.search_location_v2 ?: ""))
            }

            if (activityResultLauncher == null) {
                context.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }
    }

}
