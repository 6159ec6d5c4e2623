package kr.solvavik.abouthere.ui.dialog

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review sort sheet: the fragment manager can make it again, as it does after a rotation. */
@RunWith(RobolectricTestRunner::class)
class RealReviewSortBottomSheetDialogTest {

    @Test
    fun theFragmentManagerMakesTheSheetAgain() {
        val sheet = FragmentFactory().instantiate(javaClass.classLoader!!, RealReviewSortBottomSheetDialog::class.java.name)

        assertTrue(sheet is RealReviewSortBottomSheetDialog)
    }
}
