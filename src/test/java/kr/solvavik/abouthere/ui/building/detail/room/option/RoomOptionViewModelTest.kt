/*
 * Checks the room option sheet's pricing and validation on two option groups passed through
 * SavedStateHandle. The test reads the option prices and adds one of each option. It then checks
 * the total and the remaining person limit, and finally asks to confirm, expecting a toast instead
 * of the callback.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.AdditionalOption
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.model.internal.ui.RoomAdditionalUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The room option sheet: extra persons are priced per night, counts move the total and the person limit, and a room option under its minimum quantity blocks confirming. */
@RunWith(RobolectricTestRunner::class)
class RoomOptionViewModelTest {

    /**
     * Fills only id, name, minimum, maximum and price; the other constructor slots stay null or
     * false.
     */
    private fun option(id: Long, name: String, price: Long, min: Int?, max: Int) =
        AdditionalOption.Option(id, name, null, min, max, null, false, null, null, price, null)

    @Test
    fun countsMoveTheTotalAndTheMinimumQuantityBlocksConfirm() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val firebase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseAction::class.java)) { _, _, _ -> null } as FirebaseAction
        // A PERSONNEL group with one extra person at 10000, and a ROOM group with one option at
        // 15000 that needs at least 2.
        val groups = arrayOf(
            AdditionalOption("PERSONNEL", 2, 4, null, listOf(option(1, "성인", 10000, null, 2))),
            AdditionalOption("ROOM", null, null, null, listOf(option(2, "조식", 15000, 2, 5))),
        )
        val viewModel = RoomOptionViewModel(
            SavedStateHandle(mapOf("optionResponse" to groups, "selectableMaxPerson" to 2, "nights" to 2)), firebase
        )
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        val options = viewModel.state.value.uiItems.filterIsInstance<RoomAdditionalUiData.Option>().map { it.item }
        // With nights at 2, the person option is priced per night: 10000 times 2 gives 20000. The
        // room option stays at 15000.
        assertEquals(listOf(20000L, 15000L), options.map { it.price })

        viewModel.changeRoomOptionCount(options[0], 1, OnCountChange.ChangeType.PLUS)
        idle()
        viewModel.changeRoomOptionCount(options[1], 1, OnCountChange.ChangeType.PLUS)
        idle()
        // One of each: 20000 plus 15000 gives 35000, and the one added person lowers the limit
        // from 2 to 1.
        assertEquals(35000L, viewModel.state.value.totalPrice)
        assertEquals(1, viewModel.state.value.selectableMaxPerson)

        var confirmed = false
        // The room option count is 1 against its minimum of 2, so the callback must not run and a
        // toast message must be set.
        viewModel.checkValidPurchase { confirmed = true }
        idle()
        assertFalse(confirmed)
        assertNotNull(viewModel.state.value.toastMsg)
    }
}
