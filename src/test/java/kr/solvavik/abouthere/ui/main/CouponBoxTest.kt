package kr.solvavik.abouthere.ui.main

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.ui.coupon.CouponActivity
import kr.solvavik.abouthere.ui.coupon.CouponFragment
import kr.solvavik.abouthere.ui.coupon.CouponItemViewModel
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
import stubs.backend.BackendData

/**
 * The coupon box as my page opens it (CouponActivity's intent), in the program's own application: the activity
 * and its navigation host's CouponFragment are injected through the app's Dagger component, and the fragment's view
 * model (made by Hilt's factory) lists the member's coupons from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponBoxTest {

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
    fun theCouponBoxListsTheMembersCoupons() {
        programStart.prepare()
        val activity = Robolectric.buildActivity(CouponActivity::class.java).setup().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.fragments.single() as CouponFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_coupon)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as DataBindingRecyclerAdapter<CouponItemViewModel>
        val end = System.currentTimeMillis() + 30_000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // the member's coupons not past their date, ready ones first, each by its end date (the notification row aside)
        val today = LocalDate.now()
        val held = BackendData.coupons.filter { it.state == 3 || !LocalDate.parse(it.validEnd).isBefore(today) }
            .sortedWith(compareBy({ it.state }, { it.validEnd }))
        assertEquals(held.map { it.name }, adapter.itemList.filter { it.coupon.id != 54321L }.map { it.coupon.couponName })
    }
}
