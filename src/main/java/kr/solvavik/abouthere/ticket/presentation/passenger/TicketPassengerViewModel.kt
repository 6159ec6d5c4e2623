/*
 * Holds a ticket payment's passenger list taken from saved state, lets the screen edit entries,
 * validates them and sends them through the repository. The second init block reads the request
 * and posts its copied list to mutablePassengers. The first init block ties enableButtonState to
 * that LiveData. updatePassengers edits entries of passengerList, and putPassengers sends that
 * list by default.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.request.TicketPassengersRequest
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketPassengerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository : TicketPaymentRepository
) : AppBaseViewModel(){
    private val mutablePassengers = MutableLiveData<List<TicketPassengersRequest.Passenger>?>()
    private val passengers: LiveData<List<TicketPassengersRequest.Passenger>?> get() = mutablePassengers
    private val enableButtonState = MediatorLiveData<Boolean>()
    val data get() = passengers
    val isEnableButton get() = enableButtonState
    /**
     * Read once on first access; a missing "payment_id" entry yields -1, not null.
     */
    private val paymentIdLazy by lazy { savedStateHandle.get<Int>("payment_id") ?: -1 }
    init {

        enableButtonState.addSource(passengers) {
            // True when at least one passenger is modifiable, for example [false, true] gives
            // true; a null list gives false.
            enableButtonState.value = it?.map { item -> item.isModifiable }?.any { it } ?: false
        }

    }

    private var passengersRequest : TicketPassengersRequest? = null
    private var passengerList: MutableList<TicketPassengersRequest.Passenger>? = null
    fun getPaymentId() = paymentIdLazy
    /**
     * Checks passengers in order and, for each, tests name, birthday, foreigner flag and gender in
     * that order. It reports only the first failure's index and returns false; with no request or
     * list it returns true.
     */
    fun checkValid(onFailValidName: (index: Int) -> Unit,
                   onFailValidBirthday: (index: Int, ) -> Unit,
                   onFailForeigner: (index: Int, ) -> Unit,
                   onFailGender: (index: Int) -> Unit) : Boolean {
        passengersRequest?.passengers?.let {
            it.forEachIndexed { index, passenger ->

                if (passenger.name.isNullOrBlank() || (passenger.name?.length ?: 0) < 2) {
                    onFailValidName(index)
                    return@checkValid false
                } else if (passenger.birthDay.isNullOrBlank() || passenger.birthDay?.length != 8) {
                    onFailValidBirthday(index)
                    return@checkValid false
                } else if (passenger.foreignerYn.isNullOrBlank()) {
                    onFailForeigner(index)
                    return@checkValid false
                } else if (passenger.genderType.isNullOrBlank()) {
                    onFailGender(index)
                    return@checkValid false
                }
            }
        }
        return true
    }

    /**
     * Defaults are evaluated per call, so each call wraps the current passengerList in a new
     * request.
     */
    fun putPassengers(
        integer: Int? = getPaymentId(),
        ticketPassengersRequest: TicketPassengersRequest? = TicketPassengersRequest(
            passengerList
        ),
        success : () -> Unit = {},
        fail: () -> Unit = {},
    ) {
        // getPaymentId never returns null, so this return only happens when a caller passes null
        // explicitly.
        integer ?: return
        ticketPassengersRequest ?: return
        viewModelIn(repository.putPassengers(integer, ticketPassengersRequest)) {
            setProgress {

                this@TicketPassengerViewModel.setProgress(it)
            }
            setOnSuccess {
                success()
            }
            setOnError {
                this@TicketPassengerViewModel.setErrorDialog(it, fail)
            }
        }
    }

    fun updatePassengers(passenger: TicketPassengersRequest.Passenger?, position: Int) {
        passenger ?: return
        // A position outside the list is ignored without error.
        passengerList?.getOrNull(position)?.update(passenger)
    }

    /**
     * Must stay after the declarations above, because Kotlin runs initializers in order and those
     * would reset these fields to null.
     */
    init {
        passengersRequest = savedStateHandle.get<TicketPassengersRequest>("extra_passengers_request")
        passengerList = passengersRequest?.passengers?.toMutableList()
        gcLogD("paymentId: ${getPaymentId()}", "passengersRequest: $passengersRequest")
        passengerList?.let {
            mutablePassengers.postValue(it)
        }
    }
}
