/*
 * Shows the refund result for one payment and, when opened with the delete flag, lets the user
 * delete that history record. onCreate asks the view model for the refund result using the payment
 * id and delete flag read from the intent. initLayout wires the toolbar's delete dialog and the
 * refund item list, and initObserver closes the screen when the view model emits Finish. The
 * Refund history event goes out on the bus either from the load callback (no delete flag) or from
 * a confirmed delete.
 */
package kr.solvavik.abouthere.ticket.presentation.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketCompleteRefundBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderCheckBinding
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundViewModel.UiFlow.Finish
import kr.solvavik.abouthere.common.ui.R as CommonUiR

@AndroidEntryPoint
class TicketCompleteRefundActivity : Hilt_TicketCompleteRefundActivity<ActivityTicketCompleteRefundBinding, TicketCompleteRefundViewModel>(R.layout.activity_ticket_complete_refund) {
	override val viewModel: TicketCompleteRefundViewModel by viewModels()

	override fun initLayout() {
		binding.toolbar.apply {
			setOnBackClick { onBackPressed() }

			// The delete option and its confirmation dialog exist only when the screen was started
			// with the delete flag set.
			if (isShowDelete) {
				addOptionItemView(createDefaultOptionTextView(getString(CommonUiR.string.delete)))
				optionClickListener = BaseToolbar.OnOptionMenuClickListener { _, _ ->
					globalDialogShow {
						setTitle(CommonUiR.string.ticket_delete_history)
						addText(CommonUiR.string.ticket_delete_history_desc)
						setNegativeButton(CommonUiR.string.cancel)
						setPositiveButton(CommonUiR.string.delete) {
							viewModel.deleteHistory(paymentId)
							// The event is published right after deleteHistory is called, without
							// waiting for its outcome.
							eventBus.tryPublish {
								Bus.Ticket.History.Refund
							}
						}
					}
				}
			}

			setOutlineProviderWhenScrollStart(this@TicketCompleteRefundActivity.binding.nsvContainer)
		}

		binding.rvOrder.apply {
			addItemDecoration(SpaceItemDecoration(8.toDp()))

			adapter = object : DataBindingRecyclerAdapter<RefundReadyResponse.PinRefund>() {
				override fun getItemLayoutRes(position: Int): Int {
					return R.layout.list_item_refund_order_check
				}

				override fun onCreateViewHolder(
					parent: ViewGroup,
					viewType: Int
				): DataBindingViewHolder<RefundReadyResponse.PinRefund> {
					// The click listener is attached once per holder at creation, not on each
					// bind. It reads viewModel.productId at click time, so a tap does nothing
					// while productId is null.
					val holder = super.onCreateViewHolder(parent, viewType)

					val binding = holder.dataBinding
					if (binding is ListItemRefundOrderCheckBinding) {
						binding.tvTitleFee.setOnIntervalClickListener {
							viewModel.productId?.run {
								TicketPolicyActivity.startActivity(this@TicketCompleteRefundActivity, productId = this, isShowRefund = true)
							}
						}
					}

					return holder
				}
			}

		}

	}

	override fun initObserver() {
		viewModel.uiFlow.observe(this, EventObserver {
			when (it) {
				is Finish -> {
					// The toast shows only when Finish reports a completed delete. The screen
					// closes in every Finish case.
					if (it.isCompleteDelete) {
						toastManager.show(CommonUiR.string.history_delete)
					}
					finish()
				}
			}

		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.getRefundResult(paymentId, isShowDelete) {
			// Without the delete flag, the load callback publishes the event itself. With the
			// flag, publishing is left to the delete confirmation.
			if (isShowDelete.not()) {
				eventBus.tryPublish {
					Bus.Ticket.History.Refund
				}
			}

		}

	}

	override fun onBackPressed() {
		// Without the delete flag, back calls finish() directly instead of the default back
		// handling.
		if (isShowDelete) {
			super.onBackPressed()
		} else {
			finish()
		}
	}

	val isShowDelete by lazy {
		intent.getBooleanExtra(IS_SHOW_DELETE, false)
	}

	private val paymentId by lazy {
		// This is -1 when the extra is absent, and that value is passed to the view model
		// unchanged.
		intent.getIntExtra(EXTRA_PAYMENT_ID, -1)
	}

	companion object {
		const val EXTRA_PAYMENT_ID = "payment_id"
		const val IS_SHOW_DELETE = "is_show_delete"

		/**
		 * The two extras set here are the only intent values this screen reads.
		 */
		fun startActivity(context: Context, paymentId: Int, isShowDelete: Boolean) {
			val i = Intent(context, TicketCompleteRefundActivity::class.java)
			i.putExtra(EXTRA_PAYMENT_ID, paymentId)
			i.putExtra(IS_SHOW_DELETE, isShowDelete)
			context.startActivity(i)
		}
	}

}
