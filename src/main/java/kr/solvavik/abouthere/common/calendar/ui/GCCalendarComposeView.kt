/*
 * Hosts a Compose calendar inside a classic Android View, so View-based screens can drive it
 * through setter methods and callback properties. createCalendarView stores UI data in Compose
 * state, and an effect in Content passes it to the calendar state's initCalendar. During
 * composition, Content also binds the reset, clear, range, availability and price callbacks to the
 * remembered calendar state. Effects copy the calendar's current selection back to the public
 * currentCalendarData property and, when prices are shown, ask calendarPriceListener for new
 * prices as the selection changes.
 */
package kr.solvavik.abouthere.common.calendar.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogD

class GCCalendarComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state so that a write from createCalendarView is observed by Content and
     * restarts the initCalendar effect.
     */
    private val calendarUiDataState = mutableStateOf<GCCalendarUiData?>(null)
    private var calendarUiData: GCCalendarUiData? by calendarUiDataState

    private val currentCalendarDataState = mutableStateOf<CurrentCalendarData?>(null)
    /**
     * Mirrors calendarState.currentCalendarData; the effect keyed on that value copies it here for
     * callers outside Compose.
     */
    var currentCalendarData: CurrentCalendarData? by currentCalendarDataState

    /**
     * These callbacks stay null until Content first composes, and each recomposition rebinds them
     * to the remembered calendarState.
     */
    var doReset: (() -> Unit)? = null // 달력 초기화
    var doClearSelectedDate: (() -> Unit)? = null // 선택된 날짜 초기화
    var doSetCalendarRange: ((SelectCalendarDate, Boolean) -> Unit)? = null // 달력 셋팅

    var isSingleCalendarAvailable: ((Calendar) -> Boolean)? = null
    var refreshCalendarPrice: ((List<CalendarPriceResponse.DatePrice>?) -> Unit)? = null
    var calendarPriceListener: CalendarPriceListener? = null

    /**
     * A plain field, not Compose state, so changing it after composition has no effect until
     * something else causes a recomposition.
     */
    var screenWidthPercent = 1.0f // 화면 비율

    @Composable
    override fun Content() {
        GCTheme {
            val calendarState = rememberGCCalendarState()
            val lifecycleOwner = LocalLifecycleOwner.current
            // Holds the start date seen by the last run of the price effect, so the next run can
            // tell whether the start changed.
            val selectedStartDate = remember { mutableStateOf<Calendar?>(null) }
            doReset = {
                calendarState.reset()
            }
            doClearSelectedDate = {
                calendarState.clearSelected()
            }
            doSetCalendarRange = { data, animate ->
                calendarState.onSetCalendarRange(
                    data.selectCalendar,
                    data.isAnimate,
                    data.isInit,
                    animate
                )
            }
            refreshCalendarPrice = {
                calendarState.refreshCalendarPrice(it)
            }

            LaunchedEffect(calendarUiData) {
                calendarState.initCalendar(calendarUiData)
            }

            LaunchedEffect(calendarState.currentCalendarData) {
                currentCalendarData = calendarState.currentCalendarData
            }

            LaunchedEffect(calendarState.currentCalendarData) {
                if(calendarUiData == null || calendarUiData?.isShowPrice == false) return@LaunchedEffect
                // 시작일이 그대로이고 범위 선택이 끝나지 않았으면 가격 refresh 생략
                if(selectedStartDate.value == currentCalendarData?.start
                    && (currentCalendarData?.isInit != true
                    || currentCalendarData?.start == null
                    || currentCalendarData?.end == null)) {
                    selectedStartDate.value = currentCalendarData?.start
                    return@LaunchedEffect
                }
                // A null start is sent as 0L, and a missing listener yields a null map, which is
                // still passed to refreshCalendarPrice.
                val priceMap = calendarPriceListener?.doRefresh(
                    currentCalendarData?.start?.timeInMillis ?: 0L
                )

                calendarState.refreshCalendarPrice(priceMap)
                selectedStartDate.value = currentCalendarData?.start
            }

            isSingleCalendarAvailable = {
                calendarState.isSingleCalendarAvailable(it)
            }

            // 화면 출력은 compose 에 위임
            ComposeGCCalendarView(
                monthList = calendarState.monthList.months,
                calendarState = calendarState,
                lifecycleOwner = lifecycleOwner,
                calendarUiData = calendarState.calendarUiData,
                screenWidthPercent = screenWidthPercent
            )
        }
    }

    /**
     * 노출되는 달력 컨테이너 속성값 변경
     * @param calendarUiData 변경할 데이터정보
     */
    fun createCalendarView(calendarUiData: GCCalendarUiData?) {
        gcLogD("createCalendarView: $calendarUiData")
        this.calendarUiData = calendarUiData
    }

    class ChangedUiData(
        val position: Int? = null,
        val isAnimate: Boolean,
    )
}
