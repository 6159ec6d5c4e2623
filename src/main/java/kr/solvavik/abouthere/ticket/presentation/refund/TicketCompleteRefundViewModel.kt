/*
 * Backs a refund-complete screen that loads one payment's refund result and can delete that
 * payment's order history. getRefundResult publishes the refunded payment, its product id and a
 * flat list of pins, while deleteHistory emits a finish event once deletion succeeds. Failures
 * show an error dialog. Navigation goes out as SingleEvent-wrapped UiFlow values.
 */
package kr.solvavik.abouthere.ticket.presentation.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

@HiltViewModel
class TicketCompleteRefundViewModel @Inject constructor(
    private val paymentRepository: TicketPaymentRepository
) : AppBaseViewModel() {

    /**
     * Finish carries true after a successful deleteHistory and false when the refund result fails
     * to load and its dialog is confirmed.
     */
    sealed class UiFlow {
        class Finish(val isCompleteDelete: Boolean) : UiFlow()
    }

    /** 상품 ID */
    var productId: Int? = null

    private val uiFlowData = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = uiFlowData

    private val completedData = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> get() = completedData

    /** 환불 결제건 */
    private val refundPaymentData = MutableLiveData<TicketDetailResponse.Payment>()
    val refundResult: LiveData<TicketDetailResponse.Payment> get() = refundPaymentData

    /** 환불 주문건들 */
    private val ordersData = MutableLiveData<List<RefundReadyResponse.PinRefund>>()
    val orders : LiveData<List<RefundReadyResponse.PinRefund>> get() = ordersData

    /** 결제 이력 삭제 */
    fun deleteHistory(paymentId: Int) {
        viewModelIn(paymentRepository.deleteOrder(paymentId)) {
            setProgress { setProgress(it) }
            setOnSuccess {
                uiFlowData.value = SingleEvent(UiFlow.Finish(true))
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    /** 환불 결과 정보 */
    fun getRefundResult(paymentId: Int, isCompleteDelete: Boolean, success: () -> Unit = {}) {
        // Set before the request starts, so isCompleted reflects the caller's flag even if loading
        // fails.
        completedData.value = isCompleteDelete
        viewModelIn(paymentRepository.getRefundResult(paymentId)) {
            setProgress { setProgress(it) }
            setOnSuccess {
                // Stays null when the refund has no product.
                productId = it.paymentRefund.product?.productUid
                refundPaymentData.value = it.paymentRefund

                // Flattens orders into pins, each tagged with its order's itemName and orderUid.
                // For example, orders holding 2 and 1 pins give three entries. Null orders or pins
                // add nothing, so the list may be empty.
                val orderPins = mutableListOf<RefundReadyResponse.PinRefund>()
                it.paymentRefund.orders?.forEach { order->
                    order.pins?.forEach {
                        val pin = it.toPinRefund()
                        pin.itemName = order.itemName
                        pin.orderUid = order.orderUid
                        orderPins.add(pin)
                    }
                }
                ordersData.value = orderPins
                // Runs only after every LiveData value above has been set.
                success.invoke()
            }
            setOnError {
                // Confirming the dialog closes the screen with Finish(false).
                setErrorDialog(it, onClickConfirm = {
                    uiFlowData.value = SingleEvent(UiFlow.Finish(false))
                })
            }
        }
    }
}
