/*
 * Checks the trip type choice state: it starts with two items and next disabled. Choosing B2B or
 * personal enables next, and choosing the current type again clears the choice to null and
 * disables next.
 */
package kr.solvavik.abouthere.ui.b2b

import kr.solvavik.abouthere.ui.main.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing the trip type: a choice enables the next button, choosing it again clears it.
 */
@RunWith(RobolectricTestRunner::class)
class B2BReservationViewModelTest {

    @Test
    fun choosingATypeEnablesNext_andChoosingItAgainClearsIt() {
        val viewModel = B2BReservationViewModel()
        // Waits for the first state to be filled in, which is signalled by a button text that is
        // not empty.
        idleUntil { viewModel.state.value.buttonText.isNotEmpty() }
        assertEquals(2, viewModel.state.value.itemList.size)
        assertEquals(false, viewModel.state.value.isOnNext)

        viewModel.setOnB2B()
        idleUntil { viewModel.state.value.isOnB2b == true }
        assertEquals(true, viewModel.state.value.isOnNext)

        // Switching from B2B to personal keeps next enabled, because a type is still chosen.
        viewModel.setOnPersonal()
        idleUntil { viewModel.state.value.isOnB2b == false }
        assertEquals(true, viewModel.state.value.isOnNext)

        // A second personal choice in a row works as a toggle and clears the choice.
        viewModel.setOnPersonal()
        idleUntil { viewModel.state.value.isOnB2b == null }
        assertEquals(false, viewModel.state.value.isOnNext)
    }
}
