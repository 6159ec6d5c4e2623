/*
 * Loads a ticket product's policy texts through the repository and publishes them as one list for
 * the screen, along with a finish signal that is set only after an error dialog is confirmed.
 * Nothing is published until getPolicy is called.
 */
package kr.solvavik.abouthere.ticket.presentation.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository

@HiltViewModel
class TicketPolicyViewModel @Inject constructor(
    private val repository: TicketProductRepository
) : AppBaseViewModel() {

    private val mutablePolicyResponse = MutableLiveData<List<String>>()
    val policyResponse : LiveData<List<String>>
        get() = mutablePolicyResponse

    private val mutableFinish = MutableLiveData<SingleEvent<Boolean>>()
    val isFinish : LiveData<SingleEvent<Boolean>>
        get() = mutableFinish

    fun getPolicy(productId: Int){
        repository.getPolicy(productId).viewModelIn {
            progress = { setProgress(it) }
            // The order is fixed as notice, transaction condition, then refund policy, and a null
            // field becomes an empty string, so the list always has exactly three entries.
            onSuccess = {
                mutablePolicyResponse.value = arrayListOf(
                    it.noticeInformation?:"",
                    it.transactionCondition?:"",
                    it.refundPolicy?:"",
                )
            }

            // On error, show the error dialog and close the screen once it is dismissed
            onError = {
                setErrorDialog(errorEntity = it, onClickConfirm = { mutableFinish.value = SingleEvent(true) })
            }
        }
    }
}
