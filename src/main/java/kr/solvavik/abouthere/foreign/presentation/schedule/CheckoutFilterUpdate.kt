package kr.solvavik.abouthere.foreign.presentation.schedule

import kr.solvavik.abouthere.foreign.model.response.CheckoutFilterResponse

/**
 *
 * 체크아웃 필터 응답을 받아 체크아웃 날짜 업데이트 이벤트를 전달하고,
 * 체크아웃 날짜 목록을 ViewModel에 저장한다.
 *
 */
internal class CheckoutFilterUpdate(
    private val model: ForeignComposeCalendarViewModel
){
    /**
     * The event is posted before dayOffsets is assigned, so anything reacting to it still sees the
     * previous offsets.
     */
    suspend operator fun invoke(response: CheckoutFilterResponse) {
        model.postEvent(
            ForeignCalendarContract.UiEvent.UpdateCheckoutDates(
                response.checkoutDays
            )
        )
        model.dayOffsets = response.checkoutDays
    }
}
