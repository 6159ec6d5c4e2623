package kr.solvavik.abouthere.ticket.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.request.RequestUsePins
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.abouthere.ticket.model.request.TicketRentalCarUseInfoRequest
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPaymentCompleteResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseStatusResponse
import kr.solvavik.abouthere.ticket.model.response.TicketRefundOrderResponse
import kr.solvavik.abouthere.ticket.model.response.TicketRefundResultResponse
import kr.solvavik.abouthere.ticket.model.response.TicketUnusedCountResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Purchase, refund and usage operations keyed by paymentUid. Paged lists start at page 1. Calls
 * that return no useful body expose the raw Envelope, and getTicketImage exposes the raw Retrofit
 * Response, so the caller must check the status itself.
 */
interface TicketPaymentRepository {

    /**
     * 미사용 티켓 개수 조회
     */
    fun getUnusedCount(): Flow<GCResult<TicketUnusedCountResponse>>

    /**
     * 티켓 구매 현황
     */
    fun getPaymentsStatus(): Flow <GCResult<TicketPurchaseStatusResponse>>

    /**
     * 환불 주문 조회
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun getRefundOrders (paymentUid: Int): Flow <GCResult<TicketDetailResponse>>

    /**
     * 환불 주문 요청
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun postRefundOrders(paymentUid: Int, obj: RequestRefund): Flow <GCResult<TicketRefundOrderResponse>>

    /**
     * 환불 요청 전 금액 조회
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun postReservationOrdersReady(paymentUid: Int, obj: RequestRefund): Flow <GCResult<RefundReadyResponse>>

    /**
     * 환불 완료 금액 조회
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun getRefundResult(paymentUid: Int): Flow <GCResult<TicketRefundResultResponse>>

    /**
     * 구매목록(예약목록) 조회
     * @param statusCode 조회 타입 (전체 : ALL, 즉시사용 : READY, 사용완료 : USED, 취소완료 : REFUND)
     * @param page // 페이지  1이 최초값
     * @param size // 사이즈  10이 최초값
     */
    fun getReservationList(statusCode : TicketPurchaseListResponse.StatusCode, page: Int, size: Int): Flow <GCResult<TicketPurchaseListResponse>>

    /**
     * 예약 완료 조회
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun getReservationComplete(paymentUid: Int): Flow <GCResult<TicketPaymentCompleteResponse>>

    /**
     * 예약 상세 조회
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun getReservationDetail(paymentUid: Int): Flow<GCResult<TicketDetailResponse>>

    /**
     * 티켓 사용(핀번호 요청)
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun patchUsePins(paymentUid: Int, obj: RequestUsePins): Flow<GCResult<Envelope<Any?>>>

    /**
     * 구매상품 연장 요청
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun patchExtension(paymentUid: Int): Flow<GCResult<Envelope<Any?>>>

    /**
     * 구매 주문 삭제
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun deleteOrder(paymentUid: Int): Flow<GCResult<Envelope<Any?>>>

    /**
     * 이미지 조회
     * @param fileUrl 파일 url
     */
    fun getTicketImage(fileUrl: String): Flow<GCResult<Response<ResponseBody>>>

    /**
     * 홈스테이 체크인 정보 수정
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun putPassengers(paymentUid: Int, body: TicketPassengersRequest): Flow<GCResult<Envelope<Any?>>>

    /**
     * 렌터카 사용 정보 수정
     * @param paymentUid 티켓 구매 정보 UID
     */
    fun patchRentalCarUseInfo(paymentUid: Int, body: TicketRentalCarUseInfoRequest): Flow<GCResult<Envelope<Any?>>>

}
