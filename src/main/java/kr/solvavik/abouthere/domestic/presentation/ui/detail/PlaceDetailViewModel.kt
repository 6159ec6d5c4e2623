package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.lib.preference.PreferencesManager

/**
 * GTMDelegate calls are forwarded to the injected gtmDelegate, so no GTM code is written here.
 */
@HiltViewModel
internal class PlaceDetailViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val placeUseCase: DomesticPlaceUseCase,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    private val wishDao: WishDao,
    private val amplitudeManager: AmplitudeManager,
    private val analyticsAction: AnalyticsAction,
    private val recentManager: IRecentManager,
    private val permissionManager: PermissionManager,
    private val reviewListUseCase: ReviewListUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    private val eventBus: EventBus,
    gtmDelegate: PlaceDetailGTMDelegateImpl,
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(), GTMDelegate by gtmDelegate {
    // Screen arguments read from the saved state
    val placeId by savedStateHandle.noDefault<Int>()
    val price by savedStateHandle.noDefault<Double>()
    val strikePrice by savedStateHandle.noDefault<Double>()
    val mapType by savedStateHandle.noDefault<Int>()
    val isBlackEvent by savedStateHandle.noDefault<Boolean>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so only
     * touch it after the detail has loaded.
     */
    lateinit var placeDetail: PlaceDetailDto

    var availableRoomCount = 0
    private var isLoading = false

    /**
     * lateinit, like placeDetail: it must be set before its first read, or the read throws.
     */
    lateinit var categoryUiData: CategoryUiData

    /**
     * Null means no stay dates have been chosen yet, so callers must handle the missing schedule.
     */
    var schedule: Schedule? = null

    /**
     * lateinit: it must be assigned before its first read, or the read throws.
     */
    lateinit var page: Page

    var pageIndex = 0

    /**
     * lateinit: it must be assigned before its first read, or the read throws.
     */
    lateinit var reviewServiceKey: ReviewServiceKey

    private var personCount = 0

    /**
     * Exposed as read-only SharedFlow so outside code cannot emit. With the default replay of 0,
     * collectors only see events sent after they subscribe.
     */
    val eventFlow: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * Same as eventFlow: no replay, so a late collector misses earlier review events.
     */
    val reviewEventFlow: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * The default handler ignores every event, so nothing reacts until it is replaced.
     */
    val eventHandler: suspend (Any) -> Unit = {}

    companion object
}
