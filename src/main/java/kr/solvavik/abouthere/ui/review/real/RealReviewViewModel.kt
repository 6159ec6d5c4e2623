/*
 * Runs a place's review list screen. It keeps the screen's arguments and chosen sort in
 * SavedStateHandle and loads review pages from exhibitRepository. Before publishing each page to
 * reviewList, it drops any review whose review id or author is stored in the local block tables.
 * Taps from the list arrive through the callbacks installed on options and leave as one-shot
 * UiFlow events the screen must handle, such as dialogs, finishing or opening the write screen.
 * Likes go to the server and are then broadcast on the event bus, and the init subscription
 * catches them to patch the cached rows in rvSaveState. Reporting a review or a user first stores
 * a block row locally and then posts the report to the server.
 */
package kr.solvavik.abouthere.ui.review.real

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.data.db.dao.BlockDao
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.base.model.internal.ReviewWriteData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.data.RoomData
import kr.solvavik.abouthere.model.external.request.UserBlockRequest
import kr.solvavik.abouthere.model.external.response.ReviewLikeResponse
import kr.solvavik.abouthere.model.external.response.ReviewRoomResponse
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewOptions
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewRecyclerView
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewSaveState

@HiltViewModel
class RealReviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @BaseQualifier private val userManager: IUserManager,
    private val v1Repository: V1Repository,
    private val v5Repository: V5Repository,
    private val exhibitRepository: ExhibitRepository,
    private val eventBus: EventBus,
    private val blockDao: BlockDao
) : AppBaseViewModel() {

    /** intent **/

    var category: Int?
        set(value) = savedStateHandle.set("category", value)
        get() = savedStateHandle.get<Int>("category")

    /**
     * Stored under "place_id"; while it is null, fetchReviews and reviewWrite return without
     * sending any request.
     */
    var placeId: Int?
        set(value) = savedStateHandle.set("place_id", value)
        get() = savedStateHandle.get<Int>("place_id")

    var title: String?
        set(value) = savedStateHandle.set("title", value)
        get() = savedStateHandle.get<String>("title")

    var url: String?
        set(value) = savedStateHandle.set("url", value)
        get() = savedStateHandle.get<String>("url")

    /**
     * Saved as the enum's name string and turned back into a Sort by RealReviewFilter.toSortType,
     * so the result for a missing key is decided there.
     */
    var sort: RealReviewFilter.Sort
        set(value) = savedStateHandle.set("sort", value.name)
        get() {
            val key = savedStateHandle.get<String>("sort")
            return RealReviewFilter.toSortType(key)
        }

    /** saveStates **/

    var rvSaveState: RealReviewSaveState = RealReviewSaveState()
    /**
     * The filter starts from the restored sort, but later choices made in the bottom sheet change
     * only filter.selectedSort and are not written back to sort.
     */
    var filter: RealReviewFilter = RealReviewFilter().apply { selectedSort = this@RealReviewViewModel.sort }

    sealed class UiFlow {
        object Finish : UiFlow()
        object Refresh : UiFlow()
        /**
         * The screen runs doAfterLogin after a successful login: like passes a page-1 reload,
         * while onLogin passes a Refresh event plus a detail refresh.
         */
        class LoginDialog(val doAfterLogin: (() -> Unit)? = null) : UiFlow()
        class ToolbarUpdate(val data: RealReviewResponse) : UiFlow()
        class ReviewRoomSelectDialog(val room: ReviewRoomResponse) : UiFlow()
        class ReviewWrite(val data: ReviewWriteData) : UiFlow()
        class BottomSheetDialog(
            val filter: RealReviewFilter,
            val sort: (RealReviewFilter.Sort) -> Unit
        ) : UiFlow()

        class More(val data: RealReviewUiData.Review) : UiFlow()
        class Like(
            val data: RealReviewUiData.Review,
            val result: ReviewLikeResponse
        ) : UiFlow()

        /**
         * Built from the bus event in init, so every like published on the bus reaches the screen
         * through this event.
         */
        class ReviewLike(val reviewId: Int, val isLike: Boolean, val count: Int) : UiFlow()
        class PhotoClick(val isOn: Boolean) : UiFlow()
        class BlockReview(val blockReviews: List<BlockReviewEntity>) : UiFlow()
        class BlockUser(val blockUsers: List<BlockUserEntity>) : UiFlow()
    }

    /**
     * Carries one-shot screen events, while uiLive below holds only the latest toolbar data as an
     * ordinary value.
     */
    val uiFlow = EventLiveData<UiFlow>()

    /** filters **/
    private val mutableReviewList = MutableLiveData<List<RealReviewUiData>>()
    val reviewList: LiveData<List<RealReviewUiData>> get() = mutableReviewList

    // 로그인
    fun isLogin(): Boolean = userManager.isLogin()
    fun isOwner(userNo: Int?): Boolean =
        userNo != null && isLogin() && userNo == userManager.getUserNo()


    // Options
    var options = RealReviewOptions().also { reviewOptions ->
        reviewOptions.onNextPage = { onAfterSuccess, page ->
            fetchReviews(page) {
                // Called only after the filtered page has been posted; if the response takes the
                // finish path in fetchReviews, this is never called.
                onAfterSuccess()
            }
        }

        val itemClick = RealReviewRecyclerView.ItemClick().apply {
            // Toggling the photo filter posts the new state, updates the filter and reloads from
            // page 1.
            clickPhoto = { isOn ->
                uiFlow.postEvent(UiFlow.PhotoClick(isOn))
                filter.setImageReview(isOn)
                fetchReviews(1)
            }
            // The bottom sheet gets the live filter so it can show the current choice; picking a
            // sort stores it and reloads page 1.
            clickSort = {
                uiFlow.postEvent(
                    UiFlow.BottomSheetDialog(
                        filter = filter,
                        sort = { sort ->
                            filter.selectedSort = sort
                            fetchReviews(1)
                        }
                    )
                )
            }

            clickWriteReview = {
                reviewWrite()
            }
            clickMore = { data ->
                uiFlow.postEvent(UiFlow.More(data))
            }
            // The second argument is ignored. The server result is published on the bus rather
            // than applied here, so this screen updates through the same Bus.Review.Like path in
            // init as any other subscriber.
            clickLike = { data, _ ->
                like(data.data.reviewId) { result ->
                    eventBus.publish(viewModelScope) {
                        Bus.Review.Like(
                            reviewId = data.data.reviewId,
                            result.isLike,
                            result.count
                        )
                    }
                }
            }
        }
        reviewOptions.itemClick = itemClick
    }

    private val mutableUiLive = MutableLiveData<UiFlow>()
    val uiLive: LiveData<UiFlow> get() = mutableUiLive

    init {

        // Loads page 1 as soon as the view model is created; if "place_id" is not already in the
        // saved state, this first load sends nothing.
        refresh()

        eventBus.subscribe(viewModelScope) { bus ->
            when (bus) {
                is Bus.Review.Like -> {

                    uiFlow.postEvent(UiFlow.ReviewLike(bus.reviewId, bus.isLike, bus.count))

                    // Finds the cached row by reviewId and updates its like flag and count in
                    // place, so a restored list shows the new like state.
                    val index = rvSaveState.indexOfFirst { it is RealReviewUiData.Review && it.data.reviewId == bus.reviewId }
                    if (index >= 0 && rvSaveState.lastItems.size >= index) {
                        (rvSaveState.lastItems[index] as? RealReviewUiData.Review)?.let { data ->
                            data.data.like = bus.isLike
                            data.data.likeCount = bus.count
                            rvSaveState.lastItems[index] = data
                        }
                    }
                }
                else -> {
                }
            }
        }

        // 내부DB
        // 차단유저목록 조회
        blockDao.selectAllBlockUsers()
            .flowOn(Dispatchers.IO)
            .catch { t ->
                Logger.e(t)
            }
            .onEach { blockUsers ->
                Logger.d("RealReviewViewModel selectAllBlockUsers $blockUsers")

                // 로그인
                if (isLogin()) {
                    // Block events are sent only while logged in; onEach runs in viewModelScope
                    // because flowOn moves only the upstream query to the IO dispatcher.
                    uiFlow.value = SingleEvent(UiFlow.BlockUser(blockUsers))
                }
            }
            .launchIn(viewModelScope)

        // 차단리뷰목록 조회
        blockDao.selectAllBlockReviews()
            .flowOn(Dispatchers.IO)
            .catch { t ->
                Logger.e(t)
            }
            .onEach { blockReviews ->
                Logger.d("RealReviewViewModel selectAllBlockReviews $blockReviews")

                // 로그인
                if (isLogin()) {
                    // Same rule as for blocked users: a logged-out user gets no BlockReview
                    // events.
                    uiFlow.value = SingleEvent(UiFlow.BlockReview(blockReviews))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * When logged out, the like is not retried after login; the dialog's follow-up only reloads
     * page 1.
     */
    fun like(reviewId: Int, doAfterSuccess: (result: ReviewLikeResponse) -> Unit = {}) {
        if (userManager.isLogin()) {
            sendReviewLike(reviewId.toString()) {
                doAfterSuccess(it)
            }
        } else {
            uiFlow.postEvent(UiFlow.LoginDialog {
                refresh()
            })
        }
    }

    fun fetchReviews(pageNo: Int, onAfterSuccess: () -> Unit = {}) {
        if (placeId == null) return
        // Resets the paging state for pageNo before the request, and onSuccess reads
        // options.isFirst from that state.
        options.init(pageNo)
        viewModelIn(
            exhibitRepository.getReviews(
                placeId = placeId!!,
                pageNo = pageNo,
                displayCount = options.limit,
                sort = filter.selectedSortKey(),
                photoOnly = filter.getFilterIsImageReview()
            )
        ) {
            onSuccess = { response ->

                // 첫페이지 && 포토리뷰는 아님 && 리뷰리스트가 없을 때는 상세화면 갱신 후, 자신으로 리턴.
                if (options.isFirst && !filter.getFilterIsImageReview() && (response.items.isNullOrEmpty())) {
                    eventBus.publish(viewModelScope) {
                        Bus.BuildDetail.Refresh
                    }
                    uiFlow.postEvent(UiFlow.Finish)
                } else {
                    options.write = response.reviewWriteable
                    options.lastPage = response.totalPage
                    options.imageReviewCount = response.imageReviewCount

                    // The toolbar gets the unfiltered response, so its counts include reviews that
                    // blocking later hides.
                    mutableUiLive.postValue(UiFlow.ToolbarUpdate(response))
                    viewModelScope.launch {

                        // 차단된 유저와 차단된 리뷰 filtering
                        val block = blockDao.selectAllBlockReviewsOnce().map {
                            it.reviewId
                        }.let { list ->
                            blockDao.selectAllBlockUsersOnce().map {
                                it.userId
                            }.let { list2 ->
                                response.items?.filter {
                                    list.contains(it.reviewId).not() && list2.contains(it.userId).not()
                                }
                            }
                        }


                        val data = block?.map { RealReviewUiData.Review(data = it, isOwner = isOwner(it.userId))}
                        // Posts only this page's rows, or null when the response had no items.
                        mutableReviewList.postValue(data)

                        onAfterSuccess()
                    }
                }
            }
        }
    }

    /**
     * When logged out, onAfterSuccess is not run after login; instead the screen gets Refresh and
     * the detail screen is told to refresh.
     */
    fun onLogin(onAfterSuccess: () -> Unit) {
        if (userManager.isLogin()) {
            onAfterSuccess()
        } else {
            uiFlow.postEvent(UiFlow.LoginDialog {
                uiFlow.postEvent(UiFlow.Refresh)
                eventBus.publish(viewModelScope) {
                    Bus.BuildDetail.Refresh
                }
            })
        }
    }

    // 리뷰신고, 리뷰차단
    fun postReviewReport(reviewId: Int, type: Int, reason: Int?) {
        Logger.d("RealReviewViewModel postUserBlock")
        // 내부처리
        viewModelScope.launch {
            // The local block row is written in its own coroutine, apart from the server call, so
            // it stays even if the report request fails.
            val reviewEntity = BlockReviewEntity(reviewId)
            blockDao.insertBlockReview(reviewEntity)
        }

        // 서버처리
        viewModelIn(v5Repository.postReviewReport(reviewId = reviewId, typeId = type, reason = reason)) {
            onSuccess = {
                Logger.d(it.toString())
                viewModelScope.launch {
                    // After a successful report, the loading indicator is shown for half a second.
                    setLoading(true)
                    delay(500)
                    setLoading(false)
                }
            }
        }
    }

    // 사용자신고, 사용자차단
    fun postUserReport(userId: Int, reviewId: Int, placeId: Int) {
        Logger.d("RealReviewViewModel postUserBlock")

        // 내부처리
        viewModelScope.launch {
            // As with review reports, the user is blocked locally whatever the server answers.
            val blockEntity = BlockUserEntity(userId)
            blockDao.insertBlockUser(blockEntity)
        }

        viewModelIn(
            v5Repository.postUserReport(
                UserBlockRequest(userAeno = userId, aeno = reviewId, placeId = placeId)
            )
        ) {
            onSuccess = {
                Logger.d(it.toString())
                viewModelScope.launch {
                    setLoading(true)
                    delay(500)
                    setLoading(false)
                }
            }
        }
    }

    fun sendReviewLike(aepno: String, doAfterSuccess: (result: ReviewLikeResponse) -> Unit) {
        viewModelIn(v1Repository.postReviewLike(aepno)) {
            // A successful response without data does not call doAfterSuccess.
            onSuccess = {
                it.data?.let {
                    doAfterSuccess(it)
                }
            }
        }
    }

    fun reviewWrite() {
        if (placeId == null) return
        viewModelIn(v1Repository.getReviewRoom(placeId!!)) {
            onSuccess = { r ->
                if (r.data?.realreview == "R") {
                    // Exactly one room opens the write screen directly; zero rooms or several
                    // rooms show the room selection dialog.
                    when (r.data?.items?.size ?: 0) {
                        1 -> {
                            r.data?.items?.firstOrNull()?.let { room ->
                                startProductReviewActivity(placeId, title, url, r.data?.realreview, room)
                            }
                        }
                        else -> {
                            r.data?.let {
                                uiFlow.postEvent(UiFlow.ReviewRoomSelectDialog(it))
                            }
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        fetchReviews(1)
    }

    fun reviewDelete(aepno: String) {
        viewModelIn(v1Repository.postReviewDelete(aepno)) {
            // After a successful delete, the list reloads from page 1.
            onSuccess = {
                fetchReviews(1)
            }
        }
    }

    fun startProductReviewActivity(
        placeId: Int?,
        title: String?,
        url: String?,
        realreview: String?,
        room: RoomData
    ) {

        // A null placeId returns without posting any event.
        placeId ?: return
        // Review type and mode are passed as enum ordinals, and a null roomId is sent as 0.
        val data = ReviewWriteData(
            ReviewType.YEOGI.ordinal,
            ReviewMode.WRITE.ordinal,
            room.doNo,
            placeId,
            title,
            url,
            room.roomId ?: 0,
            room.roomName,
            realreview,
            productId = room.productId,
            catetarget = room.categoryId
        )

        uiFlow.postEvent(UiFlow.ReviewWrite(data))
    }
}
