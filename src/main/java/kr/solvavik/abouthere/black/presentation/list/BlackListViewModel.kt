/*
 * Holds the state of a list screen for places of ServiceType.BUILDING. getBlackList copies the
 * stored BUILDING calendar into currentSchedule, refreshes the date label and requests the list
 * with directoryId, tagCode and check-in/check-out dates, then posts the items to list after
 * attaching logEventHandler to each. Calendar changes made elsewhere arrive through updateCalendar
 * and toastCalendar, and refreshByCalendar re-runs the last query with the stored mDirectoryId and
 * mCode when the schedule differs. postWish and deleteWish call the wish use case, show a toast
 * and store the returned latest timestamp in preferences.
 */
package kr.solvavik.abouthere.black.presentation.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.gtm.event.BL_AS
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.domain.usecase.BlackPLPUseCase
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@FlowPreview
@HiltViewModel
class BlackListViewModel @Inject constructor(
    @ApplicationContext private val context: Context? = null,
    private val blackPLPUseCase: BlackPLPUseCase,
    private val blackWishUseCase: BlackWishUseCase,
    private val preferencesManager: PreferencesManager,
    private val toastManager: ToastManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    @BaseQualifier private val firebase: FirebaseAction,
) : AppBaseViewModel() {

    /**
     * Set by getBlackList and reused by refreshByCalendar. While mCode is still null,
     * refreshByCalendar updates the schedule and label but loads nothing.
     */
    var mDirectoryId = 0
    var mCode: String? = null
    /**
     * Taken from the item count in the callback handed to getListPLP, and 0 when items is null.
     */
    var resultCount = 0
    var availableCount = 0
    private val mutableListData : MutableLiveData<List<BlackUiData>> = MutableLiveData()
    val list : LiveData<List<BlackUiData>> = mutableListData
    private val mutableDateData = MutableLiveData<String>()
    val date : LiveData<String> = mutableDateData

    private val page = Page.BlackList

    /**
     * Replaced by a clone in getBlackList and refreshByCalendar. Its end is dereferenced with !!
     * when building the label, the toast and the query, so it must carry an end date.
     */
    var currentSchedule: Schedule = Schedule()
    /**
     * Defaults to 2, which is also the fallback in updatePersonCount when the calendar has no
     * person value.
     */
    var currentPersonCount = 2
    /**
     * Read only when building the BL_AS_8 log event.
     */
    var title = ""
    var subTitle = ""

    /**
     * Emits every BUILDING calendar change, wrapped in SingleEvent, including changes made from
     * this page.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) {
            it.serviceType == ServiceType.BUILDING
        }.sharedFlowMapNotNull(viewModelScope) {
        SingleEvent(it)
    }

    /**
     * Passes only BUILDING changes made on other pages whose schedule differs from
     * currentSchedule. The filter reads currentSchedule at emission time, so it depends on what
     * refreshByCalendar has already applied.
     */
    val toastCalendar: SharedFlow<CalendarData?> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) {
            it.serviceType == ServiceType.BUILDING && it.page != Page.BlackList && !currentSchedule.isSameSchedule(
                it.schedule
            )
        }.sharedFlowMap(viewModelScope) { it }

    // BL_AS_7 is logged as BL_AS_8, enriched with the screen titles and the wish state
    private val logEventHandler: (TagCode?, Int?) -> Unit = { tagCode, _ ->
        viewModelScope.launch {
            // The Int? argument is ignored. Work runs in viewModelScope because getIsZzim
            // suspends, and a null parentId is passed through to getIsZzim as null. The Boolean is
            // sent as "TRUE" or "FALSE".
            when (tagCode) {
                is BL_AS.BL_AS_7 -> {
                    tagCode.run {
                        firebase.logEvent(
                            BL_AS.BL_AS_8(
                                this@BlackListViewModel.title,
                                this@BlackListViewModel.subTitle,
                                parentId,
                                itemLabel,
                                itemName,
                                itemSubName,
                                itemDiscount,
                                itemStrikePrice,
                                itemStatus,
                                itemPrice,
                                itemPriceLabel,
                                itemPromotion,
                                itemIndex,
                                itemIsStatus,
                                getIsZzim(parentId?.toLong()).toString().uppercase(),
                                isBlack,
                            )
                        )
                    }
                }
                else -> {
                    // Any other tag, null included, is logged unchanged.
                    firebase.logEvent(tagCode)
                }
            }
        }
    }

    /**
     * Builds a label from the start and end dates in M_D_E format plus betweenDay. postValue lets
     * this run off the main thread. If context is null, a null label is posted.
     */
    private fun updateDateLabel() {
        val text = context?.getString(
            R.string.date_format_hyphen_middle_dot_count,
            DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
            DateUtils.M_D_E.print(currentSchedule.end!!.timeInMillis),
            currentSchedule.betweenDay
        )

        mutableDateData.postValue(text)
    }

    /**
     * Uses the MM_DD_E_ format, unlike the date label, and embeds the range in
     * black_home_selected_guide.
     */
    fun showSelectedGuideToast() {
        val text = context?.getString(
            R.string.date_format_middle_dot,
            DateUtils.MM_DD_E_.print(currentSchedule.start.timeInMillis),
            DateUtils.MM_DD_E_.print(currentSchedule.end!!.timeInMillis)
        )

        toastManager.show(context?.getString(R.string.black_home_selected_guide, text))
    }

    /**
     * On success, stores latestTs, or 0 when entry is null, under pref_wish_list_latest_time. It
     * then passes the same text shown in the toast to success. On error, success is not called.
     */
    fun deleteWish(placeId: Long, success: ((String) -> Unit)? = null) {
        viewModelIn(blackWishUseCase.deleteRemoteWishWithLocal(placeId)) {
            setOnSuccess { response ->
                toastManager.show(0, ToastManager.Gravity.BOTTOM, R.string.building_is_unlike)
                preferencesManager.put(
                    "pref_wish_list_latest_time",
                    response.entry?.latestTs ?: 0L
                )

                success?.invoke(ResourceContext.getString(R.string.building_is_unlike))
            }
            setOnError { entity ->
                errorHandling(entity)
            }
        }
    }

    fun getBlackList(directoryId: Int, code: String, success: (() -> Unit)? = null) {
        viewModelScope.launch {
            mDirectoryId = directoryId
            mCode = code

            // With no stored calendar, currentSchedule keeps its previous value. With a calendar
            // that has no schedule, it falls back to validCurrentSchedule.
            roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let {
                currentSchedule = it.schedule?.clone() ?: Schedule().validCurrentSchedule
                it.person?.let { person ->
                    currentPersonCount = person.toInt()
                }
            }
            // The label is updated before the request, so it shows the new dates even if loading
            // fails.
            updateDateLabel()

            // All values are strings, and the dates use YYYY_MM_DD_HYPHEN format taken from the
            // same currentSchedule as the label.
            val queryMap = hashMapOf<String, Any>().apply {
                put("directoryId", directoryId.toString())
                put("tagCode", code)
                put("checkIn", DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.start.timeInMillis))
                put("checkOut", DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.end!!.timeInMillis))
            }

            viewModelIn(blackPLPUseCase.getListPLP(queryMap) {
                resultCount = it.items?.size ?: 0
            }) {
                setProgress { show -> this@BlackListViewModel.setProgress(show) }
                setOnError { entity -> setErrorDialog(entity) }
                setOnSuccess {
                    // Each item gets the handler, so taps on items log through the BL_AS_7 to
                    // BL_AS_8 mapping.
                    it.forEach { item ->
                        item.logEvent = logEventHandler
                    }
                    mutableListData.postValue(it)

                    success?.invoke()
                }
            }
        }
    }

    /**
     * Whether the place is in the wish list, delegated to the list use case.
     */
    suspend fun getIsZzim(placeId: Long?) : Boolean {
        return blackPLPUseCase.getIsZzim(placeId)
    }

    /**
     * Mirrors deleteWish, with the like message and a category for the new wish.
     */
    fun postWish(placeId: Long, category: Int, success: ((String) -> Unit)? = null) {
        viewModelIn(blackWishUseCase.postRemoteWishWithLocal(placeId, category)) {
            setOnSuccess { response ->
                toastManager.show(0, ToastManager.Gravity.BOTTOM, R.string.building_is_like)
                preferencesManager.put(
                    "pref_wish_list_latest_time",
                    response.entry?.latestTs ?: 0L
                )

                success?.invoke(ResourceContext.getString(R.string.building_is_like))
            }
            setOnError { entity ->
                errorHandling(entity)
            }
        }
    }

    /**
     * An identical schedule returns early, with no label change, toast or reload. A changed
     * schedule is cloned before being stored, and a null schedule falls back to
     * validCurrentSchedule.
     */
    fun refreshByCalendar(calendarData: CalendarData, success: (() -> Unit)? = null) {
        if (currentSchedule.isSameSchedule(calendarData.schedule)) return
        currentSchedule = calendarData.schedule?.clone() ?: Schedule().validCurrentSchedule

        updateDateLabel()

        // The guide toast appears only for changes made from this page. Changes from other pages
        // reach toastCalendar instead.
        if (calendarData.page == Page.BlackList) {
            showSelectedGuideToast()
        }

        // The reload calls getBlackList, which reads the stored calendar again and may overwrite
        // the schedule just set.
        mCode?.let { getBlackList(mDirectoryId, it, success) }
    }

    /**
     * Keeps the item's reportData under pref_report_product_data for later reading from
     * preferences.
     */
    fun saveProductData(data: BlackUiData.Place) {
        gcLogD("strData: ${data.reportData}")
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    fun showToastMessage(calendarData: CalendarData) {
        roomCalendarUseCase.showToastMessage(calendarData.schedule)
    }

    /**
     * A null person never equals the current count, so it resets the count to 2. For example, a
     * current count of 4 with person null becomes 2.
     */
    fun updatePersonCount(calendarData: CalendarData) {
        if(currentPersonCount != calendarData.person?.toInt()) {
            currentPersonCount = calendarData.person?.toInt() ?: 2
        }
    }
}
