package kr.solvavik.abouthere.black.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlacePanoramaBinding
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.presentation.list.BlackListFragment
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.views
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The black home as its link opens it (BlackActivity without an area), in the program's own application: its
 * areas and, under them, the black places of the stay from the backend stand-in, each card with its photo cell; a tap on
 * an area opens its list under the list's toolbar, with the area's places for the stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BlackHomeTest {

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().replace('\u00A0', ' '))
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomeListsItsAreasAndItsBlackPlaces() {
        programStart.prepare()
        val activity = Robolectric.buildActivity(BlackActivity::class.java).setup().get()

        idleUntil { "해운대 오션 호텔" in texts(activity.window.decorView) }

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("부산", "제주", "블랙 숙소", "해운대 오션 호텔", "오션뷰 더블")))

        var area: View? = views(activity.window.decorView).first { it is TextView && it.text.toString() == "부산" }
        while (area != null && !area.isClickable) area = area.parent as? View
        area!!.performClick()
        fun list() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BlackListFragment>().firstOrNull()?.view
        idleUntil { list()?.let { "해운대 오션 호텔" in texts(it) } == true }

        val listed = texts(list()!!)
        assertTrue(listed.toString(), listed.containsAll(listOf("부산", "해운대 오션 호텔")) && "제주 오션 스위트 호텔" !in listed)
    }

    // a panorama photo cell for a place whose thumbnail names no image ratio: the cell's image binds with no ratio
    @Test
    fun aPanoramaCellBindsAPlaceWhoseThumbnailHasNoRatio() {
        programStart.prepare()
        val activity = Robolectric.buildActivity(BlackActivity::class.java).setup().get()
        val thumbnail = BlackPlaceResponse.Item.Place.Meta.Thumbnail(code = BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack)
        val place = BlackPlaceResponse.Item.Place(meta = BlackPlaceResponse.Item.Place.Meta(id = 1L, name = "해운대 오션 호텔", thumbnail = thumbnail))

        val cell = CellBlackPlacePanoramaBinding.inflate(activity.layoutInflater)
        cell.setVariable(BR.item, place)
        cell.executePendingBindings()

        assertEquals(true, cell.cvThumbnail.binding.item?.isBlackPanorama)
    }
}
