/*
 * Backs a recently viewed items screen: entries are stored in Room through RecentDao, loaded into
 * LiveData for display, and checked for access when tapped. Loading runs the DAO query on the IO
 * dispatcher, maps each entity to a RecentItemModel with an image URL, then publishes the list and
 * a visibility flag. Saving and home loading are gated by preference flags that default to true.
 * Click results go out as one-shot UiFlow events. The init block copies the stored building
 * calendar into currentSchedule and currentPersonCount.
 */
package kr.solvavik.abouthere.ui.recent

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.data.model.local.mapperReportData
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.model.internal.RecentItemModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class RecentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val recentDao: RecentDao,
    private val preferencesManager: PreferencesManager,
    val largeObjectManager: LargeObjectManager,
    val roomCalendarUseCase: RoomCalendarUseCase,
    @param:BaseQualifier private val userManager: IUserManager?
    ) : AppBaseViewModel() {

    /**
     * Carries the result of recentItemClick as a one-shot event, so an observer does not get it
     * again on re-subscription.
     */
    val uiFlow = EventLiveData<UiFlow>()

    private val events = MutableLiveData<List<RecentItemModel>>()
    val mList: LiveData<List<RecentItemModel>> = this.events

    /**
     * These defaults stay in use until the init coroutine finishes, or for good when no building
     * calendar is stored.
     */
    var currentSchedule : Schedule = Schedule()
    var currentPersonCount = 2

    /**
     * Starts false so the section stays hidden until a load returns at least one item.
     */
    private val mShow = MutableLiveData<Boolean>(false)
    val isShow : LiveData<Boolean> = mShow

    init {
        viewModelScope.launch {
            roomCalendarUseCase.getCalendar(ServiceType.BUILDING).let { data ->
                if(data != null){
                    // The stored schedule is cloned so edits to currentSchedule do not change the
                    // cached calendar data; with no stored schedule a fresh one (from today) is used.
                    currentSchedule = data.schedule?.clone() ?: Schedule()
                    // A stored calendar with no person count falls back to the same default of 2.
                    currentPersonCount = data.person ?: 2
                }
            }
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            recentDao.deleteAll()
            // postValue is needed here because this coroutine runs on the IO dispatcher, not the
            // main thread.
            events.postValue(emptyList())
            gcLogD("최근 본 상품 리스트 삭제")
        }
    }

    fun insert(recent: RecentEntity) {
        // When "recent_save" is false nothing is written. A missing key counts as enabled.
        if (preferencesManager.getBoolean("recent_save", true)) {
            viewModelScope.launch(Dispatchers.IO) {
                // Insert failures are only logged, so the caller never learns that a save failed.
                try {
                    recentDao.insertOfCoroutines(recent)
                    gcLogD("최근 본 상품 리스트 저장", "recent: $recent")
                } catch (e: Exception) {
                    gcLogE(e)
                }
            }
        }
    }

    fun clearList() {
        events.postValue(listOf())
    }

    private fun loadRecent(limit: Int) {
        viewModelScope.launch {
            try {
                val recentItems = withContext(Dispatchers.IO) {
                    recentDao.selectAllLimit(limit)
                }

                val newRecentItems: List<RecentItemModel> = recentItems.map { item ->
                    val thumbReturnPath = when (item.serviceType) {
                        ServiceType.BUILDING.serviceType -> {
                            ImageUtil.getImagePath(context, 1, item.thumbnail).toString()
                        } else -> { item.thumbnail.toString() }
                    }

                    RecentItemModel(
                        recentEntity = item,
                        imageUrl = thumbReturnPath,
                    )
                }

                // The visibility flag is set before the list, so an empty result hides the section
                // as the empty list arrives.
                mShow.value = newRecentItems.isNotEmpty()
                events.value = newRecentItems
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun recentItemClick(item: RecentEntity){
        // With no user manager injected, the click is ignored and no event is emitted.
        val userManager = userManager ?: return
        val user: User? = if (userManager.isLogin()) userManager.user else null

        val isB2BProduct = item.isB2BProduct
        val isEliteProduct = item.isEliteProduct

        // filterTitle names the required membership for the denial message. It is empty for
        // unrestricted items, which always pass when logged in.
        val filterTitle = when {
            isB2BProduct && isEliteProduct -> context.getString(R.string.business_elite)
            isB2BProduct -> context.getString(R.string.business)
            isEliteProduct -> context.getString(R.string.elite)
            else -> ""
        }
        val message = String.format(context.getString(R.string.recent_cant_access_product), filterTitle)

        // A logged-in user must meet every flag the item has; for example, a B2B elite item needs
        // both isB2b() and isElite. A logged-out user passes only for items with neither flag.
        val isFilterPass: Boolean = if (user != null) {
            when {
                isB2BProduct && isEliteProduct -> user.isB2b() && user.isElite
                isB2BProduct -> user.isB2b()
                isEliteProduct -> user.isElite
                else -> true
            }
        } else {
            !isB2BProduct && !isEliteProduct
        }

        if(isFilterPass){
            uiFlow.setEvent(UiFlow.Access(item))
        }else{
            uiFlow.setEvent(UiFlow.InAccess(message))
        }
    }

    fun saveReportData(data: RecentEntity): kr.seltara.report.types.ServiceType{
        gcLogD("recentEntity: $data")
        // serviceType에 따라 다른 신고 데이터 저장
        val (serviceType, key) = when (data.serviceType) {
            kr.solvavik.abouthere.core.base.model.ServiceType.ACTIVITY.serviceType -> {
                kr.seltara.report.types.ServiceType.AT to "pref_report_act_product_data"
            }
            kr.solvavik.abouthere.core.base.model.ServiceType.SPACE_RENTAL.serviceType -> {
                kr.seltara.report.types.ServiceType.VP to "pref_report_vp_product_data"
            }
            else -> {
                kr.seltara.report.types.ServiceType.YG to "pref_report_product_data"
            }
        }
        // If serialization returns null, an empty string is stored, which replaces any earlier
        // report data under that key.
        preferencesManager.put(key, data.mapperReportData().toJsonOrNull() ?: "")
        // The caller gets the report service type that matches the key just written.
        return serviceType
    }

    fun selectAllAtHome() {
        // The home section shows at most 10 items. When "recent_show_home" is false, it is hidden
        // and cleared without querying.
        if (preferencesManager.getBoolean("recent_show_home", true)) {
            loadRecent(10)
        } else {
            mShow.postValue(false)
            clearList()
        }
    }

    fun selectAllAtList() {
        // The full list loads up to 20 items and does not check the home preference.
        loadRecent(20)
    }

    /**
     * Access passes the tapped entity on for opening. InAccess carries the formatted denial
     * message.
     */
    sealed class UiFlow {
        class Access(val recentEntity: RecentEntity) :  UiFlow()
        class InAccess(val msg: String): UiFlow()
    }
}
