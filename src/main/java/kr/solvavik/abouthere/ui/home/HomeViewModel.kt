package kr.solvavik.abouthere.ui.home

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleMoloco
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.fillItems
import kr.solvavik.abouthere.base.extension.onSuccess
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.HomeUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val repository: ExhibitRepository,
    private val v5Repository: V5Repository,
    private val addressUseCase: AddressUseCase,
    private val preferencesManager: PreferencesManager,
    private val locationManager: GCLocationManager,
    private val permissionManager: PermissionManager,
    private val analyticsManager: AnalyticsManager,
    @param:BaseQualifier private val userManager: IUserManager,
    @param:BaseQualifier private val firebase: FirebaseAction
): AppBaseViewModel() {
    var screenName : String? = null
    var screenCode : Int? = null
    var selectedKey : String? = null

    private val _eventLiveData = EventLiveData<HomeEvent>()
    val eventLiveData: LiveData<HomeEvent>
        get() = _eventLiveData

    private var refreshJob : Job? = null

    private val _homeItems = MutableListLiveData<HomeUiData>()
    val homeStateLiveData = _homeItems.asLiveData<List<HomeUiData>>()

    private val _recommendTabLiveData = MutableLiveData<HomeUiData?>()
    val floatingModule: LiveData<HomeUiData?> = _recommendTabLiveData

    /**
     * The pair starts as false to false, so observers never see a null value before the first
     * update.
     */
    private val _floatingShowMutable = MutableLiveData<Pair<Boolean, Boolean>>(false to false)
    val floatingShowData: LiveData<Pair<Boolean, Boolean>> = _floatingShowMutable

    private var exhibitModules = mutableListOf<ExhibitModule>()

    /**
     * Replay of 1 with DROP_OLDEST means emit never suspends and a collector that subscribes late
     * still receives the most recent refresh request; bursts of requests collapse into one.
     */
    val refreshDataFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same buffering as refreshDataFlow: only the latest refresh-state signal is kept and replayed
     * to new collectors.
     */
    val refreshStateFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val countLiveData = MutableLiveData(0)

    val isActivatedFakeGpsFlow = locationManager.isActivatedFakeGpsFlow()

    // Logs an appear event; home appear events are also reported to Moloco.
    val appearLogEvent: (TagCode?, Int?) -> Unit = { code, _ ->
        if (code is YH_AS.YH_AS_142) {
            analyticsManager.onLoad(
                HackleMoloco.MolocoHomeAppear(
                    code.category,
                    code.tap,
                    code.itemIndex,
                    code.modulesId,
                    code.componentsId,
                    code.subTitle
                )
            )
        }
        firebase.logEvent(code)
    }

    /**
     * The user is observed from construction, before any screen interaction.
     */
    init {
        observeUser()
    }

    /**
     * Only the lookup is launched; the success result is discarded, and the job is tied to
     * viewModelScope so it is cancelled when the view model is cleared.
     */
    private fun findAddress(location: Location) {
        addressUseCase.findAddress(location, false)
            .onSuccess { }
            .launchIn(viewModelScope)
    }

    fun updateFloatingModule(module: ExhibitModule?) {
        // A null module leaves the current floating module unchanged rather than clearing it.
        module?.let {
            // Null components produce an empty list, which fillItems then pads with placeholders.
            val components = it.components?.mapIndexed { componentIndex, component ->
                createComponentUiData(
                    HomeTypeLabel.CATEGORY,
                    component,
                    componentIndex,
                    exhibitModule = it,
                    moduleIndex = it.index
                )
            } ?: arrayListOf()

            // postValue is used so this can be called off the main thread; if several posts land
            // before the main thread runs, only the last one is delivered.
            _recommendTabLiveData.postValue(
                HomeUiData(
                    HomeTypeLabel.FLOATING,
                    it.templateKey,
                    it.colSize ?: 1,
                    it.rowSize ?: 1,
                    components.fillItems(
                        it.colSize ?: 1,
                        ComponentUiData.Category(null, null, null, null)
                    )
                )
            )
        }
    }

    companion object {
        const val HACKLE_POC = "hackle_poc"

        @JvmStatic
        fun takeIfTrue(condition: Boolean, value: String?): String? = if (condition) value else null

        @JvmStatic
        fun takeIfFalse(condition: Boolean, value: String?): String? = if (condition) null else value
    }
}
