/*
 * Backs the ticket option dialog by loading a product's options for a chosen date and tracking
 * which options the user has added to a basket. getOptionItems requests the options, and
 * applyOptionResponse empties the basket and publishes the response, from which optionList is
 * built. If no date is chosen yet, applyOptionResponse picks the first sale day and calls
 * refreshByCalendar, which requests the options again for that date. Every basket change runs
 * updateTotals, which recomputes the count and price and then the buy button's state and text.
 * Call init before the basket changes so the button uses the gift wording.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.ticket.domain.usecase.TicketOptionUseCase
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class TicketOptionViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val eventBus: EventBus,
    private val optionUseCase: TicketOptionUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase
) : AppBaseViewModel() {

    /**
     * One-shot events sent through uiFlow; Reset is posted from the event bus subscription when a
     * ticket payment fails.
     */
    sealed class UiFlow {
        object Dismiss : UiFlow()
        object Reset : UiFlow()

    }

    /**
     * Only true switches the buy button to gift wording, and the gift toggle is shown only while
     * this is still null.
     */
    var isForGift: Boolean? = null

    val uiFlow = EventLiveData<UiFlow>()

    // 달력선택 화면에서 선택된 데이터
    private val mutableSelectedDate = MutableLiveData<Schedule>()
    val selectedDate : LiveData<Schedule> = mutableSelectedDate

    // API에서 받은 옵션 리스트 정보
    private val mutableOptionResponse = MutableLiveData<TicketProductOptionsResponse>()
    val optionResponse: LiveData<TicketProductOptionsResponse> = mutableOptionResponse
    /**
     * Each response item becomes a row with count 0, flagged true only when itemCount is above 1
     * (itemCount 1 or null gives false). A null itemSummary or items list sets the value to null.
     */
    val optionList: LiveData<List<TicketProductItemUiData>> = MediatorLiveData<List<TicketProductItemUiData>>().apply {
        addSource(optionResponse) { response -> value = response.itemSummary?.items?.map { item -> TicketProductItemUiData(item, 0, (response.itemSummary?.itemCount ?: 0) > 1) } }
    }

    private val mutableShowGift = MutableLiveData<Boolean>().apply { value = false }
    val isShowGift: LiveData<Boolean> = mutableShowGift

    /**
     * Total number of units in the basket, read by checkPurchaseValidation; it stays null until
     * updateTotals first runs.
     */
    private val totalCount = MutableLiveData<Int>()

    private val mutablePointBalloon = MutableLiveData<String>()
    val pointBalloonLiveData: LiveData<String> = mutablePointBalloon

    // 구매하기 버튼 enable 관련
    private val mutableEnableBuy = MutableLiveData<Boolean>()
    val isEnableBuy: LiveData<Boolean> = mutableEnableBuy

    // 구매하기 버튼 Text
    private val mutableBtnText = MutableLiveData<String>().apply { value = appContext.getString(R.string.extrm_buy)}
    val btnText: LiveData<String> = mutableBtnText


    // 구매하기 버튼중 총 가격 input data 캐치를 위한 변수
    private val totalPrice = MutableLiveData<String>("")

    val page: Page = Page.Ticket

    private var schedule = Schedule(null, SelectMode.SINGLE).validCurrentScheduleOnTime

    /**
     * Keyed by itemUid, with a null uid stored under 0, so each key holds at most one row object.
     */
    private val basket: HashMap<Int, TicketProductItemUiData> by lazy {
         HashMap()
    }

    init {
        // The subscription is bound to viewModelScope, so it ends when the ViewModel is cleared.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                // 구매 실패
                is Bus.Ticket.Payment.Fail -> {
                    uiFlow.postEvent(UiFlow.Reset)
                }
                else -> {}
            }
        }
    }

    fun addBasket(item: TicketProductItemUiData){
        // Rows with no item data are ignored; otherwise the row's own count is raised and the same
        // object is stored again under its uid.
        val option = item.data.item ?: return
        item.addCount()
        basket[option.itemUid ?: 0] = item
        updateTotals()
    }

    fun checkPurchaseValidation(): Boolean{
        // totalCount can still be null here if nothing has been added or removed yet.
        return optionUseCase.checkPurchaseValidation(totalCount.value)
    }

    private fun clearBasket(){
        basket.clear()
        updateTotals()
    }

    fun getOptionItems(productId: Int?){
        productId?.let {
            // A null productId does nothing; with no selected date the date argument is null,
            // otherwise the start of the selected schedule is formatted with DateUtils.
            viewModelIn(optionUseCase.getOptionItems(it, selectedDate.value?.let { date -> DateUtils.YYYY_MM_DD_HYPHEN.print(date.start.timeInMillis) })) {
                progress = { progress ->
                    setProgress(progress)
                }
                onSuccess = {
                    applyOptionResponse(it)
                }
                onError = {
                    setErrorDialog(it)
                }
            }
        }
    }

     private fun loadPointBalloon() {
         BaseAppMarketingInfo.pointBallonData?.activity?.let {
            mutablePointBalloon.postValue(it)
        }
    }

    fun getOrder(isGift: Boolean): TicketOrderData? {
        return optionUseCase.getOrder(basket, selectedDate.value, isGift)
    }

    private fun applyOptionResponse(response: TicketProductOptionsResponse){
        // Clearing first resets the totals and button text, since the new rows start at count 0.
        clearBasket()
        mutableOptionResponse.value = response
        if(selectedDate.value == null){
            response.saleDays?.let {
                if(it.isNotEmpty()){
                    val currentTime = Calendar.getInstance()
                    // If the first sale day cannot be converted to a Date, the current time is
                    // used instead.
                    currentTime.time = kr.solvavik.abouthere.base.util.DateUtils.convertStringToDateOrNull(it[0].toString("yyyy-MM-dd")) ?: Date()
                    // This runs after the response is stored, so refreshByCalendar finds
                    // productUid and requests again with the date; that second response sees a
                    // selected date and does not loop.
                    refreshByCalendar(Schedule(currentTime, SelectMode.SINGLE))
                }
            }
        }
        // The gift toggle appears only for ECOUPON tickets when no gift mode was passed to init.
        mutableShowGift.value = response.product?.ticketCode == ProductDetailResponse.ProductDetail.TicketCode.ECOUPON && isForGift == null

        loadPointBalloon()
    }

    fun init(isForGift: Boolean?) {
        this.isForGift = isForGift
    }

    private fun updateTotals(){
        // Rows with null data add 0. Example: two units priced 5000 and one priced 12000 give a
        // count of 3.
        totalCount.value = basket.keys.sumOf { key -> basket[key]?.data?.let {
            basket[key]?.count?.value ?: 0
        } ?: 0 }
        // The same example gives 2*5000 + 1*12000 = 22000, formatted with grouping as "22,000".
        totalPrice.value = String.format("%,d", basket.keys.sumOf { basket[it]?.data?.item?.price?.times(basket[it]?.count?.value ?: 0)?.toInt() ?: 0 })
        updateBuyButton()
    }

    private fun updateBuyButton(){
        // The button is enabled whenever the basket holds any row, and the text then shows the
        // count and formatted price.
        mutableEnableBuy.value = basket.size > 0

        if(basket.size > 0) {
            mutableBtnText.value = if(isForGift == true){
                appContext.getString(R.string.extrm_buy_for_gift, totalCount.value, totalPrice.value ?: "")
            } else{
                appContext.getString(R.string.extrm_buy_money, totalCount.value, totalPrice.value ?: "")
            }
        }
        else{
            mutableBtnText.value = if(isForGift == true){
                appContext.getString(R.string.extrm_gift)
            } else{
                appContext.getString(R.string.extrm_buy)
            }
        }
    }


    fun refreshByCalendar(schedule: Schedule){
        // The cloned schedule is what selectedDate publishes, and the options are reloaded only
        // once an earlier response supplied a product uid.
        this.schedule = schedule.clone()
        this.schedule.let {
            mutableSelectedDate.value = this.schedule
        }
        optionResponse.value?.product?.productUid?.let {
            getOptionItems(it.toInt())
        }
    }

    fun removeBasket(item: TicketProductItemUiData) {
        val option = item.data.item ?: return
        // Rows not in the basket are ignored before the count is touched, so their count never
        // drops.
        if(!basket.containsKey(option.itemUid ?: 0)) return
        item.subtractCount()
        // A row still at one or more units is kept; otherwise it is removed, and either way the
        // totals are recomputed.
        if(basket[option.itemUid ?: 0]?.data?.item != null && basket[option.itemUid ?: 0]?.count?.value ?: 0 >= 1){
            basket[option.itemUid ?: 0] = item
            updateTotals()
            return
        } else{
            basket.remove(option.itemUid ?: 0)
        }
        updateTotals()
    }

}
