package kr.solvavik.abouthere.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.FirebaseApp
import kotlin.coroutines.ContinuationInterceptor
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragment
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The search tab's keyword search: a real-time keyword tapped on the search home opens the result list, whose
 * category tabs each list the backend stand-in's places of that category matching the keyword, with their prices.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeywordSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    /** As in StartTest: the app's content providers are installed before its onCreate (held here: kept weakly). */
    private val providers = ApplicationLifecycleCallback { created, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(created)
    }
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var controller: ActivityController<MainActivity>? = null

    /** The main screen ends, as the app counts it (its alive flag is static). */
    @After
    fun end() {
        controller?.pause()?.stop()?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    /** The texts of the Compose nodes under [view], each list item laid out first (Robolectric draws no frames). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun texts(view: View?): List<String> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return when (view) {
            is ViewRootForTest -> view.run { measureAndLayoutForTest(); all(semanticsOwner.unmergedRootSemanticsNode) }
                .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.replace('\u00a0', ' ') }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Compose's main dispatcher is one for the JVM: a frame or a task it posted in an earlier test, which Robolectric's
     * reset of the main looper dropped, leaves it waiting for that post for good, so no effect of a later composition
     * runs (the list would never ask for its places). Its waits end and what waited is posted again.
     */
    private fun freeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(dispatcher, Runnable {})
    }

    @Test
    fun aRealTimeKeywordListsItsPlacesByCategory() {
        freeComposeDispatcher()
        FirebaseApp.clearInstancesForTest()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(providers)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        val main = controller.get()
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        main.findViewById<View>(R.id.search)!!.performClick()
        val home = { fragments(main.supportFragmentManager).filterIsInstance<SearchHomeFragment>().firstOrNull() }
        idleUntil { home()?.viewModel?.state?.value?.domesticUiState?.realTimeKeywordList.orEmpty().isNotEmpty() }
        // the stand-in's real-time keywords rank its searches; 해운대 names one hotel of Busan
        home()!!.viewModel.onClickDomesticRealTimeKeywordItem(home()!!.viewModel.state.value.domesticUiState.realTimeKeywordList.first { it.displayKeyword == "해운대" })
        val result = { fragments(main.supportFragmentManager).filterIsInstance<SearchResultFragment>().firstOrNull { it.isResumed } }
        idleUntil { result()?.view?.findViewById<ViewPager2>(R.id.vp_search)?.adapter?.itemCount ?: 0 > 1 }
        // the motel tab comes first (no motel there), the hotel tab second
        result()!!.requireView().findViewById<ViewPager2>(R.id.vp_search)!!.currentItem = 1
        val list = { fragments(main.supportFragmentManager).filterIsInstance<SearchBuildingListComposeFragment>().lastOrNull { it.isResumed }?.view }
        idleUntil { texts(list()).any { "해운대 오션 호텔" in it } }
        val shown = texts(list())
        assertTrue(shown.toString(), shown.any { "해운대 오션 호텔" in it } && shown.any { "175,000" in it } && shown.none { "광안리" in it })
    }
}
