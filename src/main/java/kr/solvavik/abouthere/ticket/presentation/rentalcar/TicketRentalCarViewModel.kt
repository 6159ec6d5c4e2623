/*
 * Edits a rental-car usage note for one payment. It reads the payment id, the starting text and a
 * modifiable flag from saved state, and seeds the editable content with that text. Button
 * enablement is derived from the content length. A patch request is sent through the repository,
 * with progress and errors routed to base-class helpers.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.request.TicketRentalCarUseInfoRequest
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketRentalCarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: TicketPaymentRepository
) : AppBaseViewModel() {

    val content = MutableLiveData<String?>("")

    // Enabled only when the content is not blank and is 10 to 200 characters long
    val validButton: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Re-evaluated each time content emits while observed; for example, 9 characters gives
        // false, 10 gives true and 201 gives false.
        addSource(content) {
            value = when {
                it.isNullOrBlank() -> false
                it.length < 10 -> false
                it.length > 200 -> false
                else -> true
            }
        }
    }

    /**
     * A missing key falls back to -1 rather than null.
     */
    private val paymentId by lazy { savedStateHandle.get<Int?>("payment_id") ?: -1 }
    val rentalCarUseInfo: String by lazy { savedStateHandle.get<String?>("rentalCarUseInfo") ?: "" }
    val isModifiable: Boolean by lazy { savedStateHandle.get<Boolean?>("isModifiable") ?: false }

    /**
     * Logging here forces all three lazy values to resolve during construction.
     */
    init {
        gcLogD(
            "paymentId: $paymentId",
            "rentalCarUseInfo: $rentalCarUseInfo",
            "isModifiable: $isModifiable"
        )
        content.value = rentalCarUseInfo
    }

    fun patchRentalCarUseInfo(
        id: Int? = paymentId,
        content: String? = this.content.value,
        success: () -> Unit = {},
        fail: () -> Unit = {}
    ) {
        // The request is skipped only when a caller passes a null id; the default id is never
        // null.
        id?.run {
            repository.patchRentalCarUseInfo(id, TicketRentalCarUseInfoRequest(content)).viewModelIn {
                progress = {
                    setProgress(it)
                }
                onSuccess = {
                    success()
                }

                // The fail callback is handed to the error dialog instead of being called
                // directly.
                onError = {
                    setErrorDialog(it, fail)
                }
            }
        }
    }
}
