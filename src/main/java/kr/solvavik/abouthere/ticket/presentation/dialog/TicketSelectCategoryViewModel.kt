/*
 * Fetches ticket categories from the repository and exposes them for a selection dialog. On a
 * successful fetch it first posts a one-shot event to show the dialog, then publishes the category
 * list. Progress updates from the request are passed back to setProgress.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse

@HiltViewModel
class TicketSelectCategoryViewModel @Inject constructor(
    private val ticketProductRepository: TicketProductRepository
) : AppBaseViewModel() {
    private val _categoryListData =
        MutableLiveData<List<TicketCategoryResponse.Category>>()
    val categoryList: LiveData<List<TicketCategoryResponse.Category>> get() = _categoryListData

    private val _showDialogData = MutableLiveData<SingleEvent<Boolean>>()
    val showDialog: LiveData<SingleEvent<Boolean>> get() = _showDialogData

    fun loadCategories() {
        viewModelIn(ticketProductRepository.getCategories()) {
            setOnSuccess { response ->
                _showDialogData.value = SingleEvent(true)
                // A null categories field becomes an empty list, so observers never receive null
                // from this path.
                _categoryListData.value = response.categories ?: listOf()
            }

            setProgress {
                setProgress(it)
            }
        }
    }
}
