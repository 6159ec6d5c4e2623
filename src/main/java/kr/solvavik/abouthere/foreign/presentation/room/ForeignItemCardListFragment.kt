/*
 * Shows a foreign building's room list in a Compose fragment and turns the view model's one-shot
 * effects into navigation, dialogs and activity launches. CreateContent collects the view model's
 * state and passes it to ForeignItemCardListScreen. It also fills an OnClick holder whose lambdas
 * forward taps to view model methods or open the sort and room detail bottom sheets. handleEffect
 * routes each UiEffect case to back navigation, the share dialog, openCalendar, openReservation,
 * openRoomImage or the progress setter. The screen maps each list entry type to a lazy-list item,
 * a sticky header or nothing, and rewires callbacks stored inside the entries' ui data on each
 * composition.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sort.NormalSortItem
import kr.solvavik.abouthere.common.ui_compose.extension.ellipsize
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GCHandlebarBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.RoomDetailScreen
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.ProductDetailSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationILP
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData.ItemCard.ItemCardViewType
import kr.solvavik.abouthere.foreign.presentation.components.ForeignBuildingDate
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemCardListCouponFilter
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemCardListQuickFilter
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemListEmptyView
import kr.solvavik.abouthere.foreign.presentation.room.components.list.RoomStickyHeader
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.rememberRoomStickyHeaderState
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.GroupCardHeader
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.ItemCard
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData

/**
 * Binds the contract's event, state and effect types to ForeignItemCardListViewModel and overrides
 * CreateContent for the UI and handleEffect for the effect stream.
 */
@AndroidEntryPoint
internal class ForeignItemCardListFragment :
    Hilt_ForeignItemCardListFragment<
        ForeignItemCardListContract.UiEvent,
        ForeignItemCardListContract.UiState,
        ForeignItemCardListContract.UiEffect,
        ForeignItemCardListViewModel,
        >(ComposeFragmentDelegate()) {

    /**
     * Qualified injection used only by openReservation to register a launcher for the login flow;
     * being lateinit, reading it before injection throws.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Scoped to this fragment, so CreateContent, the effect handlers and onResume all talk to the
     * same instance.
     */
    override val viewModel by viewModels<ForeignItemCardListViewModel>()

    @Composable
    override fun CreateContent() {
        // Lets content draw behind the system bars; the screen adds status and navigation bar
        // padding back. This runs on every recomposition and is skipped while the fragment has no
        // activity.
        activity?.let {
            WindowCompat.setDecorFitsSystemWindows(it.window, false)
        }

        // Kept as a State object so lambdas that read state.value, such as onReservationClick, see
        // the value current at click time.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // The two sheet states are independent: the sort sheet is shown from click.sort and the
        // detail sheet from click.roomClick.
        val sortBottomSheetState = rememberYDSBottomSheetState()
        val detailBottomSheetState = rememberYDSBottomSheetState()

        val sortItems = viewModel.sortItems
        // Null when the view model has no sort items, in which case the sort sheet lists nothing.
        val sortTexts = sortItems?.map { it.typeName }
        // Starts at 0 and survives recomposition through remember, but not configuration changes,
        // since it is not saveable.
        var selectedSortIndex by remember { mutableIntStateOf(0) }

        Box {
            // The screen remembers its OnClick holder once and applies this configuring lambda
            // only on first composition, so lambdas built on later recompositions are dropped. In
            // click.sort, indexOfFirst yields -1 when no text matches; the ?: 0 only covers a null
            // sortTexts. Example: sortTexts ["A","B"] with sort.text "B" selects 1, while "C"
            // gives -1 and no row is checked.
            ForeignItemCardListScreen(uiState = state.value, onClick = { click ->
                click.sort = { sort ->
                    selectedSortIndex = sortTexts?.indexOfFirst { it == sort.text } ?: 0
                    sortBottomSheetState.show()
                }
                click.quickFilter = { id ->
                    viewModel.onClickQuickFilter(id)
                }
                click.couponFilter = { selected ->
                    viewModel.onClickCouponFilter(selected)
                }
                click.back = {
                    viewModel.onClickBack()
                }
                click.share = {
                    viewModel.onClickShare()
                }
                click.date = { uiData, optionTab ->
                    viewModel.onClickDate(uiData, optionTab)
                }
                click.reservation = { roomId, priceToken, roomItemForGTM, itemCardPositionForGTM ->
                    viewModel.clickReservation(roomId, priceToken, roomItemForGTM, itemCardPositionForGTM)
                }
                click.moreItemCard = { roomId, moreButtonType ->
                    viewModel.clickMoreButton(roomId, moreButtonType)
                }
                click.imageClick = { images, name, isDetail ->
                    viewModel.clickRoomImage(roomImages = images, roomName = name, isDetail = isDetail)
                }
                click.roomClick = { roomItem ->
                    viewModel.clickRoom(roomItem)
                    detailBottomSheetState.show()
                }
            })

            // Each row dismisses the sheet, records its index and passes that index to changeSort;
            // a null typeName shows as an empty title.
            GCHandlebarBottomSheet(
                state = sortBottomSheetState,
                onDismiss = { sortBottomSheetState.dismiss() },
                headerArea = {
                    Text(text = stringResource(kr.solvavik.abouthere.common.ui_compose.R.string.common_sort_title))
                },
                contentsArea = {
                    sortTexts?.forEachIndexed { index, s ->
                        NormalSortItem(
                            title = s ?: "",
                            isChecked = selectedSortIndex == index,
                            onClickItem = {
                                sortBottomSheetState.dismiss()
                                selectedSortIndex = index
                                viewModel.changeSort(selectedSortIndex)
                            }
                        )
                    }
                }
            )

            // onDismiss clears the detail log event and resends the list load event with the same
            // title string onResume uses. onReservationClick reads GTM room data and card position
            // from the current roomDetailUiData at click time, before clearing the log event.
            RoomDetailScreen(
                showBottomSheet = detailBottomSheetState,
                onDismiss = {
                    viewModel.clearRdpLogEvent()
                    viewModel.sendILPLoadEvent(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_select_room))
                },
                roomDetailUiData = state.value.roomDetailUiData,
                onImageClick = { position, images, name ->
                    viewModel.clickRoomImage(position, images, name, true)
                },
                onReservationClick = { roomId, priceToken ->
                    viewModel.clickReservation(
                        roomId = roomId,
                        priceToken = priceToken,
                        roomItemForGTM = state.value.roomDetailUiData.getRoomItemForGTM(),
                        itemCardPosition = state.value.roomDetailUiData.itemCardPositionForGTM,
                    )
                    viewModel.clearRdpLogEvent()
                }
            )
        }

        // Reassigned on each composition; uses the same popBackStack call with an
        // activity-finishing lambda that handleEffect uses for OnBack.
        onBackPressed = {
            popBackStack { activity?.finish() }
        }
    }

    /**
     * Fires on every resume, including a return from the calendar, image or login screens this
     * fragment launches, so the load event can be sent more than once.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendILPLoadEvent(getString(kr.solvavik.abouthere.common.ui.R.string.building_select_room))
    }

    /**
     * The view model builds the dialog; it is shown on the parent fragment manager, tagged with
     * the ShareDialog class name.
     */
    private fun showShareDialog3() {
        val dialog = viewModel.makeShareDialog()
        dialog.show(parentFragmentManager, ShareDialog::class.java.name)
    }

    /**
     * The click is logged even when context is null and nothing launches. The calendar result
     * reaches effect.callback only when both schedule and countInfo are non-null; a null kidsInfo
     * becomes an empty list on the way in and on the way out.
     */
    fun openCalendar(effect: ForeignItemCardListContract.UiEffect.OpenCalendar) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickSchedule)
        context?.let {
            ForeignComposeCalendarActivity.startActivity(
                selectedSchedule = effect.date.schedule,
                kidsInfo = effect.date.kidsInfo ?: listOf(),
                countInfo = effect.date.countInfo,
                tabType = effect.optionTab,
                context = it,
            ) { schedule, countInfo, kidsInfo ->
                if (schedule != null && countInfo != null) effect.callback(schedule, countInfo, kidsInfo.orEmpty())
            }
        }
    }

    /**
     * Takes the fragment's context from handleEffect. If reserveRoom invokes its trailing lambda,
     * a login dialog opens. Its launcher retries the same room and price token only on RESULT_OK.
     * The retry passes no lambda, so it cannot reopen this dialog.
     */
    fun openReservation(context: Context?, effect: ForeignItemCardListContract.UiEffect.OpenReservation) {
        context?.let {
            viewModel.reserveRoom(it, effect.roomId, effect.priceToken) {
                dialogManager.showForeignLoginDialog(
                    context = it,
                    titleTextRes = R.string.foreign_detail_reserve_error_not_login,
                    negativeTextRes = R.string.cancel,
                    positiveTextRes = R.string.foreign_signin_signup,
                    activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            viewModel.reserveRoom(it, effect.roomId, effect.priceToken)
                        }
                    }
                )
            }
        }
    }

    /**
     * Logged position falls back to 0 when clickedPosition is null, while the ImageItemModel below
     * keeps the raw, possibly null value.
     */
    fun openRoomImage(effect: ForeignItemCardListContract.UiEffect.OpenRoomImage) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickRoomPhoto(null, effect.clickedPosition ?: 0))

        // Each title prefers nameKr over name, each shortened with ellipsize(20), else empty.
        // position is the image's index in roomImages, so image 0 of three gets position 0.
        val images = effect.roomImages.mapIndexed { index, image ->
            ImageItemModel.Image(
                title = image.nameKr?.ellipsize(20) ?: image.name?.ellipsize(20) ?: "",
                imagePath = image.path,
                position = index
            )
        }

        val imageItemModel = ImageItemModel(
            position = effect.clickedPosition,
            title = effect.roomName,
            images = images,
            listType = ImageItemModel.ListType.FOREIGN,
        )

        // Taps from the detail sheet pass isDetail true and open the pager. Group header photo
        // taps pass false and open the list screen tagged Page.ForeignBuilding.
        if (effect.isDetail) {
            ImagePagerActivity.startActivity(context, imageItemModel)
        } else {
            ImageListActivity.startActivity(context, imageItemModel, Page.ForeignBuilding)
        }
    }

    /**
     * Progress effects loop back into the view model, which owns the loading flag; every other
     * case leaves the fragment for navigation or UI.
     */
    override fun handleEffect(effect: ForeignItemCardListContract.UiEffect) {
        when(effect) {
            ForeignItemCardListContract.UiEffect.OnBack -> popBackStack { activity?.finish() }
            ForeignItemCardListContract.UiEffect.OpenShareDialog -> showShareDialog3()
            is ForeignItemCardListContract.UiEffect.OpenCalendar -> openCalendar(effect)
            is ForeignItemCardListContract.UiEffect.OpenReservation -> openReservation(context, effect)
            is ForeignItemCardListContract.UiEffect.OpenRoomImage -> openRoomImage(effect)
            ForeignItemCardListContract.UiEffect.ShowProgress -> with(viewModel) { setProgress(isLoading = true) }
            ForeignItemCardListContract.UiEffect.DismissProgress -> with(viewModel) { setProgress(isLoading = false) }
        }
    }
}

/**
 * 객실 리스트 Screen
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun ForeignItemCardListScreen(
    uiState: ForeignItemCardListContract.UiState,
    onClick: (ForeignItemCardListContract.OnClick) -> Unit = {}
) {
    // One list state is shared by the sticky header state, the scroll effect and
    // ProductDetailSlot, so all three track the same scroll position.
    val listState = rememberLazyListState()

    // remember has no keys, so the OnClick object and the onClick configuration applied to it are
    // fixed for the life of this composition.
    val onItemClick by remember {
        mutableStateOf(ForeignItemCardListContract.OnClick().also(onClick))
    }

    // Derives, from the entries and scroll position, which group header each RoomInfoData sticky
    // header shows.
    val groupHeaderState = rememberRoomStickyHeaderState(
        uiState.foreignItemCardListUiState,
        listState
    )

    // Keyed on scrollToPosition, so it reruns only when that value changes; emitting an equal
    // position again does not scroll. A null position or a null index does nothing, and isAnimate
    // picks smooth versus instant scrolling.
    LaunchedEffect(uiState.scrollToPosition) {
        uiState.scrollToPosition?.let { position ->
            position.index?.let { index ->
                if (position.isAnimate) {
                    listState.animateScrollToItem(index.toInt())
                } else {
                    listState.scrollToItem(index.toInt())
                }
            }
        }
    }

    // With no entries nothing is drawn. The scroll effect and remembered states above are already
    // set up, so they persist once entries arrive.
    if (uiState.foreignItemCardListUiState.isEmpty()) return

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The slot takes the top bar and a LazyList-scope content block; each entry below emits at
        // most one item or sticky header.
        ProductDetailSlot(
            modifier = Modifier.background(backgroundSecondary),
            listState = listState,
            topNavigationBar = {
                TopNavigationILP(
                    title = stringResource(id = R.string.building_select_room),
                    onClickBack = { onItemClick.back() },
                    onClickShare = { onItemClick.share() }
                )
            },
            content = {
                uiState.foreignItemCardListUiState.fastForEachIndexed { index, foreignItemCardListUiData ->
                    when (foreignItemCardListUiData) {
                        is ForeignItemCardListUiData.Date -> {
                            // A Date entry with null data emits no item at all.
                            foreignItemCardListUiData.data?.let {
                                item(key = foreignItemCardListUiData.key) {
                                    ForeignBuildingDate(
                                        modifier = Modifier
                                            .background(backgroundPrimary)
                                            .padding(horizontal = 20.dp, vertical = 12.dp),
                                        date = it,
                                        onClick = onItemClick.date
                                    )
                                }
                            }
                        }

                        is ForeignItemCardListUiData.QuickFilter -> {
                            // Sort and filter taps go through onItemClick, so the sort tap reaches
                            // the fragment's sheet logic with the chosen sort item.
                            item(key = foreignItemCardListUiData.key) {
                                ForeignItemCardListQuickFilter(
                                    sort = foreignItemCardListUiData.sort,
                                    filters = foreignItemCardListUiData.filters,
                                    onClickSort = { sortItem -> onItemClick.sort(sortItem) },
                                    onClickFilter = { item -> onItemClick.quickFilter(item) }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.CouponFilter -> {
                            item(key = foreignItemCardListUiData.key) {
                                // A null isActivated is shown as inactive.
                                ForeignItemCardListCouponFilter(
                                    isActivated = foreignItemCardListUiData.isActivated ?: false,
                                    onClick = { onItemClick.couponFilter(it) }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.RoomInfoData -> {
                            // Every RoomInfoData entry pins a header showing the group currently
                            // in view from groupHeaderState, not data of its own.
                            stickyHeader(key = foreignItemCardListUiData.key) {
                                RoomStickyHeader(
                                    data = groupHeaderState.currentGroupCardHeaderUiData,
                                )
                            }
                        }

                        is ForeignItemCardListUiData.GroupCardHeader -> {
                            // The list index is appended to the key, which keeps keys distinct
                            // when group headers share a key; LazyList rejects duplicate keys.
                            // Example: key "g1" at index 4 becomes "g14".
                            item(key = "${foreignItemCardListUiData.key}$index") {
                                foreignItemCardListUiData.groupCardHeaderUiData?.let {
                                    // Writes the photo callback into the entry's own ui data
                                    // during composition, always with isDetail false, so photos
                                    // open the list screen.
                                    it.optionInfoTitleImageUiData.onImageClick = { photos, roomName ->
                                        onItemClick.imageClick(photos, roomName, false)
                                    }

                                    GroupCardHeader(
                                        uiData = it,
                                    )
                                }
                            }
                        }

                        is ForeignItemCardListUiData.ItemCard -> {
                            item(key = "${foreignItemCardListUiData.key}$index") {
                                // Inside apply, moreButtonType is read from the more ui data when
                                // the button is pressed, so the handler sends the type current at
                                // that moment with the room code.
                                foreignItemCardListUiData.itemCardMoreUiData?.apply {
                                    onMoreButtonClick = {
                                        onItemClick.moreItemCard(
                                            foreignItemCardListUiData.gcRoomCd,
                                            moreButtonType
                                        )
                                    }
                                }

                                // Copies the screen-wide coupon flag into each card's price data
                                // on every composition, so toggling the coupon filter updates all
                                // cards.
                                foreignItemCardListUiData.itemCardPriceUiData.isCouponOn = uiState.applyCoupon

                                // Adds the card's GTM room item and position to the room code and
                                // price token before the fragment calls clickReservation.
                                foreignItemCardListUiData.itemCardPriceUiData.onClickReservationButton = { roomCode, priceToken ->
                                    onItemClick.reservation(
                                        roomCode,
                                        priceToken,
                                        foreignItemCardListUiData.getRoomItemForGTM(),
                                        foreignItemCardListUiData.itemCardPositionForGTM
                                    )
                                }

                                ItemCard(
                                    roomSellerCard = foreignItemCardListUiData,
                                    roomCardClick = {
                                        val shouldItemCardAvailable = when (foreignItemCardListUiData.itemCardViewType) {
                                            ItemCardViewType.SINGLE,
                                            ItemCardViewType.TOP -> {
                                                true
                                            }

                                            ItemCardViewType.MIDDLE,
                                            ItemCardViewType.LAST -> {
                                                foreignItemCardListUiData.itemCardMoreUiData?.moreButtonType is ItemCardMoreUiData.MoreButtonType.Expanded
                                            }
                                            ItemCardViewType.HIDE -> false
                                        }

                                        if (shouldItemCardAvailable) {
                                            // Passes whenClicked's result; the fragment hands it
                                            // to clickRoom and shows the detail bottom sheet.
                                            onItemClick.roomClick(foreignItemCardListUiData.whenClicked())
                                        }
                                    }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.Empty -> {
                            // Fills the list's visible height minus 110 dp of bottom padding, so
                            // the empty message sits in the space below the headers.
                            item(key = foreignItemCardListUiData.key) {
                                ForeignItemListEmptyView(
                                    modifier = Modifier
                                        .fillParentMaxHeight()
                                        .fillMaxWidth()
                                        .padding(bottom = 110.dp),
                                    emptyUiData = foreignItemCardListUiData
                                )
                            }
                        }

                        is ForeignItemCardListUiData.Footer -> {
                            // Emits an item with no content, and only when the list has rooms.
                            if (foreignItemCardListUiData.isRoomEmpty.not()) {
                                item(key = foreignItemCardListUiData.key) {

                                }
                            }
                        }
                    }
                }
            },
            appearTimerCallback = { index, _ ->
                // the slot counts the top bar as the first entry, hence the offset
                uiState.foreignItemCardListUiState.getOrNull(index - 1)
                    ?.takeIf { it is ForeignItemCardListUiData.ItemCard }
                    ?.appear
            }
        )
    }
}

/**
 * Renders the screen with fixed sample data and no click handlers, since onClick defaults to an
 * empty lambda.
 */
@Preview
@Composable
private fun ForeignItemCardListScreenPreview() {
    ForeignItemCardListScreen(createPreviewUiState())
}

/**
 * Builds one entry of most types, without ItemCard or RoomInfoData, so the preview shows the date,
 * filters, a group header, the empty view and the footer. The Empty description string carries
 * inline markup tags.
 */
private fun createPreviewUiState(): ForeignItemCardListContract.UiState {
    return ForeignItemCardListContract.UiState(
        foreignItemCardListUiState = persistentListOf(
            ForeignItemCardListUiData.Date(
                data = DateUiData(
                    days = 1,
                    schedule = Schedule(),
                    countInfo = CountInfo(
                        1,
                        2,
                        0,
                    )
                )
            ),
            ForeignItemCardListUiData.QuickFilter(),
            ForeignItemCardListUiData.CouponFilter(),
            ForeignItemCardListUiData.GroupCardHeader(),
            ForeignItemCardListUiData.Empty(descriptionText = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요."),
            ForeignItemCardListUiData.Footer(),
        )
    )
}
