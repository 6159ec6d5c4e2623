/*
 * Shows the detail screen for an overseas place as a Compose screen inside a Hilt-injected
 * fragment. CreateContent collects the view model's state and renders ForeignPlaceDetailScreen,
 * wiring its click handlers to view-model methods. The view model answers with UiEffect values,
 * which handleEffect routes to fragment methods that log analytics and then open activities,
 * dialogs, toasts or navigation. ForeignPlaceDetailScreen turns the state's list of UI data
 * entries into a slot layout: a collapsing top bar, a banner, a lazy content list and an animated
 * bottom button, plus a coupon bottom sheet. A preview composable renders the screen from a
 * hand-built sample state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.extension.findVisibleItemIndex
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.ProductDetailSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDP
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDPUiData
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignCouponBottomSheetDialog
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignTopBanner
import kr.solvavik.abouthere.review.presentation.extension.isGCReview
import kr.solvavik.abouthere.common.ui.R as CommonUiResource

/**
 * Fragment that draws the screen through the Compose delegate and carries out every effect the
 * view model emits. Its methods are entry points for handleEffect rather than for direct callers.
 * Analytics, dialog, toast, user and event-bus managers come from the base class.
 */
@AndroidEntryPoint
class ForeignPlaceDetailComposeFragment: Hilt_ForeignPlaceDetailComposeFragment<ForeignPlaceDetailContract.UiEvent, ForeignPlaceDetailContract.UiState, ForeignPlaceDetailContract.UiEffect, ForeignPlaceDetailComposeViewModel>(ComposeFragmentDelegate()) {

    /**
     * Firebase logger under the base qualifier; here it only sends the view model's page-load
     * event in onResume.
     */
    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    /**
     * Holds the map payload in openMap so that MapActivity receives the value returned by
     * insertOrNull rather than the data object itself.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Launches activities for a result and hands the result to a callback; login dialogs and the
     * map screen use it to react to their result codes.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Scoped to this fragment by viewModels(), so the state survives recomposition and
     * configuration changes for as long as the fragment does.
     */
    override val viewModel: ForeignPlaceDetailComposeViewModel by viewModels()

    /**
     * Builds the whole UI each time it composes: it sets edge-to-edge mode, renders the screen
     * from the latest state and installs the back handler.
     */
    @Composable
    override fun CreateContent() {
        // Turning off decor fitting lets content draw behind the status and navigation bars; the
        // screen's Box adds the matching bar paddings back.
        activity?.let { WindowCompat.setDecorFitsSystemWindows(it.window, false) }
        // Collection is tied to the lifecycle, so state updates are only collected while the view
        // is at least started.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The block below runs with an OnClick object as its receiver and assigns view-model
        // functions to its handler properties. The screen applies it once inside remember, so the
        // handlers from the first composition are the ones used.
        ForeignPlaceDetailScreen(
            uiState = uiState,
            onClick = {
                lookReview = viewModel::onLookReview
                map = viewModel::onMapClick
                addressCopy = viewModel::onAddressCopyClick
                scheduleInfo = viewModel::onScheduleInfoClick
                topBanner = viewModel::onTopBannerClick
                back = viewModel::onClickBack
                like = viewModel::onClickLike
                share = viewModel::onClickShare
                viewAllRoom = viewModel::onClickViewAllRoom
                moreText = viewModel::onClickCommentMoreText
                attractionDetail = viewModel::onClickAttractionDetail
                facilityDetail = viewModel::onClickFacilityDetail

                // 리뷰 관련
                reviewRatingPDPBTF  = viewModel::onClickReviewRatingPDPBTF
                reviewMore  = viewModel::onClickReviewMore
                reviewImage  = viewModel::onClickReviewImage
                reviewRecommend  = viewModel::onClickReviewRecommend
                reviewTranslate  = viewModel::onClickReviewTranslate
                reviewListMore  = viewModel::onClickReviewListMore
                expandReviewUserComment  = viewModel::onExpandReviewUserComment
                expandReviewOwnerReply  = viewModel::onExpandReviewOwnerReply

                // 가격정보 관련
                voucherCoupon = viewModel::onClickVoucherCouponDownload
                lowestPriceRoom = viewModel::onClickLowestPriceRoom

                onCouponDownload = { _, voucherCode ->
                    viewModel.postDownloadCoupon(voucherCode)
                }
                onAllDownLoad = viewModel::postDownloadAllCoupon
            }
        )

        // Back presses pop the back stack and pass a block that finishes the host activity; the
        // OnBack effect in handleEffect passes the same block, so both back paths behave alike.
        onBackPressed = {
            popBackStack {
                activity?.finish()
            }
        }
    }

    /**
     * Logs the click, puts the address on the clipboard, then confirms the copy with a toast.
     */
    fun copyAddress(address: String) {
        // Analytics go first, so the click is recorded even if the copy step fails.
        analyticsManager.onClick(ForeignPlaceDetail.ClickCopyAddress)
        CommonUtil.copyToClipboard(context, address)
        toastManager.show(kr.solvavik.abouthere.common.ui.R.string.copy_address)
    }

    /**
     * Runs on every resume, including a return from the calendar, map, login or review activities
     * that this fragment starts.
     */
    override fun onResume() {
        super.onResume()

        // Page-load events are sent to both analytics channels on each resume, not only on the
        // first display.
        analyticsManager.onLoad(viewModel.foreignLoadEvent)
        firebase.logEvent(viewModel.gTMPDPLoadEvent)

        // Re-syncs the applied coupon each time the user comes back to this screen.
        viewModel.syncApplyCoupon()
    }

    /**
     * Asks the view model to toggle the like. The callback receives the resulting state as `it`,
     * and everything after the request uses that result rather than the isLike that was passed in.
     */
    fun onLikeClick(isLike: Boolean) {
        viewModel.onClickLike(isLike) {
            // Local UI state is updated before logging, so the heart icon reflects the result even
            // if an analytics call throws.
            viewModel.updateLike(it)

            analyticsManager.onClick(
                ForeignPlaceDetail.ClickWish(
                    isOn = it
                )
            )
            // Three separate click events are logged for the same toggle, each built from the
            // resulting like state.
            analyticsManager.onClick(viewModel.getForeignWishEvent(isLike = it))
            analyticsManager.onClick(viewModel.getBrazeForeignClickZzimEvent(it))

            // Publishes the place id with the new state on the event bus so that other screens
            // listening for foreign likes can update their copy.
            eventBus.tryPublish { Bus.Yeogi.Like.RefreshForeign(viewModel.placeId, it) }
        }
    }

    /**
     * Logs the share click, then shows the dialog the view model builds, tagged with the
     * ShareDialog class name in the parent fragment manager.
     */
    fun openShareDialog() {
        analyticsManager.onClick(ForeignPlaceDetail.ClickShare)
        val bottomSheet = viewModel.makeShareDialog()
        bottomSheet.show(parentFragmentManager, ShareDialog::class.java.name)
    }

    /**
     * Picks the review or the foreign login dialog. The review variant ignores the three text
     * resources. In both variants doAfterLogin runs only when the login activity returns
     * RESULT_OK, and nothing happens at all if the fragment has no activity.
     */
    fun openLoginDialog(titleTextRes: Int?, negativeTextRes: Int?, positiveTextRes: Int?, isReview: Boolean, doAfterLogin: (() -> Unit)?) {
        activity?.let { activity ->
            if (isReview) {
                // Wraps doAfterLogin in a result callback so the deferred action resumes only
                // after a successful login.
                dialogManager.showReviewLoginDialog(activity, resultActivityDelegate.onActivityResult { activityResult ->
                    if(activityResult.resultCode == Activity.RESULT_OK) {
                        doAfterLogin?.invoke()
                    }
                })
            }
            else {
                // Passes the optional title and button text resources through; a null resource is
                // handed to the dialog manager as it is.
                dialogManager.showForeignLoginDialog(activity, titleTextRes, negativeTextRes, positiveTextRes, resultActivityDelegate.onActivityResult { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        doAfterLogin?.invoke()
                    }
                })
            }
        }
    }

    /**
     * Logs the click and opens the map in detail mode titled with the place name. If the map
     * screen finishes with RESULT_CODE_MAP, the room list is opened next. A null foreignMapData
     * reaches insertOrNull as null.
     */
    fun openMap(foreignMapData: ForeignMapData?) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickMapView)

        // copy keeps the caller's data unchanged and only overrides title and mode for the map
        // screen.
        MapActivity.startActivity(
            context,
            largeObjectManager.insertOrNull(foreignMapData?.copy(
                title = viewModel.placeName,
                mode = ForeignMapData.Mode.DETAIL,
            )),
            resultActivityDelegate.onActivityResult { activityResult ->
                if (activityResult.resultCode == AppConst.RESULT_CODE_MAP) {
                    // Chains into room-list navigation from the map screen's result instead of
                    // from a tap on this screen.
                    openRoomList()
                }
            }
        )
    }

    /**
     * Returns silently when the fragment has no NavController. Otherwise it navigates to the room
     * list with the place id under the "placeId" bundle key.
     */
    fun openRoomList() {
        (findNavControllerOrNull() ?: return)
            .navigateSafe(
            R.id.action_navigation_foreign_building_detail_to_navigation_foreign_room_list,
            bundleOf("placeId" to viewModel.placeId)
        )
    }

    /**
     * Opens the shared component-detail activity on its facility page with the main attributes and
     * facility list; either may be null when facilityData is missing.
     */
    fun openFacilityDetail(uiData: ForeignPlaceDetailComposeUiData.Facility) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickFacilitiesDetail)
        // Requires an attached activity; when detached, only the analytics event is sent.
        activity?.let {
            ForeignComponentDetailActivity.startActivity(
                context = it,
                pageName = ForeignComponentDetailActivity.PAGE_FACILITY,
                mainAttributes = uiData.facilityData?.mainAttributes,
                facilities = uiData.facilityData?.facilities
            )
        }
    }

    /**
     * Same activity as the facility page, opened on the attractions page with only the
     * nearby-place data.
     */
    fun openAttractionDetail(uiData: ForeignPlaceDetailComposeUiData.Attractions) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickAttractionsDetail)

        activity?.let {
            ForeignComponentDetailActivity.startActivity(
                context = it,
                pageName = ForeignComponentDetailActivity.PAGE_ATTRACTIONS,
                arounds = uiData.arounds
            )
        }
    }

    /**
     * Logs the photo position, then opens the image grid at that position. A null image list
     * becomes an empty list instead of failing.
     */
    fun openImageList(effect: ForeignPlaceDetailContract.UiEffect.OpenImageList) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickPlacePhoto(effect.position))

        ImageListActivity.startActivity(
            context = context,
            item = ImageItemModel(
                position = effect.position,
                title = effect.data.title,
                images = effect.data.images?.toList().orEmpty(),
                listType = ImageItemModel.ListType.FOREIGN
            ),
            page = Page.ForeignBuilding
        )
    }

    /**
     * Opens the calendar with the current schedule, guests and option tab. The effect's callback
     * runs only when both schedule and countInfo come back non-null, and a null kids list is
     * passed on as empty.
     */
    fun openCalendar(effect: ForeignPlaceDetailContract.UiEffect.OpenCalendar) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickSchedule)
        context?.let {
            ForeignComposeCalendarActivity.startActivity(
                context = it,
                selectedSchedule = effect.date.schedule,
                kidsInfo = effect.date.kidsInfo.orEmpty(),
                countInfo = effect.date.countInfo,
                tabType = effect.optionTab,
            ) { schedule, countInfo, kidsInfo ->
                if (schedule != null && countInfo != null) effect.callback(schedule, countInfo, kidsInfo.orEmpty())
            }
        }
    }

    /**
     * Dispatches each effect to its handler. Effect types not listed fall into the else branch and
     * are ignored, so a new effect does nothing until a branch is added here.
     */
    override fun handleEffect(effect: ForeignPlaceDetailContract.UiEffect) {
        // ShowToast shows nothing when msg is null, and OnBack uses the same finish-activity block
        // as the back-press handler.
        when (effect) {
            is ForeignPlaceDetailContract.UiEffect.OpenMap -> openMap(effect.foreignMapData)
            is ForeignPlaceDetailContract.UiEffect.CopyAddress -> copyAddress(effect.address)
            is ForeignPlaceDetailContract.UiEffect.OpenCalendar -> openCalendar(effect)
            is ForeignPlaceDetailContract.UiEffect.OpenImageList -> openImageList(effect)
            is ForeignPlaceDetailContract.UiEffect.OnBack -> popBackStack({ activity?.finish() })
            is ForeignPlaceDetailContract.UiEffect.OnLike -> onLikeClick(effect.isLike)
            is ForeignPlaceDetailContract.UiEffect.OpenShareDialog -> openShareDialog()
            is ForeignPlaceDetailContract.UiEffect.OpenLoginDialog -> openLoginDialog(effect.titleTextRes ,effect.negativeTextRes , effect.positiveTextRes, effect.isReview, effect.doAfterLogin)
            is ForeignPlaceDetailContract.UiEffect.OpenItemCardList -> openRoomList()
            is ForeignPlaceDetailContract.UiEffect.OpenAttractionDetail -> openAttractionDetail(effect.uiData)
            is ForeignPlaceDetailContract.UiEffect.OpenFacilityDetail -> openFacilityDetail(effect.uiData)

            // review
            is ForeignPlaceDetailContract.UiEffect.OpenReviewList -> openReviewList(effect.type)
            is ForeignPlaceDetailContract.UiEffect.ShowToast -> effect.msg?.let { toastManager.show(it) }
            is ForeignPlaceDetailContract.UiEffect.OpenReviewMoreDialog -> openReviewMoreDialog(effect.review)
            is ForeignPlaceDetailContract.UiEffect.OpenReviewReport -> openReviewReport(effect.reviewId)
            // review
            is ForeignPlaceDetailContract.UiEffect.OpenReviewImagePager -> openReviewImagePager(effect.index, effect.images)
            else -> {}
        }

    }

    /**
     * Opens the full-screen pager at index. Each review image becomes an Aepimg with its id as a
     * string and its URL passed through checkImageUrl, and the list then goes through
     * videoImageToImage before it is shown.
     */
    fun openReviewImagePager(index: Int, images: List<ReviewItem.Image>) {
        ImagePagerActivity.startActivity(
            context = context,
            item = ImageItemModel(
                position = index,
                images = images.map { Aepimg(it.id.toString(), ValidationUtil.checkImageUrl(it.url)) }.videoImageToImage(),
                listType = ImageItemModel.ListType.REVIEW,
                pagerType = ImageItemModel.PagerType.TOP
            )
        )
    }

    /**
     * type selects which analytics event is logged: 0 for the top link, 1 for the bottom link, 2
     * for the more button. Any other value logs nothing but still opens the list.
     */
    fun openReviewList(type: Int) {
        when(type) {
            0 -> analyticsManager.onClick(ForeignPlaceDetail.ClickTopLookReview)
            1 -> analyticsManager.onClick(ForeignPlaceDetail.ClickBottomLookReview)
            2 -> analyticsManager.onClick(ForeignPlaceDetail.ClickReviewMore)
        }

        // A null place id is sent as 0 to the review list.
        ReviewListActivity.startActivity(
            context = context,
            serviceKey = ReviewServiceKey.STAY_OVERSEA,
            placeId = viewModel.placeId?.toInt() ?: 0
        )
    }

    /**
     * Shows the review management dialog. The user owns the review when their user number equals
     * the writer's id, and the profile counts as open when the review is not user-masked. The
     * report, hide, unhide and delete actions go to the view model with the review id; edit opens
     * the review editor directly.
     */
    fun openReviewMoreDialog(review: ReviewItemUiData) {
        activity?.run {
            dialogManager.reviewManage(
                context = this,
                status = review.review.status.name,
                isOwner = userManager.userNo == review.review.writtenBy.id,
                isProfileOpened = !review.review.isUserMasked,
                isEditable = review.review.isEditable,
                isHidden = review.review.isHidden,
                onClickReport = {
                    viewModel.getReviewReportability(review.review.reviewId)
                },
                onClickHide = {
                    viewModel.hideReview(reviewId = review.review.reviewId)
                },
                onClickUnHide = {
                    viewModel.unHideReview(reviewId = review.review.reviewId)
                },
                onClickEdit = {
                    ReviewWriteActivity.startActivityForModify(
                        context = this,
                        serviceKey = ReviewServiceKey.STAY_OVERSEA,
                        reviewId = review.review.reviewId
                    )
                },
                onClickDelete = {
                    viewModel.deleteReview(reviewId = review.review.reviewId)
                }
            )
        }
    }

    /**
     * Opens the report screen for an overseas stay review in the overseas category; nothing
     * happens when the fragment has no context.
     */
    fun openReviewReport(reviewId: Int) {
        context?.let {
            ReviewReportActivity.startActivity(
                context = it,
                reviewId = reviewId,
                serviceKey = ReviewServiceKey.STAY_OVERSEA,
                categoryId = CategoryConst.OVERSEAS.categoryId
            )
        }
    }
}

/**
 * Renders the page from uiState. Entries of foreignPlaceDetailComposeUiData map to lazy-list items
 * in list order. Top bar, banner and bottom button each take the first entry of their type, and
 * the coupon bottom sheet shares its state with the coupon content.
 */
@Composable
internal fun ForeignPlaceDetailScreen(
    uiState: ForeignPlaceDetailContract.UiState,
    onClick: ForeignPlaceDetailContract.OnClick.() -> Unit = {}
) {
    // Shared by the slot layout, the scroll-to effect and the bottom-button visibility check, so
    // all three see the same scroll position.
    val listState = rememberLazyListState()

    // One bottom-sheet state is shared by the coupon content, which opens it, and
    // ForeignCouponBottomSheetDialog, which draws it.
    val bottomSheetDialogState = rememberYDSBottomSheetState()

    // Built once with no keys, so the handlers set by onClick on first composition are kept. Item
    // composables receive the State holder and read the current value when they need it.
    val onItemClickState = remember {
        mutableStateOf(ForeignPlaceDetailContract.OnClick().also(onClick))
    }
    val onItemClick = onItemClickState.value

    // Restarts only when scrollToPosition changes by equality, so emitting an equal value again
    // does not scroll a second time. A null position or index ends the effect without scrolling.
    LaunchedEffect(uiState.scrollToPosition) {
        val position = uiState.scrollToPosition?.index?.toInt() ?: return@LaunchedEffect
        listState.animateScrollToItem(position)
    }

    // Stops before any layout, bottom sheet included, while the list is empty; the remembered
    // states above stay in place because they are created first.
    if(uiState.foreignPlaceDetailComposeUiData.isEmpty()) return

    // is need to show bottom button
    val buttonOffset = 20.dpToPx().toInt()
    // derivedStateOf recomputes only when the scroll state changes. The button shows once the
    // visible item index, measured with a 20 dp offset, passes the index of ViewAllRoomButton in
    // the module ordering. For example, if that index is 4, the button appears when
    // findVisibleItemIndex returns 5.
    val isBottomButtonVisibleState = remember(listState) {
        derivedStateOf {
            listState.findVisibleItemIndex(buttonOffset) > ForeignPlaceDetailComposeUiData.module.indexOf(ForeignPlaceDetailComposeUiData.ViewAllRoomButton())
        }
    }

    // The bar paddings here make up for the edge-to-edge window set in CreateContent.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Slot arguments in order: background modifier, list state, top bar (given the collapsed
        // flag as it), banner, lazy-list content and bottom view.
        ProductDetailSlot(
            Modifier.background(backgroundSecondary),
            listState,
            {
                //TopBar
                val topBanner = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.TopImageBanner>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                // A missing title becomes an empty string. Click wrappers are remembered per
                // handler holder, so the top bar receives stable lambdas across recompositions.
                TopNavigationPDP(
                    uiData = TopNavigationPDPUiData(
                        title = topBanner.title ?: "",
                        isLiked = uiState.isLike
                    ),
                    isCollapsed = it,
                    onClickBack = remember(onItemClickState) { ForeignPlaceDetailScreenBackClick(onItemClickState) },
                    onClickShare = remember(onItemClickState) { ForeignPlaceDetailScreenShareClick(onItemClickState) },
                    onClickLike = remember(onItemClickState) { ForeignPlaceDetailScreenLikeClick(onItemClickState) }
                )
            },
            {
                //TopBanner
                val topBanner = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.TopImageBanner>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                // Drawn only when a TopImageBanner entry exists; otherwise the banner slot stays
                // empty.
                ForeignTopBanner(
                    uiData = topBanner,
                    onTopBannerClick = onItemClick.topBanner
                )
            },
            {
                //content
                uiState.foreignPlaceDetailComposeUiData.forEach {
                    // The when covers every entry type, so each entry maps to zero or more lazy
                    // items.
                    when(it) {
                        // The banner is drawn in the slot's thumbnail above the list.
                        is ForeignPlaceDetailComposeUiData.TopImageBanner -> {}
                        is ForeignPlaceDetailComposeUiData.PlaceTitle -> {
                            // Items use the entry's own key, so lazy-list keys stay unique only
                            // while the list holds at most one entry of each keyed type.
                            item(key = it.key) {
                                ForeignPlaceDetailScreenTitleItem(it, onItemClickState)(this)
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.Date -> {
                            // A Date entry without data emits no item at all.
                            val data = it.data ?: return@forEach

                            // Receives the handler holder rather than fixed lambdas, so the date
                            // content calls whatever handler is current when it is tapped.
                            item(key = it.key) {
                                ForeignDateContent(
                                    date = data,
                                    onItemClick = onItemClickState
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom -> {
                            // The bottom-sheet state is passed in so the coupon content can open
                            // the sheet drawn at the end of the screen.
                            item(key = it.key) {
                                ForeignCouponAndRoomContent(
                                    uiData = it,
                                    onItemClick = onItemClickState,
                                    bottomSheetDialogState = bottomSheetDialogState
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.ViewAllRoomButton -> {
                            item(key = it.key) {
                                // Item classes hold the data and handler holder; with(...) brings
                                // their Content composable into scope.
                                with(ViewAllRoomItem(it, onItemClickState)) { Content() }
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.BuildingMap -> {
                            item(key = it.key) {
                                with(BuildingMapItem(it, onItemClickState)) { Content() }
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.BuildingLocation -> {
                            item(key = it.key){
                                with(BuildingLocationItem(it, onItemClickState)) { Content() }
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.Facility -> {
                            item(key = it.key){
                                with(FacilityItem(it, onItemClickState)) { Content() }
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Attractions -> {
                            item(key = it.key){
                                with(AttractionItem(it, onItemClickState)) { Content() }
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.InfoParagraphs -> {
                            item(key = it.key) {
                                ForeignPlaceDetailInfoParagraphsItem(it)(this)
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Comment -> {
                            item(key = it.key) {
                                ForeignPlaceDetailScreenCommentItem(it, onItemClickState)(this)
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Review -> {
                            // The review section appears only when ratingCount is non-null and at
                            // least 1; otherwise the entry emits nothing.
                            val ratingCount = it.ratingCount ?: return@forEach
                            if(ratingCount < 1) return@forEach

                            // Literal keys mean the list must hold at most one Review entry, since
                            // duplicate keys in a lazy list are not allowed.
                            item(key = "ReviewPlaceRatingPDPBTF", contentType = "ReviewPlaceRatingPDPBTF"){
                                ForeignPlaceDetailScreenReviewRatingItem(it, onItemClickState)(this)
                            }

                            // GC reviews and supplier reviews use different key prefixes, so equal
                            // review ids from the two kinds do not collide.
                            it.reviews?.forEach { reviewItem ->
                                if(reviewItem.review.supplierKey.isGCReview()) {
                                    item(key = "ReviewItem_" + reviewItem.review.reviewId, contentType = "ReviewItem"){
                                        ForeignPlaceDetailScreenReviewItem(it, reviewItem, onItemClickState)(this)
                                    }
                                } else {
                                    item(key = "ForeignSupplierReviewItem_" + reviewItem.review.reviewId, contentType = "ForeignSupplierReviewItem"){
                                        ReviewItemContent(
                                            uiData = it,
                                            review = reviewItem,
                                            onItemClick = onItemClickState
                                        )
                                    }
                                }
                            }

                            // A null or zero review count shows the empty placeholder. With a
                            // count of 3 this item is skipped and the more link below appears
                            // instead.
                            if(it.reviewCount == null || it.reviewCount < 1) {
                                item(key = "ReviewEmpty", contentType = "ReviewEmpty", content = ForeignPlaceDetailComposableSingletons.lambda1)

                            }

                            // Shown only for a positive count, which makes it exclusive with the
                            // empty placeholder above.
                            if((it.reviewCount ?: 0) > 0) {
                                item(key = "ReviewListMore", contentType = "ReviewListMore") {
                                    ReviewListMoreContent(onItemClick = onItemClickState)
                                }
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Footer -> {
                            // A 1 dp spacer so the footer entry still occupies a keyed item at the
                            // end of the list.
                            item(key = it.key) {
                                Spacer(modifier = Modifier.height(1.dp))
                            }
                        }
                    }
                }
            },
            {
                // Bottom View
                val viewAllRoomButton = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.ViewAllRoomButton>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                // With no rooms the bottom view shows nothing, whatever the scroll position.
                if(viewAllRoomButton.isExistRoom) {
                    // A 200 ms tween with decelerating easing, shared by the enter and exit
                    // slides.
                    val animationSpec = tween<IntOffset>(
                        durationMillis = 200,
                        easing = LinearOutSlowInEasing
                    )
                    // Offsets of { it } use the content's full height, so the button slides in
                    // from below and back out.
                    AnimatedVisibility(
                        visible = isBottomButtonVisibleState.value,
                        enter = slideInVertically(
                            animationSpec = animationSpec,
                            initialOffsetY = { it }
                        ),
                        exit = slideOutVertically(
                            animationSpec = animationSpec,
                            targetOffsetY = { it }
                        )
                    ) {
                       ForeignPlaceDetailViewAllRoomSection(onItemClickState)(this)
                    }
                }
            }
        )
    }

    // Placed after the Box so the sheet is drawn above the page, wired to the coupon-download
    // handlers from the first composition.
    ForeignCouponBottomSheetDialog(
        state = bottomSheetDialogState,
        uiState = uiState.couponUiState,
        onCouponDownload = onItemClick.onCouponDownload,
        onAllDownLoad = onItemClick.onAllDownLoad,
    )
}

/**
 * Preview only; it renders the screen with the sample state and the default empty click block.
 */
@Composable
@YDSPreviews
internal fun ForeignPlaceDetailScreenPreview() {
    // Uses the default onClick, so every handler in the preview keeps its OnClick default.
    ForeignPlaceDetailScreen(createPreviewState())
}

/**
 * Builds a sample list with one entry of each type, in the order the screen lays them out, with
 * empty image paths and zero coordinates.
 */
private fun createPreviewState() : ForeignPlaceDetailContract.UiState {
    val foreignPlaceDetailComposeUiData = persistentListOf(
        ForeignPlaceDetailComposeUiData.TopImageBanner(
            images = persistentListOf(
                ImageItemModel.Image(
                    title = "숙소",
                    imagePath = "",
                )
            )
        ),
        ForeignPlaceDetailComposeUiData.PlaceTitle(
            meta = ForeignPlaceDetailResponse.Meta(
                propertyType = "HOTEL",
                propertyTypeName = "호텔",
                name = "YOTEL Singapore Orchard Road (SG Clean Certified)",
                nameKr = "요텔 싱가포르 오차드 로드  (SG Clean 인증)",
                starRating = "4.0",
                mainPhotoPath = "",
                googleMapPath = "",
            ),
        ),
        ForeignPlaceDetailComposeUiData.Date(
            DateUiData(
                days = 1,
                schedule = Schedule(),
                countInfo = CountInfo(1, 2, 0),
            )
        ),
        ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom(
            emptyRoomText = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요.",
        ),
        ForeignPlaceDetailComposeUiData.ViewAllRoomButton(),
        ForeignPlaceDetailComposeUiData.BuildingMap(
            mapData = ForeignMapData(
                title = "",
                latitude = 0.0,
                longitude = 0.0,
                isLocationExact = true,
                toastMessageRes = CommonUiResource.string.foreign_detail_address_provide_after_reservation
            )
        ),
        ForeignPlaceDetailComposeUiData.BuildingLocation(),
        ForeignPlaceDetailComposeUiData.Facility(),
        ForeignPlaceDetailComposeUiData.Attractions(),
        ForeignPlaceDetailComposeUiData.InfoParagraphs(),
        ForeignPlaceDetailComposeUiData.Comment(),
        ForeignPlaceDetailComposeUiData.Review(),
        ForeignPlaceDetailComposeUiData.Footer()
    )

    // isLike is true so the preview top bar shows the liked state.
    return ForeignPlaceDetailContract.UiState(
        foreignPlaceDetailComposeUiData = foreignPlaceDetailComposeUiData,
        isLike = true
    )
}
