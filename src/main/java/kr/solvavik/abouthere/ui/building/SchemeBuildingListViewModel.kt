/*
 * Loads a building list whose request path and query values come from the category URL, and
 * fetches it through the repository's seller-card call. initData sets page, filterPage, category
 * and the schedule, and must run before anything reads page or filterPage. At construction, a
 * Hackle experiment sets a test type. On some paths that test type is added to the request and
 * turns on YDS styling with a primary background, which is exposed through isBackgroundPrimary.
 * Tag events get the wish status and title filled in before they go to Firebase.
 */
package kr.solvavik.abouthere.ui.building

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.type.SellerCardPathType
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SchemeBuildingListViewModel @Inject constructor(
    override var v5Repository: V5Repository,
    override var wishDao: WishDao,
    override var locationManager: GCLocationManager,
    override var preferencesManager: PreferencesManager,
    @BaseQualifier override val filterUseCase: IFilterUseCase,
    @BaseQualifier private val firebase: FirebaseAction,
    private val hackleManager: HackleManager,
) : BaseBuildingListViewModel() {

    override lateinit var filterPage: FilterPage

    override lateinit var page: Page

    /**
     * Builds a new map so URL query values go in first and the caller's entries overwrite any
     * matching key through putAll. For example, a URL with ?sort=a and _params holding sort=b
     * sends sort=b.
     */
    override fun getProductFlow(_params: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> {
        gcLogD("params: $_params")
        val params = hashMapOf<String, Any>()
        val uri = category.url?.let { Uri.parse(it) }
        // A null category URL or a URL with no path falls back to the POPULAR path.
        val path = uri?.path ?: SellerCardPathType.POPULAR.path

        // The search path always turns on YDS styling and the primary background, whatever the
        // experiment says.
        if (path == SellerCardPathType.SEARCH.path) {
            forceYDSPage = true

            backgroundPrimaryFlow.value = true
        }

        // On these four list paths, only users whose experimentTestType is set (variation B) get
        // testType and the YDS styling.
        if (path == SellerCardPathType.POPULAR.path || path == SellerCardPathType.CATEGORY.path || path == SellerCardPathType.SUBWAY.path || path == SellerCardPathType.MAP_SETTING.path) {
            if (experimentTestType.isNotBlank()) {
                params["testType"] = experimentTestType
                forceYDSPage = true
                backgroundPrimaryFlow.value = true
            }
        }

        // checkIn, checkOut을 제외한 URL 쿼리 파라미터를 요청에 추가
        uri?.queryParameterNames?.filter {
            it != "checkIn" && it != "checkOut"
        }?.forEach {
            try {
                // Each key is read in its own try block, so a failure is logged and sent to
                // Crashlytics while the other keys are still added.
                uri.getQueryParameter(it)?.let { value -> params[it] = value }
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        params.putAll(_params)
        return v5Repository.getSellerCards(path, params)
    }

    /**
     * Each call replaces the filters with a new FilterPage. A check-in or check-out string that
     * DateUtils cannot turn into a calendar leaves that end of the Schedule at its default.
     */
    fun initData(page: Page, categoryUiData: CategoryUiData) {
        this.page = page
        this.filterPage = FilterPage()
        category = categoryUiData
        currentSchedule = Schedule().apply {
            DateUtils.toCalendar(category.checkIn)?.let { calendar ->
                start = calendar
            }

            DateUtils.toCalendar(category.checkOut)?.let { calendar ->
                end = calendar
            }
        }

        when {
            // Search and population modes on the Category page turn off map-bounds loading. Any
            // other pairing leaves that setting unchanged.
            categoryUiData.mode == "search" && page == Page.Category -> {
                setCanMapBoundsLoad(false)
            }
            categoryUiData.mode == "population" && page == Page.Category -> {
                setCanMapBoundsLoad(false)
            }
        }
    }

    /**
     * Returning null means this list offers no second sort list.
     */
    override val sort_2: List<FilterItem>?
        get() = null

    /**
     * Runs in viewModelScope, so logging happens after the call returns. For YL_AS_14 only, title
     * and zzim are set: zzim is "TRUE" when wishDao has a row for parentId and "FALSE" otherwise,
     * including when parentId is null. Other tags are logged unchanged, and a null tag logs
     * nothing.
     */
    override val logEvent: ((TagCode?, Int?) -> Unit) = { it, _ ->
        viewModelScope.launch {
            (it as? YL_AS.YL_AS_14)?.run {
                val wished = parentId?.let { id -> wishDao.selectById(id.toLong()) } != null
                title = toolbarTitle
                zzim = wished.toString().uppercase(Locale.ROOT)
            }
            it?.let { tag -> firebase.logEvent(tag) }
        }

    }

    private val backgroundPrimaryFlow = MutableStateFlow(false)
    val isBackgroundPrimary: LiveData<Boolean> = backgroundPrimaryFlow.asLiveDataForBinding()

    /**
     * Stays empty unless init finds variation B.
     */
    private var experimentTestType = ""

    var toolbarTitle: String? = null

    /**
     * The variation is read once per view model, so a later change in assignment does not reach
     * this instance.
     */
    init {
        val variation = hackleManager.getVariation(HackleExperiment.EXP_124.key)
        if (variation == Variation.B) {
            experimentTestType = "124=B"
        }
    }
}
