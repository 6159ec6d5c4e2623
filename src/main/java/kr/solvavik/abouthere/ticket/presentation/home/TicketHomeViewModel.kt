/*
 * Holds the state for a ticket home screen and works out what it shows from repository calls and
 * the login state. getMain stores the main response and clears the promotion list, then loads the
 * first bundle through getBundles, which builds a header-plus-products list. promotionTitleList
 * follows mainResponse and lists the bundle names. Each repository call goes through viewModelIn
 * with progress, success and error callbacks. Login changes observed in init decide whether the
 * unused count is fetched or set to zero.
 */
package kr.solvavik.abouthere.ticket.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketMainRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketHomeViewModel @Inject constructor(
    private val mainRepository: TicketMainRepository,
    private val paymentRepository: TicketPaymentRepository,
    @BaseQualifier private val userManager: IUserManager
) : AppBaseViewModel() {
    /**
     * Set only inside the success callback, so it names the last bundle that loaded, not the last
     * one requested.
     */
    var currentBundleId: Int? = null

    private val mutableMainResponse = MutableLiveData<TicketMainResponse>()
    val mainResponse: LiveData<TicketMainResponse> = mutableMainResponse

    /**
     * Recomputed on each mainResponse change. Null bundles give an empty list and a null name
     * gives an empty string, so each title stays at the same index as its bundle.
     */
    val promotionTitleList = MediatorLiveData<List<String>>().apply {
        addSource(mainResponse) { response ->
            value =
                response.bundles?.map { it.name ?: "" } ?: arrayListOf()
        }
    }

    private val mutablePromotionList = MutableLiveData<List<TicketPromotionUiData>>()
    val promotionList: LiveData<List<TicketPromotionUiData>> = mutablePromotionList

    private val mutableUnusedCount = MutableLiveData<Int>()
    val unusedCount: LiveData<Int> = mutableUnusedCount

    private val mutableCurrentPosition = MutableLiveData(1)
    val currentPosition: LiveData<Int> = mutableCurrentPosition

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    fun getBundles(bundleId: Int, comment: String?) {
        viewModelIn(
            mainRepository.getBundles(bundleId)
        ) {
            progress = {
                setProgress(it)
            }
            // The header always comes first and products follow with indexes from 0. For example,
            // two products give [Header(comment), Product(p0, bundleId, 0), Product(p1, bundleId,
            // 1)]. Null products leave only the header.
            onSuccess = { response ->
                currentBundleId = bundleId

                val promotionList = mutableListOf<TicketPromotionUiData>()
                promotionList.add(TicketPromotionUiData.Header(comment))
                promotionList.addAll(
                    response.products?.mapIndexed { index, product ->
                        TicketPromotionUiData.Product(product, bundleId, index)
                    }.orEmpty()
                )

                mutablePromotionList.value = promotionList
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    fun getMain() {
        viewModelIn(
            mainRepository.getMain()
        ) {
            onSuccess = { response ->
                mutableMainResponse.value = response

                mutablePromotionList.value = arrayListOf()
                response.bundles?.getOrNull(0)?.let {
                    it.bundleUid?.run {
                        getBundles(this.toInt(), it.comment.orEmpty())
                    }
                }
            }
            onError = {
                setErrorDialog(it) {
                    // Wrapped in SingleEvent so that the finish request is handled once.
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
                }
            }
            progress = {
                setProgress(it)
            }
        }
    }

    fun isLogin() = userManager.isLogin()

    fun loadUnusedCount() {
        viewModelIn(
            paymentRepository.getUnusedCount()
        ) {
            progress = {
                setProgress(it)
            }
            // A missing count is reported as 0.
            onSuccess = {
                mutableUnusedCount.postValue(it.count ?: 0)
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    sealed class UiFlow {
        object Finish : UiFlow()
    }

    init {
        // Each login state change either fetches the unused count for a logged-in user or resets
        // it to 0 when logged out.
        userManager
            .loginFlow
            .onEach {
                gcLogD("state: $it")
                if (it.isLogin) {
                    loadUnusedCount()
                } else {
                    mutableUnusedCount.postValue(0)
                }
            }
            .catch {
                // A failure in the login flow also resets the count to 0. After catch the flow
                // completes, so later login changes are not observed.
                mutableUnusedCount.postValue(0)
            }
            .launchIn(viewModelScope)
    }
}
