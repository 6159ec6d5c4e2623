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
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendEventLog(HL_SI.HL_SI_2())
        popBackStack()
    }

    @Composable
    override fun CreateContent() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        val sellerCardsUiDataList = viewModel.listState.collectAsLazyPagingItems()

        AddLifecycleObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The refresh collector is started when the view lifecycle is created, so each
                    // refreshEvent reloads the paged list shown by this composition.
                    viewLifecycleScope.launch {
                        viewModel.refreshEvent.collect {
                            sellerCardsUiDataList.refresh()
                        }
                    }
                    // Calendar and toast observers are registered here, once per ON_CREATE, so
                    // they are not added again on recomposition.
                    observeData()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Runs on every resume, not just the first, so returning from another screen
                    // loads it again.
                    viewModel.loadHackleView()
                }
                else -> {}
            }
        }

        // The first resume ends the entry animation and starts the initial load with typo
        // correction on and the stored sort position applied.
        FirstOnResume {
            animating = false
            viewModel.doneAnimation()
            viewModel.setTypoCorrect(true)
            viewModel.refresh()
            viewModel.updateSortPosition(viewModel.sortPosition)
        }

        CategorySearchResultScreen(
            uiState = state.toUiState(),
            isRefresh = viewModel.isRefresh(),
            pagingItems = sellerCardsUiDataList,
            onClickEvent = {
                onBack = { sendIntent(CategorySearchResultContract.UiEvent.Back) }
                onClickMembershipActive = { uiModel -> sendIntent(CategorySearchResultContract.UiEvent.ClickBtnMembershipActive(uiModel)) }
                onClickReservationActive = { sendIntent(CategorySearchResultContract.UiEvent.ClickBtnReservationActive) }
                onClickFilter = { sendIntent(CategorySearchResultContract.UiEvent.ClickBtnFilter) }
                onClickSort = { sendIntent(CategorySearchResultContract.UiEvent.ClickBtnSort) }
                onClickBanner = { banner -> sendIntent(CategorySearchResultContract.UiEvent.ClickBanner(banner)) }
                onClickBanners = { banners -> sendIntent(CategorySearchResultContract.UiEvent.ClickBanners(banners)) }
                onClickTitle = { uiModel -> sendIntent(CategorySearchResultContract.UiEvent.ClickTitle(uiModel)) }
                onClickDatePerson = { sendIntent(CategorySearchResultContract.UiEvent.ClickDatePerson) }
                onClickCard = { uiModel -> sendIntent(CategorySearchResultContract.UiEvent.ClickCard(uiModel)) }
                onClickLike = { uiModel -> sendIntent(CategorySearchResultContract.UiEvent.ClickLike(uiModel)) }
                onClickMap = { sendIntent(CategorySearchResultContract.UiEvent.ClickMap) }
                onClickMistakeWord = { uiModel -> sendIntent(CategorySearchResultContract.UiEvent.ClickMistakeWord(uiModel)) }
            }
        )
    }

    /**
     * Cleared on the first resume; nothing in this class sets it back to true.
     */
    private var animating = false
    override fun handleEffect(effect: CategorySearchResultContract.UiEffect) {
        when (effect) {
            is CategorySearchResultContract.UiEffect.ShowSortDialog -> {
                viewModel.sendEventLog(HL_SI.HL_SI_7())

                // Items with a null title are dropped, so dialog positions match sort indices only
                // when no title is null.
                val temp = viewModel.sort.value?.asIterable()?.filter { it.data.title != null }?.map { LottieRadioSortItemUiData(it.data.title ?: "", it.data.membershipGrade) } ?: emptyList()

                SortComposeBottomSheetDialog.newInstance(
                    items = temp,
                    selectedItem = if (viewModel.sortPosition < 0) 0 else viewModel.sortPosition
                )
                    .also { dialog ->
                        dialog.onClickSortItem = { position ->
                            viewModel.sort.value?.let {
                                // The previous sort's GTM title is read before any checked flag or
                                // sortPosition changes, so the log can report the before and after
                                // sorts.
                                val originalMessage = it[viewModel.sortPosition].data.getGTMTitle()
                                val selectedSort = it[position]
                                // Choosing the sort that is already selected does nothing: no
                                // check change, no log and no refresh.
                                if (viewModel.sortPosition != position) {
                                    // Exactly one sort item stays checked: the old one is cleared
                                    // before the new one is set.
                                    it[viewModel.sortPosition].setChecked(false)
                                    it[position].setChecked(true)
                                    viewModel.sortPosition = position
                                    viewModel.updateSortPosition(position)
                                    viewModel.updateSelectedSort(selectedSort)

                                    viewModel.sendEventLog(HL_SI.HL_SI_8(afterSort = it[position].data.getGTMTitle(), beforeSort = originalMessage, sort = it[position].data.getGTMTitle()))
                                    // The list reloads only after sortPosition and the selected
                                    // sort are updated, so the new page is requested with the new
                                    // order.
                                    viewModel.refresh()
                                }
                            }
                        }
                    }
                    .show(parentFragmentManager, null)
            }
            is CategorySearchResultContract.UiEffect.ShowFilterActivity -> {
                val model = viewModel.searchModel
                startActivityManager.startFilterActivity(
                    activity = activity,
                    categoryId = viewModel.categoryId,
                    countApiPath = viewModel.countApiPath.path,
                    page = Page.CSRP,
                    schedule = viewModel.currentSchedule,
                    filterPageId = largeObjectManager.insertOrNull(viewModel.filterPage),
                    latitude = viewModel.latitude ?: 0.0,
                    longitude = viewModel.longitude ?: 0.0,
                    searchKeyword = model.keyword,
                    null,
                    isFullScreen = false,
                    resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            onFilterActivityResult(result)
                        }
                    },
                    distance = model.distance,
                    personCount = viewModel.currentPersonCount,
                    minPrice = viewModel.minPrice,
                    maxPrice = viewModel.maxPrice,
                )
            }
            is CategorySearchResultContract.UiEffect.ShowErrorDialog -> {
                // Does nothing when the fragment is not attached to a context.
                context?.globalDialogShow {
                    handleEffectErrorDialog(effect = effect, fragment = this@CategorySearchResultFragment)
                }
            }
            is CategorySearchResultContract.UiEffect.ShowMapActivity -> {
                openMapActivity()
            }
            CategorySearchResultContract.UiEffect.RefreshList -> {
                // An effect-driven refresh turns typo correction back on before reloading, the
                // same as the first load.
                viewModel.setTypoCorrect(true)
                viewModel.refresh()
            }
            else -> {}
        }
    }

    private fun observeData() {
        singleEventWithResumed(
            viewModel.updateCalendar,
            viewLifecycleOwner.lifecycle
        ) { calendarData ->
            val schedule = calendarData.schedule ?: return@singleEventWithResumed
            // Every other parameter is cleared before the reload, so only the new schedule and
            // person count are kept.
            viewModel.clearAllParam()
            // When the event has no person count, 2 is used.
            viewModel.refreshByCalendarOrPerson(schedule, calendarData.person ?: 2)
        }


        flowWithResumed(
            viewModel.toastCalendar,
            viewLifecycleOwner.lifecycle
        ) {
            // Toast events with no first value are dropped.
            val first = it.first ?: return@flowWithResumed

            if (first.isShowToast) {
                // Passes true when the second value is not the same as before.
                viewModel.showToastMessage(first, !it.second.isSame)
            }
        }
    }

    private val sortDialogListener = OnShowSortDialogListener { filterType, _ ->
        viewModel.showSortDialog(filterType)
    }

    /**
     * Reads the FilterPage stored under the "filter_page" extra and passes every emitted value to
     * the view model.
     */
    private fun onFilterActivityResult(result: ActivityResult) {
        viewLifecycleScope.launch {
            largeObjectManager.getDataFlow<FilterPage>(
                result.data?.extras?.getLong("filter_page")
            )
                .onEach { filterPage ->
                    viewModel.updateFilterPage(filterPage)
                }
                .launchIn(viewLifecycleScope)
                .join()
        }
    }

    /**
     * Does nothing when the fragment is not attached to a context.
     */
    internal fun openScheme(url: String) {
        context?.apply {
            schemeAction.sendScheme(this, largeObjectManager, url)
        }
    }

    /**
     * Opens the map in list mode with the same query parameters, filter page, keyword and person
     * count as this result list.
     */
    fun openMapActivity() {
        context?.apply {
            startActivityManager.startMapActivity(
                context = this,
                mapMode = MapMode.LIST,
                mapType = viewModel.mapType,
                queryString = viewModel.getDefaultParamsString(),
                filterPageId = viewModel.filterPage,
                keyword = viewModel.searchModel.keyword,
                // Searches around the current location use a fixed list title instead of the keyword
                listTitle = if (viewModel.searchModel.searchType == "AROUND") "내 주변" else viewModel.searchModel.keyword,
                latitude = viewModel.searchModel.latitude,
                longitude = viewModel.searchModel.longitude,
                currentPersonCount = viewModel.currentPersonCount,
                page = Page.CSRP,
            )
        }
    }
}

/**
 * Casts the collected state value; this throws if the state holds any other type.
 */
private fun State<*>.toUiState(): CategorySearchResultContract.UiState {
    return value as CategorySearchResultContract.UiState
}
