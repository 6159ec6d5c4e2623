/*
 * Loads notices page by page from V1Repository and exposes them through the read-only noticeList
 * LiveData. The page and endReached values carry state between calls. Progress and errors go to
 * the base view model.
 */
package kr.solvavik.abouthere.ui.notice

import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.remote.model.response.NoticeResponse
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData

@HiltViewModel
class NoticeViewModel @Inject constructor (
    private val repository: V1Repository
) : AppBaseViewModel() {

    /**
     * Next page to request: it starts at 1, and after pages 1 and 2 both return items it is 3.
     */
    var page: Int = 1
    private var endReached: Boolean = false
    private val mutableNoticeList = MutableListLiveData<NoticeResponse.Notice>()
    val noticeList: LiveData<List<NoticeResponse.Notice>> = mutableNoticeList.asLiveData()

    fun getNotice() {
        // ✅ 최종 페이지인 경우 추가 데이터 로드 X
        if (endReached) return

        repository.getNotice(page).viewModelIn {
            setProgress { setProgress(it) }
            setOnSuccess {
                // ✅ 공지사항 데이터가 비어있거나 없는 경우
                if (it.list.isNullOrEmpty()) {
                    // Never reset, so no request is made after the first empty or null list.
                    endReached = true
                } else {
                    page++
                    mutableNoticeList.clearAndAddAll(it.list)
                }
            }
            // On failure page is unchanged, so the next getNotice retries the same page.
            setOnError { setErrorDialog(it) }
        }
    }

}
