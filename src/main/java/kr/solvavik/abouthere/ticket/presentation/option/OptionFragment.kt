/*
 * Lets the user build a ticket order by picking options group by group, then either hands the
 * selection back to the calling activity or opens a payment web page. OptionViewModel is taken
 * from the host activity's store, so it outlives this fragment and holds the order state. Group
 * rows open a calendar activity, do nothing when dimmed, or navigate to an option list whose pick
 * comes back as a navigation result and is fed to the view model. The selected-items list calls
 * back into the view model for count changes and removal. Back press, toolbar back and the
 * payment-completed bus event all close through finishWithResult.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.ConfigTicket
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketOptionBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOptionBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketSelectedOptionBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketOptionItemEvent
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import kr.solvavik.lib.gclog.gcLogD
import org.joda.time.DateTime

@AndroidEntryPoint
class OptionFragment : Hilt_OptionFragment<FragmentTicketOptionBinding, OptionViewModel>(R.layout.fragment_ticket_option) {

    @Inject
    @ConfigTicket
    lateinit var config: HeaderConfig

    /**
     * Supplies the activity-result callback passed when the payment page is launched from the buy
     * button.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Scoped to the host activity's ViewModelStore, creation extras and factory rather than this
     * fragment's, so the instance survives this fragment leaving the back stack and is shared with
     * anything asking the activity store for OptionViewModel.
     */
    override val viewModel: OptionViewModel by createViewModelLazy(
        viewModelClass = OptionViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Sets RESULT_OK with the current selection before popping, so the caller receives the
     * selection however this screen is closed; the pop is given a block that finishes the
     * activity.
     */
    internal fun finishWithResult() {
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // toList() builds a new list from the current value, so later changes to the
                // LiveData's collection do not reach the Intent; the extra is null when
                // selectedOptions has no value.
                putExtras(bundleOf("ticket_option_selected_items" to viewModel.selectedOptions.value?.toList()))
            })
        }
        popBackStack {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so it is removed when the fragment is destroyed;
        // while registered, system back returns the selection instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            finishWithResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(TicketOptionItemEvent.Load)

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; only the payment-completed event reacts, closing the screen with the current
        // selection.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            eventBus.subscribeFlow().collect {
                when(it) {
                    is Bus.Ticket.Payment.Completed -> finishWithResult()
                    else -> Unit
                }
            }
        }

        // The option list returns a Triple whose first element must be an Int and whose third is
        // an Int or null; the second element is ignored, and values that are not a Triple are
        // dropped.
        observeNavResult("ticket_option_selected_item") {
            (it as? Triple<*, *, *>)?.let { result ->
                viewModel.updateOptionList(result.first as Int, result.third as Int?)
            }
        }

        binding.toolbar.setOnBackClick {
            finishWithResult()
        }

        binding.rvGroup.apply {
            adapter = OptionGroupAdapter().apply {
                setHasStableIds(true)
                // Cases are checked in order: a calendar-type group wins even if the item is also
                // Dim, a Dim group ignores the click, and any other group opens the option list
                // for its step and group uid.
                onClick = { step, item ->

                    analyticsManager.onClick(TicketOptionItemEvent.ClickOptionGroup(item.title ?: ""))

                    val type = item.type
                    when {
                        // The picked Schedule is written back with the product id; if the group
                        // has no sale days, showCalendar returns early and no update happens.
                        type is TicketOptionGroupUiData.Type.Calendar -> {
                            showCalendar(
                                selectedSchedule = viewModel.selectedSchedule,
                                saleDays = type.saleDays,
                            ) {
                                gcLogD("schedule: ${it}")
                                viewModel.updateCalendar(step, viewModel.productId, it)
                            }
                        }
                        item is TicketOptionGroupUiData.Dim -> Unit
                        else -> {
                            gcLogD(
                                "step: ${item.step}",
                                "groupUid: ${item.groupUid}"
                            )
                            navigate(
                                OptionFragmentDirections
                                    .actionNavigationOptionToNavigationOptionList(
                                        ticketOptionStep = item.step,
                                        ticketOptionGroupUid = item.groupUid,
                                    )
                            )
                        }
                    }
                }
            }
        }

        // Without an item animator, count changes rebind rows immediately instead of running the
        // default change animation.
        binding.rvSelectedOption.itemAnimator = null
        binding.rvSelectedOption.adapter = OptionSelectedAdapter().apply {
            // The count passed here is already the new value computed by the item's increment or
            // decrement.
            updateCount = { reservedAt, itemUid, count ->
                viewModel.updateSelectedItemCount(reservedAt, itemUid, count)
            }
            onUpCountLimit = { }
            // Hitting the lower limit shows a fixed message; the limit value passed in is not
            // used.
            onDownCountLimit = { minCount ->
                toastManager.show(CommonR.string.extrm_air_rent_min_count)
            }
            onRemove = { position, item ->
                viewModel.removeSelectedOptionItem(item.data)
            }
        }

        // The order is read once per click and every check below uses that same snapshot.
        binding.tvBuy.setOnIntervalClickListener {
            val order = viewModel.getOrder()
            // isNullBoolean turns the nullable result of isEmpty() into a Boolean; when it is true
            // the click ends before validation or analytics.
            if(order?.subOrders?.isEmpty().isNullBoolean()) {
                return@setOnIntervalClickListener
            }
            // Validation is computed before the analytics event, so the buy click is logged even
            // when validation then fails.
            val checkValid = viewModel.checkPurchaseValidation()

            val productId = viewModel.productId
            // mapNotNull drops null fields, so these lists can differ in length: itemUids [3,
            // null] with prices [100, 200] give [3] and [100, 200], which no longer line up by
            // index.
            val itemUidList = order?.subOrders?.mapNotNull { it.itemUid }
            val prices = order?.subOrders?.mapNotNull { it.price }
            val periodUids = order?.subOrders?.mapNotNull { it.periodUid }
            val reservedAt = order?.subOrders?.mapNotNull { it.reservedAt }
            val quantity = order?.subOrders?.mapNotNull { it.quantity }

            analyticsManager.onClick(TicketOptionItemEvent.ClickBuy(productId, itemUidList, prices, periodUids, reservedAt, quantity))

            if(order?.subOrders?.size == 0) {
                toastManager.show(CommonR.string.ticket_option_no_selected_option)
                return@setOnIntervalClickListener
            }
            // The validation pair holds a pass flag first and the message to show second.
            if (!checkValid.first) {
                toastManager.show(checkValid.second)
                return@setOnIntervalClickListener
            }

            // Payment opens only when the fragment is attached and an order exists; the
            // activity-result callback is empty, and in this fragment only the Payment.Completed
            // bus event closes the screen after payment.
            activity?.let { activity ->
                order?.let {
                    GCWebNavigation.startTicketPaymentPage(
                        activity,
                        WebRandingModel(WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE), ""),
                        it,
                        TicketDomainVersion.PAYMENT.version,
                        resultActivityDelegate.onActivityResult {
                        }
                    )
                }
            }
        }

        viewModel.apply {

            // Every change to the selection replaces the adapter's whole item list.
            selectedOptions.observe(viewLifecycleOwner) {
                (binding.rvSelectedOption.adapter as? OptionSelectedAdapter)?.setData(it)
            }

            uiFlow.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is OptionViewModel.UiFlow.Finish -> {
                        // Unlike finishWithResult, this closes the activity without setting a
                        // result.
                        activity?.finish()
                    }
                    else -> Unit
                }
            })
        }
    }

    /**
     * Opens the calendar activity restricted to the given sale days and forwards the schedule
     * chosen on dismiss; null or empty saleDays opens nothing and the callback never runs.
     */
    fun showCalendar(
        selectedSchedule: Schedule?,
        saleDays: List<DateTime>?,
        onSelectedDate: (Schedule?) -> Unit
    ) {
        if(saleDays.isNullOrEmpty()) {
            return
        }

        // Airline products pick one date; all others use the rent-style multi selection.
        val mode = if(viewModel.isAirLine) SelectMode.SINGLE else SelectMode.MULTI_RENT

        activity?.let {
            gcLogD(
                "mode: $mode",
                "selectedSchedule: $selectedSchedule",
                "saleDays: $saleDays"
            )

            saleDays.map { it.toString() }.also {
                println("$it")
            }


            CalendarPersonActivity.startActivity(
                context = requireContext(),
                page = Page.Ticket,
                serviceType = ServiceType.ACTIVITY,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = mode,
                schedule = if(viewModel.isAirLine && selectedSchedule != null) {
                    // apply changes the passed object itself, which is the view model's
                    // selectedSchedule, so that stored schedule also takes the new mode.
                    selectedSchedule.apply {
                        this.mode = mode
                    }
                } else {
                    // Non-airline products, or airline ones with no earlier pick, start from a
                    // fresh Schedule with no end date, so an earlier choice is not preselected.
                    Schedule().apply {
                        this.end = null
                    }
                },
                tabType = OptionTab.Date,
                isShowPerson = false,
                saleableDates = ArrayList(saleDays.map { it.toString() }),
                dismissListener = { schedule, _ -> onSelectedDate(schedule) }
            )
        }
    }

    /**
     * One row per option group; a row tap reports the group's step together with the group.
     */
    class OptionGroupAdapter : DataBindingRecyclerAdapter<TicketOptionGroupUiData>() {

        var onClick: ((Int, TicketOptionGroupUiData) -> Unit)? = null

        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_ticket_option
        /**
         * Ids follow the position, not the group, so with stable ids enabled a reordered list is
         * treated as rows whose contents changed in place.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun onBindViewHolder(holder: DataBindingViewHolder<TicketOptionGroupUiData>, position: Int) {
            super.onBindViewHolder(holder, position)

            val binding = holder.dataBinding as? ListItemTicketOptionBinding ?: return
            val item = this@OptionGroupAdapter.itemList.getOrNull(position) ?: return

            with(binding) {
                // The listener is replaced on every bind, so it always captures the item now at
                // that position.
                ll.setOnClickListener { onItemClick(item, it) }
            }
        }

        private fun onItemClick(item: TicketOptionGroupUiData, view: View) {
            onClick?.invoke(item.step, item)
        }

    }

    /**
     * Shows the chosen items with add, remove and delete controls; it holds no counts itself and
     * reports each change through its callbacks.
     */
    class OptionSelectedAdapter : DataBindingRecyclerAdapter<TicketOptionItemUiData>() {

        var updateCount: ((reservedAt: String, itemUid: Int, count: Int) -> Unit)? = null
        var onDownCountLimit: ((Int) -> Unit)? = null
        var onUpCountLimit: ((Int) -> Unit)? = null
        /**
         * Defaults to allowing every add; the fragment never replaces it, so add taps always reach
         * incrementCount.
         */
        var upCountPredicate: () -> Boolean = { true }
        var onRemove: ((Int, TicketOptionItemUiData) -> Unit)? = null

        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_ticket_selected_option
        override fun getItemId(position: Int): Long = position.toLong()

        override fun onBindViewHolder(holder: DataBindingViewHolder<TicketOptionItemUiData>, position: Int) {
            super.onBindViewHolder(holder, position)

            val binding = holder.dataBinding as? ListItemTicketSelectedOptionBinding ?: return
            val item = this@OptionSelectedAdapter.itemList.getOrNull(position) ?: return

            with(binding) {
                btnAdd.setOnClickListener { onAddClick(item, it) }
                btnRemove.setOnClickListener { onRemoveClick(item, it) }
                // The position is captured at bind time and passed to onRemove with the item.
                ivArrow.setOnClickListener { onArrowClick(position, item, it) }
            }
        }

        /**
         * The item computes the raised count and invokes the upper-limit callback when needed; the
         * result is sent with a null reservedAt replaced by an empty string.
         */
        private fun onAddClick(item: TicketOptionItemUiData, view: View) {
            if(!upCountPredicate()) {
                return
            }

            updateCount?.invoke(
                item.data.reservedAt ?: "",
                item.itemUid,
                item.incrementCount { onUpCountLimit?.invoke(it) }
            )
        }

        /**
         * Same path as adding, using decrementCount and the lower-limit callback, which shows the
         * fragment's minimum-count message.
         */
        private fun onRemoveClick(item: TicketOptionItemUiData, view: View) {
            updateCount?.invoke(
                item.data.reservedAt ?: "",
                item.itemUid,
                item.decrementCount { onDownCountLimit?.invoke(it) }
            )
        }

        private fun onArrowClick(position: Int, item: TicketOptionItemUiData, view: View) {
            onRemove?.invoke(position, item)
        }
    }
}
