package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey

/**
 * Screen analytics calls are delegated to the injected GTM delegate, which is why
 * changeGTMScreenProperty is callable here without a member of that name.
 */
@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
  private val roomCalendarUseCase: RoomCalendarUseCase,
  private val wishDao: WishDao,
  private val amplitudeManager: AmplitudeManager,
  private val analyticsAction: AnalyticsAction,
  private val recentManager: IRecentManager,
  private val permissionManager: PermissionManager,
  private val reviewListUseCase: ReviewListUseCase,
  private val reviewReportUseCase: ReviewReportUseCase,
  private val reviewMyUseCase: ReviewMyUseCase,
  gtmDelegate: PlaceDetailGTMDelegateImpl,
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(),
  GTMDelegate by gtmDelegate {

  var categoryUiData: CategoryUiData? = null

  var page: Page? = null

  var reviewServiceKey: ReviewServiceKey? = null

  var placeDetailDto: PlaceDetailDto? = null

  var resultCount: Int = 0

  var schedule: Schedule

  var personCount: Int = 0

  /**
   * No replay and no buffer: emit suspends until collectors take the value, and values sent while
   * nothing collects are lost.
   */
  private val _updateCalendar: MutableSharedFlow<SingleEvent<CalendarData>> = MutableSharedFlow()
  val updateCalendar: SharedFlow<SingleEvent<CalendarData>> = _updateCalendar.asSharedFlow()

  private val _toastCalendar: MutableSharedFlow<Pair<CalendarData, ComparableObject<Int>>> = MutableSharedFlow()
  val toastCalendar: SharedFlow<Pair<CalendarData, ComparableObject<Int>>> = _toastCalendar.asSharedFlow()

  /**
   * zzim status
   */
  fun updateTopNavigationZzim() {
    viewModelScope.launch {
      // A row for this place in the wish table means it is liked; the same null check drives both
      // the analytics property and the top navigation event so they agree.
      val selectData = wishDao.selectById(placeId.toLong())

      // gtm
      changeGTMScreenProperty {
        it.set("zzim", selectData != null)
      }

      // The liked flag goes through the event reducer rather than being written to state directly,
      // so it is applied in order with the other UI events.
      postEvent(
        PlaceDetailContract.UiEvent.UpdateTopNavigationZzim(
          selectData != null
        )
      )
    }
  }


  // region // ui event

  override suspend fun reduceState(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent
  ) = when (event) {
    is PlaceDetailContract.UiEvent.UpdatePlaceDetailScreen -> reducePlaceDetailScreen(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateReviewItems -> reduceReviewItems(current, event)

    is PlaceDetailContract.UiEvent.UpdateQuickCoupon -> reduceQuickCoupon(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateVoucherCoupon -> updateVoucherCoupon(
      current = current,
      event = event
    )

    is PlaceDetailContract.UiEvent.UpdateTopNavigationZzim -> current.copy(
      topNavigation = current.topNavigation.copy(
        isLiked = event.isLiked
      )
    )

    PlaceDetailContract.UiEvent.ScrollToDate -> scrollToDate(current)
    // This event is handled by collapsing the host comment.
    PlaceDetailContract.UiEvent.UpdateMoreComment -> collapseHostComment(current)
    is PlaceDetailContract.UiEvent.UpdateReviewRecommend -> updateReviewRecommend(current, event)
    is PlaceDetailContract.UiEvent.UpdateReviewUserReadMore -> updateReviewUserReadMore(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdateReviewOwnerReadMore -> reduceReviewOwnerReadMore(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState -> updateUserImagesLazyListState(
      current,
      event
    )

    is PlaceDetailContract.UiEvent.UpdatePaymentBenefits -> updatePaymentBenefits(current, event)
  }

  fun updateReviewRecommend(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateReviewRecommend
  ) = current.run {
    // indexOfFirst gives -1 when no review matches, and getOrNull(-1) is null, so an unknown
    // reviewId leaves the modules as they were instead of throwing.
    val index = modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    // The copy shadows the state's list so the persistent list in the current state is never
    // mutated; the result is a new list built from it.
    val modules = modules.toMutableList()

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          review = it.uiData.review.copy(
            isRecommended = event.isRecommended,
            recommendCount = event.recommendCount
          )
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  fun updateReviewUserReadMore(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateReviewUserReadMore
  ) = current.run {
    val index = modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    val modules = modules.toMutableList()

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      // Read more is only ever set to true here; nothing in this reducer collapses a review again.
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          isUserReadMore = true
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  // scrolls to the module right after the date module, if there is one
  fun scrollToDate(current: PlaceDetailContract.UiState): PlaceDetailContract.UiState {
    val index = current.modules.indexOfFirst { it is PlaceDetailUiData.Date }

    // The target is the module after the date module, e.g. a date at index 3 scrolls to position
    // 4; with no date module the state is returned as is.
    return if (index != -1) {
      current.copy(
        scrollToPosition = PlaceDetailContract.UiState.ScrollToPosition(index + 1)
      )
    } else {
      current
    }
  }

  fun updatePaymentBenefits(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdatePaymentBenefits
  ) = current.run {
    copy(paymentBenefits = event.paymentBenefits)
  }

  fun updateUserImagesLazyListState(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState
  ) = current.run {
    val modules = modules.toMutableList()

    // The index is taken from current.modules before any change, which matches the mutable copy
    // because both hold the same elements in the same order.
    val index = current.modules.indexOfFirst {
      it is PlaceDetailUiData.ReviewItem && it.uiData.review.reviewId == event.reviewId
    }

    (modules.getOrNull(index) as? PlaceDetailUiData.ReviewItem)?.let {
      modules[index] = it.copy(
        uiData = it.uiData.copy(
          listState = event.listState
        )
      )
    }

    copy(
      modules = modules.toPersistentList()
    )
  }

  // replaces the voucher coupon module and marks the quick coupon when the voucher text is not blank
  fun updateVoucherCoupon(
    current: PlaceDetailContract.UiState,
    event: PlaceDetailContract.UiEvent.UpdateVoucherCoupon
  ): PlaceDetailContract.UiState {
    val voucherIndex = current.modules.indexOfFirst { it is PlaceDetailUiData.VoucherCoupon }

    // When no voucher module exists the event is dropped and the state is returned with its
    // modules unchanged; a voucher is never inserted.
    if (voucherIndex != -1) {
      val quickCouponIndex = current.modules.indexOfFirst { it is PlaceDetailUiData.QuickCoupon }

      val modules = current.modules.toMutableList()
      modules[voucherIndex] = event.voucherCoupon

      // The quick coupon flag is only touched when a voucher module was replaced, so with no
      // voucher the quick coupon keeps its previous hasVoucherCoupon value.
      if (quickCouponIndex != -1) {
        (modules.getOrNull(quickCouponIndex) as? PlaceDetailUiData.QuickCoupon)?.let {
          modules[quickCouponIndex] = it.copy(
            hasVoucherCoupon = event.voucherCoupon.text.isNotBlank()
          )
        }
      }

      return current.copy(
        modules = modules.toPersistentList()
      )
    }

    return current.copy(
      modules = current.modules
    )
  }

  // endregion

  companion object

}
