/*
 * Covers the attractions view model twice. The first test builds it on its own from a
 * SavedStateHandle holding an array of places, observes its two LiveData lists and idles the main
 * looper before reading them. The second goes end to end, from a hotel's detail screen to the
 * attractions activity it starts. It starts the program's test backend for the class, opens the
 * hotel activity and waits for the detail fragment to hold an attractions section. It then opens
 * that section and reads the rows shown in the started activity's two recycler views.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.data.AroundLocation.AroundType
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignComponentDetailActivity
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.fragments
import kr.solvavik.abouthere.ui.main.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The attractions page of an overseas place: the places handed over by the detail screen split
 * into nearby places and top places; a place at distance 0 is left out, one without a distance
 * stays. A hotel's detail opens it with the backend stand-in's sights around the hotel.
 */
@RunWith(RobolectricTestRunner::class)
class AttractionsViewModelTest {

    /**
     * The backend is started once before all tests of the class and stopped after all of them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val programStart = ProgramStart()

    /**
     * Every place gets km as its unit; only the name, type and distance vary.
     */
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
        // Observing keeps both LiveData objects active, so their values are set when the looper is
        // idled.
        viewModel.nearByPlaces.observeForever {}
        viewModel.topPlaces.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()

        // Here has distance 0 and is dropped; Hotel, a nearby property, lands in neither list.
        assertEquals(listOf("Tower"), viewModel.nearByPlaces.value?.map { it.name })
        assertEquals(listOf("Museum"), viewModel.topPlaces.value?.map { it.name })
    }

    /** 주변 관광지's 자세히 보기 on Shinjuku's hotel: its city's sights within 3 km and the city's best known ones, each list nearest first with its distance. */
    @Test
    @Config(application = SolvavikApp::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aHotelsDetailOpensTheSightsAroundIt() {
        programStart.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), ForeignBuildingActivity::class.java).putExtra("page", Page.ForeignBuilding).putExtra("placeId", 5001L)
        val hotel = Robolectric.buildActivity(ForeignBuildingActivity::class.java, intent).setup().get()
        // Looked up afresh on each call, since the fragment may not yet be attached when the
        // activity is first set up.
        val detail = { fragments(hotel.supportFragmentManager).filterIsInstance<ForeignPlaceDetailComposeFragment>().firstOrNull() }
        val sights = { detail()?.viewModel?.state?.value?.foreignPlaceDetailComposeUiData?.filterIsInstance<ForeignPlaceDetailComposeUiData.Attractions>()?.firstOrNull() }
        idleUntil { sights() != null }
        // Opening the section starts another activity. Robolectric records its intent instead of
        // launching it, and the next line builds the page from that intent.
        detail()!!.openAttractionDetail(sights()!!)

        val page = Robolectric.buildActivity(ForeignComponentDetailActivity::class.java, shadowOf(hotel).nextStartedActivity).setup().get()
        // Reads each child row of the recycler view as its name and distance joined by a space;
        // only rows present as child views are counted.
        fun rows(list: Int) = page.findViewById<RecyclerView>(list)!!.let { rv ->
            (0 until rv.childCount).map { row -> listOf(R.id.tv_location_name, R.id.tv_distance).joinToString(" ") { rv.getChildAt(row).findViewById<TextView>(it)!!.text } }
        }
        // The page's rows fill after it is set up, so the looper is idled until the popular list
        // has rows.
        idleUntil { rows(R.id.rv_popularity_attractions).isNotEmpty() }
        assertEquals("주변 명소" to "인기 명소", listOf(R.id.tv_around_attractions, R.id.tv_popularity_attractions).map { page.findViewById<TextView>(it)!!.text.toString() }.let { it[0] to it[1] })
        assertEquals(listOf("도쿄도청 전망대 0.8km", "신주쿠 교엔 1.1km", "메이지 신궁 1.5km"), rows(R.id.rv_around_attractions))
        // 메이지 신궁 appears in both lists.
        assertEquals(listOf("메이지 신궁 1.5km", "센소지 9.2km", "도쿄 스카이트리 10.2km"), rows(R.id.rv_popularity_attractions))
    }
}
