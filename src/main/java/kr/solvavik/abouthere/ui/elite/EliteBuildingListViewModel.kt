/*
 * Supplies the ELITE seller-card variant of the shared building-list view model. It passes its
 * injected repository, DAO and managers to the base class through overrides, fixes the page to the
 * elite category, turns off the secondary sort list and uses a default filter page. getProductFlow
 * chooses the ELITE endpoint, and getAllParams adds a person-count entry to the parameters the
 * base class builds. updateCurrentSchedule writes check-in and check-out strings into the category
 * that initData stores. Analytics events go to Firebase with only the tag code.
 */
package kr.solvavik.abouthere.ui.elite

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.lib.preference.PreferencesManager
import javax.inject.Inject

/**
 * 판매자 카드 정보에 있는 페이지 정보 (ELITE)
 */

@HiltViewModel
class EliteBuildingListViewModel @Inject constructor(
    v5Repository: V5Repository,
    wishDao: WishDao,
    locationManager: GCLocationManager,
    preferencesManager: PreferencesManager,
    @BaseQualifier filterUseCase: IFilterUseCase,
    @BaseQualifier firebase: FirebaseAction
) : BaseBuildingListViewModel() {

    override var v5Repository: V5Repository = v5Repository
    override var wishDao: WishDao = wishDao
    override var locationManager: GCLocationManager = locationManager
    override var preferencesManager: PreferencesManager = preferencesManager
    override val filterUseCase: IFilterUseCase = filterUseCase
    private val firebaseAction: FirebaseAction = firebase

    override var page: Page = Page.EliteCategory

    override val sort_2: List<FilterItem>? = null

    override val filterPage: FilterPage = FilterPage()

    /**
     * Every request goes to the ELITE seller-cards path, and filterParams are forwarded unchanged.
     */
    override fun getProductFlow(filterParams: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> {
        return v5Repository.getSellerCards(SellerCardPathType.ELITE.path, filterParams)
    }

    /**
     * If the base returns null, null comes back and nothing is added. Otherwise the count is added
     * as a string, and only when its key exists and the count is non-zero. For example, a count of
     * 2 puts key -> "2", while a count of 0 adds nothing.
     */
    override fun getAllParams(): HashMap<String, Any>? {
        return super.getAllParams()?.apply {
            val key = personCount.paramKey
            if (key != null && personCount.count != 0) {
                put(key, "${personCount.count}")
            }
        }
    }

    fun initData(categoryUiData: CategoryUiData) {
        category = categoryUiData
    }

    /**
     * Stores a clone so that later changes to the caller's Schedule do not alter currentSchedule.
     * It then copies the START and END dates as strings into the category's check-in and
     * check-out.
     */
    fun updateCurrentSchedule(schedule: Schedule){
        currentSchedule = schedule.clone()
        category.checkIn = currentSchedule.getCalendarToString(ScheduleType.START)
        category.checkOut = currentSchedule.getCalendarToString(ScheduleType.END)
    }

    /**
     * The Int argument is ignored, so only the tag code reaches Firebase.
     */
    override val logEvent: (TagCode?, Int?) -> Unit = { code, _ ->
        firebaseAction.logEvent(code)
    }

}
