/*
 * Serializable model of per-date calendar prices, carrying either a list of priced dates or an
 * empty-state title and content.
 */
package kr.solvavik.abouthere.common.calendar.model.external

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 달력 가격 정보
 */
@Keep
data class CalendarPriceResponse(
        val empty: Empty? = null,
        val items: List<DatePrice>? = null
): Serializable{
    /**
     * 달력 데이터가 없을땐 [empty] 정보 전달
     */
    data class Empty(
            val title: String?,
            val content: String?,
    ): Serializable

    /**
     * One priced check-in date; roomId defaults to 0 when the constructor omits it.
     */
    data class DatePrice(
            val checkInDate: String?,
            val discountPrice: Long?,
            val roomId: Int? = 0,
            val roundDiscountPrice: String?,
    ): Serializable
}
