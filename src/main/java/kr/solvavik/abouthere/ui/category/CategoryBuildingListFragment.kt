/*
 * Shows a category's accommodation list inside CategoryListFragment and keeps the host's toolbar
 * in step with it. The category, filter page and search-map flag arrive as arguments from
 * newInstance and are handed to the view model in onCreate. The first load comes from checkRefresh
 * on the first resume, and later pages come from the load-more listener. The host drives the list
 * through refresh and changeSort, both of which reload from the first page. It also reads the
 * title, id, params and result count getters.
 */
package kr.solvavik.abouthere.ui.category

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScrollV2
import kr.solvavik.abouthere.databinding.FragmentCategoryBuildingListBinding
import kr.solvavik.lib.preference.PreferencesManager

/**
 * 카테고리 > 리스트형 > 숙소 리스트 (CategoryListFragment 의 container 에 추가되는 자식 화면)
 */
@AndroidEntryPoint
class CategoryBuildingListFragment :
    Hilt_CategoryBuildingListFragment<FragmentCategoryBuildingListBinding, CategoryBuildingListViewModel>(
        R.layout.fragment_category_building_list
    ) {

    override val viewModel by viewModels<CategoryBuildingListViewModel>()

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var hackleManager: HackleManager

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    /** Set by the host; called once the first page has loaded, with whether the list is empty. */
    var onLoad: ((isEmptyList: Boolean) -> Unit)? = null

    lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScrollV2

    /**
     * Read once, on first access. API 33 and up use the typed getSerializable; older versions
     * cast, and any other type gives null.
     */
    val category: CategoryUiData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CATEGORY, CategoryUiData::class.java)
            } else {
                it.getSerializable(KEY_CATEGORY) as? CategoryUiData
            }
        }
    }

    private val filterPage: FilterPage? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_FILTER_PAGE, FilterPage::class.java)
            } else {
                it.getSerializable(KEY_FILTER_PAGE) as? FilterPage
            }
        }
    }

    /**
     * False when there are no arguments or the key is missing.
     */
    private val isSearchMapScheme: Boolean
        get() = arguments?.getBoolean(KEY_SEARCH_MAP_SCHEME) ?: false

    val categoryTitle: String
        get() = category?.title.orEmpty()

    val categoryIdString: String
        get() = "${category?.categoryId}"

    val defaultParamsString: String
        get() = viewModel.getDefaultParamsString()

    /** Result count for the GTM back event; null before the first response. */
    val gtmResultCount: Int?
        get() = viewModel.sellerCardResponse?.meta?.count?.toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again when the fragment is recreated, applying the arguments to the view model once
        // more.
        filterPage?.let { viewModel.initFilterPage(it) }
        category?.let { viewModel.initData(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvProduct.apply {
            addOnScrollListener(AppearOnScrollListener(viewLifecycleScope))
            adapter = SellerCardListAdapter(analyticsManager, null, viewLifecycleOwner) {
                onItemClick = SellerCardItemClickHandler(this@CategoryBuildingListFragment, this@apply)
                onLikeResult = WishToggleHandler(this@CategoryBuildingListFragment)
            }
            // Keeps a layout manager the list already has and creates a vertical
            // LinearLayoutManager only when there is none. The load-more listener needs this same
            // manager.
            val manager = layoutManager ?: LinearLayoutManager(context).also { layoutManager = it }
            loadMoreScrollListener = RecyclerViewLoadMoreScrollV2(manager).apply {
                setOnLoadMoreListener(object : RecyclerViewLoadMoreScrollV2.OnLoadMoreListener {
                    override fun onLoadMore() {
                        viewModel.loadMore(LoadMoreSetLoadedAction(this@CategoryBuildingListFragment))
                    }
                })
            }
            addOnScrollListener(loadMoreScrollListener)
            // The host's toolbar is flat at the top of the list and raised once the list scrolls.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (parentFragment as? CategoryListFragment)?.let {
                        // canScrollVertically(-1) is false only at the very top. The update runs
                        // on every scroll event and is skipped when the parent is not a
                        // CategoryListFragment.
                        ToolbarElevationUpdater(it).invoke(!recyclerView.canScrollVertically(-1))
                    }
                }
            })
        }
    }

    /** The host's toolbar follows this list's sort and quick filters. */
    override fun observeData() {
        (parentFragment as? CategoryListFragment)?.let { host ->
            viewModel.filterAndTaste.observe(viewLifecycleOwner) { ToolbarFilterStateUpdater(host).invoke(it) }
            // The sort value itself is not passed on; the updater is handed only the host.
            viewModel.sort.observe(viewLifecycleOwner) { ToolbarSortUpdater(host).invoke() }
            viewModel.empty.observe(viewLifecycleOwner) { FloatingMapVisibilityObserver(host).invoke(it) }
        }
        // Lists posted before any response exists are ignored, so onLoad does not report emptiness
        // before the first page arrives. A null list counts as empty.
        viewModel.list.observe(viewLifecycleOwner) { list ->
            if (viewModel.sellerCardResponse != null) onLoad?.invoke(list.isNullOrEmpty())
        }
    }

    override fun onFirstOnResume() {
        super.onFirstOnResume()
        // The first load waits for the first resume. A refresh before that only updates the view
        // model.
        viewModel.checkRefresh(isSearchMapScheme)
    }

    /**
     * Reloads the list from the first page. A new category replaces the current one; a new filter
     * page replaces this category's selected filters.
     */
    fun refresh(data: CategoryUiData? = null, refreshAdapterData: Boolean = false, filterPage: FilterPage? = null) {
        data?.let { viewModel.initData(it) }
        filterPage?.let { page ->
            val categoryId = viewModel.category.categoryId ?: 0
            // Clearing first makes the new page's filters replace the current ones rather than add
            // to them. A page with no filters for this id leaves none selected.
            viewModel.filterPage.clearSelectedFilter(categoryId)
            page.getSelectedFilter(categoryId)?.forEach { content ->
                viewModel.filterPage.updateSelectedFilter(categoryId, true, content)
            }
        }
        // The response is cleared only when asked, and always before the filter refresh and the
        // reload.
        if (refreshAdapterData) viewModel.clearResponse()
        viewModel.refreshFilter()
        // Before the first resume the list loads in onFirstOnResume.
        if (!isFirstOnResume) {
            viewModel.getProducts(true)
            // Posted, so the scroll to the top runs after the current layout pass.
            binding.rvProduct.post { binding.rvProduct.scrollToPosition(0) }
        }
    }

    /** Applies the sort at [position] of this category's sort list and reloads from the first page. */
    fun changeSort(position: Int) {
        // A position outside the sort list, or a missing sort list, leaves everything unchanged.
        // Example: with three sorts, position 3 gives null and returns.
        val sort = viewModel.sort_2?.getOrNull(position) ?: return
        // The position is stored before the sort is applied and the products reloaded.
        viewModel.sortPosition = position
        viewModel.updateSelectedSort(sort)
        viewModel.getProducts(true)
        binding.rvProduct.post { binding.rvProduct.scrollToPosition(0) }
    }

    companion object {
        private const val KEY_CATEGORY = "category"
        private const val KEY_FILTER_PAGE = "filterPage"
        private const val KEY_SEARCH_MAP_SCHEME = "isSearchMapScheme"

        /**
         * onLoad is set on the instance, not in the arguments, so a fragment the system recreates
         * from its arguments has no onLoad.
         */
        fun newInstance(
            category: CategoryUiData,
            filterPage: FilterPage,
            isSearchMapScheme: Boolean,
            onLoad: (isEmptyList: Boolean) -> Unit
        ): CategoryBuildingListFragment = CategoryBuildingListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_CATEGORY, category)
                putSerializable(KEY_FILTER_PAGE, filterPage)
                putBoolean(KEY_SEARCH_MAP_SCHEME, isSearchMapScheme)
            }
            this.onLoad = onLoad
        }
    }
}
