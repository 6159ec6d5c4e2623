/*
 * Shows the ticket payment failure screen, with the message from the launching intent as its
 * subtitle, and logs a load event tagged with the payment id. Retry and back both publish a
 * payment-fail event through the view model; retry then closes the screen. Home logs a click and
 * sends a home scheme, but does not publish or finish. Launch it through startActivity so both
 * extras are set.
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
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityTicketFailPaymentBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketPaymentFailEvent

@AndroidEntryPoint
class TicketFailPaymentActivity :
	Hilt_TicketFailPaymentActivity<ActivityTicketFailPaymentBinding, TicketFailPaymentViewModel>(R.layout.activity_ticket_fail_payment) {

	override val viewModel: TicketFailPaymentViewModel by viewModels()

	/**
	 * Falls back to -1 when the extra is absent, and that -1 is then what the analytics events
	 * carry.
	 */
	private val paymentId by lazy { intent.getIntExtra(EXTRA_PAYMENT_ID, -1) }
	val message by lazy { intent.getStringExtra(EXTRA_MSG) }

	@Inject
	lateinit var largeObjectManager: LargeObjectManager

	@Inject
	@BaseQualifier
	lateinit var schemeAction: ISchemeAction

	override fun initLayout() {
		// A missing message shows an empty subtitle rather than failing.
		binding.viewEmpty.setSubTitle(message ?: "")

		binding.tvRetry.setOnIntervalClickListener {
			analyticsManager.onClick(TicketPaymentFailEvent.ClickMoveRepurchase(paymentId))
			viewModel.publishPaymentFail()
			finish()
		}

		binding.tvHome.setOnIntervalClickListener {
			analyticsManager.onClick(TicketPaymentFailEvent.ClickMoveHome(paymentId))
			schemeAction.sendScheme(this, largeObjectManager, "sampleapp://home?actionDetail=activity")
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// Runs after the default back handling, so leaving by back still reports the failure just
		// as retry does.
		viewModel.publishPaymentFail()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		analyticsManager.onLoad(
			TicketPaymentFailEvent.Load(paymentId)
		)
	}

	companion object {

		const val EXTRA_PAYMENT_ID = "payment_id"

		const val EXTRA_MSG = "msg"

		fun startActivity(context: Context, paymentId: Int, msg: String) {
			context.startActivity(
				Intent(context, TicketFailPaymentActivity::class.java).apply {
					putExtra(EXTRA_PAYMENT_ID, paymentId)
					putExtra(EXTRA_MSG, msg)
				}
			)
		}
	}
}
