/*
 * Fetches an event count from the base URL joined with a caller-given path, runs the request
 * through the base view model's viewModelIn, and reports only the success result.
 */
package kr.solvavik.abouthere.ui.widget.component.more

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.di.repository.ExhibitRepository

@HiltViewModel
class MoreScreenViewModel @Inject constructor(
    private val exhibitRepository: ExhibitRepository
) : AppBaseViewModel() {

    fun getMoreEventCount(
        calledApi: String,
        onSuccess: (Int) -> Unit
    ) {
        exhibitRepository.getMoreEventCount(BaseNetworkConfig.BASE_URL + calledApi).viewModelIn {
            setOnSuccess {
                // A null count is reported as 0.
                onSuccess(it.eventCount ?: 0)
            }
        }
    }

}
