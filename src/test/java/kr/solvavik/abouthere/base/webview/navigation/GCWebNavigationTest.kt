/*
 * Checks how GCWebNavigation.startCommonWebPage picks the command model for GCWebActivity.
 * WhiteUrlInfo is first given a planning path. A url whose path falls under that path then opens
 * with PlanningWebCommandModel. Any other url keeps the commands the caller passed, along with its
 * network service and landing data.
 */
package kr.solvavik.abouthere.base.webview.navigation

import android.app.Activity
import android.content.pm.PackageInfo
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.core.remote.network.NetworkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class GCWebNavigationTest {

    @Test
    fun planningUrlsOpenWithPlanningCommandsAndOtherUrlsKeepTheirOwn() {
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Gives the shadow a current WebView package to report.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        // updateInfo runs inside runBlocking, so it completes before either page is started.
        runBlocking {
            WhiteUrlInfo.updateInfo(Gson().fromJson("""{"webview_url":{"planning":"/exhibition/planning"}}""", WhiteUrlData::class.java))
        }
        val ownCommands = WebViewCommandModel.FinishBackCommandModel()

        GCWebNavigation.startCommonWebPage(app, WebRandingModel(url = "https://m.example.kr/exhibition/planning/31"), ownCommands)
        GCWebNavigation.startCommonWebPage(app, WebRandingModel(url = "https://m.example.kr/event/7"), ownCommands)

        // The shadow hands back the most recent start first.
        val other = shadowOf(app).nextStartedActivity
        val planning = shadowOf(app).nextStartedActivity
        assertEquals(GCWebActivity::class.java.name, planning.component?.className)
        // Identity is checked: the planning model is a single object, and the caller's model must
        // come back as the very instance it passed.
        assertSame(WebViewCommandModel.PlanningWebCommandModel, planning.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL))
        assertSame(ownCommands, other.getSerializableExtra(GCWebActivity.EXTRA_COMMAND_MODEL))
        assertEquals(NetworkService.YEOGI_WEB, other.getSerializableExtra(GCWebActivity.EXTRA_NETWORK_SERVICE))
        // The landing data is passed through with its url unchanged.
        assertEquals("https://m.example.kr/event/7", (other.getSerializableExtra(GCWebActivity.EXTRA_RANDING_DATA) as WebRandingModel).url)
    }
}
