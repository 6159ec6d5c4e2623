package kr.solvavik.abouthere.ui.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.response.WishListResponse
import kr.solvavik.abouthere.model.external.response.WishStatusResponse
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository

@HiltViewModel
class LikeViewModel @Inject constructor(
    private val ticketProductRepository: TicketProductRepository,
    private val v5Repository: V5Repository,
    private val wishDao: WishDao,
    private val preferencesManager: PreferencesManager
) : AppBaseViewModel() {

    private val mutableLikeList = MutableLiveData<List<ServiceType>>().apply {
        // Only the first two ServiceType values become tabs; position 0 is wishes and position 1
        // is ticket favorites in deleteItem.
        value = ServiceType.values().take(2).toList()
    }

    val likeList : LiveData<List<ServiceType>>
        get() = mutableLikeList

    var currentPosition : Int = 0

    private val mutableRefresh = MutableLiveData<SingleEvent<Boolean>>()
    val refresh : LiveData<SingleEvent<Boolean>>
        get() = mutableRefresh


    /**
     * Fragments are held weakly, keyed by tab position, so the ViewModel does not keep destroyed
     * fragments alive.
     */
    val fragments : HashMap<Int, WeakReference<MyLikeListFragment>> = hashMapOf()

    fun deleteItem(items: List<MyLikeItemModel>, isAll : Boolean = false) {
        when (currentPosition) {
            0 -> {
                // V5 위시리스트 삭제
                viewModelIn(v5Repository.deleteWishes(items.map { it.placeId.toLong() })) {
                    it.setOnSuccess { resp: WishStatusResponse ->
                        // 첫 번째 탭일 때만 로컬 위시 정보에서도 삭제
                        // The local wish table is pruned only after the server confirms the
                        // delete, so a failed request leaves local state unchanged.
                        deleteWishesByIds(items.map { it.placeId.toLong() })
                        loadWishesSummary() // 위시 리프레시
                        mutableRefresh.value = SingleEvent(true)
                    }
                }
            }
            1 -> {
                // Posting a product that is a favorite takes it off the favorites, so the selected
                // products are posted one by one; the first refusal stops the rest. isAll needs no
                // request of its own: the items are then every product of the list.
                viewModelIn(flow<GCResult<List<MyLikeItemModel>>> {
                    for (item in items) {
                        val result = ticketProductRepository.postProductFavorite(item.placeId).first { it !is GCResult.Loading }
                        if (result is GCResult.Error) {
                            emit(result)
                            return@flow
                        }
                    }
                    emit(GCResult.Success(items))
                }) {
                    it.setProgress {
                        showProgress(it)
                    }

                    it.setOnSuccess {
                        // Ticket favourites are not local wishes, so the local wish table is left
                        // untouched here whatever tab is shown when the response arrives.
                        mutableRefresh.value = SingleEvent(true)
                    }
                }
            }
        }
    }


    fun deleteWishesByIds(placeIds: List<Long>?) {
        if (placeIds.isNullOrEmpty()) return
        viewModelScope.launch { wishDao.deleteByIds(placeIds) }
    }

    private fun loadWishesSummary() {
        // Zero is the default when no sync has been stored yet, so the first summary request asks
        // for everything since 0.
        val since = preferencesManager.getLong(LikeViewModel.PREF_WISH_LATEST_TIME_MILLS, 0)
        viewModelIn(v5Repository.getWishesSummary(since)) {
            it.setOnSuccess { resp: WishListResponse ->
                viewModelScope.launch {
                    // An empty or null item list still clears local wishes, but only when the
                    // server timestamp is strictly newer than the stored one; otherwise the
                    // previous sync stays in place.
                    if (resp.items.isNullOrEmpty()) {
                        // 항목이 없고 서버 시각이 더 최신이면 로컬 위시 전체 삭제
                        if (resp.latestTs != null && resp.latestTs > since) {
                            wishDao.deleteAll()
                            preferencesManager.put(LikeViewModel.PREF_WISH_LATEST_TIME_MILLS, resp.latestTs)
                        }
                    } else {
                        wishDao.insertAll(resp.items.map {
                            // A missing placeId or category is stored as 0, so several incomplete
                            // items can share key 0.
                            WishEntity(it.placeId ?: 0L, it.category ?: 0)
                        })
                        preferencesManager.put(LikeViewModel.PREF_WISH_LATEST_TIME_MILLS, resp.latestTs)
                    }
                }
            }
        }
    }


    companion object {
        const val PREF_WISH_LATEST_TIME_MILLS = "pref_wish_list_latest_time"
    }

}
