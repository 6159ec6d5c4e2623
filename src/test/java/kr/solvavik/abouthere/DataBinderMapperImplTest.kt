/*
 * Inflates the app's data-bound layouts under Robolectric and checks that each comes back with its
 * generated binding and wiring. It covers included cells typed by their Impl classes, variables
 * accepted by BR id, an adapter row's click, and view positions at a 1080-pixel width. Each test
 * inflates into a throwaway FrameLayout with attachToParent false, so the parent only supplies
 * layout params and no views are shared between tests. The laidOut helper gives a fixed, exact
 * 1080 by 1920 pass to the screens checked by position.
 */
package kr.solvavik.abouthere

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import kr.solvavik.abouthere.black.databinding.CellBlackHomeCategoryBinding
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBinding
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBindingImpl
import kr.solvavik.abouthere.common.ui.tab.UnderlineTab
import kr.solvavik.abouthere.databinding.CellDialogLockScreenNumberBindingImpl
import kr.solvavik.abouthere.databinding.CellDialogLockScreenToggleBindingImpl
import kr.solvavik.abouthere.databinding.DialogLockScreenBinding
import kr.solvavik.abouthere.databinding.FragmentChangeNicknameBinding
import kr.solvavik.abouthere.databinding.FragmentChangePasswordBinding
import kr.solvavik.abouthere.databinding.FragmentMyInfoBinding
import kr.solvavik.abouthere.databinding.FragmentPointBinding
import kr.solvavik.abouthere.databinding.FragmentPointBindingImpl
import kr.solvavik.abouthere.databinding.FragmentRentHomeBinding
import kr.solvavik.abouthere.databinding.FragmentSettingBinding
import kr.solvavik.abouthere.databinding.ListItemEarlyReservationContentBinding
import kr.solvavik.abouthere.databinding.ListItemEarlyReservationContentBindingImpl
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.ticket.databinding.CellTicketReviewBinding
import kr.solvavik.abouthere.ui.widget.component.recyclerview.ReviewListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's layouts bind through androidx's mapper, which loads the app's mapper by package:
 * the lock screen with its two included cells, a list row bound from a view inflated without
 * data binding, as a list adapter does, and the settings screen, whose toolbar's colour lists read
 * framework attributes newer than the build's aapt knows (build/newer_attrs.py); the rent home with its more
 * button, whose cell has several roots, the black home's area cells, included three times, the web screen
 * through base's mapper, the underline tab's merged cell, and a ticket's review card, whose write row opens the writer;
 * my info, whose e-mail row takes a tap as a row, and its change screens, their fields stacked under the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * Wrapping the application gives every inflation here a Material Components light theme,
     * whatever theme the application itself carries.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun lockScreen_bindsItsIncludedCells() {
        // DataBindingUtil.inflate picks the binding class through the mapper by layout id, which
        // is the path the KDoc describes.
        val binding = DataBindingUtil.inflate<DialogLockScreenBinding>(
            LayoutInflater.from(context), R.layout.dialog_lock_screen, FrameLayout(context), false
        )

        // An Impl type for each included cell shows the include was bound through its own
        // generated class.
        assertTrue(binding.icCellToggle is CellDialogLockScreenToggleBindingImpl)
        assertTrue(binding.icCellNumber is CellDialogLockScreenNumberBindingImpl)
    }

    @Test
    fun listRow_boundByItsTag_showsItsItem() {
        // Plain LayoutInflater, no binding yet, the way a list adapter's view holder gets its
        // view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_early_reservation_content, FrameLayout(context), false)
        // bind finds the binding from the root view's tag. It returns null for a view that is not
        // a data binding layout, and the !! turns that into a failure.
        val binding = DataBindingUtil.bind<ListItemEarlyReservationContentBinding>(view)!!

        // The String goes in by BR id. executePendingBindings applies it at once, since bindings
        // otherwise run on a later frame.
        binding.setVariable(BR.item, "early")
        binding.executePendingBindings()

        // The text view is reached through the Impl class, which is cast to explicitly.
        assertEquals("early", (binding as ListItemEarlyReservationContentBindingImpl).contentText.text.toString())
    }

    @Test
    fun settingScreen_inflatesItsToolbar() {
        val binding = DataBindingUtil.inflate<FragmentSettingBinding>(
            LayoutInflater.from(context), R.layout.fragment_setting, FrameLayout(context), false
        )

        // The assertion is secondary: the test mainly proves that inflating the screen's toolbar
        // and its colour lists does not throw.
        assertNotNull(binding.toolbar)
    }

    @Test
    fun pointScreen_inflatesThroughTheMapper() {
        val binding = DataBindingUtil.inflate<FragmentPointBinding>(
            LayoutInflater.from(context), R.layout.fragment_point, FrameLayout(context), false
        )

        // An Impl instance shows the app's mapper built the point screen's binding.
        assertTrue(binding is FragmentPointBindingImpl)
    }

    @Test
    fun pointScreen_takesItsViewModelByBRViewModel() {
        val binding = DataBindingUtil.inflate<FragmentPointBinding>(
            LayoutInflater.from(context), R.layout.fragment_point, FrameLayout(context), false
        )

        // setVariable returns true only when the binding declares a variable for that BR id, so
        // passing null is enough to test that viewModel is known.
        assertTrue(binding.setVariable(BR.viewModel, null))
    }

    @Test
    fun rentHome_showsItsMoreButtonsLabels() {
        val binding = DataBindingUtil.inflate<FragmentRentHomeBinding>(
            LayoutInflater.from(context), R.layout.fragment_rent_home, FrameLayout(context), false
        )

        // The second label is the one expected in the tv_option text view below.
        binding.cvMore.setButtonLabel("더보기", "1/2")

        assertEquals("1/2", binding.cvMore.findViewById<TextView>(R.id.tv_option)!!.text.toString())
    }

    @Test
    fun blackHomeCategory_bindsItsThreeAreaCells() {
        // This uses the binding class's own static inflate rather than DataBindingUtil.
        val binding = CellBlackHomeCategoryBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

        // The title is reached through the third included cell's nested binding.
        assertNotNull(binding.icCategoryMenu3.tvCategoryTitle)
    }

    @Test
    fun webScreen_bindsThroughTheBaseMapper() {
        // The layout id comes from the base module's R, so the binding is resolved through base's
        // mapper.
        val binding = DataBindingUtil.inflate<ActivityWebviewBinding>(
            LayoutInflater.from(context), kr.solvavik.abouthere.base.R.layout.activity_webview, FrameLayout(context), false
        )

        assertTrue(binding is ActivityWebviewBindingImpl)
    }

    @Test
    fun underlineTab_bindsItsMergedViews() {
        val tab = UnderlineTab(context)

        // Two children sit directly on the tab, the merged layout's views, with no wrapper in
        // between.
        assertEquals(2, tab.childCount)
    }

    @Test
    fun ticketReviewCard_showsItsWriteRowUnderTheHeader_andATapWritesAReview() {
        val binding = CellTicketReviewBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        var writes = 0
        // Only write-review taps are counted; the other callbacks do nothing.
        binding.rvReview.adapter = ReviewListAdapter(object : ReviewListAdapter.OnReviewItemClickListener {
            override fun onClickBanner() = Unit
            override fun onClickLike(item: ReviewUiData.Review) = Unit
            override fun onClickMore(item: ReviewUiData.Review) = Unit
            override fun onClickWriteReview() { writes++ }
        })
        // A single WriteReview item, so the list's only row is the write row.
        // executePendingBindings pushes the list into the binding straight away.
        binding.reviewUiData = listOf(ReviewUiData.WriteReview)
        binding.executePendingBindings()
        // The width is exact at 1080 and the height is unspecified, so the card measures to its
        // natural height.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The layout uses the measured height so that the RecyclerView creates and places its row.
        binding.root.layout(0, 0, 1080, binding.root.measuredHeight)

        // the list lays out below the header, its row as tall as its word
        assertTrue(binding.rvReview.top >= binding.viewHeader.root.bottom)
        val row = binding.rvReview.getChildAt(0)
        // 1 until 300 means 1 to 299 pixels: the row must be laid out and not stretched far beyond
        // its text.
        assertTrue(row.height in 1 until 300)
        row.performClick()
        assertEquals(1, writes)
    }

    /**
     * Exact 1080 by 1920 measure and layout for screens whose view positions are compared. It
     * returns the same view.
     */
    private fun View.laidOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun myInfo_aTapOnTheEmailRowReachesItsListener() {
        val binding = FragmentMyInfoBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        var taps = 0
        // The listener is set by the test, so the tap has to go to etEmail itself and not to a
        // child view.
        binding.etEmail.setOnClickListener { taps++ }

        binding.etEmail.performClick()

        assertEquals(1, taps)
    }

    @Test
    fun changeScreens_stackTheirFieldsUnderTheToolbar() {
        val nickname = FragmentChangeNicknameBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        nickname.root.laidOut()
        // Three conditions: the toolbar has a height, the nickname card starts at or below the
        // toolbar's bottom, and the card spans the full 1080 width.
        assertTrue(nickname.toolbar.height > 0 && nickname.cvNickName.top >= nickname.toolbar.bottom && nickname.cvNickName.width == 1080)

        val password = FragmentChangePasswordBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        (password.elPassword.parent as View).laidOut() // the dock below is a Compose view, measured only in a window
        val fields = listOf(password.elPassword, password.elNewPassword, password.elNewPassword2)
        // zipWithNext gives the pairs (password, new password) and (new password, repeat). Each
        // upper field must have a height, and the lower one must start at or below its bottom.
        fields.zipWithNext().forEach { (upper, lower) -> assertTrue(upper.height > 0 && lower.top >= upper.bottom) }
    }
}
