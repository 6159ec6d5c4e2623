/*
 * Hosts the foreign place list screen in a Compose-backed fragment. CreateContent collects the
 * view model's UI state and paged items, renders ForeignPlaceListScreen, and forwards every click
 * and dismiss callback to a matching view model method. The view model answers with UiEffect
 * values, which handleEffect routes to private helpers that open the calendar, filter, map, search
 * or login screens, or navigate to the place detail. Results from the calendar and filter screens
 * flow back into the view model, which then refreshes the places. Filter pages and map data are
 * passed through largeObjectManager.insertOrNull, and the filter result comes back as an index
 * into that manager's store.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.OL_HA
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterActivity
import kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterPage
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity
import kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarActivity
import kr.solvavik.lib.gclog.gcLogE

/**
 * The generic arguments bind the fragment to the contract's event, state and effect types and to
 * its view model, and the base class is given a ComposeFragmentDelegate instance.
 */
@AndroidEntryPoint
internal class ForeignPlaceListFragment :
    Hilt_ForeignPlaceListFragment<
            ForeignPlaceListContract.UiEvent,
            ForeignPlaceListContract.UiState,
            ForeignPlaceListContract.UiEffect,
            ForeignPlaceListViewModel>(ComposeFragmentDelegate()) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation; onDestroyView and
     * the result callbacks read and write it.
     */
    override val viewModel by viewModels<ForeignPlaceListViewModel>()

    /**
     * Its pageMeta, tagged with the list subtype, is pushed to analyticsManager on every resume.
     */
    @BaseQualifier
    @Inject
    lateinit var gcReportManager: IUserActionLogManager

    /**
     * openFilterDetail and openMap insert objects into it before starting a screen, and the filter
     * result is read back from its dao and decrypted with its key.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Supplies the result callbacks for the filter activity and the login dialog.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Composable
    override fun CreateContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; the
        // State is cast to the contract type by the companion helper.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // Collected once here, so the screen and the resume handler read the same LazyPagingItems.
        val places = viewModel.pagingDataFlow.collectAsLazyPagingItems()

        AddLifecycleObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Lets content draw behind the system bars; when no activity is attached,
                    // nothing is set.
                    activity?.let { WindowCompat.setDecorFitsSystemWindows(it.window, false) }
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Runs on every resume, including returns from the calendar, filter, map and
                    // detail screens, so the page meta and the GTM event are sent each time.
                    analyticsManager.updatePageMeta(gcReportManager.pageMeta.setSubType("list"))

                    viewModel.sendGtmEvent(OL_HA.OL_HA_1())

                    // Counts only SellerCard entries among the items already loaded, so other rows
                    // and items not yet paged in are excluded. For example, a snapshot of 20 items
                    // in which 2 are not seller cards gives 18.
                    viewModel.currentPlaceCount = (
                        places.itemSnapshotList.items.filterIsInstance<ForeignPlaceListUiData.SellerCard>().size
                    )
                }
                else -> {}
            }
        }

        // Each handler below only forwards to the view model, which reports any navigation back
        // through handleEffect.
        ForeignPlaceListScreen(
            state = state.unwrapUiState(),
            items = places,
            click = ForeignPlaceListContract.OnClick().apply {
                topNavigationBack = {
                    viewModel.onClickTopNavigationBack()
                }
                topNavigationSearchBox = {
                    viewModel.onClickTopNavigationSearchBox()
                }
                reSearchClose = {
                    viewModel.onClickReSearchClose()
                }
                reSearchDestination = {
                    viewModel.onClickReSearchDestination()
                }
                reSearchSchedule = {
                    viewModel.onClickReSearchSchedule()
                }
                reSearchCountInfo = {
                    viewModel.onClickReSearchCountInfo()
                }
                reSearchSearchButton = {
                    viewModel.onClickReSearchSearchButton()
                }
                reSearchOutside = {
                    viewModel.onClickReSearchOutside()
                }
                quickFilterChip = {
                    viewModel.onClickQuickFilterChip(it)
                }
                // Receives the item and its new selection state and passes both on unchanged.
                quickFilterBottomSheetItem = { item, isSelected ->
                    viewModel.onClickQuickFilterBottomSheetItem(item, isSelected)
                }
                quickFilterBottomSheetResetButton = {
                    viewModel.onClickQuickFilterBottomSheetResetButton()
                }
                quickFilterBottomSheetPlaceCountButton = {
                    viewModel.onClickQuickFilterBottomSheetPlaceCountButton()
                }
                couponFilter = {
                    viewModel.onClickCouponFilter(it)
                }
                // The card's position in the list is forwarded together with its data.
                sellerCard = { data, index ->
                    viewModel.onClickSellerCard(data, index)
                }
                zzim = { isZzim, data ->
                    viewModel.onClickZzim(isZzim, data)
                }
                mapChip = {
                    viewModel.onClickMapChip()
                }
            },
            listener = ForeignPlaceListContract.OnListener().apply {
                // This is the only non-click callback, raised when the quick filter bottom sheet
                // is dismissed.
                dismissQuickFilterBottomSheet = {
                    viewModel.onDismissQuickFilterBottomSheet()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resets the view model's refresh paging data with null whenever the view is torn down,
        // because the view model itself outlives the view.
        viewModel.updateRefreshPagingData(null)
    }

    /**
     * Passes finishing the host activity as the block given to popBackStack; with no activity
     * attached, the block does nothing.
     */
    private fun finishScreen() {
        popBackStack {
            activity?.finish()
        }
    }

    /**
     * Back first closes an open re-search panel by clearing reSearchUiData, and it leaves the
     * screen only when no panel is open. For example, with the panel open, the first press sets it
     * to null and the second press calls finishScreen.
     */
    override var onBackPressed: (() -> Unit)? = {
        with(viewModel) {
            val uiState = state.value

            when {
                uiState.reSearchUiData == null -> {
                    finishScreen()
                }
                else -> {
                    updateReSearchUiData(null)
                }
            }
        }
    }

    private fun showToast(effect: ForeignPlaceListContract.UiEffect.ShowToast) {
        // Shows the effect's message through toastManager.
        toastManager.show(effect.message)
    }

    /**
     * The calendar is seeded with the current schedule, kids and count values. Its callback saves
     * the picked values to recent search history, closes the re-search panel and refreshes with
     * true. Nothing starts if the fragment has no context.
     */
    private fun openCalendar(effect: ForeignPlaceListContract.UiEffect.OpenCalendar) {
        context?.let { context ->
            ForeignComposeCalendarActivity.startActivity(
                tabType = effect.tabType,
                selectedSchedule = viewModel.schedule.value,
                kidsInfo = viewModel.kidsInfo.value,
                countInfo = viewModel.countInfo.value,
                context = context
            ) { schedule, countInfo, kidsInfo ->
                viewModel.saveRecentlySearchHistory(schedule, countInfo, kidsInfo)

                viewModel.updateReSearchUiData(null)

                viewModel.refreshPlaces(true)
            }
        }
    }

    /**
     * Hands the current filterPage to the filter activity through insertOrNull and, on a result,
     * rebuilds the selection from the returned page.
     */
    private fun openFilterDetail() {
        ForeignFilterActivity.startActivity(
            context = activity,
            page = Page.FOREIGN,
            filterPage = largeObjectManager.insertOrNull(viewModel.filterPage),
            cityId = viewModel.cityId,
            attractionId = viewModel.attractionId,
            activityResultLauncher = resultActivityDelegate.onActivityResult {
                // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment
                // is destroyed before it ends.
                lifecycleScope.launch {
                    // idx is null only when the result has no data or extras; a missing key with
                    // extras present makes getLong return 0, which is looked up like any other
                    // index.
                    val idx = it.data?.extras?.getLong("filter_page")

                    // Reads back the filter page the filter screen stored in the large object cache
                    flow {
                        // The flow emits exactly one value; launchIn starts it in lifecycleScope
                        // and join makes the outer coroutine wait for it.
                        emit(
                            idx?.let {
                                // The database read and the decryption run on Dispatchers.IO, off
                                // the main thread.
                                withContext(Dispatchers.IO) {
                                    // A missing row or a null encrypt field makes the whole chain
                                    // null.
                                    largeObjectManager.dao.selectByIdx(it)?.encrypt?.run {
                                        try {
                                            // Decryption errors are caught by the outer try,
                                            // logged with gcLogE, and yield null.
                                            val json = this.fncDecrypt(largeObjectManager.key)

                                            // Null or blank JSON yields null instead of being
                                            // parsed.
                                            if (json.isNullOrBlank().not()) {
                                                try {
                                                    // The TypeToken gives Gson the full
                                                    // ForeignFilterPage type; a parse error is printed
                                                    // and yields null.
                                                    gson.fromJson<ForeignFilterPage>(
                                                        json,
                                                        object : TypeToken<ForeignFilterPage>() {}.type
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                        } catch (e: Exception) {
                                            e.gcLogE()
                                            null
                                        }
                                    }
                                }
                            }
                        )
                    }.onEach {
                        // A null result from any step above skips the update, so the existing
                        // selection stays.
                        it?.let {
                            // Clearing first makes the result replace the old selection instead of
                            // merging with it.
                            viewModel.filterPage.clearSelectedFilter()

                            // Each code under each key is re-added as checked with isOnly false.
                            // For example, a key holding codes a and b yields two
                            // updateSelectedFilter calls under that key.
                            it.selectedFilter.iterator().forEach { entry ->
                                entry.value.forEach { code ->
                                    viewModel.filterPage.updateSelectedFilter(
                                        isChecked = true,
                                        item = code,
                                        itemKey = entry.key,
                                        isOnly = false
                                    )
                                }
                            }

                            // The chips are synced to the rebuilt selection before the list
                            // reloads with false, whereas the calendar path passes true.
                            viewModel.updateQuickFilterChipUiDatasBySelectedFilter()
                            viewModel.refreshPlaces(false)
                        }
                    }.launchIn(lifecycleScope).join()
                }
            }
        )
    }

    private fun openLoginDialog(effect: ForeignPlaceListContract.UiEffect.OpenLoginDialog) {
        showLoginDialog(
            resultContent = resultActivityDelegate.onActivityResult {
                // onAfterLogin runs only when the login screen returns RESULT_OK; cancelled or
                // failed logins do nothing.
                if (it.resultCode == Activity.RESULT_OK) {
                    effect.onAfterLogin?.invoke()
                }
            }
        )
    }

    /**
     * Opens the map in building-list mode, centred on the view model's last location, titled with
     * the destination and carrying the city and attraction ids. The context comes from the
     * fragment's view, so it is null once the view is gone.
     */
    private fun openMap() {
        val view = view
        view?.findFragment<Fragment>()
        val context: Context? = view?.context

        MapActivity.startActivity(
            context,
            largeObjectManager.insertOrNull(
                ForeignMapData(
                    title = viewModel.destination.value,
                    latitude = viewModel.lastLocation.latitude,
                    longitude = viewModel.lastLocation.longitude,
                    mode = ForeignMapData.Mode.BUILDING_LIST,
                    cityId = viewModel.cityId,
                    attractionId = viewModel.attractionId
                )
            )
        )
    }

    /**
     * Destination fills both destination and cityName. placeId and plpPrice are null when
     * effect.data is null, and the displayed price depends on whether a coupon is applied.
     */
    private fun openPlaceDetail(effect: ForeignPlaceListContract.UiEffect.OpenPlaceDetail) {
        findNavControllerOrNull()?.navigateSafe(
            resId = R.id.action_navigation_foreign_building_list_to_navigation_foreign_building_detail,
            args = bundleOf(
                "placeId" to effect.data?.placeId,
                "selectedDate" to viewModel.schedule.value,
                "destination" to viewModel.destination.value,
                "destinationType" to viewModel.destinationType,
                "cityName" to viewModel.destination.value,
                "plpPrice" to effect.data?.prices?.getDisplayPrice(viewModel.isApplyCoupon.value),
                "kidsInfo" to viewModel.kidsInfo.value,
                "countInfo" to viewModel.countInfo.value
            )
        )
    }

    private fun openSearch() {
        context?.let {
            GCWebNavigation.startForeignSearchPage(
                context = it,
                url = WhiteUrlInfo.webviewInfo?.oversea_search ?: return
            )
        }
    }

    /**
     * Handles every UiEffect subtype. Effects that carry data pass it on, while the others take
     * what they need from the view model.
     */
    override fun handleEffect(effect: ForeignPlaceListContract.UiEffect) {
        when (effect) {
            is ForeignPlaceListContract.UiEffect.FinishActivity -> {
                finishScreen()
            }
            is ForeignPlaceListContract.UiEffect.ShowToast -> {
                showToast(effect)
            }
            is ForeignPlaceListContract.UiEffect.OpenMap -> {
                openMap()
            }
            is ForeignPlaceListContract.UiEffect.OpenSearch -> {
                openSearch()
            }
            is ForeignPlaceListContract.UiEffect.OpenFilterDetail -> {
                openFilterDetail()
            }
            is ForeignPlaceListContract.UiEffect.OpenPlaceDetail -> {
                openPlaceDetail(effect)
            }
            is ForeignPlaceListContract.UiEffect.OpenLoginDialog -> {
                openLoginDialog(effect)
            }
            is ForeignPlaceListContract.UiEffect.OpenCalendar -> {
                openCalendar(effect)
            }
        }
    }

    companion object {
        /**
         * Casts the collected State's value to UiState; the cast throws if the value is of any
         * other type.
         */
        private fun State<*>.unwrapUiState(): ForeignPlaceListContract.UiState {
            return this.value as ForeignPlaceListContract.UiState
        }
    }
}
