/*
 * Loads notices from the repository on creation and exposes them, with an empty-list flag, as
 * read-only LiveData over private mutable holders. Success fills both values; failure shows an
 * error dialog and marks the list empty.
 */
package kr.solvavik.abouthere.ui.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.response.NoticeResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope

@HiltViewModel
class NoticeBoxViewModel @Inject constructor(
    private val repository: V1Repository,
) : AppBaseViewModel() {

    private val mutableNoticeList = MutableLiveData<List<NoticeResponse.Notice>>()
    val noticeList: LiveData<List<NoticeResponse.Notice>> = mutableNoticeList

    private val mutableEmptyList = MutableLiveData<Boolean>()
    val isEmptyList: LiveData<Boolean> = mutableEmptyList

    var page = 0

    init {
        loadNotices()
    }

    fun loadNotices() {
        viewModelIn<Envelope<NoticeResponse>>(repository.getMyAlarms()) {
            setProgress(::showProgress)
            setOnSuccess {
                // A missing data or list posts false, not true, so only a list that is actually
                // empty marks the screen as empty.
                mutableEmptyList.postValue(it.data?.list?.isEmpty() ?: false)
                // Counts successful loads from 0; when the list is null, noticeList keeps its
                // previous value.
                page++
                it.data?.list?.let { list ->
                    mutableNoticeList.value = list
                }
            }
            setOnError {
                setErrorDialog(it)
                mutableEmptyList.postValue(true)
            }
        }
    }

}
