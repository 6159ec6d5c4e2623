/*
 * Runs a ticket option picker in which the user chooses sale dates and then up to two option
 * steps, and the matching sale items are gathered into a selection list. The group list holds the
 * calendar at position 0 and then one entry per option group, and each position is looked up by
 * its step number. A date choice fetches the items for those dates and prunes stale selections.
 * Each completed step either moves to the next group or, on the last step, turns the chosen dates
 * and options into selected items. selectedSchedule, selectedOptionMap, optionGroupMap and items
 * are shared between these calls, and selectedItems feeds buyTotal.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.ticket.domain.usecase.OptionUseCase
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

import org.joda.time.DateTime

@HiltViewModel
class OptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val eventBus: EventBus,
    private val toastManager: ToastManager,
    private val largeObjectManager: LargeObjectManager,
    private val optionUseCase: OptionUseCase
): AppBaseViewModel() {

    /**
     * The only event is Finish, which is raised when a product-detail or option-list request
     * fails.
     */
    sealed class UiFlow {
        object Finish: UiFlow()
    }

    /**
     * Set by updateCalendar(step, productId, schedule) and read by getOptions and by the last step
     * of completeStep, which clears it again.
     */
    var selectedSchedule: Schedule? = null
    val uiFlow: EventLiveData<UiFlow> = EventLiveData()

    /**
     * Position 0 is the calendar group and the option groups follow in step order, so completeStep
     * and selectStep use a step number directly as a list position.
     */
    private val ticketOptionGroupModelData: MutableListLiveData<TicketOptionGroupUiData> = MutableListLiveData()
    val ticketOptionGroupModel: LiveData<List<TicketOptionGroupUiData>> = ticketOptionGroupModelData.asLiveData()

    /**
     * Newest entries come first because addSelectedItem prepends.
     */
    private val selectedItems: MutableListLiveData<TicketOptionItemUiData> = MutableListLiveData()
    val selectedOptions: LiveData<List<TicketOptionItemUiData>> = selectedItems.asLiveData()

    /**
     * Recomputed on every change to selectedItems; for example, counts 2 at 10000 and 1 at 5000
     * give (3, 25000).
     */
    val buyTotal: LiveData<Pair<Int, Long>> = MediatorLiveData<Pair<Int, Long>>().apply {
        addSource(selectedItems) {
            value = sumCountAndPrice(it)
        }
    }

    /**
     * Falls back to -1 when the saved state has no product id.
     */
    val productId: Int by lazy {
        savedStateHandle.get<Int>("ticket_option_product_id") ?: -1
    }

    /**
     * Treated as an airline product when no detail code was saved as well as for
     * AIRLINE_TICKET_DEAL.
     */
    val isAirLine: Boolean by lazy {
        savedStateHandle.get<ProductDetailResponse.ProductDetail.TicketDetailCode>("ticket_detail_code").run {
            this == null || this == ProductDetailResponse.ProductDetail.TicketDetailCode.AIRLINE_TICKET_DEAL
        }
    }

    /**
     * Keyed by step and rebuilt by updateOptionSelectResponse from the latest fetch; items holds
     * that fetch's sale items.
     */
    val optionGroupMap: MutableMap<Int, TicketOptionSelectResponse.OptionGroup> = mutableMapOf()
    val items: MutableList<TicketOptionSelectResponse.Item> = arrayListOf()

    /**
     * 옵션 계산을 위해 필요하다.
     *
     * key : step
     * value: 선택한 옵션
     */
    private var selectedOptionMap: MutableMap<Int, TicketOptionSelectResponse.Option> = mutableMapOf()

    init {
        // Restores the previous selection before the groups are loaded, so totals start from it.
        savedStateHandle.get<Array<TicketOptionItemUiData>>("ticket_option_selected_items")?.toList()
            ?.let {
                selectedItems.clearAndAddAll(it)
            }

        loadOptionItems()

        /**
         * 결제 성공시 선택된 아이템 삭제하도록 한다.
         */
        eventBus.subscribeIn(viewModelScope) { bus ->
            gcLogD("bus: $bus")

            // A payment success empties the selection; every other bus event refetches the product
            // and refreshes the calendar's sale days.
            when(bus) {
                is Bus.Ticket.Payment.Success -> {
                    selectedItems.clear(true)
                }
                else -> {
                    getProductDetail(productId) { res ->
                        updateCalendar(res.productDetail?.saleDays)
                    }
                }
            }
        }
    }


    /**
     * Resets the chosen options and rebuilds the group list from the stored response on each
     * emission; with no saved uuid nothing is loaded.
     */
    private fun loadOptionItems() {
        // 캐쉬를 지워야한다.
        selectedOptionMap.clear()

        savedStateHandle.get<Long>("ticket_option_items_uuid")
            ?.let {
                largeObjectManager.getDataFlow<TicketOptionSelectResponse>(it)
            }
            ?.onEach { data ->
                initData(data)
            }?.launchIn(viewModelScope)
    }

    /**
     * Progress is forwarded to the base view model, the success callback is optional, and any
     * error closes the screen through UiFlow.Finish.
     */
    fun getProductDetail(productId: Int, onSuccess: ((res: ProductDetailResponse) -> Unit)? = null) {
        viewModelIn(optionUseCase.getProductDetail(productId)) {
            progress = { setProgress(it) }
            this.onSuccess = { res -> onSuccess?.invoke(res) }
            onError = { uiFlow.setEvent(UiFlow.Finish) }
        }
    }

    fun getOrder(): TicketOrderData? = optionUseCase.getOrder(selectedOptions.value)


    /**
     * A null response is ignored; otherwise the whole group list is replaced, with the calendar
     * first and titled for departure on airline products.
     */
    fun initData(data: TicketOptionSelectResponse?) {
        data ?: return

        val optionGroupModel = arrayListOf<TicketOptionGroupUiData>()

        // The calendar group gets step 0 and group uid 0, matching its list position.
        optionGroupModel.add(TicketOptionGroupUiData.Selected(ResourceContext.getString(if(isAirLine) R.string.departure_date else R.string.date), TicketOptionGroupUiData.Type.Calendar(data.saleDays?.toMutableList()), 0, 0))

        data.optionGroups
            ?.sortedBy { it.step }
            ?.forEach {
            val optionGroupUid = it.optionGroupUid ?: -1
            // Groups without a step are left out, so they never get a list position.
            val step = it.step ?: return@forEach

            optionGroupModel.add(
                TicketOptionGroupUiData.Dim(
                    title = it.optionGroupName ?: "",
                    type = TicketOptionGroupUiData.Type.OptionGroup(
                        optionGroupUid = it.optionGroupUid,
                        optionGroupName = it.optionGroupName,
                        step = it.step?.toInt() ?: -1
                    ),
                    step = step.toInt(),
                    groupUid = optionGroupUid
                )
            )
        }

        gcLogD("optionGroupModel: $optionGroupModel")

        ticketOptionGroupModelData.clearAndAddAll(optionGroupModel)
    }

    fun checkPurchaseValidation() = optionUseCase.checkPurchaseValidation(buyTotal.value)

    /**
     * 구매 갯수 증가시키기
     *
     * 선택한 옵션 목록 보여주기
     */
    fun addSelectedItem(ticketOptionSelectResponseItem: TicketOptionSelectResponse.Item) {
        gcLogD("ticketOptionSelectResponseItem: $ticketOptionSelectResponseItem")

        if (isAirLine) {
            if (selectedItems.value?.isEmpty() == true) {
                toastManager.show(gravity = ToastManager.Gravity.BOTTOM, resId = R.string.air_ticket_add_alert)
            }
        }

        // A missing itemUid becomes 0 and a missing stock becomes 999.
        selectedItems.prepend(
            TicketOptionItemUiData(ticketOptionSelectResponseItem,
                isAirLine,
                ticketOptionSelectResponseItem.itemUid ?: 0,
                ticketOptionSelectResponseItem.stock ?: 999
            )
        )
    }

    /**
     * Only the first entry with the same reservedAt and itemUid is removed; no match leaves the
     * list unchanged.
     */
    fun removeSelectedOptionItem(ticketOptionSelectResponseItem: TicketOptionSelectResponse.Item) {
        gcLogD("ticketOptionSelectResponseItem: $ticketOptionSelectResponseItem")

        selectedItems.value?.find {
            it.data.reservedAt == ticketOptionSelectResponseItem.reservedAt &&
                    it.itemUid == ticketOptionSelectResponseItem.itemUid
        }?.let {
            selectedItems.remove(it)
        }
    }

    fun removeUnavailableItems(response: TicketOptionSelectResponse) {
        gcLogD()

        // The lambda parameter shadows the selectedItems property, so the removals inside work on
        // a copy of the selected item data.
        selectedItems.value?.map {
            it.data
        }?.toMutableList()?.let { selectedItems ->
            response.items?.run {
                val list = arrayListOf<TicketOptionSelectResponse.Item>()
                forEach {
                    // Only response items with stock above zero count as available; a null stock
                    // counts as zero.
                    if ((it.stock ?: 0) > 0) {
                        list.add(it)
                    }
                }

                list
            }?.forEach { res ->
                selectedItems.find {
                    res.itemUid == it.itemUid && res.reservedAt == it.reservedAt
                }?.let {
                    selectedItems.remove(it)
                }
            }

            /**
             * selectedItems에 남은 아이템들은 response에 담겨있지 않은 옵션이다.
             */
            if (selectedItems.isNotEmpty()) {
                toastManager.show(R.string.extrm_reservation_fail_sub_msg3)
            }

            // For example, with A and B selected and the response giving A stock 3 and B stock 0,
            // only B remains here and is removed from the real list.
            selectedItems.forEach { unavailableOption ->
                removeSelectedOptionItem(unavailableOption)
            }
        }
    }

    fun clearSelectedSchedule() {
        selectedSchedule = null
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun lastStep(): Int {
        // Returns the highest known step, or 2 when no option groups are stored.
        return optionGroupMap.keys.maxOrNull() ?: 2
    }

    /**
     * On success the selection is pruned against the new response before the caller's callback
     * runs.
     */
    fun fetchOptionItemLists(productId: Int, saleDate: String, onSuccess: (res: TicketOptionSelectResponse) -> Unit) {
        gcLogD("productId: $productId", "date: $saleDate")

        viewModelIn(optionUseCase.getOptionItemLists(productId, saleDate)) {
            this.onSuccess = { res ->
                removeUnavailableItems(res)
                onSuccess(res)
            }
            onError = { uiFlow.setEvent(UiFlow.Finish) }
            progress = { setProgress(it) }
        }
    }

    fun updateOptionSelectResponse(value: TicketOptionSelectResponse?) {
        value ?: return

        // A step given by more than one group keeps the last group, and groups without a step are
        // skipped.
        optionGroupMap.clear()
        value.optionGroups
            ?.forEach {
                val step = it.step ?: return@forEach
                optionGroupMap[step.toInt()] = it
            }


        items.clear()
        items.addAll(value.items ?: listOf())
    }


    suspend fun getOptions(step: Int, optionGroupUid: Int): List<TicketOptionSelectResponse.Option> {
        gcLogD("step: $step", "optionGroupUid: $optionGroupUid")

        // Yields an empty list when the step has no group, when no schedule is chosen, or when the
        // step is neither 1 nor 2.
        return optionGroupMap[step]
            ?.options
            ?.run {
                selectedSchedule?.getCalendars()?.run {
                    map {
                        DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)
                    }
                }?.let { saleDates ->
                    val currentItems = items.toList()
                    val currentOptionMap = selectedOptionMap.toMap()
                    withContext(Dispatchers.IO) {
                        val finalOptionItems = currentItems.filter { item ->
                            item.reservedAt in saleDates
                        }

                        when (step) {
                            1 -> {
                                // Each step-1 option is summarized over the items on the chosen
                                // dates whose step1 equals its uid.
                                map { cOption ->
                                    summarizeOption(cOption, finalOptionItems.filter {
                                        it.step1 == cOption.optionUid
                                    })
                                }
                            }
                            2 -> {
                                val previewOptions: MutableMap<Int, TicketOptionSelectResponse.Option?> = currentOptionMap.toMutableMap()
                                previewOptions[step] = null

                                // Step-2 options are counted only among items under the step-1
                                // option already chosen.
                                val previewOptionItems = currentItems.filter { item ->
                                    item.reservedAt in saleDates && item.step1 == previewOptions[1]?.optionUid
                                }

                                map { cOption ->
                                    summarizeOption(cOption, previewOptionItems.filter {
                                        it.step2 == cOption.optionUid
                                    })
                                }
                            }
                            else -> {
                                listOf()
                            }
                        }
                    }
                }
            } ?: listOf()
    }

    /**
     * 옵션의 총 가격과 최소 재고를 계산한다.
     */
    private fun summarizeOption(option: TicketOptionSelectResponse.Option, itemList: List<TicketOptionSelectResponse.Item>): TicketOptionSelectResponse.Option {
        // Changes the Option held in optionGroupMap in place and returns that same object.
        val totalPrice = itemList.map {
            it.price ?: 0L
        }.sum()

        option.apply {
            // For example, item prices 12000 and 8000 give "20,000원"; an empty item list gives
            // "0원" and stock 0.
            price = DecimalFormat("###,###")
                .format(totalPrice) + "원"

            // The stock is the smallest stock among the items, with a null stock counting as zero.
            stock = itemList.minByOrNull {
                it.stock ?: 0
            }?.stock ?: 0
            isLastStep = true
        }
        return option
    }

    fun updateSelectedItemCount(reservedAt: String, itemUid: Int, count: Int) {
        // Entries that need an item uid are matched by itemUid, and the others by reservedAt.
        val index = selectedItems.containPosition {
            it.run {
                if (needItemUid) {
                    this.itemUid == itemUid
                } else {
                    this.data.reservedAt == reservedAt
                }
            }
        }

        // When no position is found, getOrNull returns null and the list is left unchanged.
        selectedItems.value?.getOrNull(index)?.let {
            it.count = count
            selectedItems.update(index, it)
        }
    }

    fun completeStep(step: Int, subtitle: String?) {
        gcLogD("step: $step", "subtitle: $subtitle")
        try {
            if (step > 0) {
                // Drops the choice for the following step so that a changed earlier choice does
                // not keep a stale later one.
                selectedOptionMap.remove(step + 1)
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }

        getGroupAt(step) {
            // Marks the group at this step as completed and shows the subtitle, using an empty
            // string when none is given.
            ticketOptionGroupModelData.update(step, it.apply {
                this.subTitle = subtitle ?: ""
            }.toCompleted(), false)

            // With one option group lastStep is 1, so completing the calendar step 0 opens step 1
            // and completing step 1 collects the items.
            if (step != lastStep()) {

                selectStep(step + 1)
            } else {
                // For non-airline products the selection is replaced on each completion; airline
                // selections accumulate.
                if (!isAirLine) {
                    selectedItems.clear()
                }
                // Goes through the chosen dates from latest to earliest and looks up the one item
                // for each date and the chosen options.
                selectedSchedule
                    ?.getCalendars()
                    ?.sortedByDescending { it.timeInMillis }
                    ?.mapNotNull {
                        val selectedDate = DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis)

                        // A step without a chosen option matches items whose step value is 0.
                        val step1 = selectedOptionMap.get(1)?.optionUid ?: 0

                        val step2 = selectedOptionMap.get(2)?.optionUid ?: 0

                        gcLogD("saleDate: $selectedDate", "step1: $step1", "step2: $step2")

                        items.find { item ->
                            item.reservedAt == selectedDate && item.step1 == step1 && item.step2 == step2
                        }
                    }?.forEach { item ->
                        val index = selectedItems.containPosition {
                            it.run {
                                if(needItemUid) {
                                    this.itemUid == item.itemUid
                                } else {
                                    this.data.reservedAt == item.reservedAt
                                }
                            }
                        }

                        // An airline item already selected has its count raised, and otherwise a
                        // new entry is prepended.
                        if(isAirLine && index > -1) {
                            selectedItems.value?.getOrNull(index)?.let {
                                it.incrementCount()
                                selectedItems.update(index, it)
                            }
                        } else {
                            addSelectedItem(item)
                        }
                    }
                // Clears the schedule and reloads the groups, which resets the option choices and
                // the group states for the next pick.
                clearSelectedSchedule()
                loadOptionItems()
            }
        }
    }

    /**
     * A null schedule is ignored; otherwise the chosen options are cleared before the items for
     * all the schedule's dates are fetched.
     */
    fun updateCalendar(step: Int, productId: Int, schedule: Schedule?) {
        gcLogD("step: $step", "productId: $productId", "schedule: $schedule")
        schedule ?: return

        selectedSchedule = schedule

        // 캐쉬를 지워야한다.
        selectedOptionMap.clear()

        fetchOptionItemLists(productId = productId, saleDate = schedule.getCalendarsToString())  { res ->
            updateOptionSelectResponse(res)
            // Completes the calendar step with the schedule's start and end as the subtitle once
            // the new items are stored.
            completeStep(step, schedule.getCalendarsToStartEndString())
        }
    }

    /**
     * Only the calendar group at position 0 is updated, and only when its type is Calendar.
     */
    fun updateCalendar(saleDays: List<DateTime>?) {
        saleDays ?: return
        ticketOptionGroupModelData.value?.getOrNull(0)?.run {
            (type as? TicketOptionGroupUiData.Type.Calendar)?.run {
                update(saleDays)
            }
        }
    }

    /**
     * A null uid, or a uid that is not among the step's options, leaves everything unchanged.
     */
    fun updateOptionList(step: Int, optionUid: Int?) {
        optionUid ?: return

        gcLogD("step: $step", "optionUid: $optionUid")

        optionGroupMap[step]
            ?.options
            ?.find {
                it.optionUid == optionUid
            }
            ?.let {
                gcLogD("selectedItem: $it")
                // Stores the choice before completeStep, which reads it when collecting items on
                // the last step.
                selectedOptionMap[step] = it
                completeStep(step, it.optionName)
            }
    }

    /**
     * @param index step기준
     */
    fun getGroupAt(index: Int, action: ((TicketOptionGroupUiData) -> Unit)): TicketOptionGroupUiData? {
        return ticketOptionGroupModelData.value?.getOrNull(index)?.apply {
            action.invoke(this)
        }
    }

    /**
     * @param step 선택한 step
     */
    private fun selectStep(step: Int) {
        gcLogD("step: $step")
        // A step past the end returns early; a step equal to the size passes this check, but
        // getGroupAt then finds no group and does nothing.
        if (step > (ticketOptionGroupModelData.value?.size ?: 0)) {
            return
        }

        getGroupAt(step) {
            // The updates pass false, and a single notifyChange follows once the selected and
            // dimmed states are all set.
            ticketOptionGroupModelData.update(step, it.toSelected(), false)
        }

        // 예약 완료되지 않은 옵션 그룹을 dim 처리함
        ticketOptionGroupModelData.value?.let {
            // Every group after the selected one is dimmed, so later steps must be chosen again in
            // order.
            for (i in step + 1 until it.size) {
                getGroupAt(i) {
                    ticketOptionGroupModelData.update(i, it.toDim(), false)
                }
            }
        }


        ticketOptionGroupModelData.notifyChange()
    }


    companion object {

        /**
         * 선택한 아이템의 갯수와 가격정보를 계산한다.
         *
         * @param items 계산할 아이템 리스트
         * @return first: 갯수, second: 가격정보
         */
        fun sumCountAndPrice(items: List<TicketOptionItemUiData>?): Pair<Int, Long> {
            var count = 0
            var sumPrice = 0L

            items?.forEach {

                count += it.count
                sumPrice += (it.count * (it.data.price ?: 0L))
            }

            return Pair(count, sumPrice)
        }

        /**
         * Returns the option uids whose set of reservedAt dates equals the given date list, in the
         * order each uid first appears.
         */
        fun findMatchingOptionUids(
            reservedAtList: List<String>,
            items: List<TicketOptionSelectResponse.Item>,
            getOptionUid: (TicketOptionSelectResponse.Item) -> Int?
        ): List<Int> {
            val matchingOptionUids = mutableListOf<Int>()
            val groupedByOptionUid = mutableMapOf<Int, MutableSet<String>>()

            items.forEach { item ->
                val optionUid = getOptionUid(item)
                // Items without a date or an option uid are left out of the grouping.
                val reservedAt = item.reservedAt ?: return@forEach

                if (optionUid != null) {
                    groupedByOptionUid.getOrPut(optionUid) { mutableSetOf() }.add(reservedAt)
                }
            }

            // 동일한 'optionUid'를 가진 'reservedAt' 날짜들을 비교
            groupedByOptionUid.forEach { (optionUid, reservedAtSet) ->
                if(reservedAtList.containsAll(reservedAtSet)) {
                    // The size check requires the sets to be equal, so with [d1, d2] a uid
                    // covering {d1, d2} matches, one covering only {d1} does not, and a list with
                    // repeated dates never matches.
                    if(reservedAtList.size == reservedAtSet.size) {
                        matchingOptionUids.add(optionUid)
                    }
                }
            }

            return matchingOptionUids
        }
    }
}
