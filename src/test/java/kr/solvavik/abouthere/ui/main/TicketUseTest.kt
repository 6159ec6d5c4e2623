package kr.solvavik.abouthere.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.OrderStatusCode
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundActivity
import kr.solvavik.abouthere.ticket.presentation.using.TicketUsingActivity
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Using a ticket in the program's own application: an eat deal's payment detail checks its one unused coupon, the
 * agreement and the use button open the use screen with it, and once it is used there the payment detail reads the
 * order used from the backend stand-in. A payment that can only be cancelled whole offers its cancel, which opens the refund
 * check with every cancelable pin. A barcode row bound to another pin after a save offers that pin's save.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketUseTest {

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
    fun anEatDealsCouponUsedFromItsPaymentDetailLeavesTheOrderUsed() {
        programStart.prepare()
        // the program started from its launcher, as RoomBookingTest has it (else a later screen restarts it)
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val intent = Intent().putExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, 7007)
        val detail = Robolectric.buildActivity(TicketPaymentDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.viewModel.selectedEatDealList.isNotEmpty() }
        detail.findViewById<View>(R.id.cl_agreement)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<View>(R.id.tv_buy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val use = shadowOf(detail).nextStartedActivity
        assertEquals(TicketUsingActivity::class.java.name, use.component?.className)
        val using = Robolectric.buildActivity(TicketUsingActivity::class.java, use).setup().get()
        using.findViewById<View>(R.id.tv_use)!!.performClick()
        idleUntil { using.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(using).resultCode)

        shadowOf(detail).receiveResult(use, Activity.RESULT_OK, null)
        idleUntil { detail.viewModel.payment.value?.statusCode?.code == OrderStatusCode.USE }
        assertEquals(OrderStatusCode.USE, detail.viewModel.payment.value?.statusCode?.code)
    }

    @Test
    fun aPaymentCancelledOnlyWholeOpensTheRefundCheckWithAllItsPins() {
        programStart.prepare()
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val intent = Intent().putExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, 7007)
        val detail = Robolectric.buildActivity(TicketPaymentDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.viewModel.payment.value != null }
        // the stand-in has no coupon that allows only a whole cancel: the payment is given that status here
        (detail.viewModel.payment as MutableLiveData<TicketDetailResponse.Payment>).value =
            detail.viewModel.payment.value!!.copy(cancelStatusCode = TicketDetailResponse.CancelCode.ONLY_ALL_CANCEL_BY_COUPON)

        detail.findViewById<View>(R.id.view_refund)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).last { (it as? TextView)?.text?.toString() == "예약 취소" })

        val refund = shadowOf(detail).nextStartedActivity
        assertEquals(TicketSelectRefundActivity::class.java.name, refund?.component?.className)
        assertEquals(RequestRefund(listOf(RequestRefund.RefundOrder(880007, listOf(8800071)))),
            refund.getSerializableExtra(TicketSelectRefundActivity.EXTRA_REQUEST_REFUND))
    }

    @Test
    fun aBarcodeRowBoundToAnotherPinAfterASaveOffersThatPinsSave() {
        programStart.prepare()
        (RuntimeEnvironment.getApplication() as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        val intent = Intent().putExtra(TicketPaymentDetailActivity.EXTRA_PAYMENT_ID, 7001)
        val detail = Robolectric.buildActivity(TicketPaymentDetailActivity::class.java, intent).setup().visible().get()
        val barcodes = { detail.findViewById<RecyclerView>(R.id.rv_option)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_barcode) }
        idleUntil { barcodes()?.findViewHolderForAdapterPosition(1) != null }
        val holder = barcodes()!!.findViewHolderForAdapterPosition(0)!!
        val text = holder.itemView.findViewById<TextView>(R.id.tv_download)!!
        val unsaved = text.text.toString()
        // the first pin's image saved: its row as the save's end leaves it (the save itself closes its file through
        // java.io's descriptor, which these runs don't open to Robolectric)
        holder.itemView.findViewById<View>(R.id.ll_download)!!.isClickable = false
        text.text = "저장 완료"

        // the row recycled for the second pin
        @Suppress("UNCHECKED_CAST")
        (barcodes()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(unsaved, text.text.toString())
        assertTrue(holder.itemView.findViewById<View>(R.id.ll_download)!!.isClickable)
    }
}
