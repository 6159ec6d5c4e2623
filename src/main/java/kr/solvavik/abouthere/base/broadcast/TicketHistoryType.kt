/*
 * Declares five ticket history kinds, with no values or behavior of their own.
 */
package kr.solvavik.abouthere.base.broadcast

enum class TicketHistoryType {
    Review, Payment, Refund, Buy, TotalBuy;
}
