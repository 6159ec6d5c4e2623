package kr.solvavik.abouthere.foreign.presentation.detail.facility

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Attribute
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse.Facility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The facility page of an overseas place: the attributes and facilities that the detail screen
 * hands over as navigation arguments fill its two lists, and facilities shown here are no longer
 * marked for the detail page.
 */
@RunWith(RobolectricTestRunner::class)
class FacilityViewModelTest {

    @Test
    fun theArgumentsFillBothListsAndFacilitiesLeaveTheDetailPage() {
        val pool = Facility("POOL", "수영장", listOf(Facility.Content("OUTDOOR_POOL", "야외 수영장"))).apply { isPdp = true }
        val viewModel = FacilityViewModel(SavedStateHandle(mapOf(
            "mainAttributesList" to arrayOf(Attribute("ROOM_CNT", "객실 수", "120")),
            "facilitiesList" to arrayOf(pool)
        )))
        viewModel.mainAttributes.observeForever {}
        viewModel.facilities.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("120개"), viewModel.mainAttributes.value?.map { it.getAttributeValueWithUnit() })
        assertEquals(listOf("POOL" to false), viewModel.facilities.value?.map { it.categoryType to it.isPdp })
    }

    @Test
    fun missingArgumentsLeaveBothListsEmpty() {
        val viewModel = FacilityViewModel(SavedStateHandle())
        viewModel.mainAttributes.observeForever {}
        viewModel.facilities.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Attribute>(), viewModel.mainAttributes.value)
        assertEquals(emptyList<Facility>(), viewModel.facilities.value)
    }
}
