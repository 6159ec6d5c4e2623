/*
 * Shows the screen that follows a finished ticket payment. On creation it logs a load event and
 * asks the view model to load the payment whose id came in the launching intent. Inside that
 * call's callback it publishes two event-bus notices. The view model's uiFlow then delivers a
 * Complete result, whose data picks the header image. Two buttons each log a click, then leave for
 * the history screen or the home scheme, and close this screen.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityTicketCompletePaymentBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketPaymentCompleteEvent
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity

@AndroidEntryPoint
class TicketCompletePaymentActivity :
    Hilt_TicketCompletePaymentActivity<ActivityTicketCompletePaymentBinding, TicketCompletePaymentViewModel>(R.layout.activity_ticket_complete_payment) {

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    companion object {
        const val EXTRA_PAYMENT_ID = "payment_id"

        /**
         * Writes paymentId under EXTRA_PAYMENT_ID, which is the key the lazy paymentId property
         * reads back.
         */
        fun startActivity(context: Context, paymentId: Int) {
            val intent = Intent(context, TicketCompletePaymentActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT_ID, paymentId)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first use from the launching intent. If the extra is absent, it becomes -1, and
     * that -1 is what analytics and getPayments receive.
     */
    private val paymentId by lazy { intent.getIntExtra(EXTRA_PAYMENT_ID, -1) }

    override val viewModel: TicketCompletePaymentViewModel by viewModels()

    override fun initLayout() {
        // Logs the click with paymentId, then opens the history screen. finish() removes this
        // screen from the back stack, so Back from history does not return here.
        binding.tvHistory.setOnIntervalClickListener {
            analyticsManager.onClick(TicketPaymentCompleteEvent.ClickMoveHistory(paymentId = paymentId))

            TicketHistoryActivity.startActivity(this@TicketCompletePaymentActivity)
            finish()
        }

        binding.tvHome.setOnIntervalClickListener {
            analyticsManager.onClick(TicketPaymentCompleteEvent.ClickMoveHome(paymentId = paymentId))

            // Routes the fixed home URL through the injected scheme handler, passing
            // largeObjectManager along. This screen is then finished as well.
            schemeAction.sendScheme(
                context = this,
                largeObjectManager = largeObjectManager,
                url = "travelapp://home?actionDetail=activity"
            )
            finish()
        }
    }

    override fun initObserver() {
        // Only the Complete case is handled. A Complete with null data leaves the image as the
        // layout set it.
        viewModel.uiFlow.observe(this@TicketCompletePaymentActivity,
            EventObserver {
                when (it) {
                    is TicketCompletePaymentViewModel.UiFlow.Complete -> {
                        it.data?.let {
                            binding.iv.setBackgroundResource(
                                when {
                                    // The gift image needs both a non-null giftCard and a
                                    // sendTypeCode other than NONE. For example, a gift card whose
                                    // code is NONE falls through to the product-based choice.
                                    it.giftCard != null && it.giftCard?.sendTypeCode != TicketPaymentCompleteResponse.SendType.NONE ->
                                        CommonR.drawable.image_reservation_completed_gift

                                    else -> {
                                        // EAT_DEAL, ACTIVITY, AIRLINE_TICKET_DEAL and
                                        // RENTAL_CAR_DEAL all map to the same image. Any other
                                        // code, or a null product, gets
                                        // image_reservation_completed_old.
                                        when (it.product?.ticketDetailCode) {
                                            ProductDetailResponse.ProductDetail.TicketDetailCode.EAT_DEAL -> CommonR.drawable.image_reservation_completed
                                            ProductDetailResponse.ProductDetail.TicketDetailCode.ACTIVITY -> CommonR.drawable.image_reservation_completed
                                            ProductDetailResponse.ProductDetail.TicketDetailCode.AIRLINE_TICKET_DEAL -> CommonR.drawable.image_reservation_completed
                                            ProductDetailResponse.ProductDetail.TicketDetailCode.RENTAL_CAR_DEAL -> CommonR.drawable.image_reservation_completed
                                            else -> CommonR.drawable.image_reservation_completed_old
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, before the payment request, and uses the same paymentId that the
        // request uses.
        analyticsManager.onLoad(TicketPaymentCompleteEvent.Load(paymentId = paymentId))

        viewModel.getPayments(
            context = this@TicketCompletePaymentActivity,
            paymentId = paymentId
        ) {
            // Both notices are sent one after the other, from the callback passed to getPayments.
            eventBus.tryPublish { Bus.Ticket.Payment.Completed }
            eventBus.tryPublish { Bus.Ticket.History.Payment }
        }
    }
}
