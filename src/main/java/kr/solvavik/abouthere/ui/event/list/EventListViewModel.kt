package kr.solvavik.abouthere.ui.event.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.remote.model.response.EventResponse
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class EventListViewModel @Inject constructor(
        private val v1Repository: V1Repository
): AppBaseViewModel() {
    // 페이지
    var page = 0
    private var limit = 20

    // 이벤트 리스트
    private val mutableEvents = MutableLiveData<List<EventResponse.Event>>()
    val events:LiveData<List<EventResponse.Event>> = mutableEvents

    init {
        // Runs at construction, so page 1 is requested before any observer subscribes.
        loadMore()
    }

    // 다음 페이지에 대해 이벤트 리스트를 가져오기
    fun loadMore(){
        // Increments before the request, so the first call from init asks for page 1, not 0; the
        // counter is rolled back if the request fails, so a retry asks for that page again.
        page++

        val params = hashMapOf<String, String>().apply {
            put("page", "$page")
            put("limitcnt", "$limit")
        }

        // 이벤트 호출
        viewModelIn(v1Repository.getNewEvents(params)){
            setProgress {
                progress -> setProgress(progress)
            }

            setOnSuccess {
                // Replaces the list with this page's items rather than appending, so observers see
                // only the latest page.
                mutableEvents.value = it.list
            }

            setOnError {
                entity -> page--
                setErrorDialog(entity)
            }
        }
    }

}
