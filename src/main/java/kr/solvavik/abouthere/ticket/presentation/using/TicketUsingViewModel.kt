/*
 * Marks the pins of one payment's eat-deal items as used and reports the outcome to the screen.
 * patchPins gathers the pin uids into a RequestUsePins and passes the repository call to
 * viewModelIn. Its callbacks forward the progress state, emit Finish on uiFlow on success, and
 * show an error dialog on failure.
 */
package kr.solvavik.abouthere.ticket.presentation.using

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.request.RequestUsePins
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData

@HiltViewModel
class TicketUsingViewModel @Inject constructor(
    private val repository: TicketPaymentRepository
) : AppBaseViewModel() {
    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)

    fun patchPins(
        paymentId: Int,
        list: List<TicketCodeUiData.EatDeal>
    ) {
        viewModelIn(
            repository.patchUsePins(
                paymentId,
                RequestUsePins(
                    list.mapNotNull {
                        // Items whose pinUid is null are dropped, so the request holds only the
                        // pins that exist; two items with one null uid send one pin.
                        it.data.pinUid
                    }
                )
            )
        ) {
            setProgress { this@TicketUsingViewModel.setProgress(it) }
            setOnSuccess {
                uiFlow.emit(BaseUiFlowData.Finish)
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }
}
