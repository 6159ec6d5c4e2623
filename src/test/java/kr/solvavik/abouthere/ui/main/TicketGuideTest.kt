/*
 * Robolectric tests open a payment detail by payment id against the test backend, tap its guide
 * row and build the screen that row starts. Payment 7005 starts TicketPassengerActivity and
 * payment 7006 starts TicketRentalCarActivity. guide() does the shared setup and returns the
 * started Intent, so each test begins from a freshly prepared program. The passenger test calls it
 * a second time to read back what its confirm saved.
 */
package kr.solvavik.abouthere.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.abouthere.ticket.presentation.passenger.TicketPassengerActivity
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarActivity
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A flight's and a rental car's guide, opened from their payment details (the "탑승 안내" and "이용 안내" rows) against the
 * backend stand-in: the flight's lists its passengers, the rental car's shows its use info under its guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketGuideTest {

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

    /** The screen that the payment detail of [paymentId] opens from its guide row. */
    private fun guide(paymentId: Int): Intent {
        // guide() prepares the program and names SplashActivity as the first activity class before
        // any screen is built.
        programStart.prepare()
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val intent = Intent().putExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, paymentId)
        // The payment detail starts loading the payment for paymentId as soon as setup() has run.
        val detail = Robolectric.buildActivity(TicketPaymentDetailActivity::class.java, intent).setup().get()
        // The guide row is tapped only once the payment has loaded.
        idleUntil { detail.viewModel.payment.value != null }
        detail.findViewById<View>(R.id.view_usage_info)!!.performClick()
        // The row starts its screen for a result, and this reads that Intent. When nothing was
        // started the shadow gives null, and this line throws.
        return shadowOf(detail).nextStartedActivityForResult.intent
    }

    @Test
    fun aFlightsGuideListsItsPassengers() {
        val screen = Robolectric.buildActivity(TicketPassengerActivity::class.java, guide(7005)).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_passenger_info)!!
        // Payment 7005 has two passengers, so the wait lasts until both rows exist.
        idleUntil { list.childCount == 2 }
        // Each row's first EditText holds the passenger's name.
        assertEquals(listOf("김여행", "박동행"), (0..1).map {
            views(list.getChildAt(it)).filterIsInstance<EditText>().first().text.toString()
        })
    }

    @Test
    fun aPassengersGenderAndNationality_arePicked_andSaved() {
        val screen = Robolectric.buildActivity(TicketPassengerActivity::class.java, guide(7005)).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_passenger_info)!!
        idleUntil { list.childCount == 2 }
        // On the second row, the right-hand views of both pickers must be clickable, and each
        // takes one tap.
        listOf(R.id.cv_gender, R.id.cv_nationality).forEach {
            list.getChildAt(1).findViewById<View>(it)!!.findViewById<View>(R.id.tv_right)!!.run { assertTrue(isClickable); performClick() }
        }
        screen.findViewById<View>(R.id.bt_confirm)!!.performClick()
        // idleUntil waits for the screen to finish, and its result must then be RESULT_OK.
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // A second guide(7005) loads the payment again, so the request Intent shows what the
        // backend kept. After the taps, the second passenger is female and foreign.
        val saved = guide(7005).getSerializableExtra(TicketPassengerActivity.EXTRA_PASSENGER_REQUEST) as TicketPassengersRequest
        assertEquals(listOf("박동행", "FEMALE", "Y"), saved.passengers!![1].run { listOf(name, genderType, foreignerYn) })
    }

    @Test
    fun aRentalCarsGuideShowsItsUseInfo() {
        val screen = Robolectric.buildActivity(TicketRentalCarActivity::class.java, guide(7006)).setup().visible().get()
        // Payment 7006's use info fills the content field, and the guide text must be shown and
        // not blank.
        assertEquals("2027-01-20 10:00 제주공항 대여, 운전자 김여행", screen.findViewById<EditText>(R.id.ed_content)!!.text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tv_guide)!!.run { isShown && text.isNotBlank() })
    }
}
