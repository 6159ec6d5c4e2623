/*
 * Builds the usage-history summary for the history screen and handles deleting it. On creation, a
 * logged-in user's counts are fetched through the repository, and a guest gets an empty list. Each
 * per-category count from the response is turned into a menu entry carrying that count. Entries
 * with zero count are dropped, and the result goes out through the histories LiveData. After a
 * deletion succeeds, the user sees a toast and the counts are fetched again.
 */
package kr.solvavik.abouthere.ui.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.remote.model.response.HistoryResponse
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.model.internal.MANAGER_MENU
import kr.solvavik.abouthere.model.internal.MANAGER_TYPE

@HiltViewModel
class UsageHistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    @BaseQualifier private val userManager: IUserManager,
    private val repository: V1Repository,
    private val wishDao: WishDao
) : AppBaseViewModel() {

    private val mutableHistories = MutableLiveData<List<MANAGER_MENU>>()
    val histories : LiveData<List<MANAGER_MENU>> = mutableHistories

    /**
     * Guests skip the network call, so observers still get an empty list rather than no value at
     * all.
     */
    init {
        if(isLogin()){
            loadData()
        }else{
            publishHistories(null)
        }
    }

    private fun loadData(){
        // Progress is forwarded to the base progress state, errors open the base error dialog, and
        // a successful response is passed to publishHistories.
        viewModelIn(repository.getUsageHistory()){
            setProgress {
                setProgress(it)
            }
            setOnSuccess {
                publishHistories(it)
            }
            setOnError { baseException ->
                setErrorDialog(baseException)
            }
        }
    }

    /**
     * The request sends isAll under all_delete and the enum constant's name under mode.
     * nowDelcount only feeds the single-delete toast text.
     */
    fun deleteData(isAll: Boolean = false, type: MANAGER_TYPE, nowDelcount: Int = 0){
        val params = mutableMapOf<String,String>()
        params["all_delete"] = isAll.toYesOrNo()
        params["mode"] = type.name
        viewModelIn(repository.deleteUsageHistory(params)){
            setProgress {
                setProgress(it)
            }
            setOnSuccess {
                if(isAll){
                    context.showToast(R.string.history_delete_all)
                }else{
                    context.showToast(ResourceContext.getString(R.string.history_count_delete_msg,nowDelcount.toString()))
                }
                // Reloading refreshes the menu counts so deleted categories disappear from the
                // list.
                loadData()
                viewModelScope.launch {
                    // Deleting everything or the favor_ad category also clears the locally stored
                    // wish rows, so the local copy matches the server.
                    when (type){
                        MANAGER_TYPE.all -> {
                            wishDao.deleteAll()
                        }
                        MANAGER_TYPE.favor_ad -> {
                            wishDao.deleteAll()
                        }
                        else -> {}
                    }
                }
            }
            setOnError { baseException ->
                setErrorDialog(baseException)
            }
        }
    }

    fun isLogin():Boolean{
        return userManager.isLogin()
    }

    // Menus without entries yield null so they can be filtered out of the list
    private fun MANAGER_MENU.applyCount(count: Int):MANAGER_MENU?{
        // The count is written onto the menu entry itself, so the same entry carries the latest
        // value between publishes.
        this.count = count
        return if(count == 0)  null else this
    }

    fun publishHistories(response: HistoryResponse?){

        // A non-null response is published with value, which needs the main thread. A null
        // response is posted as an empty list.
        response?.let { history ->

            history.all = history.reserve + history.coupon + history.favor_ad + history.message + history.question

            val list = mutableListOf<MANAGER_MENU?>()

            // For example, reserve 2, coupon 0, favor_ad 1, message 0 and question 0 give an all
            // of 3. The published list is then M_RESERVE(2) and M_LIKE(1), in this fixed order.
            if(history.all > 0){
                list.add(MANAGER_MENU.M_RESERVE.applyCount(history.reserve))
                list.add(MANAGER_MENU.M_COUPON.applyCount(history.coupon))
                list.add(MANAGER_MENU.M_LIKE.applyCount(history.favor_ad))
                list.add(MANAGER_MENU.M_NOTICE.applyCount(history.message))
                list.add(MANAGER_MENU.M_QUESTION.applyCount(history.question))
                mutableHistories.value = list.filterNotNull()
            }else{
                mutableHistories.value = listOf()
            }

        } ?: mutableHistories.postValue(listOf())

    }

}
