/*
 * Shows a full-screen bottom sheet where the user picks ticket product options, changes their
 * counts, chooses a sale date and starts a purchase or gift payment. onViewCreated binds the
 * layout, passes the gift flag to the view model, starts the sheet hidden, wires the clicks and
 * registers observers, and then asks the view model for the options of the product id taken from
 * the arguments. When the option response arrives the sheet expands and shows the product title,
 * and the option list may get its first item added automatically. Count changes, calendar picks
 * and order building all go through TicketOptionViewModel, and its error and UiFlow events close
 * the sheet or reload the options.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseBottomSheetDialog
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.DialogTicketProductOptionBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemOptionDetailBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductOptionBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketOptionEvent
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import kr.solvavik.lib.gclog.gcLogD

import org.joda.time.DateTime

@AndroidEntryPoint
class TicketProductOptionBottomSheetDialog : Hilt_TicketProductOptionBottomSheetDialog() {
    /**
     * The owner producer is this dialog, so the view model is scoped to this fragment and is not
     * shared with the host activity.
     */
    private val viewModel by viewModels<TicketOptionViewModel>({ this@TicketProductOptionBottomSheetDialog })

    /**
     * containsKey is checked first, so this is null when the product id was not set rather than
     * getInt's default 0.
     */
    private val productId by lazy { arguments?.takeIf { it.containsKey(EXTRA_PRODUCT_ID) }?.getInt(EXTRA_PRODUCT_ID) }

    /**
     * Assigned in onViewCreated before initView and observeData run, and both of them depend on it
     * being set.
     */
    private lateinit var binding: DialogTicketProductOptionBinding

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    /**
     * Used only to register the launcher for the payment web page, and that page's result is
     * ignored.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    /**
     * Nullable so the dialog still works when the host registers nothing; set only through the
     * fluent setters below.
     */
    private var dateChangedListener: OnDateChangedListener? = null
    private var productCountChangedListener: OnProductCountChangedListener? = null

    interface OnDateChangedListener {
        fun onDateChanged(date: DateTime)
    }

    interface OnProductCountChangedListener {
        fun onCountChanged(isSoldOut: Boolean)
    }

    /**
     * Looks up the Material sheet container by its standard id and returns quietly if it is
     * missing. The sheet starts hidden and cannot be dragged, and it is shown only when
     * showProductTitle sets it to expanded after the options load, so nothing appears before there
     * is data.
     */
    private fun initState() {
        val sheet = dialog as BottomSheetDialog
        val bottomSheet = sheet.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isDraggable = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Tells a hide that follows a drag apart from a hide set in code, such as the initial
            // STATE_HIDDEN above.
            var dragging = false

            override fun onSlide(view: View, slideOffset: Float) {}

            override fun onStateChanged(view: View, newState: Int) {
                gcLogD("state: $newState")
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        dragging = true
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsed is immediately turned into expanded, so the sheet only settles
                        // at expanded or hidden.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {}
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dragging = false
                    }

                    // Example: DRAGGING sets the flag and a later HIDDEN dismisses the dialog and
                    // clears the flag. The HIDDEN that comes from the initial state, with no drag
                    // before it, is ignored.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (dragging) {
                            this@TicketProductOptionBottomSheetDialog.dismiss()
                            dragging = false
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        binding.toolbar.setOnBackClick {
            dismiss()
        }

        binding.clContainer.setOnIntervalClickListener {
            dismiss()
        }

        binding.rlCalendar.setOnIntervalClickListener {
            // saleDays is copied into an ArrayList because showCalendar takes one. If the response
            // or its saleDays is null, no calendar opens, but the click is still logged.
            viewModel.optionResponse.value?.saleDays?.let { showCalendar(ArrayList<DateTime>().apply { addAll(it) }) }
            analyticsManager.onClick(TicketOptionEvent.ClickCalendar)
        }

        // The option rows get the view lifecycle owner on their bindings so LiveData-bound fields
        // such as the count refresh while the sheet is shown.
        binding.rvOption.adapter = object : DataBindingRecyclerAdapter<TicketProductItemUiData>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<TicketProductItemUiData> {
                val holder = super.onCreateViewHolder(parent, viewType)
                holder.dataBinding.lifecycleOwner = this@TicketProductOptionBottomSheetDialog.viewLifecycleOwner
                return holder
            }

            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_ticket_product_option
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<TicketProductItemUiData>,
                position: Int
            ) {
                // Listeners are reassigned on every bind, so each one acts on the item currently
                // at this position.
                val uiData = itemList[position]
                (holder.dataBinding as? ListItemTicketProductOptionBinding)?.apply {
                    btnAdd.setOnClickListener {
                        addCount(uiData)

                        // Rebinding the row after the basket change makes the row show the new
                        // count.
                        notifyItemChanged(position)

                        analyticsManager.onClick(TicketOptionEvent.ClickAdd)
                    }

                    btnRemove.setOnClickListener {
                        viewModel.removeBasket(uiData)

                        notifyItemChanged(position)

                        analyticsManager.onClick(TicketOptionEvent.ClickRemove)
                    }

                    // Tapping the row adds one, the same as btnAdd, but it logs no analytics
                    // event.
                    llOption.setOnClickListener {
                        addCount(uiData)

                        notifyItemChanged(position)
                    }

                    // A new detail adapter is created on each bind, so every detail holder reads
                    // isSoldOut from the item captured by that bind.
                    rvOptionDetail.adapter = object : DataBindingRecyclerAdapter<String>() {
                        override fun getItemLayoutRes(position: Int): Int {
                            return R.layout.list_item_option_detail
                        }

                        override fun onCreateViewHolder(
                            parent: ViewGroup,
                            viewType: Int
                        ): DataBindingViewHolder<String> {
                            val holder = super.onCreateViewHolder(parent, viewType)
                            ((holder.dataBinding) as ListItemOptionDetailBinding).apply {
                                isSoldOut = uiData.data.item?.isSoldOut
                            }
                            holder.dataBinding.lifecycleOwner = this@TicketProductOptionBottomSheetDialog.viewLifecycleOwner
                            return holder
                        }
                    }

                    super.onBindViewHolder(holder, position)
                }
            }

            // Caps additions at the item's stock, and a null count counts as 0. Example: with
            // stock 3, a count of 2 adds one, a count of 3 returns. A null item or a null stock
            // returns at once, so such an item cannot be added.
            private fun addCount(uiData: TicketProductItemUiData) {
                uiData.data.item?.stock ?: return
                if ((uiData.count.value ?: 0) >= uiData.data.item!!.stock!!) return

                viewModel.addBasket(uiData)
            }
        }

        // The buy button uses the view model's gift flag, with null treated as false, while the
        // gift icon always pays as a gift.
        binding.tvBuy.setOnIntervalClickListener {
            startPayment(viewModel.isForGift == true)

            analyticsManager.onClick(TicketOptionEvent.ClickBuy)
        }

        binding.ivGift.setOnIntervalClickListener {
            startPayment(true)

            analyticsManager.onClick(TicketOptionEvent.ClickGift)
        }
    }

    private fun observeData() {
        // The balloon text is shown only while the event is non-null.
        viewModel.pointBalloonLiveData.observe(viewLifecycleOwner) { event ->
            binding.tvEvent.apply {
                text = event
                isVisible = event != null
            }
        }

        // Each response emission expands the sheet and updates the title.
        viewModel.optionResponse.observe(viewLifecycleOwner) {
            showProductTitle(it)
        }

        // Runs on every emission of the list, not only the first.
        viewModel.optionList.observe(viewLifecycleOwner) {
            autoAddSingleStockItem(it)
        }

        // The sheet is dismissed before the error dialog opens, and the error's own confirm
        // callback runs when the user presses confirm.
        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver {
            dismiss()

            showErrorDialog(it.title, BaseErrorDialogManager.getMessage(it), it.onClickConfirm)
        })

        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is TicketOptionViewModel.UiFlow.Dismiss -> {
                    dismiss()
                }

                is TicketOptionViewModel.UiFlow.Reset -> {
                    // Reloads the options with the same product id from the arguments, and other
                    // flow types are ignored here.
                    viewModel.getOptionItems(productId)
                }

                else -> Unit
            }
        })
    }

    /**
     * Revealing the sheet here is what ends the hidden state that initState set.
     */
    private fun showProductTitle(
        response: TicketProductOptionsResponse
    ) {
        val sheet = dialog as BottomSheetDialog
        val bottomSheet = sheet.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.toolbar.setTitle(response.product?.name.orEmpty())
    }

    /**
     * Only the first entry of type "PRODUCTITEM" is checked. Example: if that entry has
     * isShowGroupTitle false and stock 5, one unit goes into the basket. If it shows a group
     * title, or its stock is null or 0, nothing is added and later entries are not tried.
     */
    private fun autoAddSingleStockItem(list: List<TicketProductItemUiData>) {
        val item = list.firstOrNull { it.data.type == "PRODUCTITEM" }
        //그룹 타이틀이 없는 첫 상품 항목에 재고가 있으면 자동으로 1개 추가
        if (item?.isShowGroupTitle == false
            && item?.data?.item?.stock != null
            && item?.data?.item?.stock!! > 0
        ) {
            viewModel.addBasket(item)
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through confirm, and onClick may be null.
     */
    private fun showErrorDialog(title: String?, msg: String?, onClick: (() -> Unit)?) {
        gcLogD("msg: $msg")

        GlobalDialog.Builder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .addText(msg)
            .setPositiveButton(
                kr.solvavik.abouthere.common.ui.R.string.confirm
            ) {
                onClick?.invoke()
            }.show()
    }

    /**
     * Opens a single-date calendar with the person picker hidden, starting from the current
     * selection or, when there is none, a new Schedule whose end is null. Sale days are passed as
     * DateTime.toString strings. Closing the calendar without a schedule changes nothing, and any
     * exception while starting it is printed and swallowed.
     */
    private fun showCalendar(saleDays: ArrayList<DateTime>) {
        try {
            CalendarPersonActivity.startActivity(
                context = requireContext(),
                page = Page.Ticket,
                serviceType = ServiceType.ACTIVITY,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.SINGLE,
                schedule = viewModel.selectedDate.value ?: Schedule().apply {
                    end = null
                },
                tabType = OptionTab.Date,
                isShowPerson = false,
                saleableDates = ArrayList<String>().apply {
                    saleDays.forEach {
                        add(it.toString())
                    }
                },
                dismissListener = { schedule: Schedule?, _: FilterPersonModel ->
                    schedule?.let {
                        viewModel.refreshByCalendar(it)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startPayment(isForGift: Boolean) {
        // A null order returns without feedback, while an order with no sub-orders shows the
        // no-option toast.
        val order = viewModel.getOrder(isForGift) ?: return
        if (order.subOrders.size == 0) {
            toastManager.show(kr.solvavik.abouthere.common.ui.R.string.ticket_option_no_selected_option)
            return
        }

        // Payment opens only after checkPurchaseValidation passes.
        if (!viewModel.checkPurchaseValidation()) return

        // The payment page opens only while the fragment is attached to an activity.
        activity?.let {
            GCWebNavigation.startTicketPaymentPage(
                context = it,
                webRandingModel = WebRandingModel(
                    WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
                    ""
                ),
                orderData = order,
                ticketDomainVersion = TicketDomainVersion.PAYMENT.version,
                activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                    //no-op
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // initState and showProductTitle cast the dialog to BottomSheetDialog, so this instance
        // must stay a BottomSheetDialog or those casts throw.
        return BaseBottomSheetDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, and the data binding is bound to this view in onViewCreated.
        return inflater.inflate(
            R.layout.dialog_ticket_product_option,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged before the product id check, so it is recorded even when the dialog closes at
        // once.
        analyticsManager.onLoad(TicketOptionEvent.Load)

        binding = DialogTicketProductOptionBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // isForGift is null when the argument key is absent.
        viewModel.init(isForGift = arguments?.takeIf { it.containsKey(EXTRA_IS_FOR_GIFT) }?.getBoolean(EXTRA_IS_FOR_GIFT))

        // The binding must exist before initView, and the sheet is hidden before observers can
        // expand it.
        initState()

        initView()

        observeData()

        // On show the window is resized to match the parent in both directions, and copyFrom keeps
        // the other existing window attributes.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            val window = dialog?.window
            val params: WindowManager.LayoutParams?
            if (window != null) {
                params = WindowManager.LayoutParams()
                params.copyFrom(dialog?.window!!.getAttributes())
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.setAttributes(params)
            }
        })

        // Without a product id the dialog closes without fetching, although the observers are
        // already registered.
        if (productId == null) {
            dismiss()
            return
        }

        //옵션 조회
        viewModel.getOptionItems(productId)
    }

    /**
     * Returns this so the host can chain the setters after newInstance.
     */
    fun setOnDateChangedListener(listener: OnDateChangedListener): TicketProductOptionBottomSheetDialog {
        this.dateChangedListener = listener
        return this
    }

    /**
     * Wraps the lambda in the interface so both overloads store the same listener type.
     */
    fun setOnDateChangedListener(listener: (date: DateTime) -> Unit): TicketProductOptionBottomSheetDialog {
        this.dateChangedListener = object : OnDateChangedListener {
            override fun onDateChanged(date: DateTime) {
                listener(date)
            }
        }
        return this
    }

    fun setOnProductCountChangedListener(listener: OnProductCountChangedListener): TicketProductOptionBottomSheetDialog {
        this.productCountChangedListener = listener
        return this
    }

    fun setOnProductCountChangedListener(listener: (isSoldOut: Boolean) -> Unit): TicketProductOptionBottomSheetDialog {
        this.productCountChangedListener = object : OnProductCountChangedListener {
            override fun onCountChanged(isSoldOut: Boolean) {
                listener(isSoldOut)
            }
        }
        return this
    }

    companion object {

        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_IS_FOR_GIFT = "is_for_gift"

        /**
         * Keys are written only for non-null arguments, so the containsKey checks can tell a
         * missing value from 0 or false. Example: newInstance(productId = 12) stores only
         * product_id, and the view model then gets a null gift flag.
         */
        fun newInstance(productId: Int? = null, isForGift: Boolean? = null): TicketProductOptionBottomSheetDialog {
            val dialog = TicketProductOptionBottomSheetDialog()
            val bundle = Bundle().apply {
                productId?.let {
                    putInt(EXTRA_PRODUCT_ID, it)
                }
                isForGift?.let {
                    putBoolean(EXTRA_IS_FOR_GIFT, it)
                }
            }
            dialog.arguments = bundle
            return dialog
        }

    }

}
