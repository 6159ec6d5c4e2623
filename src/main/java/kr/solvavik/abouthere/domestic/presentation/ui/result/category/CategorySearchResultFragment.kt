/*
 * Shows category search results as a Compose screen and turns the view model's effects into
 * dialogs, activity launches and list refreshes. CreateContent collects the view model's state and
 * paging list. A lifecycle observer starts LifecycleCollector and observeData on ON_CREATE and
 * calls loadHackleView on each ON_RESUME. The first resume applies the stored sort and refreshes
 * the list. handleEffect maps each UiEffect to the sort bottom sheet, the filter activity, an
 * error dialog, the map activity or a refresh; filter results return through largeObjectManager
 * and OnFilterPageResult.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.SortComposeBottomSheetDialog
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.HL_SI
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData
import kr.solvavik.abouthere.core.base.model.internal.Page

@AndroidEntryPoint
class CategorySearchResultFragment : Hilt_CategorySearchResultFragment<CategorySearchResultContract.UiEvent, CategorySearchResultContract.UiState, CategorySearchResultContract.UiEffect, CategorySearchResultViewModel>(ComposeFragmentDelegate()) {

    /**
     * Passes FilterPage objects to the filter activity through insertOrNull and reads them back
     * using the Long stored under "filter_page" in the result extras; openScheme also hands it to
     * schemeAction.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    override val viewModel by viewModels<CategorySearchResultViewModel>()
    /**
     * Logs HL_SI_2 before popping the back stack; because this is a var, it can be swapped or set
     * to null.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendEventLog(HL_SI.HL_SI_2())
        popBackStack()
    }

    @Composable
    override fun CreateContent() {
        // The value is read through the unchecked toUiState cast at the end of the file.
        val state = viewModel.state.collectAsStateWithLifecycle()
        val sellerCardsUiDataList = viewModel.listState.collectAsLazyPagingItems()

        // On ON_CREATE, LifecycleCollector is launched in viewLifecycleScope with the same paging
        // items the screen shows, then observeData registers its collectors that run only while
        // resumed.
        AddLifecycleObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    viewLifecycleScope.launch {
                        LifecycleCollector(this@CategorySearchResultFragment, sellerCardsUiDataList).invoke(this)
                    }
                    observeData()
                }
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.loadHackleView()
                }
                else -> {}
            }
        }

        // Sets typoCorrect before refresh, in the same order the RefreshList effect uses, then
        // re-applies the stored sortPosition to the view model.
        FirstOnResume {
            animating = false
            viewModel.doneAnimation()
            viewModel.typoCorrect = true
            viewModel.refresh()
            viewModel.updateSortPosition(viewModel.sortPosition)
        }

        // Each click handler is an action object built around this fragment, so it can reach this
        // fragment's view model and members.
        CategorySearchResultScreen(
            uiState = state.toUiState(),
            isRefreshPage = viewModel.isRefresh,
            sellerCardsUiDataList = sellerCardsUiDataList,
            onClick = {
                onBack = BackPressedAction(this@CategorySearchResultFragment)
                onClickMembershipActive = MembershipAction(this@CategorySearchResultFragment)
                onClickReservationActive = OnReservationActiveChanged(this@CategorySearchResultFragment)
                onClickFilter = ShowFilterActivityAction(this@CategorySearchResultFragment)
                onClickSort = ShowSortDialogAction(this@CategorySearchResultFragment)
                onClickBanner = OnBannerClick(this@CategorySearchResultFragment)
                onClickBanners = OnBannerItemClick(this@CategorySearchResultFragment)
                onClickTitle = ShowKeywordSearchAction(this@CategorySearchResultFragment)
                onClickDatePerson = ShowCalendarAction(this@CategorySearchResultFragment)
                onClickCard = CardClickAction(this@CategorySearchResultFragment)
                onClickLike = LikeAction(this@CategorySearchResultFragment)
                onClickMap = MapAction(this@CategorySearchResultFragment)
                onClickMistakeWord = RefreshAction(this@CategorySearchResultFragment)
            }
        )
    }

    private var animating = false
    /**
     * Effects that are not matched below fall into else and are ignored.
     */
    override fun handleEffect(effect: CategorySearchResultContract.UiEffect) {
        when (effect) {
            is CategorySearchResultContract.UiEffect.ShowSortDialog -> {
                viewModel.sendEventLog(HL_SI.HL_SI_7())

                // Items with a null title are dropped, so dialog positions are mapped to and from
                // sort indices.
                val temp = viewModel.sort.value?.asIterable()?.filter { it.data.title != null }?.map { LottieRadioSortItemUiData(it.data.title ?: "", it.data.membershipGrade) } ?: emptyList()
                // Holds the sort indices that have a non-null title, in order, so titled[k] is the
                // sort index of dialog row k. Example: titles [A, null, C] give rows [A, C] and
                // titled [0, 2]; a sortPosition of 2 selects row 1. A sortPosition missing from
                // titled, such as 1 or -1, makes indexOf return -1, which is coerced to row 0.
                val titled = viewModel.sort.value?.let { it.indices.filter { i -> it[i].data.title != null } }.orEmpty()

                SortComposeBottomSheetDialog.newInstance(
                    sortItems = temp,
                    selectedIndex = titled.indexOf(viewModel.sortPosition).coerceAtLeast(0)
                )
                    .also { dialog ->
                        dialog.onClickSortItem = { dialogPosition ->
                            val position = titled.getOrNull(dialogPosition) ?: dialogPosition
                            viewModel.sort.value?.let {
                                // Reads the old title before the checked flags change. A negative
                                // sortPosition is read as index 0.
                                val originalMessage = it[viewModel.sortPosition.coerceAtLeast(0)].data.getGTMTitle()
                                val selectedSort = it[position]
                                // Picking the sort that is already selected does nothing, with no
                                // log and no refresh.
                                if (viewModel.sortPosition != position) {
                                    // Moves the checked flag, stores the new position in the view
                                    // model, logs the old and new titles and then reloads the
                                    // list.
                                    it[viewModel.sortPosition.coerceAtLeast(0)].setChecked(false)
                                    it[position].setChecked(true)
                                    viewModel.sortPosition = position
                                    viewModel.updateSortPosition(position)
                                    viewModel.updateSelectedSort(selectedSort)

                                    viewModel.sendEventLog(HL_SI.HL_SI_8(sortAft = it[position].data.getGTMTitle(), sort = originalMessage))
                                    viewModel.refresh()
                                }
                            }
                        }
                    }
                    .show(parentFragmentManager, null)
            }
            is CategorySearchResultContract.UiEffect.ShowFilterActivity -> {
                // Sends the current category, schedule, keyword, distance, person count and price
                // range. A null latitude or longitude is sent as 0.0, areaId is always null and
                // isAnchorTaste is false.
                val model = viewModel.searchModel
                startActivityManager.startFilterActivity(
                    context = activity,
                    categoryId = viewModel.categoryId,
                    path = viewModel.countApiPath.path,
                    page = Page.CSRP,
                    schedule = viewModel.currentSchedule,
                    filterPage = largeObjectManager.insertOrNull(viewModel.filterPage),
                    lat = viewModel.latitude ?: 0.0,
                    lng = viewModel.longitude ?: 0.0,
                    keyword = model.keyword,
                    areaId = null,
                    isAnchorTaste = false,
                    activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            onFilterActivityResult(result)
                        }
                    },
                    distance = model.distance,
                    person = viewModel.currentPersonCount,
                    minPrice = viewModel.minPrice,
                    maxPrice = viewModel.maxPrice,
                )
            }
            is CategorySearchResultContract.UiEffect.ShowErrorDialog -> {
                // When the fragment has no context, no dialog is shown.
                context?.globalDialogShow {
                    ShowErrorDialogBuilder(effect, this@CategorySearchResultFragment).invoke(this)
                }
            }
            is CategorySearchResultContract.UiEffect.ShowMapActivity -> {
                openMapActivity()
            }
            // Re-runs the search with typoCorrect enabled, the same way the first resume does.
            CategorySearchResultContract.UiEffect.RefreshList -> {
                viewModel.typoCorrect = true
                viewModel.refresh()
            }
            else -> {}
        }
    }

    private fun observeData() {
        // Events without a schedule are skipped. Otherwise all params are cleared before the
        // refresh, and a missing person count defaults to 2.
        viewModel.updateCalendar.singleEventWithResumed(
            viewLifecycleOwner.lifecycle
        ) { calendarData ->
            val schedule = calendarData.schedule ?: return@singleEventWithResumed
            viewModel.clearAllParam()
            viewModel.refreshByCalendarOrPerson(schedule, calendarData.person ?: 2)
        }


        // Receives a pair and ignores the event when its first element is null.
        viewModel.toastCalendar.flowWithResumed(
            viewLifecycleOwner.lifecycle
        ) {
            val first = it?.first ?: return@flowWithResumed

            if (first.isShowToast) {
                // The second argument is false only when second exists and isSame is true. For
                // example, a null second gives true.
                viewModel.showToastMessage(first, it.second?.isSame != true)
            }
        }
    }

    /**
     * Ignores the listener's second argument and forwards only filterType to the view model.
     */
    internal val sortDialogListener = OnShowSortDialogListener { filterType, _ ->
        viewModel.showSortDialog(filterType)
    }

    /**
     * Reads the "filter_page" Long from the result extras, or null when there are no extras, and
     * collects that FilterPage flow in viewLifecycleScope. Each emitted page goes to
     * OnFilterPageResult, and join suspends the outer coroutine until that collection ends.
     */
    private fun onFilterActivityResult(result: ActivityResult) {
        viewLifecycleScope.launch {
            largeObjectManager.getDataFlow<FilterPage>(
                result.data?.extras?.getLong("filter_page")
            )
                .onEach { filterPage ->
                    OnFilterPageResult(this@CategorySearchResultFragment).invoke(filterPage)
                }
                .launchIn(viewLifecycleScope)
                .join()
        }
    }

    /**
     * Does nothing when the fragment is detached. Otherwise it passes the context,
     * largeObjectManager and url to schemeAction.
     */
    internal fun openScheme(url: String) {
        context?.apply {
            schemeAction.sendScheme(this, largeObjectManager, url)
        }
    }

    /**
     * Opens the map in LIST mode using the current map type, default params, filter page, search
     * coordinates and person count. It is skipped when there is no context.
     */
    fun openMapActivity() {
        context?.apply {
            startActivityManager.startMapActivity(
                context = this,
                mode = MapMode.LIST,
                type = viewModel.mapType,
                params = viewModel.defaultParamsString,
                filterPage = viewModel.filterPage,
                // Searches around the current location use a fixed list title instead of the keyword
                productTitle = if (viewModel.searchModel.searchType == "AROUND") "내 주변" else viewModel.searchModel.keyword,
                latitude = viewModel.searchModel.latitude,
                longitude = viewModel.searchModel.longitude,
                person = viewModel.currentPersonCount,
                page = Page.CSRP,
            )
        }
    }
}

/**
 * The cast is unchecked, so a state value that is not a UiState throws ClassCastException here.
 */
private fun State<*>.toUiState(): CategorySearchResultContract.UiState {
    return value as CategorySearchResultContract.UiState
}
