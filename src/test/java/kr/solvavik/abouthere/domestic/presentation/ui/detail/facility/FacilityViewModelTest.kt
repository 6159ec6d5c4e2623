package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The facility screen shows the facilities the place detail hands it: startActivity puts them in
 * the intent as parcels, and the view model reads them back from the extras into its state.
 */
@RunWith(RobolectricTestRunner::class)
class FacilityViewModelTest {

    /** The place detail activity that opens the screen; here it only keeps the intent. */
    private class Opener : ContextWrapper(RuntimeEnvironment.getApplication()) {
        lateinit var started: Intent
        override fun startActivity(intent: Intent) { started = intent }
    }

    @Test
    fun facilitiesHandedToStartActivity_reachTheScreensState() {
        val opener = Opener()
        val facilities = listOf(
            FacilityItemUiData(id = 3, name = "주차", iconImageUrl = "https://img/p.png"),
            FacilityItemUiData(id = 9, name = "수영장", iconImageUrl = "https://img/s.png"),
        )

        FacilityActivity.startActivity(opener, facilities)
        val intent = opener.started
        val extras = intent.extras!!
        val viewModel = FacilityViewModel(SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
        for (i in 0 until 50) {
            if (viewModel.state.value.facilityList.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(FacilityActivity::class.java.name, intent.component?.className)
        assertEquals(facilities, viewModel.state.value.facilityList)
    }

    @Test
    fun noFacilities_openAnEmptyScreen() {
        val opener = Opener()

        FacilityActivity.startActivity(opener, null)
        val extras = opener.started.extras!!
        val viewModel = FacilityViewModel(SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<FacilityItemUiData>(), viewModel.state.value.facilityList)
    }
}
