package kr.solvavik.abouthere.ui.review.ticket.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class TicketEditReviewViewModel @Inject constructor(
): AppBaseViewModel() {

    private var initialContent: String? = null
    private var isInitialized = false

    val content = MutableLiveData("")

    // Confirm is enabled once the trimmed text has at least 10 characters and differs from the initial content
    val isEnableConfirm = MediatorLiveData<Boolean>().apply {
        addSource(content) {
            // Compared case-insensitively, so changing only letter case does not enable confirm; a
            // null initial content never matches, so any 10 trimmed characters suffice.
            value = it.trim().length >= 10 && !it.toString().equals(initialContent, ignoreCase = true)
        }
    }

    fun init(content: String?) {
        // Seeds only once per view model, so a recreated view keeps the edits held here.
        if (isInitialized) return
        isInitialized = true
        // Set before content so the mediator's comparison on this update already sees the new
        // initial text.
        initialContent = content
        this.content.value = content ?: ""
    }
}
