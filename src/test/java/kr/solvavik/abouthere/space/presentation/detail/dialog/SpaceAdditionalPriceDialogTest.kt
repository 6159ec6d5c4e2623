/*
 * Recreates SpaceAdditionalPriceDialog the way a fragment manager restores it. FragmentFactory
 * builds the dialog through its no-argument constructor, and it is added to a FontTestActivity
 * with nothing set by show(). The test checks that the dialog still builds its view, with an empty
 * price list.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog

import androidx.fragment.app.FragmentFactory
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.ui.debug.font.FontTestActivity
import kr.solvavik.abouthere.ui.main.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SpaceAdditionalPriceDialogTest {

    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun theSheetComesBackEmptyWhenTheSystemRestoresItInANewProcess() {
        programStart.prepare()
        val host = Robolectric.buildActivity(FontTestActivity::class.java).setup().get()
        // as the fragment manager restores it: built by its no-argument constructor, show() never called in this process
        val sheet = FragmentFactory().instantiate(javaClass.classLoader!!, SpaceAdditionalPriceDialog::class.java.name) as SpaceAdditionalPriceDialog
        host.supportFragmentManager.beginTransaction().add(sheet, null).commitNow()

        // commitNow above runs the fragment up to its view, so binding is ready here. An item
        // count of 0 means no prices were carried over.
        assertEquals(0, sheet.binding.rvAdditionalPrice.adapter!!.itemCount)
    }
}
