/*
 * Drives PersonViewModel through its plus and minus steps with a SpaceFilterHandler whose person
 * count starts at 29. It checks that the count clamps at 30 and 0, that each bound disables its
 * button, and that updateCount copies the count into the handler. The handler runs on
 * Dispatchers.Unconfined, so any coroutine it launches starts at once in the calling thread.
 */
package kr.solvavik.abouthere.space.presentation.person

import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The space person picker starts from the filter's count, stops at 0 and 30, and its confirm
 * writes the count back to the space filter.
 */
@RunWith(RobolectricTestRunner::class)
class PersonViewModelTest {

    @Test
    fun countStaysWithinItsBoundsAndConfirmUpdatesTheFilter() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val filter = SpaceFilterHandler(CoroutineScope(Dispatchers.Unconfined)).apply { setPerson(29) }
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsAction::class.java)) { _, _, _ -> null } as AnalyticsAction
        val viewModel = PersonViewModel(filter, analytics)

        // From 29, only the first of three presses takes effect, because 30 is the ceiling.
        repeat(3) { viewModel.onPersonPlus() }
        assertEquals(30, viewModel.count.value)
        assertEquals(false, viewModel.isEnableMax.value)
        // 31 presses from 30 would go one past 0, so the count stopping at 0 shows the floor
        // holds.
        repeat(31) { viewModel.onPersonMinus() }
        assertEquals(0, viewModel.count.value)
        assertEquals(false, viewModel.isEnableMin.value)

        viewModel.onPersonPlus()
        viewModel.updateCount()
        assertEquals(1, filter.spacePerson)
    }
}
