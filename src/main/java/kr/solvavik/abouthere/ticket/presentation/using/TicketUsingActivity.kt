/*
 * Shows the eat-deal tickets a caller picked for one payment and lets the user submit them. The
 * launch intent from startActivityIntent carries the name, payment id and ticket list, and lazy
 * properties read them back. onCreate fills the toolbar, payment id, ticket count and list.
 * Tapping tvUse hands the payment id and list to viewModel.patchPins, and every uiFlow emission
 * shows progress, waits one second, returns RESULT_OK and closes the screen.
 */
package kr.solvavik.abouthere.ticket.presentation.using

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginStart
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginTop
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketUsingBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemEatDealTicketBinding
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import kr.solvavik.lib.gclog.gcLogE
import java.io.Serializable

@AndroidEntryPoint
class TicketUsingActivity :
    Hilt_TicketUsingActivity<ActivityTicketUsingBinding, TicketUsingViewModel>(R.layout.activity_ticket_using) {

    override val viewModel: TicketUsingViewModel by viewModels()

    private val name by lazy { intent.getStringExtra("name") ?: "" }
    /**
     * Falls back to -1 when the extra is absent, and that value is both displayed and passed to
     * patchPins.
     */
    private val paymentId by lazy { intent.getIntExtra("payment_id", -1) }

    @Suppress("UNCHECKED_CAST")
    private val selectedList: List<TicketCodeUiData.EatDeal> by lazy {
        // Yields null when the intent is null or reading the extra throws, and the exception is
        // logged.
        val serializable: Serializable? = intent?.let {
            try {
                // API 33 added the typed overload, while older versions only offer the untyped
                // call.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("selected_list", Serializable::class.java)
                } else {
                    it.getSerializableExtra("selected_list")
                }
            } catch (e: Exception) {
                e.gcLogE()
                null
            }
        }
        (serializable as? List<TicketCodeUiData.EatDeal>) ?: listOf()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiFlow.flow
            .onEach {
                setProgressVisible(true)
                // Keeps the progress indicator visible for one second before the result is set.
                delay(1000L)
                setResult(Activity.RESULT_OK)
                finish()
            }
            .observeInLifecycle(this@TicketUsingActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            toolbar.setTitle(name)
            toolbar.setOnBackClick { finish() }

            tvPaymentId.text = paymentId.toString()
            // The count is the number of selected tickets, for example "3" for a three-item list.
            tvCount.text = selectedList.size.toString()
            rvTicket.addItemDecoration(SpaceItemDecoration(12.toDp()))
            rvTicket.adapter = object : DataBindingRecyclerAdapter<TicketCodeUiData.EatDeal>() {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_eat_deal_ticket
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<TicketCodeUiData.EatDeal> {
                    // Reuses the shared ticket item layout but hides the check icon, price and
                    // status. It also allows two lines for the name and adjusts the name and pin
                    // spacing.
                    return super.onCreateViewHolder(parent, viewType).apply {
                        (dataBinding as ListItemEatDealTicketBinding).run {
                            ivChecked.makeGone()
                            tvName.maxLines = 2
                            tvName.setMarginStart(24.toDp().toFloat())
                            tvPrice.makeGone()
                            tvStatus.makeGone()
                            llPin.setMarginTop(4.toDp().toFloat())
                        }
                    }
                }
            }.apply {
                // The list is set once and stays the same for the screen's lifetime.
                setData(selectedList)
            }

            // Sends the same payment id and list that the screen displays.
            tvUse.setOnIntervalClickListener { viewModel.patchPins(paymentId, selectedList) }
        }
    }

    companion object {

        /**
         * The keys here must match the ones the lazy properties read. An ArrayList is
         * Serializable, which lets "selected_list" be read back as a List.
         */
        fun startActivityIntent(
            context: Context,
            name: String,
            paymentId: Int,
            selectedList: ArrayList<TicketCodeUiData.EatDeal>
        ) =
            Intent(context, TicketUsingActivity::class.java).apply {
                putExtra("name", name)
                putExtra("payment_id", paymentId)
                putExtra("selected_list", selectedList)
            }
    }
}
