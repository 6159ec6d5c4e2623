package kr.solvavik.abouthere.ui.main

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.widget.component.button.SendBar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendData

/**
 * My page as a business member sees it, in the program's own application: the stand-in's business member signs in by
 * e-mail, my page's tab shows the company's coupon banner, and a finger on it opens the voucher sheet with the company's vouchers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyPageVoucherTest {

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
    fun theBusinessCouponBannerOpensTheCompanysVouchers() {
        // Registers the provider install for the application's pre-onCreate stage, so it must come
        // before the first activity is built.
        programStart.prepare()
        val staff = BackendData.businessMember
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.startActivityIntent(RuntimeEnvironment.getApplication()))
            .setup().visible().get()
        tap(login, "이메일로 시작하기")
        // The field ids name containers, so the EditText is the first one found among the views
        // under each.
        views(login.findViewById<View>(R.id.el_email)!!).filterIsInstance<EditText>().first().setText(staff.email)
        views(login.findViewById<View>(R.id.el_password)!!).filterIsInstance<EditText>().first().setText(staff.password)
        tap(login.findViewById<SendBar>(R.id.btn_login)!!.textView)
        // idleUntil gives up after 30 s without failing, so a sign-in that never finishes shows up
        // only in the later waits.
        idleUntil { login.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.mypage)!!.performClick()
        // Searched again on each call because the tab's views can change while it loads.
        val banner = { views(main.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.startsWith(staff.companyName!!) == true } }
        idleUntil { banner() != null }
        val at = Rect().also { banner()!!.getGlobalVisibleRect(it) }
        // A DOWN then an UP at the banner's visible centre reach whichever view handles touches at
        // that point.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0))
        }

        // Empty until the latest dialog holds the voucher list, which keeps the wait below
        // looping.
        val listed = {
            ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_voucher)?.let { list ->
                views(list).filter { it.id == R.id.tv_title }.map { (it as TextView).text.toString() }
            }.orEmpty()
        }
        idleUntil { listed().isNotEmpty() }
        assertEquals(BackendData.businessVouchers.filter { it.placeId == staff.companyUid }.map { it.coupon.name }, listed())
    }
}
