/*
 * Robolectric tests open TicketHistoryActivity against the test backend, move its ViewPager2 to a
 * tab and wait for that tab's rv_history rows before tapping them. historyTab() does the waiting
 * for all three tests. Each test then checks the Intent a tap starts, through the activity's
 * shadow. The link test instead checks which tab is shown after a new Intent reaches the same
 * activity.
 */
package kr.solvavik.abouthere.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import kr.solvavik.abouthere.ui.review.ReviewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The member's ticket history in the program's own application: the unused tab lists the stand-in's unused orders,
 * newest first, and a tap on an order opens its payment detail; the used tab labels each order by its status and offers
 * a review of the used one only.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketHistoryTest {

    /**
     * One backend serves all tests of this class, started and stopped through static hooks.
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

    /** The history's list of the tab at [tab], once its first [rows] rows are laid out. */
    private fun historyTab(activity: TicketHistoryActivity, tab: Int, rows: Int): RecyclerView {
        // historyTab jumps to the tab without smooth scrolling, so no page animation has to
        // finish.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        pager.setCurrentItem(tab, false)
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, and the page at
        // position tab is that RecyclerView's holder.
        val pages = pager.getChildAt(0) as RecyclerView
        val list = { pages.findViewHolderForAdapterPosition(tab)?.itemView?.findViewById<RecyclerView>(R.id.rv_history) }
        // A real-time deadline of 30 s bounds the wait. Each round sleeps 50 ms for work off the
        // main thread and advances the main looper by 50 ms, until the row at rows - 1 exists, for
        // example row 1 when rows is 2.
        val end = System.currentTimeMillis() + 30_000
        while (list()?.findViewHolderForAdapterPosition(rows - 1) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // This throws if the deadline passed with no page bound. A page whose rows came up short
        // is returned as it is.
        return list()!!
    }

    /**
     * history() prepares the program, then builds and shows the activity with no extras.
     */
    private fun history(): TicketHistoryActivity {
        programStart.prepare()
        return Robolectric.buildActivity(TicketHistoryActivity::class.java).setup().visible().get()
    }

    @Test
    fun anOrderOfTheUnusedTabOpensItsPaymentDetail() {
        val activity = history()
        val unused = historyTab(activity, 0, 1)
        // The unused tab must hold four orders once its first row is bound.
        assertEquals(4, unused.adapter!!.itemCount)

        // Tapping row 0 must open payment 7007, and the default of -1 marks a missing extra.
        unused.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TicketPaymentDetailActivity::class.java.name, detail.component?.className)
        assertEquals(7007, detail.getIntExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, -1))
    }

    @Test
    fun aLinkToTheUnusedTabWhileTheUsedTabIsShownShowsTheUnusedTab() {
        programStart.prepare()
        // The controller is kept so that a new Intent can reach the same activity.
        val controller = Robolectric.buildActivity(TicketHistoryActivity::class.java).setup().visible()
        // The used tab is shown first, with one row laid out.
        historyTab(controller.get(), 1, 1)

        // the history is reused for the link (CLEAR_TOP with SINGLE_TOP), as TicketHistoryActivity.startActivity asks
        controller.newIntent(Intent(controller.get(), TicketHistoryActivity::class.java).putExtra("extraTabIndex", 0))
        shadowOf(Looper.getMainLooper()).idle()

        // After the new Intent, the pager must be back on tab 0.
        assertEquals(0, controller.get().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun theUsedTabLabelsItsOrdersAndOffersAReviewOfTheUsedOneOnly() {
        val activity = history()
        // The used tab is read once two rows are bound.
        val used = historyTab(activity, 1, 2)
        val rows = (0..1).map { used.findViewHolderForAdapterPosition(it)!!.itemView }
        // Each row's status is the first child of ll_status, with the cancelled order first and
        // the used one second.
        assertEquals(listOf("취소완료", "사용완료"), rows.map { (it.findViewById<ViewGroup>(R.id.ll_status)!!.getChildAt(0) as TextView).text.toString() })
        // Only the used row shows ll_review.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ll_review)!!.visibility })

        rows[1].findViewById<View>(R.id.ll_review)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val review = shadowOf(activity).nextStartedActivity
        assertEquals(ReviewActivity::class.java.name, review.component?.className)
        // The review Intent must carry a TicketReviewBundle for payment 7002.
        assertEquals(7002, (review.getSerializableExtra(ReviewActivity.EXTRA_TICKET_REVIEW_BUNLDE) as TicketReviewBundle).paymentId)
    }
}
