/*
 * Loads one user's reviews page by page into LiveData and turns review events from the event bus
 * into one-shot UI events. The user number, nickname and owner flag are read from
 * SavedStateHandle, with private fields as fallbacks. getUserReview resets or advances an
 * AtomicInteger page counter. onLastBound asks for the next page while that counter does not
 * exceed the total page count in the last stored response. Deletes and likes are split by
 * item.isTypeActivity between two repositories, and each publishes a bus event that this view
 * model's own subscription then handles.
 */
package kr.solvavik.abouthere.ui.review.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.di.repository.V1Repository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository

@HiltViewModel
class UserReviewViewModel @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
        private val v1Repository: V1Repository,
        private val tiketReviewRepository: TicketReviewRepository,
        private val eventBus: EventBus
) : AppBaseViewModel() {
    /**
     * The saved value wins, and the field is read only when the key is absent. The setter writes
     * both so they stay equal, and with neither set the value is 0.
     */
    var uNo: Int
        get() = savedStateHandle.get<Int>("review_uno") ?: fallbackUserNo
        set(value) {
            fallbackUserNo = value
            savedStateHandle.set("review_uno", value)
        }
    private var fallbackUserNo = 0

    var uNick: String
        get() = savedStateHandle.get<String>("review_unick") ?: userNick
        set(value) {
            userNick = value
            savedStateHandle.set("review_unick", value)
        }
    private var userNick = ""

    /**
     * owner starts as true, so with no saved "state_owner" key the list is handled as the owner's
     * own.
     */
    var isOwner: Boolean
        get() = savedStateHandle.get<Boolean>("state_owner") ?: owner
        set(value) {
            owner = value
            savedStateHandle.set("state_owner", value)
        }
    private var owner: Boolean = true

    /**
     * Holds the next page to request. It starts at 1, a fresh load resets it to 1, and each
     * successful page moves it up by one.
     */
    private val pageCount = AtomicInteger(1)

    private val mutableEmptyList = MutableLiveData<Boolean>()
    val isEmptyUserReviewList = mutableEmptyList as LiveData<Boolean>

    /**
     * The Boolean is the request's isFirst flag, telling observers whether to replace the list or
     * add to it.
     */
    private val mutableUserReviewData = MutableLiveData<Pair<Boolean,UserReviewResponse>>()
    val userReviewData = mutableUserReviewData as LiveData<Pair<Boolean,UserReviewResponse>>

    val uiFlow = EventLiveData<UiFlow>()
    /**
     * One-shot events for the screen, sent through uiFlow so each is delivered as an event rather
     * than as lasting state.
     */
    sealed class UiFlow {
        object Finish : UiFlow()
        class LoginDialog(val doAfterLogin: (() -> Unit)?) : UiFlow()
        class GlobalDialogShow(val apply: (GlobalDialog.Builder) -> Unit) : UiFlow()
        class ExpandReview(val data: UserReviewResponse) : UiFlow()
        class ReviewLike(val reviewId: Int, val isLike: Boolean, val count: Int) : UiFlow()
    }

    /**
     * Clearing the stored data on a fresh load also makes totalPageCount return 0. Until the first
     * page arrives, onLastBound therefore requests nothing.
     */
    fun getUserReview(isFirst: Boolean = true) {
        if (isFirst) {
            pageCount.set(1)
            mutableUserReviewData.value = null
        }

        viewModelIn(v1Repository.getUserReview(uNo.toString(), pageCount.get(), LIST_SIZE)) {
            // The empty flag is true only for an empty first page; an empty later page posts
            // false.
            onSuccess = {
                pageCount.incrementAndGet()
                val dataIsEmpty = it.data?.items.isNullOrEmpty()
                mutableEmptyList.postValue(dataIsEmpty && isFirst)
                if (isFirst) {

                    // For the owner, an Item with type -1 is put ahead of the fetched items, so 20
                    // fetched items become 21. For anyone else the whole first-page response is
                    // sent as ExpandReview.
                    if (isOwner) {
                        val data = mutableListOf<UserReviewResponse.Item>()
                        // placeholder item shown first in the owner's list
                        UserReviewResponse.Item().apply {
                            type = -1
                        }.let { data.add(it) }
                        it.data?.items?.let { data.addAll(it) }
                        it.data?.items = data
                    } else {
                        it.data?.let { uiFlow.postEvent(UiFlow.ExpandReview(it)) }
                    }
                }

                // Every page is stored with its isFirst flag, so the list is replaced by the first
                // page and a later page is added to it.
                it.data?.let { mutableUserReviewData.value = isFirst to it }

            }
        }
    }

    /**
     * Waits 300 ms and then compares the counter to the total. For example, after pages 1 and 2
     * the counter is 3; with a total of 3, page 3 is fetched, the counter becomes 4, and loading
     * stops.
     */
    val onLastBound: () -> Unit = {
        viewModelScope.launch {
            delay(300)
            Logger.d("onLastBound pageCount.get() : ${pageCount.get()}, totalPageCnt : ${totalPageCount()}")
            if (pageCount.get() <= totalPageCount()) {
                getUserReview(false)
            }
        }
    }

    init {
        getUserReview()

        // Update events from either bus type reload from page 1. Like events from either type
        // become a ReviewLike UI event with the same id, state and count.
        eventBus.subscribe(viewModelScope) { bus ->
            when (bus) {
                is Bus.Review.Like -> {
                    uiFlow.postEvent(UiFlow.ReviewLike(bus.reviewId, bus.isLike, bus.count))
                }
                is Bus.Review.Update -> {
                    getUserReview()
                }
                is Bus.TicketReview.Like -> {
                    uiFlow.postEvent(UiFlow.ReviewLike(bus.reviewId, bus.isLike, bus.count))
                }
                is Bus.TicketReview.Update -> {
                    getUserReview()
                }
            }
        }
    }

    /**
     * Reads the total from the latest stored page's response; a fresh load clears it to 0 until
     * the new first page arrives.
     */
    private fun totalPageCount(): Int = mutableUserReviewData.value?.second?.totalPageCntToInt() ?: 0


    /**
     * Success does not refresh the list directly. The published Update event reaches the
     * subscription in init, which reloads. The activity branch sends aepno as an Int, defaulting
     * to 0, and shows progress and an error dialog. The other branch sends aepno as a string,
     * empty when null.
     */
    fun reviewDelete(item: UserReviewResponse.Item) {
        item.isTypeActivity({ activityItem ->
            viewModelIn(tiketReviewRepository.deleteReview(activityItem.aepno.toIntOrDefault(0))) {
                progress = { showProgress(it) }
                onSuccess = {
                    eventBus.publish(viewModelScope) { Bus.TicketReview.Update }
                }
                onError = { setErrorDialog(it) }
            }
        }, { normalItem ->
            viewModelIn(v1Repository.postReviewDelete(normalItem.aepno.orEmpty())) {
                onSuccess = {
                    eventBus.publish(viewModelScope) { Bus.Review.Update }
                }
            }
        })
    }

    fun reviewLike(item: UserReviewResponse.Item, onSuccess: () -> Unit = {}) {
        item.isTypeActivity({ _ ->
            val id = item.aepno?.toIntOrNull() ?: return@isTypeActivity
            viewModelIn(tiketReviewRepository.postReviewLike(id)) {
                progress = { showProgress(it) }
                this.onSuccess = { status ->
                    onSuccess()
                    eventBus.publish(viewModelScope) { Bus.TicketReview.Like(id, status.isOn, status.getLikeCount(item.likecount)) }
                }
            }
        }, { _ ->
            viewModelIn(v1Repository.postReviewLike(item.aepno.orEmpty())) {

                // A count from the server is used as given. Without one, the item's likecount
                // moves one step toward the new state and is written back into the item: 5 becomes
                // 6 on like, or 4 on unlike.
                this.onSuccess = {

                    onSuccess()

                    val isLike = it.data?.isLike ?: false

                    val likeCount = it.data?.count
                            ?: item.likecount.let { if (isLike) it.plus(1) else it.minus(1) }
                            .also { newCount -> item.likecount = newCount }

                    eventBus.publish(viewModelScope) { Bus.Review.Like(item.aepno.toIntOrDefault(0), isLike, likeCount) }
                }

            }
        })

    }

    companion object {
        /**
         * Page size sent with every getUserReview request.
         */
        const val LIST_SIZE = 20
    }


}
