/*
 * Carries a ticket's notice, transaction-condition and refund-policy texts, each nullable, as one
 * Serializable value.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketPolicyResponse (
    val noticeInformation : String? = null, // 공지정보
    val transactionCondition : String? = null, // 거래조건
    val refundPolicy : String? = null // 환불정책
) :Serializable
