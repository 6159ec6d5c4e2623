/*
 * Shows restaurants in a two-column grid whose first cell spans the full width, loads further
 * pages as the user scrolls, and opens a tapped restaurant's detail URL in a common web page.
 * newInstance packs the filters into the arguments bundle. onCreateView binds the view model and
 * calls initializeItems, and onViewCreated then sets up the grid, the adapter callbacks and the
 * load-more scroll listener before observeData starts observing. Scrolling near the end calls
 * getRestaurantBridge, and each emission of viewModel.items calls setLoaded so that another page
 * can be requested. Picking a new sort clears the list and fetches again, and empty results swap
 * the list for an empty view through the callback given to BaseBindingDelegate.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.SortBottomSheetDialog
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantListBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoRestaurant
import kr.solvavik.abouthere.mango.model.response.Restaurant
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class RestaurantListFragment : Hilt_RestaurantListFragment() {

    @BaseQualifier
    @Inject
    lateinit var dialogManager: IDialogManager

    @BaseQualifier
    @Inject
    lateinit var analyticsManager: AnalyticsAction

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    @BaseQualifier
    @Inject
    lateinit var appConfig: IAppConfig

    companion object {
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_SORTS = "sorts"
        const val EXTRA_AREA_UID = "area_uid"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_LOCATION_TYPE = "location_type"

        /**
         * Category, sorts and location are always put, even when category or sorts is null, while
         * areaUid and locationType are only put when non-null, so a missing key stands for null.
         */
        fun newInstance(
            category: RestaurantsRes.Filter.Category?,
            sorts: ArrayList<RestaurantsRes.Filter.SortCode>?,
            areaUid: Int? = null,
            location: Location,
            locationType: String? = null
        ): RestaurantListFragment {
            return RestaurantListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CATEGORY, category)
                    putParcelableArrayList(EXTRA_SORTS, sorts)
                    areaUid?.let {
                        putInt(EXTRA_AREA_UID, it)
                    }
                    putParcelable(EXTRA_LOCATION, location)
                    locationType?.let {
                        putString(EXTRA_LOCATION_TYPE, it)
                    }
                }
            }
        }
    }

    private lateinit var binding: FragmentRestaurantListBinding

    private val viewModel by viewModels<RestaurantListViewModel>()
    /**
     * Lazy, so it is first built in observeData, when context and view model are available.
     * updateEmptyState is passed in as the callback that receives empty-state changes.
     */
    private val bindingDelegate by lazy { BaseBindingDelegate<BaseUiFlowData>(this.activity, requireContext(), viewModel.uiState, viewModel.uiFlow, dialogManager, analyticsManager, userManager, appConfig, this::updateEmptyState) }

    /**
     * One listener instance is kept, and each load-more trigger asks the view model for the next
     * page.
     */
    private val loadMoreListener by lazy {
        RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            viewModel.getRestaurantBridge()
        }
    }

    /**
     * Null until onViewCreated attaches it to the RecyclerView, which is why observeData reaches
     * it with a safe call.
     */
    private var loadMoreScrollListener: RecyclerViewLoadMoreScroll? = null

    /**
     * A null state means there is content, so the list is shown and the empty view hidden. Any
     * Empty state hides the list and shows the empty view, whose action goes to the area list only
     * if a nav controller is found.
     */
    fun updateEmptyState(uiState: UiState.Empty?) {
        gcLogD("state: $uiState")
        when (uiState) {
            null -> {
                binding.rvRestaurant.makeVisible()
                binding.viewEmpty.makeGone()
            }
            else -> {
                binding.rvRestaurant.makeGone()
                binding.viewEmpty.let {
                    it.makeVisible()
                    it.visibility = View.VISIBLE
                    it.setSubTitle(R.string.empty_restaurant_subtitle)
                    it.setOnClickAction {
                        findNavControllerOrNull()
                            ?.navigateSafe(R.id.action_restaurant_list_to_area_list)
                    }
                }
            }
        }
    }

    private fun observeData() {
        // The items themselves are not used here. Each emission only marks the pending page as
        // loaded so the scroll listener may fire again.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            // 로드 완료 되었음을 알려야 할 때
            loadMoreScrollListener?.setLoaded()
        }

        // flow observe를 통해 이벤트를 받음
        bindingDelegate.observeData(viewLifecycleOwner)
    }

    /**
     * True only while the empty view is visible, which follows the last call to updateEmptyState.
     */
    fun getEmptyScreen() = binding.viewEmpty.visibility == View.VISIBLE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantListBinding.inflate(inflater, container, false)
        // Lets data-binding expressions on the view model follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, before onViewCreated attaches the adapter and observers.
        viewModel.initializeItems()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRestaurant.apply {
            val gridLayoutManager =
                GridLayoutManager(context, 2).apply {
                    this.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // With two spans, position 0 fills a whole row and later items
                                // pair up. For example, positions 1 and 2 share the second row.
                                if (position == 0) {
                                    // header 일 때는 2칸을 차지
                                    return 2
                                }
                                return 1
                            }
                        }
                }
            this.layoutManager = gridLayoutManager
            this.addItemDecoration(
                GridSpacingItemDecoration(
                    10.toDp(),
                    false,
                    false
                )
            )

            this.adapter =
                RestaurantListAdapter(
                    onClickListener =
                    object : RestaurantListAdapter.OnItemClickListener {
                        override fun onProductClick(
                            position: Int,
                            item: Restaurant
                        ) {
                            // When category or sort is null, its name or code falls back to an
                            // empty string. The sort code is the one at the current sortPosition.
                            analyticsManager.onClick(
                                MangoRestaurant.ClickRestaurantItem(
                                    data = item,
                                    index = position,
                                    categoryName = viewModel.category?.categoryName ?: "",
                                    sort = viewModel.sorts?.get(viewModel.sortPosition)?.code ?: ""
                                )
                            )
                            // With no activity attached, the tap is logged but no page is opened.
                            activity?.let {
                                GCWebNavigation.startCommonWebPage(
                                    it,
                                    WebRandingModel(
                                        title = WebviewTitleUiData(
                                            title = item.mangoRestaurantName,
                                            type = WebviewTitleUiData.TitleType.DEFAULT
                                        ),
                                        url = item.restaurantDetailUrl
                                    )
                                )
                            }
                        }

                        override fun onSortClick() {
                            analyticsManager.onClick(
                                MangoRestaurant.ClickSort
                            )
                            // Keeps only sorts that have a label, together with their indexes in
                            // the full list, so sheet rows can be mapped back to sortPosition. For
                            // example, for sorts [A, B(no label), C], shownSorts is [(0,A),(2,C)].
                            val shownSorts = viewModel.sorts?.withIndex()?.filter { it.value.label != null }
                            // In that example, a sortPosition of 2 preselects sheet row 1. If
                            // sorts is null, the item list is null and selectedPosition falls back
                            // to the raw sortPosition.
                            SortBottomSheetDialog(
                                _itemList = shownSorts?.map { (_, sort) ->
                                    SortBottomSheetItemUiData(
                                        title = sort.label ?: "",
                                        membershipGrade = null
                                    )
                                },
                                selectedPosition = shownSorts?.indexOfFirst { it.index == viewModel.sortPosition } ?: viewModel.sortPosition
                            ).apply {
                                // Choosing sheet row 1 maps back to sort index 2, and a row with
                                // no match falls back to the raw position. The list is cleared
                                // before fetching, and only when the choice differs, so results
                                // for the new sort don't follow the old ones and reselecting the
                                // same sort does nothing.
                                action = { position ->
                                    val sortPosition = shownSorts?.getOrNull(position)?.index ?: position
                                    if (this@RestaurantListFragment.viewModel.sortPosition != sortPosition) {
                                        this@RestaurantListFragment.viewModel.sortPosition = sortPosition
                                        this@RestaurantListFragment.viewModel.clearList()
                                        this@RestaurantListFragment.viewModel.getRestaurantBridge()
                                    }
                                }
                            }.show(childFragmentManager, null)
                        }
                    }
                )

            // The layout manager was set above, so the listener is built on the same grid manager
            // that it watches for the end of the list.
            this.layoutManager?.let { manager ->
                loadMoreScrollListener =
                    RecyclerViewLoadMoreScroll(layoutManager = manager)
                        .apply {
                            setOnLoadMoreListener(loadMoreListener)
                        }.also {
                            this@apply.addOnScrollListener(it)
                        }
            }
        }

        // Called last so that the scroll listener exists by the time items emit and setLoaded is
        // called.
        observeData()
    }
}
