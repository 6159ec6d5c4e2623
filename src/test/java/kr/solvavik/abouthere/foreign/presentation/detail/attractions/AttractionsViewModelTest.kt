package kr.solvavik.abouthere.foreign.presentation.detail.attractions

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.data.AroundLocation.AroundType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attractions page of an overseas place: the places handed over by the detail screen split
 * into nearby places and top places; a place at distance 0 is left out, one without a distance
 * stays.
 */
@RunWith(RobolectricTestRunner::class)
class AttractionsViewModelTest {

    private fun place(name: String, type: AroundType, distance: String?) =
        AroundLocation(name, type, null, distance, "km", null, null)

    @Test
    fun placesSplitByTypeAndZeroDistancesAreDropped() {
        val viewModel = AttractionsViewModel(SavedStateHandle(mapOf("arounds" to arrayOf(
            place("Tower", AroundType.NEARBY_PLACE, "1.2"),
            place("Here", AroundType.NEARBY_PLACE, "0"),
            place("Museum", AroundType.TOP_PLACE, null),
            place("Hotel", AroundType.NEARBY_PROPERTY, "0.5")
        ))))
        viewModel.nearByPlaces.observeForever {}
        viewModel.topPlaces.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Tower"), viewModel.nearByPlaces.value?.map { it.name })
        assertEquals(listOf("Museum"), viewModel.topPlaces.value?.map { it.name })
    }
}
