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

@AndroidEntryPoint
internal class ForeignItemCardListFragment :
    MviComposeFragment<
        ForeignItemCardListContract.UiEvent,
        ForeignItemCardListContract.UiState,
        ForeignItemCardListContract.UiEffect,
        ForeignItemCardListViewModel,
        >(ComposeFragmentDelegate()) {

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override val viewModel by viewModels<ForeignItemCardListViewModel>()

    @Composable
    override fun CreateContent() {
        activity?.let {
            // Draws content edge to edge behind the system bars; this runs on every recomposition,
            // not once.
            WindowCompat.setDecorFitsSystemWindows(it.window, false)
        }

        val state = viewModel.state.collectAsStateWithLifecycle()

        val sortBottomSheetState = rememberYDSBottomSheetState()
        val detailBottomSheetState = rememberYDSBottomSheetState()

        val sortItems = viewModel.getSortItems()
        val sortTexts = sortItems?.map { it.typeName }
        // Index into sortTexts; it lives in remember, so it survives recomposition but is rebuilt
        // with the fragment's view.
        var selectedSortIndex by remember { mutableIntStateOf(0) }

        Box {
            ForeignItemCardListScreen(uiState = state.value, uiEvent = {
                setSort { sort ->
                    selectedSortIndex = sortTexts?.indexOfFirst { it == sort.text } ?: 0
                    // The sort sheet opens with the current sort highlighted, found by matching
                    // the displayed text against the sort type names; if there is no sort list the
                    // index falls back to 0, and a text with no match gives -1, so no row is
                    // highlighted.
                    sortBottomSheetState.show()
                }
                setQuickFilter { id ->
                    viewModel.onClickQuickFilter(id)
                }
                setCouponFilter { selected ->
                    viewModel.onClickCouponFilter(selected)
                }
                setBack {
                    viewModel.onClickBack()
                }
                setShare {
                    viewModel.onClickShare()
                }
                setDate { uiData, optionTab ->
                    viewModel.onClickDate(uiData, optionTab)
                }
                setReservation { roomId, priceToken, roomItemForGTM, itemCardPositionForGTM ->
                    viewModel.clickReservation(roomId, priceToken, roomItemForGTM, itemCardPositionForGTM)
                }
                setMoreItemCard { roomId, moreButtonType ->
                    viewModel.clickMoreButton(roomId, moreButtonType)
                }
                setImageClick { images, name, isDetail ->
                    viewModel.clickRoomImage(photos = images, roomName = name, isDetail = isDetail)
                }
                setRoomClick { roomItem ->
                    viewModel.clickRoom(roomItem)
                    // Selecting a room feeds it to the view model first so the detail sheet opens
                    // with that room's data.
                    detailBottomSheetState.show()
                }
            })

            GCHandlebarBottomSheet(
                sheetState = sortBottomSheetState,
                title = {
                    Text(text = stringResource(kr.solvavik.abouthere.common.ui_compose.R.string.common_sort_title))
                },
                content = {
                    sortTexts?.forEachIndexed { index, s ->
                        NormalSortItem(
                            text = s ?: "",
                            isSelected = selectedSortIndex == index,
                            onClick = {
                                sortBottomSheetState.dismiss()
                                selectedSortIndex = index
                                viewModel.changeSort(selectedSortIndex)
                            }
                        )
                    }
                }
            ) {}

            // The room detail sheet shares the same reservation path as the list, reusing the GTM
            // item and position stored in roomDetailUiData. Both its view callback and a
            // reservation clear the pending detail log event.
            RoomDetailScreen(
                detailBottomSheetState = detailBottomSheetState,
                rdpViewEvent = {
                    viewModel.clearRdpLogEvent()
                    viewModel.sendILPLoadEvent(ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.building_select_room))
                },
                roomDetailUiData = state.value.roomDetailUiData,
                onClickRoomImage = { position, images, name ->
                    viewModel.clickRoomImage(position, images, name, true)
                },
                clickReservation = { roomId, priceToken ->
                    viewModel.clickReservation(
                        roomId = roomId,
                        priceToken = priceToken,
                        roomItemForGTM = state.value.roomDetailUiData.roomItemForGTM,
                        itemCardPositionForGTM = state.value.roomDetailUiData.itemCardPositionForGTM,
                    )
                    viewModel.clearRdpLogEvent()
                }
            )
        }

        // Back pops this fragment; when there is nothing left to pop, the hosting activity is
        // finished.
        setOnBackPressed {
            popBackStack { activity?.finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list load event is sent on every resume, so returning from the calendar, image or
        // reservation screens logs it again.
        viewModel.sendILPLoadEvent(getString(kr.solvavik.abouthere.common.ui.R.string.building_select_room))
    }

    private fun showShareDialog3() {
        val dialog = viewModel.makeShareDialog()
        dialog.show(parentFragmentManager, ShareDialog::class.java.name)
    }

    /**
     * The calendar result goes back through the callback carried by the effect. Without a context
     * nothing opens, but the click is still logged.
     */
    fun openCalendar(effect: ForeignItemCardListContract.UiEffect.OpenCalendar) {
        analyticsManager.onClick(ForeignPlaceDetail.ClickSchedule)
        context?.let {
            ForeignComposeCalendarActivity.startActivity(
                schedule = effect.date.schedule,
                kidsInfo = effect.date.kidsInfo ?: listOf(),
                countInfo = effect.date.countInfo,
                optionTab = effect.optionTab,
                context = it,
                callback = effect.callback,
            )
        }
    }

    fun openReservation(context: Context?, effect: ForeignItemCardListContract.UiEffect.OpenReservation) {
        context?.let {
            // The trailing lambda runs when the reservation cannot go ahead without a login; it
            // shows the login dialog and wires its result back through the injected result
            // delegate.
            viewModel.reserveRoom(it, effect.roomId, effect.priceToken) {
                dialogManager.showForeignLoginDialog(
                    context = it,
                    msg = R.string.foreign_detail_reserve_error_not_login,
                    leftButtonRes = R.string.cancel,
                    rightButtonRes = R.string.foreign_signin_signup,
                    callback = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Only a RESULT_OK from the sign-in flow retries the reservation; this
                            // retry passes no not-logged-in handler, so a second failure does not
                            // reopen the login dialog.
                            viewModel.reserveRoom(it, effect.roomId, effect.priceToken)
                        }
                    }
                )
            }
        }
    }

    fun openRoomImage(effect: ForeignItemCardListContract.UiEffect.OpenRoomImage) {
        // A missing clicked position is logged as 0, but the image screen gets it unchanged,
        // possibly null.
        analyticsManager.onClick(ForeignPlaceDetail.ClickRoomPhoto(null, effect.clickedPosition ?: 0))

        val images = effect.roomImages.mapIndexed { index, image ->
            ImageItemModel.Image(
                title = image.nameKr?.ellipsize(20) ?: image.name?.ellipsize(20) ?: "",
                url = image.path,
                position = index
            )
        }

        val imageItemModel = ImageItemModel(
            position = effect.clickedPosition,
            roomName = effect.roomName,
            images = images,
            listType = ImageItemModel.ListType.FOREIGN,
        )

        // Images opened from the detail sheet open in the pager screen; images opened from a list
        // card open in the grid list screen.
        if (effect.isDetail) {
            ImagePagerActivity.startActivity(context, imageItemModel)
        } else {
            ImageListActivity.startActivity(context, imageItemModel, Page.ForeignBuilding)
        }
    }

    /**
     * Each effect from the view model maps to exactly one navigation or dialog action here.
     */
    override fun handleEffect(effect: ForeignItemCardListContract.UiEffect) {
        when(effect) {
            // The view model's back effect follows the same rule as the system back button.
            ForeignItemCardListContract.UiEffect.OnBack -> popBackStack { activity?.finish() }
            ForeignItemCardListContract.UiEffect.OpenShareDialog -> showShareDialog3()
            is ForeignItemCardListContract.UiEffect.OpenCalendar -> openCalendar(effect)
            is ForeignItemCardListContract.UiEffect.OpenReservation -> openReservation(context, effect)
            is ForeignItemCardListContract.UiEffect.OpenRoomImage -> openRoomImage(effect)
        }
    }
}
