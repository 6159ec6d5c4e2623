/*
 * Shows a refund screen in one of two modes, chosen by whether a RequestRefund extra is present.
 * In SELECT mode the user picks orders from a payment's list. In CHECK mode the screen shows the
 * prepared refund for a given request and posts it after a confirmation dialog. From SELECT mode,
 * the refund button relaunches this same activity in CHECK mode with the view model's cancelData,
 * and the SELECT screen finishes when that child returns RESULT_OK. The inner adapter keeps
 * selectedList in step with each item's selection flag and pushes every change to the view model
 * through setCancelOrderList.
 */
package kr.solvavik.abouthere.ticket.presentation.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketSelectRefundBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemFooterRefundOrderBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundAllSelectorBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderCheckBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderHeaderBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderInfoBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemRefundOrderSelectorBinding
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity
import kr.solvavik.lib.gclog.gcLogD

/**
 * The mode is never stored; it is re-derived from the current intent every time viewType is read.
 */
@AndroidEntryPoint
class TicketSelectRefundActivity : Hilt_TicketSelectRefundActivity<ActivityTicketSelectRefundBinding, TicketSelectRefundViewModel>(R.layout.activity_ticket_select_refund) {
    companion object {
        /**
         * Read back by the paymentId getter, which falls back to -1 when the extra is absent.
         */
        const val EXTRA_PAYMENT_ID = "payment_id"
        /**
         * The presence of this extra as a RequestRefund switches the screen to CHECK mode.
         */
        const val EXTRA_REQUEST_REFUND = "request_refund"


        /**
         * @param activityResultLauncher que 사용 할 경우 활동이 종료되면 마지막으로 작업한 후 결과를 회신, registerForActivityResult에 등록된 콜백으로 로직 처리
         */
        fun startActivity(activity: Activity, paymentId: Int, reqRefund: RequestRefund? = null, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            gcLogD("paymentId: $paymentId", "reqRefund: $reqRefund")
            // Both branches build the same intent. Without a launcher, the caller gets no result
            // back. With a launcher, the callback registered for it runs when this activity
            // finishes, which is how a SELECT screen learns that its CHECK child completed.
            if (activityResultLauncher == null) {
                with(Intent(activity, TicketSelectRefundActivity::class.java)) {
                    putExtra(EXTRA_PAYMENT_ID, paymentId)
                    putExtra(EXTRA_REQUEST_REFUND, reqRefund)
                    activity.startActivity(this)
                }
            } else {
                with(Intent(activity, TicketSelectRefundActivity::class.java)) {
                    putExtra(EXTRA_PAYMENT_ID, paymentId)
                    putExtra(EXTRA_REQUEST_REFUND, reqRefund)
                    activityResultLauncher.launch(this)
                }
            }
        }
    }

    override val viewModel: TicketSelectRefundViewModel by viewModels()

    @ResultActivityForActivity
    @Inject lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * This is a getter, not a cached value, so after onNewIntent calls setIntent it reads the new
     * intent's extra.
     */
    private val paymentId: Int
        get() = intent.getIntExtra(EXTRA_PAYMENT_ID, -1)

    private val requestRefund: RequestRefund?
        get() {
            // Yields null when the extra is missing or holds an object that is not a
            // RequestRefund; either case leads to SELECT mode.
            return if (intent.hasExtra(EXTRA_REQUEST_REFUND)) {
                (intent.getSerializableExtra(EXTRA_REQUEST_REFUND)).let {
                    if (it is RequestRefund) {
                        it
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }

    private val viewType: TicketSelectRefundViewModel.ViewType
        get() {
            // For example, opening the screen with only a paymentId gives SELECT, and opening it
            // with a paymentId plus a RequestRefund gives CHECK.
            return if (requestRefund == null) {
                TicketSelectRefundViewModel.ViewType.SELECT
            } else {
                TicketSelectRefundViewModel.ViewType.CHECK
            }
        }

    /**
     * Sets the toolbar text for the current mode and installs the order adapter. The adapter's
     * selection callback forwards each selection snapshot to the view model.
     */
    override fun initLayout() {
        val stringToolBarTitle: String =
        if (viewType == TicketSelectRefundViewModel.ViewType.SELECT) {
            // Only SELECT mode sets a subtitle; CHECK mode shows just the refund title.
            binding.toolbar.setSubtitle(getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancel_check_sub))

            getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancel_check_)
        } else {
            getString(kr.solvavik.abouthere.common.ui.R.string.reservation_cancel_refund)
        }

        binding.toolbar.setTitle(stringToolBarTitle)

        // Puts a gap of 10.toDp() between the outer list's rows.
        binding.rvOrder.addItemDecoration(SpaceItemDecoration(10.toDp()))
        val adapter = RefundAdapter()
        adapter.onSelectedList = {
            viewModel.setCancelOrderList(it)
        }
        binding.rvOrder.adapter = adapter
        initClickListeners()
    }

    /**
     * Finish closes the screen. Complete opens the completion screen, then marks this one
     * successful and closes it.
     */
    override fun initObserver() {
        viewModel.uiFlow.observe(this, EventObserver { uiFlow ->
            when (uiFlow) {
                is TicketSelectRefundViewModel.UiFlow.Finish -> {
                    finish()
                }

                is TicketSelectRefundViewModel.UiFlow.DisableRefund -> {
                }

                is TicketSelectRefundViewModel.UiFlow.Complete -> {
                    TicketCompleteRefundActivity.startActivity(this, paymentId, false)
                    // RESULT_OK is what the SELECT-mode parent's launcher callback checks before
                    // finishing itself, so both screens close after a completed refund.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
        // Only the refund button's fill and text colours change with this flag; both branches then
        // reapply the rounded background so the new fill takes effect.
        viewModel.isEnableCancel.observe(this) {
            if(it) {
                binding.tvRefund.setInnerColor(
                    ContextCompat.getColor(
                        this,
                        kr.solvavik.abouthere.common.ui.R.color.c850
                    )
                )
                binding.tvRefund.setTextColor(
                    ContextCompat.getColor(
                        this,
                        kr.solvavik.abouthere.common.ui.R.color.nds96
                    )
                )
                binding.tvRefund.setRoundBackground()
            } else {
                binding.tvRefund.setInnerColor(
                    ContextCompat.getColor(
                        this,
                        kr.solvavik.abouthere.common.ui.R.color.nds98
                    )
                )
                binding.tvRefund.setTextColor(
                    ContextCompat.getColor(
                        this,
                        kr.solvavik.abouthere.common.ui.R.color.nd16
                    )
                )
                binding.tvRefund.setRoundBackground()
            }
        }
    }

    /**
     * Loading starts after super.onCreate, so the view model and the intent are available by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //주문 취소를 위해 필요한 정보를 받아옴.
        if (viewType == TicketSelectRefundViewModel.ViewType.SELECT) {
            viewModel.getOrders(paymentId)
        } else {
            // viewType is CHECK only when requestRefund is non-null, so the not-null assertion
            // matches the branch that was chosen.
            viewModel.getReadyRefund(paymentId, requestRefund!!)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent makes paymentId, requestRefund and viewType report the new
        // extras; no reload is started here.
        setIntent(intent)
    }

    private fun initClickListeners() {
        binding.toolbar.setOnBackClick {
            finish()
        }

        // In SELECT mode the button opens the CHECK step; in CHECK mode it asks for confirmation
        // before posting the refund.
        binding.tvRefund.setOnIntervalClickListener {
            when(viewType) {
                TicketSelectRefundViewModel.ViewType.SELECT -> {
                    // This calls the companion startActivity, not Activity.startActivity. The
                    // launcher comes from the delegate, so a RESULT_OK from the CHECK screen
                    // closes this SELECT screen as well.
                    startActivity(
                        this,
                        paymentId,
                        viewModel.cancelData,
                        resultActivityDelegate.onActivityResult { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                finish()
                            }
                        }
                    )
                }

                else -> {
                    // The dialog cannot be dismissed by cancelling; the refund is posted only from
                    // the positive button, and Close simply dismisses.
                    globalDialogShow {
                        setTitle(kr.solvavik.abouthere.common.ui.R.string.ticket_reservation_cancel_do)
                        addText(kr.solvavik.abouthere.common.ui.R.string.ticket_reservation_cancel_description)
                        addText(GlobalDialog.TextType.TYPE7,kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancel_content_bullet_1)
                        addText(GlobalDialog.TextType.TYPE7,kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancel_content_bullet_2)

                        setNegativeButton(kr.solvavik.abouthere.common.ui.R.string.close)
                        setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.ticket_reservation_cancel) {
                            viewModel.postRefund(paymentId)
                        }
                        setCancelable(false)
                    }
                }
            }
        }
    }

    /**
     * Serves a mixed list of RefundUiData rows; each item supplies its own layout. Header, footer
     * and order-info rows hold nested lists, while the selector rows drive the selection state.
     */
    inner class RefundAdapter : DataBindingRecyclerAdapter<RefundUiData>() {
        /**
         * Starts as a no-op; initLayout replaces it so selections reach the view model.
         */
        var onSelectedList: (List<RefundUiData>) -> Unit = {}
        /**
         * Holds the RefundSelector items that are currently selected. It is rebuilt by selectAll,
         * edited by toggleSelector and emptied by setData; only copies of it are passed out.
         */
        val selectedList = mutableListOf<RefundUiData>()

        override fun getItemLayoutRes(position: Int): Int {
            // A position with no item maps to layout 0.
            return (getItemOrNull(position))?.layoutRes ?: 0
        }

        private fun initFooterView(dataBinding: ListItemFooterRefundOrderBinding) {
            // Sets up a nested list whose rows all use the refund-details layout.
            dataBinding.rvDetail.adapter =
                object : DataBindingRecyclerAdapter<RefundUiData.Footer>() {
                    override fun getItemLayoutRes(position: Int): Int {
                        return R.layout.list_item_refund_details
                    }
                }
        }

        private fun initHeaderView(dataBinding: ListItemRefundOrderHeaderBinding) {
            // Sets up a nested list of plain strings, each shown with the description layout.
            dataBinding.rvDescription.adapter = object : DataBindingRecyclerAdapter<String>() {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_refund_description
                }
            }
        }

        /**
         * Sets up a nested list of refund orders, spaced by 8.toDp(). Each row's fee title opens
         * the policy screen for the view model's productId, and does nothing while that id is
         * null.
         */
        private fun initOrderInfo(dataBinding: ListItemRefundOrderInfoBinding) {
            dataBinding.rvInfo.addItemDecoration(SpaceItemDecoration(8.toDp()))
            dataBinding.rvInfo.adapter =
                object : DataBindingRecyclerAdapter<RefundReadyResponse.RefundOrder>() {
                    override fun getItemLayoutRes(position: Int): Int {
                        return R.layout.list_item_refund_order_check
                    }

                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): DataBindingViewHolder<RefundReadyResponse.RefundOrder> {
                        return super.onCreateViewHolder(parent, viewType).apply {
                            val dataBinding = this.dataBinding
                            if (dataBinding is ListItemRefundOrderCheckBinding) {
                                dataBinding.tvTitleFee.setOnIntervalClickListener {
                                    viewModel.productId?.let { prodId ->
                                        TicketPolicyActivity.startActivity(this@TicketSelectRefundActivity, prodId, true)
                                    }
                                }
                            }
                        }
                    }
                }
        }

        private fun bindOrderSelector(dataBinding: ListItemRefundOrderSelectorBinding) {
            // Tapping anywhere on the row is forwarded to the check icon, so selection logic runs
            // from a single listener.
            dataBinding.ll.setOnClickListener {
                dataBinding.ivChecked.performClick()
            }
            dataBinding.ivChecked.setOnClickListener {
                // Reads the binding's item at click time, so the listener stays correct after a
                // holder is rebound to a different item.
                toggleSelector(dataBinding.item)
            }
        }

        private fun bindAllSelector(dataBinding: ListItemRefundAllSelectorBinding) {
            dataBinding.ll.setOnClickListener {
                // If the all-selector row is currently unselected, the tap selects everything; if
                // it is selected, the tap clears everything. When the row has no item, null ==
                // false evaluates to false, so the tap clears the selection.
                selectAll(dataBinding.item?.isSelected == false)
            }
        }

        /**
         * Writes the flag onto every item, then rebuilds selectedList from scratch rather than
         * editing it. For example, with 3 selector rows, selectAll(true) leaves 3 entries in
         * selectedList and selectAll(false) leaves none.
         */
        private fun selectAll(isSelected: Boolean) {
            itemList.forEach {
                it.setRefundSelector(isSelected)
            }
            selectedList.clear()
            if(isSelected) {
                selectedList.addAll(itemList.filterIsInstance<RefundUiData.RefundSelector>())
            }

            // A full refresh is used because every row's flag may have changed.
            notifyDataSetChanged()
            onSelectedList(selectedList.toList())
        }

        /**
         * Looks up the selector in itemList by pinUid, so the list's own object is the one toggled
         * and stored; if several rows share a pinUid, the first one wins.
         */
        private fun toggleSelector(data: RefundUiData?) {
            if(data == null) {
                return
            }

            if(data is RefundUiData.RefundSelector) {
                var index = itemList.indexOfFirst {
                    (it as? RefundUiData.RefundSelector)?.data?.pinUid == data.data.pinUid
                }
                if(index >= 0){
                    itemList.getOrNull(index)?.let {
                        // A null result from the toggle leaves selectedList untouched, but the row
                        // is still refreshed.
                        it.toggleRefundSelector()?.let {isSelected ->
                            if(isSelected) {
                                selectedList.add(it)
                            } else {
                                selectedList.remove(it)
                            }
                        }
                    }

                    notifyItemChanged(index)
                }else {
                    // When no row matches, nothing is refreshed and no callback fires.
                    return // 검색실패
                }

                updateAllSelector()

                onSelectedList(selectedList.toList())
            }
        }

        /**
         * Keeps the all-selector row in line with the per-row choices. For example, with 3
         * selector rows, 3 selected sets it to true and 2 selected sets it to false.
         */
        private fun updateAllSelector() {
            var allSelectorIndex = itemList.indexOfFirst {
                it is RefundUiData.AllSelector
            }

            if(allSelectorIndex >= 0){

            }else {
                return
            }

            // The flag is written only when it differs from the current value; the row is
            // refreshed either way.
            val isAllAlreadySelected = itemList[allSelectorIndex].isAllSelectorSelectedOrNull

            if(selectedList.size == itemList.filterIsInstance<RefundUiData.RefundSelector>().size) {
                if(isAllAlreadySelected != true) {
                    itemList[allSelectorIndex].setRefundSelector(true)
                }
            } else {
                if(isAllAlreadySelected != false) {
                    itemList[allSelectorIndex].setRefundSelector(false)
                }
            }

            //전체 선택을 나타내는 TextView의 isSelected 값 update를 위한 작업
            notifyItemChanged(allSelectorIndex)
        }

        /**
         * New data makes earlier picks stale, so the selection is emptied. The view model is not
         * notified of this reset.
         */
        override fun setData(_itemList: List<RefundUiData>?) {
            super.setData(_itemList)
            selectedList.clear()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder<RefundUiData> {
            // Wiring is done once, when a holder is created, based on which binding it inflated.
            // Rows with other binding types get no extra wiring.
            return super.onCreateViewHolder(parent, viewType).apply {
                val dataBinding = this.dataBinding
                if (dataBinding is ListItemRefundOrderHeaderBinding) {
                    initHeaderView(dataBinding)
                } else if (dataBinding is ListItemFooterRefundOrderBinding) {
                    initFooterView(dataBinding)
                } else if (dataBinding is ListItemRefundOrderInfoBinding) {
                    initOrderInfo(dataBinding)
                } else if (dataBinding is ListItemRefundAllSelectorBinding) {
                    bindAllSelector(dataBinding)
                } else if (dataBinding is ListItemRefundOrderSelectorBinding) {
                    bindOrderSelector(dataBinding)
                }
            }
        }

        /**
         * Ids are simply the positions, so they change whenever rows shift.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
