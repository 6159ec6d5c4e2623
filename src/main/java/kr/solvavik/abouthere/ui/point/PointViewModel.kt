/*
 * Exposes the user's point balance and paginated point history to the UI through LiveData, with
 * each page loaded through V1Repository. loadMore calls fetchPoints, which advances page and
 * passes the response to handlePointResponse; that method formats the balance and merges the rows
 * into the list. page and hasMore are shared state: updatePointList reads hasMore to decide
 * whether to replace or append, then sets it again from the size of the page. When notifications
 * are enabled, changeAlarmState sends an alarm agreement and, on success, reloads from page 1
 * through rewindAndFetch.
 */
package kr.solvavik.abouthere.ui.point

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.model.external.request.AlarmStateRequest
import kr.solvavik.abouthere.model.external.response.PointData
import kr.solvavik.abouthere.model.external.response.PointResponse

@HiltViewModel
class PointViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,

    private val v1Repository: V1Repository
) : AppBaseViewModel() {

    /**
     * Last page requested. fetchPoints increments it before the call, so the first request is for
     * page 1.
     */
    private var page = 0
    /**
     * Becomes true once a page returns 20 or more rows. While it is false, updatePointList
     * replaces the list instead of appending to it.
     */
    private var hasMore = false

    /** 보유중인 포인트 */
    private val _point = MutableLiveData("0")
    val point : LiveData<String>
        get() = _point

    /** 포인트 내역 비어있는지에 대한 체크 */
    private val _emptyPointList = MutableLiveData<Boolean>()
    val isEmptyPointList: LiveData<Boolean>
        get() = _emptyPointList

    /** 보유중인 포인트 내역 */
    private val _pointList = MutableLiveData<MutableList<PointData>>()
    val pointList : LiveData<MutableList<PointData>>
        get() = _pointList

    /** 다음 페이지가 존재할때 최상단으로 자동 스크롤 해야하는지 */
    private val _isSmoothScroll = MutableLiveData<Boolean>()
    val isSmoothScroll
        get() = _isSmoothScroll

    fun changeAlarmState() {

        // 푸시 동의 여부 체크
        if (!CommonUtil.isNotificationEnabled(context)) return

        viewModelIn<Any>(v1Repository.putAlarmState(createAlarmStateRequest())) {
            setProgress { showProgress(it) }

            setOnSuccess {
                // 현재 포인트 내역을 불러온다.
                reloadPoints()
            }
        }
    }

    fun loadMore() {
        // The page == 0 check lets the first load through before any response has set hasMore.
        if (hasMore || page == 0) {
            fetchPoints()
        }
    }

    /**
     * 현재 시간 기준으로 알림 상태 변경 API 호출을 하기 위한 create rq
     * **/
    private fun createAlarmStateRequest(): AlarmStateRequest {
        // 현재 unix timestamp 가져오기
        val localTime = System.currentTimeMillis() / 1000L

        // agreeDate is in seconds, so 1_700_000_000_123 ms is sent as 1_700_000_000.
        return AlarmStateRequest(
            state = "Y",
            mode = "alarm",
            agreeDate = localTime
        )
    }

    /**
     * 포인트 내역 호출해서 결과에 따라 publish 하기 위한 호출 메서드
     */
    private fun fetchPoints() {

        // Pre-increment, so the number sent is the new page: page 0 requests page 1.
        viewModelIn<PointResponse>(v1Repository.getPoint(++page)) {
            setProgress {
                showProgress(it)
            }
            setOnSuccess {
               handlePointResponse(it)
            }
        }
    }

    private fun reloadPoints() {
        try {
            rewindAndFetch(true)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun handlePointResponse(response: PointResponse) {
        try {
            // 포인트 텍스트 세팅
            setPointText(response.point.toDouble())

            // 리스트 데이터 publish
            updatePointList(response.list)
        } catch (e: java.lang.Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun rewindAndFetch(isFullReload: Boolean) {
        // With isFullReload true, page is forced to 0 whatever the decrement gives. The request is
        // then for page 1, and hasMore false makes the result replace the list.
        page--
        if (page < 0 || isFullReload) {
            hasMore = false
            page = 0
        }

        fetchPoints()
    }

    private fun setPointText(point: Double) {
        // Appends "P" to whatever AppConst.D_Format produces for the value.
        _point.value = "${AppConst.D_Format.format(point)}P"
    }

    private fun updatePointList(pointList: List<PointData>?) {
        // A null or empty page sets the empty flag only when hasMore is false. A later empty page
        // changes nothing.
        if (!ObjectUtils.isEmpty(pointList)) {
            _emptyPointList.value = false

            val sourceList = mutableListOf<PointData>()

            val previousList = _pointList.value

            if (!previousList.isNullOrEmpty()) {
                sourceList.addAll(previousList)
            }

            // hasMore false means a first load or a reload, so the rows copied above are
            // discarded.
            if (!hasMore) {
                sourceList.clear()
                sourceList.addAll(pointList!!)

                // Without notification permission, an extra PointData with id 54321 goes in at
                // index 7, or at the end if there are fewer than 7 rows: 3 rows puts it at index
                // 3, 12 rows at index 7.
                if (!CommonUtil.isNotificationEnabled(context)) {
                    val data = PointData()
                    data.id = 54321
                    if (sourceList.size < 7) {
                        sourceList.add(data)
                    } else {
                        sourceList.add(7, data)
                    }
                }
            } else {
                sourceList.addAll(pointList!!)
            }

            _pointList.value = sourceList

            if (hasMore) {
                // Sent only when a page was appended. postValue delivers it asynchronously, unlike
                // the setValue calls above.
                _isSmoothScroll.postValue(true)
            }

            // Set after the merge, so the branches above used the previous page's result: 20 rows
            // gives true, 19 gives false.
            hasMore = pointList!!.size >= 20
        } else if (!hasMore) {
            _emptyPointList.value = true
        }
    }
}
