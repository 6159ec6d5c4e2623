package kr.solvavik.abouthere.ui.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.FirebaseApp
import java.time.Duration
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer

/**
 * The member's ticket history in the program's own application: the unused tab lists the stand-in's unused orders,
 * newest first, and a tap on an order opens its payment detail.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketHistoryTest {

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (System.getProperty("abouthere.backend").isNullOrBlank()) {
                backend = BackendServer.start(0).also { System.setProperty("abouthere.backend", it.baseUrl) }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.let { it.stop(); System.clearProperty("abouthere.backend") }
        }
    }

    private val providers = ApplicationLifecycleCallback { created, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) installProviders(created)
    }
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    @Test
    fun anOrderOfTheUnusedTabOpensItsPaymentDetail() {
        FirebaseApp.clearInstancesForTest()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(providers)
        val activity = Robolectric.buildActivity(TicketHistoryActivity::class.java).setup().visible().get()

        val pages = activity.findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
        val unused = { pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_history) }
        val end = System.currentTimeMillis() + 30_000
        while (unused()?.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(3, unused()!!.adapter!!.itemCount)

        unused()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TicketPaymentDetailActivity::class.java.name, detail.component?.className)
        assertEquals(7006, detail.getIntExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, -1))
    }
}
