/*
 * Drives the space screen under Robolectric as far as the option screen and checks that screen.
 * The test starts SpaceActivity for place 11 and category 1 and waits until the detail fragment
 * shows the "시간단위" label. That fragment sits among the child fragments of the activity's
 * fragments. The test then gives the detail's view model a new Schedule and clicks the label's
 * nearest clickable ancestor. Finally it builds the activity that the click started from the
 * recorded intent and checks that screen's option list, a row's price and the view model's counts
 * after one count change.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.ui.OptionUiData
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.views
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
 * A room's hours picked from a space's detail (against the backend stand-in): the option screen lists the room's extras
 * with their prices, a counted extra is kept for the checkout, and no additional-people line shows for a room without
 * additional-people pricing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpaceOptionTest {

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

    @Test
    fun aRoomsHoursListTheRoomsExtrasPriced() {
        programStart.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceActivity::class.java)
            .putExtra("EXTRA_PLACE_UID", 11).putExtra("EXTRA_CATEGORY_UID", 1)
        val space = Robolectric.buildActivity(SpaceActivity::class.java, intent).setup().visible().get()
        // Looked up again on each call, because the detail fragment may not exist until loading
        // finishes. It returns null until then.
        val detail = { space.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SpaceDetailFragment>().firstOrNull() }
        // Matches only a shown TextView whose text equals the label exactly. It returns null while
        // the detail or its view is missing.
        val hours = { detail()?.view?.let(::views)?.firstOrNull { it is TextView && it.text == "시간단위" && it.isShown } }
        idleUntil { hours() != null }
        // Set only once the label is shown, which means after the detail has loaded, and before
        // the click below.
        detail()!!.viewModel.schedule = Schedule()
        var row = hours()!!
        // The label itself may not be clickable, so this climbs through the parents until one is.
        // The cast fails if the walk reaches a parent that is not a View.
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        // Robolectric records the intent that the click started instead of launching it. Building
        // from nextStartedActivity hands the option screen the same extras.
        val options = Robolectric.buildActivity(SpaceDetailOptionActivity::class.java, shadowOf(space).nextStartedActivity).setup().visible().get()
        val extras = options.findViewById<RecyclerView>(R.id.rv_additional_option)!!
        @Suppress("UNCHECKED_CAST") val items = { (extras.adapter as DataBindingRecyclerAdapter<OptionUiData.AdditionalOptionItem>).itemList }
        // Waits until the adapter holds two items and the RecyclerView has two children, because
        // getChildAt(0) below needs a bound row.
        idleUntil { items().size == 2 && extras.childCount == 2 }
        assertEquals(listOf("빔프로젝터", "추가 테이블"), items().map { it.additionalOption.name })

        // Reports a count of 1 with PLUS to the first extra's listener. The row's price should
        // then read 20,000원, and the view model should count the extra under key "1".
        items()[0].onChanged.onCountChange(1, OnCountChange.ChangeType.PLUS)
        val price = extras.getChildAt(0).findViewById<TextView>(R.id.tv_option_price)!!
        idleUntil { price.text == "20,000원" }
        assertEquals("20,000원", price.text.toString())
        assertEquals(1, options.viewModel.additionalOptionCounts["1"])
        assertEquals(emptyList<String>(), views(options.window.decorView).filterIsInstance<TextView>().filter { it.isShown && "명 x" in it.text })
    }
}
