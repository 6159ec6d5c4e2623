/*
 * Keeps the ticket purchase history screen's state in three tab buckets (unused, used, gift), each
 * with its own order list, page number and load-more flag, plus per-status counts.
 * getPurchaseHistory requests the first page of all three statuses at once and refreshes the
 * counts. Each response is sent to its bucket by its status code. loadMore appends the next page
 * to one bucket. Deleting, extending or a review-update event all refresh the data. Errors are
 * shown in dialogs.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.Order
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.StatusCode
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseStatusResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketHistoryUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
@ExperimentalCoroutinesApi
class TicketHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    private val repository: TicketPaymentRepository,
    eventBus: EventBus
) : AppBaseViewModel() {
    /**
     * Counts from getPaymentsStatus, replaced only when a response carries a non-null status.
     */
    private val mutableCountList = MutableLiveData<TicketPurchaseStatusResponse.Status>()
    val countList: LiveData<TicketPurchaseStatusResponse.Status> = mutableCountList

    private val mutableItemList = MutableLiveData<List<TicketHistoryUiData>>()
    val itemList: LiveData<List<TicketHistoryUiData>> = mutableItemList

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    /**
     * Changes only when getPurchaseHistory is given a non-null index.
     */
    private val tabIndexFlow = MutableStateFlow(0)
    val tabPosition = tabIndexFlow.asLiveDataForBinding()

    /**
     * applyPurchaseList and updatePagingState pick one of these by the response status code, so
     * each tab's list, page and isLoadMore change independently.
     */
    val usable = TicketHistoryUiData(StatusCode.UNUSE)
    val used = TicketHistoryUiData(StatusCode.USED)
    val gift = TicketHistoryUiData(StatusCode.GIFT)

    /**
     * Set once with the three bucket objects; later changes go through each bucket's own list, not
     * through itemList.
     */
    init {
        // 탭별 데이터 리스트
        mutableItemList.value = arrayListOf(usable, used, gift)
        // Tied to viewModelScope; a Review.Update event reloads every tab and the counts, and
        // other events are ignored.
        eventBus.subscribeIn(viewModelScope) {
            when (it) {
                is Bus.Ticket.Review.Update -> {
                    getPurchaseHistory()
                }
                else -> {}
            }
        }
    }

    fun deleteHistory(paymentId: Int, status: StatusCode?) {
        gcLogD("paymentId: ${paymentId}", "status: ${status}")
        viewModelIn(repository.deleteOrder(paymentUid = paymentId)) {
            setProgress {
                setProgress(it)
            }

            setOnSuccess {
                toastManager.show(R.string.history_delete)

                // A null status picks a new LiveData that no tab observes, so only the counts
                // below change.
                val list = when (status) {
                    StatusCode.UNUSE -> usable.list
                    StatusCode.USED -> used.list
                    StatusCode.GIFT -> gift.list
                    else -> MutableLiveData<List<Order>>()
                }
                // Removes the deleted order locally instead of refetching; page and isLoadMore are
                // left as they were.
                val temp = arrayListOf<Order>().apply {
                    addAll(list.value ?: listOf())
                }.filter { it.paymentUid != paymentId }
                list.postValue(temp)

                loadPaymentsStatus()
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    fun getPurchaseHistory(tabIndex: Int? = null) {
        tabIndex?.let {
            tabIndexFlow.value = it
        }
        loadPaymentsStatus()
        // The three streams are merged, so responses arrive in no fixed order; each one is routed
        // by its own statusCode. All three request page 1, so each tab's list is replaced.
        viewModelIn(merge(repository.getReservationList(StatusCode.UNUSE, 1, LIST_SIZE),
                            repository.getReservationList(StatusCode.USED, 1, LIST_SIZE),
                            repository.getReservationList(StatusCode.GIFT, 1, LIST_SIZE))
        ) {
            setProgress {
                setProgress(it)
            }

            setOnSuccess {
                it?.let {
                    applyPurchaseList(it)
                }
            }
            // If the history cannot load, confirming the dialog posts Finish to close the screen.
            setOnError {
                setErrorDialog(it, onClickConfirm = {
                    mutableUiFlow.value = SingleEvent(UiFlow.Finish)
                })
            }
        }
    }

    private fun loadPaymentsStatus() {
        gcLogD()
        viewModelIn(repository.getPaymentsStatus()) {
            setOnSuccess {
                updateCountList(it)
            }
        }
    }

    private fun applyPurchaseList(data: TicketPurchaseListResponse) {
        // Must run first: the append check below reads the page just taken from this response.
        updatePagingState(data)

        val list = arrayListOf<Order>()
        val target = when (data.statusCode) {
            StatusCode.UNUSE -> usable
            StatusCode.USED -> used
            else -> gift
        }
        // Example: a response with pageNo 2 and 20 items keeps the old list and adds the 20. A
        // response with pageNo 1 replaces the list.
        if (target.page > 1) {
            list.addAll(target.list.value ?: listOf())
        }

        data.payments?.items?.let {
            list.addAll(it)
        }

        target.list.value = list
    }

    private fun updateCountList(response: TicketPurchaseStatusResponse) {
        // A missing status keeps the previous counts.
        val list = response.status?: return
        mutableCountList.value = list
    }

    fun loadMore(data: TicketHistoryUiData, setLoaded: (() -> Unit)? = null) {
        // A bucket whose last page was not full is never requested again until a reload resets its
        // flag.
        if (!data.isLoadMore) return
        val page = data.page + 1
        // onCompletion runs on success, error or cancellation, so the caller's loading indicator
        // is always cleared.
        viewModelIn(repository.getReservationList(data.status, page, LIST_SIZE).onCompletion {
            setLoaded?.invoke()
        }) {
            setProgress {
                setProgress(it)
            }

            setOnSuccess {
                it?.let {
                    applyPurchaseList(it)
                }
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    private fun updatePagingState(data: TicketPurchaseListResponse) {
        val ui = when (data.statusCode) {
            StatusCode.UNUSE -> usable
            StatusCode.USED -> used
            else -> gift
        }

        // A full page may mean more data: 20 items sets the flag, 13 or a missing list clears it.
        ui.isLoadMore = (data.payments?.items?.size ?: 0) >= LIST_SIZE
        // A missing pageNo falls back to 1, so the next response for this tab replaces the list.
        ui.page = data.payments?.pageNo ?: 1
    }

    fun patchExtension(paymentId: Int) {
        viewModelIn(repository.patchExtension(paymentId)) {
            setProgress {
                setProgress(it)
            }

            setOnSuccess {
                // Confirming the success alert reloads all tabs and the counts.
                setErrorDialog(context.getString(R.string.alert), context.getString(R.string.ticket_extension_success), {
                    getPurchaseHistory()
                })
            }
            setOnError {
                // Falls back to "Error" when the exception has no message.
                setErrorDialog(context.getString(R.string.alert), it.originalException.message?: "Error")
            }
        }
    }

    /**
     * Sent to the screen wrapped in SingleEvent.
     */
    sealed class UiFlow {
        object WriteReviewDialog : UiFlow()
        object Finish : UiFlow()
    }

    companion object {
        /**
         * Page size for every list request, and the item count that sets isLoadMore.
         */
        const val LIST_SIZE = 20
    }
}
