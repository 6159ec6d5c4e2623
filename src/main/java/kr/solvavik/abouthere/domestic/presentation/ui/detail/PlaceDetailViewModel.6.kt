package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.BD_KI
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_KI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    private val wishDao: WishDao,
    private val analyticsAction: AnalyticsAction,
    private val permissionManager: PermissionManager,
    private val reviewListUseCase: ReviewListUseCase
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(),
    GTMDelegate {
    /**
     * Both values are set only inside this class and are compared with the calendar's selection
     * before a reload.
     */
    var personCount: Int = 0
        private set
    var schedule: Schedule
        private set

    private var placeDetail: PlaceDetailDto? = null

    private var reviewServiceKey: ReviewServiceKey? = null

    fun postReviewRecommend(reviewItem: ReviewItemUiData) {
        // With no service key yet, the recommend request is skipped silently.
        reviewServiceKey?.let { serviceKey ->
            reviewListUseCase.postReviewRecommend(
                serviceKey = serviceKey.name,
                placeId = placeId,
                reviewId = reviewItem.review.reviewId
            ).viewModelIn {
                setProgress(postReviewRecommendProgress)
                setOnSuccess(postReviewRecommendOnSuccess(reviewItem))
                setOnError(postReviewRecommendOnError)
            }
        }
    }


    // Collapses the host comment module, if the list contains one.
    private fun collapseHostComment(current: PlaceDetailContract.UiState): PlaceDetailContract.UiState {
        val index =
            current.modules.indexOfFirst { it is PlaceDetailUiData.HostComment }
        return current.copy(
            modules = current.modules.toMutableList().apply {
                // indexOfFirst returns -1 when no HostComment exists; getOrNull turns that into
                // null, so a list without the module is copied back unchanged instead of throwing.
                getOrNull(index)?.let {
                    // The smart cast is needed to reach copy; it also keeps set from replacing an
                    // element of another type.
                    if (it is PlaceDetailUiData.HostComment) {
                        set(
                            index,
                            element = it.copy(isExpanded = false)
                        )
                    }
                }
            }.toPersistentList()
        )
    }

    fun onBack() {
        postEffect(PlaceDetailContract.UiEffect.Navigation.Back)
    }

    fun onBillInfo() {
        // Nothing is logged or opened when the place has no price table link.
        placeDetail?.link?.priceTable?.let { link ->
            analyticsAction.onLoad(BuildingDetailEvent.LoadPrice)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        toolbarUiData = WebviewTitleUiData(
                            title = stringResource(R.string.building_fee_info_title),
                        ),
                        url = link
                    )
                )
            )
        }

    }

    fun onBlackInstagramImage(index: Int) {
        // An absent gallery still opens the pager, with an empty image list and the given index.
        val images = placeDetail?.item?.black?.instagram?.images ?: emptyList()

        // Each image keeps its position in the source list as its index, and a missing title
        // becomes an empty content description.
        val imageModel = ImageItemModel(
            selectIndex = index,
            images = images.mapIndexed { idx, image ->
                ImageItemModel.Image(
                    index = idx,
                    imageUrl = image.image,
                    contentDescription = image.title ?: ""
                )
            },
            pagerType = ImageItemModel.PagerType.BOTTOM,
        )

        postEffect(
            PlaceDetailContract.UiEffect.Navigation.BlackInstagramImage(
                image = imageModel
            )
        )
    }

    fun onBlackInstagramMore() {
        // Without Instagram data the tap does nothing; a null hashtag shows as the text "null" in
        // the toolbar title.
        placeDetail?.item?.black?.instagram?.let { instagram ->
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        toolbarUiData = WebviewTitleUiData(
                            title = instagram.hashTag.toString()
                        ),
                        url = instagram.more,
                        isShowShareButton = false,
                        installOn = if (isBlackEvent()) Page.BlackBuilding else null
                    )
                )
            )
        }
    }

    fun onBlackSimilarPlace(uiData: BlackSimilarPlaceItemUiData) {
        // Missing ids and prices are passed as -1 and -1.0, so the receiving screen gets the
        // sentinel values rather than null.
        postEffect(
            PlaceDetailContract.UiEffect.Navigation.PlaceDetail(
                placeId = uiData.placeId?.toInt() ?: -1,
                placePrice = uiData.placePrice?.toDouble() ?: -1.0,
                strikePrice = uiData.strikePrice?.toDouble() ?: -1.0,
                scheduleKey = largeObjectManager.insertOrNull(schedule)
            )
        )
    }

    fun onCallHouse() {
        analyticsAction.onClick(BuildingDetailEvent.ClickCall)
        // The call action runs only after the CallPhone permission is granted; the click is logged
        // whether or not it is.
        permissionManager.requestPermission(PermissionKind.CallPhone())
            .permissionLaunchIn(viewModelScope) {
                setOnGranted(onCallHouseGranted)
            }
    }

    fun onDate(optionTab: OptionTab, isSticky: Boolean) {
        // Black places log BD events regardless of stickiness; other places pick HD events by both
        // stickiness and tab.
        when (isBlackEvent()) {
            true -> {
                sendGTMLogEvent(
                    when (optionTab) {
                        // The person tab logs a KI event, and every other tab logs the AS event
                        // for the same position.
                        OptionTab.Person -> BD_KI.BD_KI_1()
                        else -> BD_AS.BD_AS_14()
                    }
                )
            }

            false -> {
                sendGTMLogEvent(
                    when (isSticky) {
                        true -> {
                            when (optionTab) {
                                OptionTab.Person -> HD_KI.HD_KI_2()
                                else -> HD_AS.HD_AS_15()
                            }
                        }

                        false -> {
                            when (optionTab) {
                                OptionTab.Person -> HD_KI.HD_KI_1()
                                else -> HD_AS.HD_AS_14()
                            }
                        }
                    }
                )
            }
        }

        // Missing place data falls back to id 0, an empty category and a non-black place, so the
        // event is still sent.
        analyticsAction.onClick(
            HacklePDP.ClickCalendarArea(
                placeId = placeDetail?.item?.meta?.id ?: 0,
                category = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category)
                    ?: "",
                isOnlyLocalPlace = placeDetail?.item?.meta?.isBlack ?: false,

                nights = schedule.betweenDay,
                startDate = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
                endDate = DateUtils.YYYY_MM_DD_HYPHEN.print(
                    (schedule.end ?: schedule.start.getNextDay()).timeInMillis
                ),
                time = ResourceContext.getString(
                    R.string.date_format_hyphen,
                    DateUtils.M_D_E.print(schedule.start.timeInMillis),
                    DateUtils.M_D_E.print((schedule.end ?: schedule.start.getNextDay()).timeInMillis)
                )
            )
        )

        postEffect(
            PlaceDetailContract.UiEffect.ShowCalendarPerson(
                installOn = when (isBlackEvent()) {
                    true -> Page.BlackBuilding
                    false -> null
                },
                category = CategoryInfo.getCategoryNameOrNull(placeDetail?.item?.meta?.category)
                    ?: "",
                serviceType = ServiceType.BUILDING,

                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                currentSchedule = schedule,

                currentPerson = personCount,
                currentPlaceId = placeId,
                placeName = placeDetail?.item?.meta?.name,
                isFlexbleFilter = !(placeDetail?.item?.meta?.category == 1),

                optionTab = optionTab,

                onSaveOrNull = { newSchedule, newPerson ->
                    // Reload only when the schedule or the person count changed
                    if (!schedule.isSameSchedule(newSchedule) || newPerson.count != personCount) {
                        // The save callback runs outside viewModelScope, so reloading is launched
                        // here; onDateSelected is called from a coroutine and the launch ties it
                        // to the ViewModel lifetime, cancelling it when the screen is cleared.
                        viewModelScope.launch {
                            onDateSelected(newSchedule = newSchedule, newPerson = newPerson)
                        }
                    }
                }
            )
        )
    }

    fun onDisposeReviewItem(reviewId: Int, userImagesLazyListState: LazyListState) {
        postEvent(
            PlaceDetailContract.UiEvent.UpdateUserImagesLazyListState(
                reviewId = reviewId,
                userImagesLazyListState = userImagesLazyListState
            )
        )
    }

    fun onEditorNote() {
        placeDetail?.item?.black?.let { blk ->
            val eventLabel =
                stringResource(R.string.black_selling_point_list_more_label) + " " + stringResource(R.string.black_selling_point_list_more_option)
            // The label is the two resource strings joined by one space.
            sendGTMLogEvent(
                when (isBlackEvent()) {
                    true -> BD_AS.BD_AS_13(eventLabel = eventLabel)
                    false -> HD_AS.HD_AS_13(eventLabel = eventLabel)
                }
            )

            // The first detail image is the cover; with none, an empty string is passed.
            val coverImage = blk.detailImages?.firstOrNull()?.image ?: ""

            analyticsAction.onClick(BuildingDetailEvent.ClickEditorNote)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.EditorNoteDetail(
                    title = blk.name ?: "",
                    editorNoteUrl = blk.editorNoteUri ?: "",
                    coverImage = coverImage
                )
            )
        }
    }

    fun onEvent() {
        // The event click is logged even when there is no event link to open.
        sendGTMLogEvent(
            when (isBlackEvent()) {
                true -> BD_AS.BD_AS_12()
                false -> HD_AS.HD_AS_12()
            }
        )
        // The page opens only when an event link exists.
        placeDetail?.link?.event?.let { link ->
            analyticsAction.onLoad(BuildingDetailEvent.LoadEvent)
            postEffect(
                PlaceDetailContract.UiEffect.Navigation.DetailWebPage(
                    WebRandingModel(
                        toolbarUiData = WebviewTitleUiData(
                            title = stringResource(R.string.building_event),
                            titleType = WebviewTitleUiData.TitleType.TRANS_PIN_BACK,
                            isHome = true
                        ),
                        url = link,
                        installOn = if (isBlackEvent()) Page.BlackBuilding else null
                    )
                )
            )
        }
    }

}
