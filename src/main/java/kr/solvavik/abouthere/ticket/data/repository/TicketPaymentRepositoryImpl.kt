/*
 * Exposes ticket payment, reservation and refund operations as flows. Each method runs one call on
 * the injected TicketApi.Payment service inside a networkFlow block, and the block's last
 * expression is the value it produces. Every method except getReservationList passes its arguments
 * straight to the service method of the same name. getReservationList is the only one that
 * inspects and alters the response before returning it. No state is kept between calls, so the
 * methods have no required order.
 */
package kr.solvavik.abouthere.ticket.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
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
 * The injected service is the only dependency, so what each flow produces rests entirely on the
 * matching call on it.
 */
internal class TicketPaymentRepositoryImpl @Inject constructor(
    val service: TicketApi.Payment
) : TicketPaymentRepository {
    override fun deleteOrder(paymentUid: Int): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.deleteOrder(paymentUid)
    }

    override fun getPaymentsStatus(): Flow<GCResult<TicketPurchaseStatusResponse>> = networkFlow {
        service.getPaymentsStatus()
    }

    override fun getRefundOrders(paymentUid: Int): Flow<GCResult<TicketDetailResponse>> = networkFlow {
        service.getRefundOrders(paymentUid)
    }

    override fun getRefundResult(paymentUid: Int): Flow<GCResult<TicketRefundResultResponse>> = networkFlow {
        service.getRefundResult(paymentUid)
    }

    override fun getReservationComplete(paymentUid: Int): Flow<GCResult<TicketPaymentCompleteResponse>> = networkFlow {
        service.getReservationComplete(paymentUid)
    }

    override fun getReservationDetail(paymentUid: Int): Flow<GCResult<TicketDetailResponse>> = networkFlow {
        service.getReservationDetail(paymentUid)
    }

    override fun getReservationList(
        statusCode: TicketPurchaseListResponse.StatusCode,
        page: Int,
        size: Int
    ): Flow<GCResult<TicketPurchaseListResponse>> = networkFlow {
        // The enum is sent by its declared name, so an entry named X reaches the service as the
        // string "X", and renaming an entry changes what the request carries.
        val response = service.getReservationList(statusCode.name, page, size)
        // On success, the requested status is stored on the parsed body. A call made with some
        // StatusCode entry therefore yields a body whose statusCode is that same entry.
        if(response.isSuccessful) {
            response.body()?.also {
                it.statusCode = statusCode
            }
        }
        // Retrofit keeps the parsed body on the Response, so this returns the same object changed
        // above. For an unsuccessful response, body() is null, and null is what the block
        // produces.
        response.body()
    }

    /**
     * Returns the raw Retrofit Response rather than a parsed model, leaving callers to read the
     * status and image bytes from it themselves.
     */
    override fun getTicketImage(fileUrl: String): Flow<GCResult<Response<ResponseBody>>> = networkFlow {
        service.getTicketImage(fileUrl)
    }

    override fun getUnusedCount(): Flow<GCResult<TicketUnusedCountResponse>> = networkFlow {
        service.getUnusedCount()
    }

    override fun patchExtension(paymentUid: Int): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.patchExtension(paymentUid)
    }

    /**
     * The payment uid and request body are forwarded in that order, and the result is an Envelope
     * with an untyped payload.
     */
    override fun patchRentalCarUseInfo(paymentUid: Int, body: TicketRentalCarUseInfoRequest): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.patchRentalCarUseInfo(paymentUid,body)
    }

    override fun patchUsePins(paymentUid: Int, obj: RequestUsePins): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.patchUsePins(paymentUid,obj)
    }

    override fun postRefundOrders(paymentUid: Int, obj: RequestRefund): Flow<GCResult<TicketRefundOrderResponse>> = networkFlow {
        service.postRefundOrders(paymentUid,obj)
    }

    /**
     * Takes the same RequestRefund type as postRefundOrders but calls a separate service method
     * and yields a RefundReadyResponse.
     */
    override fun postReservationOrdersReady(paymentUid: Int, obj: RequestRefund): Flow<GCResult<RefundReadyResponse>> = networkFlow {
        service.postReservationOrdersReady(paymentUid,obj)
    }

    override fun putPassengers(paymentUid: Int, body: TicketPassengersRequest): Flow<GCResult<Envelope<Any>>> = networkFlow {
        service.putPassengers(paymentUid,body)
    }
}
