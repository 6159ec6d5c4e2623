/*
 * Holds a one-shot finish event that ReviewActivity observes in order to close itself. Hilt
 * injects it with a qualified user manager, the V1 repository and the ticket review repository.
 */
package kr.solvavik.abouthere.ui.review

import dagger.hilt.android.lifecycle.HiltViewModel
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import javax.inject.Inject

@HiltViewModel
class ReviewShareViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    private val v1Repository: V1Repository,
    private val tiketReviewRepository: TicketReviewRepository
) : AppBaseViewModel() {
    /**
     * Kept private; the finish getter returns this same instance, so any event posted here reaches
     * ReviewActivity's observer, which calls finish().
     */
    private val finishEvent = EventLiveData<Unit>()
    val finish get() = finishEvent


}
