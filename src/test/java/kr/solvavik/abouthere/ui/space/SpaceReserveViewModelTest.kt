/*
 * Calls SpaceReserveViewModel.handleJsMethod directly with an AnalyticsAction proxy that records
 * each PageMeta passed to updatePageMeta. Of three page-meta payloads, malformed JSON and an empty
 * string must produce no call. Only the valid object with type "space" reaches the recorder.
 */
package kr.solvavik.abouthere.ui.space

import java.lang.reflect.Proxy
import kr.seltara.report.data.PageMeta
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import org.junit.Assert.assertEquals
import org.junit.Test

class SpaceReserveViewModelTest {

    @Test
    fun malformedOrEmptyPageMetaFromThePageIsSkipped() {
        val pageMetas = mutableListOf<PageMeta>()
        // Every proxied method returns null; only updatePageMeta has an effect, adding its first
        // argument to pageMetas.
        val analyticsManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsAction::class.java)) { _, method, args ->
            if (method.name == "updatePageMeta") pageMetas += args[0] as PageMeta
            null
        } as AnalyticsAction

        SpaceReserveViewModel.handleJsMethod(analyticsManager, JsMethod.UpdatePageMeta("{not json"))
        SpaceReserveViewModel.handleJsMethod(analyticsManager, JsMethod.UpdatePageMeta(""))
        SpaceReserveViewModel.handleJsMethod(analyticsManager, JsMethod.UpdatePageMeta("""{"type":"space"}"""))

        assertEquals(listOf("space"), pageMetas.map { it.getMetaType() })
    }
}
