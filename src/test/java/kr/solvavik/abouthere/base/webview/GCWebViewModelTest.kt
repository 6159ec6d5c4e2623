/*
 * Checks that page meta sent through GCJsInterface.updatePageMeta reaches analytics only when it
 * parses. Building GCWebViewModel with the shared jsInterface is what links the two. The view
 * model is built in init and not kept. Every collaborator is a proxy, and pageMetas records the
 * PageMeta passed to any updatePageMeta call on them.
 */
package kr.solvavik.abouthere.base.webview

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.seltara.report.data.PageMeta
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.webview.js.GCJsInterface
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GCWebViewModelTest {

    private val pageMetas = mutableListOf<PageMeta>()

    // Every collaborator is a proxy with no behaviour, except that the analytics manager records the page meta it gets.
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "updatePageMeta") pageMetas += args[0] as PageMeta
            // Methods returning Flow get an empty flow so any collection ends at once; all other
            // methods get null.
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else null
        } as T

    /**
     * The same instance goes into the view model below, so page calls made on it reach the view
     * model.
     */
    private val jsInterface = GCJsInterface("", fake<IAppConfig>(), null)

    init {
        val app = RuntimeEnvironment.getApplication() as Application
        val toastManager = ToastManager(app, null)
        // Constructed only for its link to jsInterface; the instance itself is discarded.
        GCWebViewModel(
            app, fake(), fake(), fake(), fake<AnalyticsAction>(), fake(), fake(), fake(), fake(), EventBus(), toastManager, fake(),
            PreferencesManager(app), RoomCalendarUseCase(CoroutineScope(Dispatchers.Unconfined), fake(), toastManager), fake(),
            RecentAreaUseCase(fake()), jsInterface
        )
    }

    @Test
    fun malformedOrEmptyPageMetaFromThePageIsSkipped() {
        jsInterface.updatePageMeta("{not json")
        jsInterface.updatePageMeta("")
        jsInterface.updatePageMeta("""{"type":"home"}""")

        // Only the well-formed entry arrives; the malformed and empty strings leave no record.
        assertEquals(listOf("home"), pageMetas.map { it.getMetaType() })
    }
}
