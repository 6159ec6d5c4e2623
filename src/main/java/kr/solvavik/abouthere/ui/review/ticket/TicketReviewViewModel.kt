/*
 * Loads a ticket product's reviews page by page into LiveData and handles likes, deletions, hiding
 * of reviews or users, and login prompts. getReviews stores the page number, total count and page
 * size from each response and uses them to decide whether to request another page. refresh resets
 * that state before loading again. Actions in this class and events from the EventBus both emit
 * one-shot UiFlow commands through uiFlow for the screen to act on. Actions that need a signed-in
 * user check IUserManager first and emit a LoginDialog otherwise.
 */
package kr.solvavik.abouthere.ui.review.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketReviewViewModel @Inject constructor(
    private val repository: TicketReviewRepository,
    @BaseQualifier private val userManager: IUserManager,
    private val eventBus: EventBus
) : AppBaseViewModel() {

    /**
     * Page size reported by the last successful response; stays 0 until then, which turns off the
     * stop check in getReviews.
     */
    private var listSize = 0
    private var reviewCount = 0
    /**
     * Last page number loaded; 0 means nothing is loaded yet, and the next request always asks for
     * page + 1.
     */
    var page = 0
    var isLoadMore = true

    private val _showEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val isShowEmpty: LiveData<Boolean> get() = _showEmpty

    private val _reviewList: MutableLiveData<List<ReviewUiData>> = MutableLiveData()
    val reviewList: LiveData<List<ReviewUiData>> get() = _reviewList

    private val _reviewResponse: MutableLiveData<TicketProductReviewResponse.ReviewSummary> = MutableLiveData()
    val reviewResponse: LiveData<TicketProductReviewResponse.ReviewSummary> get() = _reviewResponse

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = _uiFlow

    init {
        // Bus events live as long as viewModelScope. Like events, including those this class
        // publishes in postLike, become ReviewLike flows so the shown count can change. Update
        // events become Refresh.
        eventBus.subscribeIn(coroutineScope = viewModelScope) { event ->
            when (event) {
                is Bus.Ticket.Review.Like -> {
                    _uiFlow.postValue(SingleEvent(UiFlow.ReviewLike(event.reviewId, event.isLike, event.count)))
                }

                is Bus.Ticket.Review.Update -> {
                    _uiFlow.postValue(SingleEvent(UiFlow.Refresh))
                }

                else -> Unit
            }
        }
    }

    /**
     * Integer division drives the stop check. With reviewCount 45 and listSize 20, 45 / 20 = 2.
     * After page 2 this is not less than 2, so page 3 is requested. After page 3 it is, so
     * isLoadMore turns false.
     */
    fun getReviews(productId: Int, setLoaded : (()->Unit)? = null) {
        // Stop paging once the pages already loaded cover the total review count
        if (page > 0 && reviewCount != 0 && listSize != 0 && (reviewCount / listSize) < page) {
            isLoadMore = false
            return
        }

        // onCompletion calls setLoaded when the flow ends, whether it succeeded or failed.
        viewModelIn(repository.getProductReviews(productId, page + 1, LIST_SIZE).onCompletion {
            setLoaded?.invoke()
        }) { state ->
            state.progress = { setProgress(it) }
            state.onSuccess = { response ->
                response.reviewSummary?.let { data ->
                    _reviewResponse.value = data
                }

                page = response.reviewSummary?.reviews?.pageNo ?: 1
                reviewCount = response.reviewSummary?.reviewCount ?: 0
                listSize = response.reviewSummary?.reviews?.listSize ?: 0

                val list = ArrayList<ReviewUiData>()

                when {
                    // A writable first page starts from a WriteReview row and drops any earlier
                    // rows. Any other page copies the current list and appends to it. A
                    // non-writable page 1 also appends, which after refresh means appending to an
                    // empty list.
                    page == 1 && response.reviewSummary?.isWritable == true -> {
                        list.add(ReviewUiData.WriteReview)
                    }

                    page > 0 -> {
                        reviewList.value?.let {
                            list.addAll(it)
                        }
                    }
                }

                list.addAll(response.reviewSummary?.reviews?.items?.map { data -> ReviewUiData.Review(data, isSameUser(data.memberUid)).apply {
                    this.userReviewItem = data.convertToUserReviewResponseItem()
                }} ?: listOf())

                _showEmpty.value = (page == 1 && list.isEmpty())
                _reviewList.value = list
            }
            state.onError = { throwable ->
                setErrorDialog(throwable) {
                    // Closing the error dialog emits Finish, so a failed load closes the screen.
                    _uiFlow.value = SingleEvent(UiFlow.Finish)
                }
            }
        }
    }

    fun fetchUserPaymentsProduct(productId: Int) {
        viewModelIn(repository.getMembersPaymentsProduct(uid = productId)) { state ->
            state.progress = { setProgress(it) }
            state.onSuccess = { response ->
                when (response.payments?.size) {
                    1 -> response.payments?.firstOrNull()?.let { payment ->
                        _uiFlow.value = SingleEvent(UiFlow.WriteReview(payment))
                    }
                    else -> {
                        if (response.payments != null) {
                            _uiFlow.value = SingleEvent(UiFlow.SelectPaymentDialog(response.payments!!))
                        }
                    }
                }
            }
            state.onError = { throwable ->
                setErrorDialog(throwable)
            }
        }
    }

    /**
     * Returns true only when a user is signed in and their uno equals uid. A null uid or a missing
     * user gives false.
     */
    fun isSameUser(uid: Int?) : Boolean {
        if (uid == null) return false

        if (userManager.isLogin()) {
            val user = userManager.user
            return user?.uno == uid
        }

        return false
    }

    fun postLike(reviewId: Int, item: ReviewUiData.Review, doAfterSuccess: ((Boolean) -> Unit)?) {
        viewModelIn(
            repository.postReviewLike(reviewId),
        ) { state ->
            state.progress = { setProgress(it) }
            // Order on success: the caller's callback gets the new like state, then the item is
            // updated, then the bus is told. The published count is read from item.data after
            // setLike, or 0 if null.
            state.onSuccess = { data ->
                doAfterSuccess?.invoke(data.isOn())

                item.setLike(data.isOn())

                val likeCount = item.data.likeCount ?: 0
                eventBus.tryPublish { Bus.Ticket.Review.Like(reviewId, data.isOn(), likeCount) }
            }
            state.onError = { throwable ->
                setErrorDialog(throwable)
            }
        }
    }

    fun onClickLike(reviewId: Int, item: ReviewUiData.Review, doAfterSuccess: ((Boolean) -> Unit)? = null) {
        when (userManager.isLogin()) {
            true -> postLike(reviewId, item, doAfterSuccess)
            // After a login started from a like, the list reloads instead of retrying the like.
            false -> _uiFlow.value = SingleEvent(UiFlow.LoginDialog(doAfterLogin = { _uiFlow.value = SingleEvent(UiFlow.Refresh) }))
        }
    }

    fun onClickWriteReview(productId: Int) {
        when (userManager.isLogin()) {
            true -> fetchUserPaymentsProduct(productId)
            false -> _uiFlow.value = SingleEvent(UiFlow.LoginDialog())
        }
    }

    /**
     * Runs the action at once when signed in. Otherwise, after login, this list reloads and the
     * detail screen is asked to reload through the bus.
     */
    fun onLogin(onAfterSuccess: () -> Unit) {
        when (userManager.isLogin()) {
            true -> {
                onAfterSuccess.invoke()
            }
            false -> _uiFlow.value = SingleEvent(UiFlow.LoginDialog(doAfterLogin = {
                _uiFlow.postValue(SingleEvent(UiFlow.Refresh))
                eventBus.tryPublish { Bus.Ticket.Detail.Refresh }
            }))
        }
    }

    fun postDeleteReview(reviewId: Int, doAfterSuccess: (() -> Unit)? = null) {
        viewModelIn(repository.deleteReview(reviewId = reviewId)) { state ->
            state.progress = { setProgress(it) }
            state.onSuccess = {
                doAfterSuccess?.invoke()
                eventBus.tryPublish { Bus.Ticket.Review.Update }
            }
            state.onError = { throwable ->
                setErrorDialog(throwable)
            }
        }
    }

    /**
     * On success, the progress indicator stays up for 500 ms before this list and the detail
     * screen are told to reload. No progress or onError handler is set for the request itself.
     */
    fun postReviewBlind(reviewId: Int) {
        viewModelIn(repository.postReviewBlind(reviewId = reviewId)) { state ->
            state.onSuccess = {
                gcLogD("state: $it")
                viewModelScope.launch {
                    setProgress(true)
                    delay(500)
                    _uiFlow.postValue(SingleEvent(UiFlow.Refresh))
                    eventBus.tryPublish { Bus.Ticket.Detail.Refresh }
                    setProgress(false)
                }
            }
        }
    }

    /**
     * Same sequence as postReviewBlind, with a user id in place of a review id.
     */
    fun postUserBlind(userId: Int) {
        viewModelIn(repository.postUserBlind(userId = userId)) { state ->
            state.onSuccess = {
                gcLogD("state: $it")
                viewModelScope.launch {
                    setProgress(true)
                    delay(500)
                    _uiFlow.postValue(SingleEvent(UiFlow.Refresh))
                    eventBus.tryPublish { Bus.Ticket.Detail.Refresh }
                    setProgress(false)
                }
            }
        }
    }

    /**
     * Setting page to 0 skips the stop check in getReviews. Clearing the list keeps old rows from
     * being copied into page 1.
     */
    fun refresh(productId: Int) {
        page = 0
        isLoadMore = true
        _reviewList.value = arrayListOf()
        getReviews(productId)
    }

    companion object {
        /**
         * Page size sent with each request; the stop check uses the listSize the server returns
         * instead.
         */
        const val LIST_SIZE = 20
    }

    /**
     * One-shot commands for the screen, each wrapped in a SingleEvent before being posted to
     * uiFlow.
     */
    sealed class UiFlow {
        object Finish : UiFlow()
        class WriteReview(val payment: TicketMembersPaymentsProduct.Payment) : UiFlow()
        class LoginDialog(val doAfterLogin: (() -> Unit)? = null) : UiFlow()
        object Refresh : UiFlow()
        class SelectPaymentDialog(val payments: List<TicketMembersPaymentsProduct.Payment>) : UiFlow()
        class ReviewLike(val reviewId: Int, val isLike: Boolean, val count: Int) : UiFlow()
    }
}
