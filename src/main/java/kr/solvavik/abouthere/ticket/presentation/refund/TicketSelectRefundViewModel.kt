/*
 * Drives a refund flow for one ticket payment. getOrders loads the pins that can still be refunded
 * as selector rows, and setCancelOrderList records which rows the screen picked. getReadyRefund
 * then asks the server for an assumed refund and shows a header, a pin list and a footer. The
 * selection lives in an insertion-ordered map keyed by order uid, which feeds cancelData and
 * isEnableCancel. postRefund acts only when the last row of orders is a Footer, which
 * getReadyRefund's list supplies, and one-off outcomes leave through uiFlow wrapped in
 * SingleEvent.
 */
package kr.solvavik.abouthere.ticket.presentation.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.request.RequestRefund
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData

@HiltViewModel
class TicketSelectRefundViewModel @Inject constructor(private val paymentRepository: TicketPaymentRepository): AppBaseViewModel() {
    /**
     * One-shot outcomes for the screen: Finish is sent from the error dialogs of both loads,
     * Complete after a refund is posted, and DisableRefund carries the message explaining why
     * refunding is blocked.
     */
    sealed class UiFlow {
        object Finish: UiFlow()
        object Complete: UiFlow()
        class DisableRefund(val message: String): UiFlow()
    }

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    private val _orders = MutableLiveData<List<RefundUiData>>()
    private val _enableCancel = MutableLiveData<Boolean>()

    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = _uiFlow
    val orders: LiveData<List<RefundUiData>> get() = _orders
    val isEnableCancel: LiveData<Boolean> get() = _enableCancel

    var productId: Int? = null

    /**
     * Maps order uid to its chosen pins; setCancelOrderList replaces the whole map, while
     * getReadyRefund only adds or overwrites keys without clearing others.
     */
    private val _selectedOrders = linkedMapOf<Int, RequestRefund.RefundOrder>()
    /**
     * Built anew on every read from the map values, so the order of refund orders follows the
     * order the keys were first inserted.
     */
    val cancelData: RequestRefund
        get() = RequestRefund(
            _selectedOrders.values.toList()
        )

    fun getReadyRefund(paymentId: Int, requestRefund: RequestRefund) {
        Logger.d("getReadyRefund : ${paymentId}")
        viewModelIn(paymentRepository.postReservationOrdersReady(paymentId, requestRefund)) {
            progress = {
                setProgress(it)
            }
            // The server response's pins are mutated in place to carry their order's uid and name,
            // then all orders' pins are flattened into one list.
            onSuccess = {
                productId = it.paymentAssumeRefund?.productUid
                it.paymentAssumeRefund?.orderRefunds?.let { orderRefunds ->
                    orderRefunds.map { order ->
                        order.pinRefunds?.map { pin ->
                            pin.orderUid = order.orderUid
                            pin.itemName = order.itemName
                            pin
                        } ?: listOf()
                    }.flatten().apply pins@{
                        // With no pins at all, orders keeps whatever list it held before.
                        if(isNotEmpty()) {
                            _orders.value = mutableListOf<RefundUiData>().apply {
                                // Header and Footer both wrap the whole response; postRefund later
                                // reads the refund request back out of the Footer.
                                add(RefundUiData.Header(it))
                                add(RefundUiData.RefundOrderInfo(this@pins))
                                add(RefundUiData.Footer(it))
                            }
                        }
                    }
                }

                it.paymentRefundReq?.orders?.let { orders ->
                    orders.forEach { order ->
                        order.orderUid?.let {
                            // Orders from the server's refund request overwrite any selection
                            // already stored under the same order uid.
                            _selectedOrders[it] = RequestRefund.RefundOrder(
                                orderUid = it,
                                pinUids = order.pinUids
                            )
                        }
                    }
                }

                updateEnableCancel()
            }
            onError = {
                setErrorDialog(it) {
                    // Passed as the setErrorDialog callback, so a failed load ends in Finish,
                    // unlike postRefund errors, which pass no callback.
                    _uiFlow.value = SingleEvent(UiFlow.Finish)
                }
            }
        }
    }

    /**
     * Any other code, including null, maps to R.string.empty.
     */
    fun getCancelReasonStringId(code: TicketDetailResponse.CancelCode?) = when(code) {
        TicketDetailResponse.CancelCode.UNABLE_CANCEL -> R.string.extrm_reservation_cancel_unable
        TicketDetailResponse.CancelCode.UNABLE_CANCEL_BY_COUPON -> R.string.extrm_reservation_cancel_unable_coupon
        TicketDetailResponse.CancelCode.UNABLE_CANCEL_ALREADY -> R.string.extrm_reservation_cancel_already
        else -> R.string.empty
    }

    private fun updateEnableCancel() {
        // Counts chosen pins across all orders, with a null pin list counting as zero; for
        // example, orders with 2 and 0 pins sum to 2, which enables cancel.
        _enableCancel.value = _selectedOrders.map { entry ->
            entry.value.pinUids?.size ?: 0
        }.sum() > 0
        Logger.d("updateEnableCancel : ${_enableCancel.value}")
    }

    fun postRefund(paymentId: Int) {
        // The refund request is taken from the Footer's response, not from _selectedOrders, so
        // nothing is posted unless the last row is a Footer with data.
        val data = orders.value?.last() as? RefundUiData.Footer
        data?.data?.let {
            viewModelIn(paymentRepository.postRefundOrders(paymentId, RequestRefund(it.paymentRefundReq?.orders))) {
                progress = {
                    setProgress(it)
                }
                onSuccess = {
                    _uiFlow.value = SingleEvent(UiFlow.Complete)
                }
                onError = {
                    setErrorDialog(it)
                }
            }
        }
    }

    fun setCancelOrderList(list: List<RefundUiData>?) {
        Logger.d("setCancelOrderList : ${list}")
        // A null list leaves both the selection and the enable flag untouched.
        list ?: return
        // For selector pins (order 5, pin 1), (5, 2), (7, null) and (null, 3), this yields 5 to
        // [1, 2] and 7 to an empty list, and the pin without an order uid is dropped.
        list.filterIsInstance<RefundUiData.RefundSelector>().map { it.data }.filter {
            it.orderUid != null
        }.groupBy {
            it.orderUid!!
        }.mapValues {
            it.value.mapNotNull {
                it.pinUid
            }
        }.map {
            it.key to RequestRefund.RefundOrder(
                orderUid = it.key,
                pinUids = it.value
            )
        }.toMap().let {
            // Clearing first makes the screen's list the only source of the selection.
            _selectedOrders.clear()
            _selectedOrders.putAll(it)
        }

        updateEnableCancel()
    }

    fun getOrders(paymentId: Int) {
        viewModelIn(paymentRepository.getRefundOrders(paymentId)) {
            progress = {
                setProgress(it)
            }
            onSuccess = {
                productId = it.payment?.product?.productUid

                val code = it.payment?.cancelStatusCode

                when(code) {
                    // Coupon payments that only allow a full cancel get a message and no
                    // selectable list.
                    TicketDetailResponse.CancelCode.ONLY_ALL_CANCEL_BY_COUPON -> {
                        _uiFlow.value = SingleEvent(
                            UiFlow.DisableRefund(
                                ResourceContext.getString(
                                    R.string.extrm_reservation_cancel_only_all
                                )
                            )
                        )
                    }
                    TicketDetailResponse.CancelCode.ABLE_CANCEL -> {
                        val data = mutableListOf<RefundUiData>()

                        it.payment?.orders?.forEach { order ->
                            order.pins?.filter {
                                // Pins whose status is USE are never offered for refund.
                                it.statusCode?.code != TicketDetailResponse.OrderStatusCode.USE
                            }?.map { pin ->
                                pin.apply {
                                    // Selector rows hold only the pin, so the order's uid and name
                                    // are copied onto it for setCancelOrderList to group by.
                                    pin.orderUid = order.orderUid
                                    pin.itemName = order.itemName
                                }
                            }?.forEach { pin ->
                                data.add(RefundUiData.RefundSelector(pin))
                            }
                        }

                        if(data.isNotEmpty()) {
                            // The all-selector row is prepended only when at least one pin row
                            // exists; an empty list is still published.
                            data.add(0, RefundUiData.AllSelector())
                        }

                        _orders.value = data
                    }
                    else -> {
                        // Covers every other code, including null, so the message may be the
                        // R.string.empty resource.
                        _uiFlow.value = SingleEvent(
                            UiFlow.DisableRefund(
                                ResourceContext.getString(
                                    getCancelReasonStringId(it.payment?.cancelStatusCode)
                                )
                            )
                        )
                    }
                }

                updateEnableCancel()
            }
            onError = {
                setErrorDialog(it) {
                    _uiFlow.value = SingleEvent(UiFlow.Finish)
                }
            }
        }
    }

    enum class ViewType {
        SELECT, CHECK
    }
}
