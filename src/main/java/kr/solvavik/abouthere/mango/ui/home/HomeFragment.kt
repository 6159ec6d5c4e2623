/*
 * Builds the home screen: a horizontal row of location and accommodation chips, then eat-deal,
 * restaurant and magazine sections, each opening a detail or list screen on click. Loads are
 * started from onCreate through viewModel.initialize, and reloads come from chip clicks and from
 * fragment results returned by the location, address and area screens; most of these call
 * viewModel.getMain with a location and a SelectedAreaStatus. observeData watches
 * selectedAreaStatus to move the chip highlight, using prevSelectedPosition as the only state kept
 * in the fragment, and then scrolls the chosen chip into view. The binding delegate forwards UI
 * state from the view model and calls showEmpty, which switches the content between the sections
 * and an empty view. The binding must be inflated in onCreateView before onViewCreated wires
 * listeners and adapters, and the adapters must exist before observeData starts pushing updates.
 */
package kr.solvavik.abouthere.mango.ui.home

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.NavigationManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.smoothSnapToPosition
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentMangoHomeBinding
import kr.solvavik.abouthere.mango.databinding.ListItemMagazineListBinding
import kr.solvavik.abouthere.mango.databinding.ListItemNearbyBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoHome
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.response.EatDeal
import kr.solvavik.abouthere.mango.model.response.Magazine
import kr.solvavik.abouthere.mango.model.response.Restaurant
import kr.solvavik.abouthere.mango.model.ui.AccommodationUiData
import kr.solvavik.abouthere.mango.model.ui.KeywordUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineListUiData
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData
import kr.solvavik.abouthere.mango.model.ui.SortFilterUiData
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListAdapter
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListAdapter
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListAdapter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.seltara.report.types.ServiceType

@AndroidEntryPoint
internal class HomeFragment : Hilt_HomeFragment() {

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    /**
     * Assigned in onCreateView; every view method here reads it, so reaching one before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMangoHomeBinding

    val viewModel: HomeViewModel by viewModels()

    /**
     * Row index that observeData last highlighted in rvReservation, kept so the old chip can be
     * toggled off when a new selection arrives; null means nothing is highlighted.
     */
    private var prevSelectedPosition: Int? = null

    /**
     * Lazy so that requireContext() runs only on first use, which is observeData from
     * onViewCreated, when the fragment is attached. Of the two trailing lambdas, the first routes
     * empty states to showEmpty and the second closes the host activity.
     */
    private val bindingDelegate by lazy {
        BaseBindingDelegate<BaseUiFlowData>(
            activity,
            requireContext(), viewModel.uiState, viewModel.uiFlow,
            dialogManager, analyticsManager,
            userManager,
            appConfig,
            {
                showEmpty(it)
            }, {
                activity?.finish()
            })
    }

    /**
     * The toolbar is selected while the content can still scroll upward, that is, when it is
     * scrolled away from the top. At y = 0, canScrollVertically(-1) is false and the toolbar is
     * unselected.
     */
    private fun onScrollChanged(v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
        binding.toolbar.isSelected = v.canScrollVertically(-1)
    }

    /**
     * Three cases. A NoGpsPermission chip clears the selection, asks for the device location and
     * reloads around it as Nearby. Any other chip acts only when it differs from the current
     * selection, so tapping the selected chip again does nothing.
     */
    private fun onItemClick(position: Int, item: AccommodationUiData) {
        if (item is AccommodationUiData.NoGpsPermission) {
            viewModel.clearSelectedPosition()
            activity?.let { activity ->
                viewModel.findLocation(activity) { location ->
                    viewModel.changedPermission()
                    viewModel.getMain(activity, location, areaStatus = HomeViewModel.SelectedAreaStatus.Nearby)
                }
            }
        } else if (viewModel.selectedPosition == null || position != viewModel.selectedPosition) {
            // An accommodation with both coordinates reloads the page around that accommodation
            // and records its row index in the Accommodation status.
            if (item is AccommodationUiData.Accommodation) {
                val latitude = item.data.latitude
                val longitude = item.data.longitude
                if (latitude != null && longitude != null) {
                    // A missing facilityId is logged as -1.
                    analyticsManager.onClick(MangoHome.ClickAccommodation(item.data.facilityId ?: -1))
                    // The Location carries only latitude and longitude, which getMain reads as the
                    // centre of the search.
                    val location = Location("?").apply {
                        this.latitude = latitude
                        this.longitude = longitude
                    }
                    activity?.let { activity ->
                        viewModel.getMain(activity, location, areaStatus = HomeViewModel.SelectedAreaStatus.Accommodation(position))
                    }
                    // Returning here skips the device-location fallback below, so an accommodation
                    // click never also logs ClickNearby.
                    return
                }
            }
            // Reached for Nearby chips and for accommodations that lack a latitude or longitude;
            // both reload around the device location.
            analyticsManager.onClick(MangoHome.ClickNearby)
            viewModel.findLocation(activity) { location ->
                if (isAdded) {
                    // The location arrives in a callback that can fire after the fragment is
                    // removed, so the reload runs only while it is still added.
                    viewModel.getMain(activity, location, areaStatus = HomeViewModel.SelectedAreaStatus.Nearby)
                }
            }
        }
    }

    private fun onEatDealMoreClick(view: View) {
        analyticsManager.onClick(MangoHome.ClickEatDealMore)
        findNavControllerOrNull()?.navigateSafe(R.id.action_home_to_eat_deal_list)
    }

    private fun onRestaurantMoreClick(view: View) {
        analyticsManager.onClick(MangoHome.ClickRestaurantMore)
        findNavControllerOrNull()?.navigateSafe(R.id.action_home_to_restaurant_list)
    }

    private fun onMagazineMoreClick(view: View) {
        analyticsManager.onClick(MangoHome.ClickMagazineMore)
        // The list screen receives the current magazine tabs as an array argument.
        findNavControllerOrNull()?.navigateSafe(HomeFragmentDirections.actionHomeToMagazineList(viewModel.magazineTaps.toTypedArray()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when there are no arguments or no facilityId entry. Because this runs
        // in onCreate, initialization happens once per fragment instance and is not repeated when
        // the view is recreated.
        val facilityId = arguments?.getInt("facilityId", -1) ?: -1
        activity?.let { viewModel.initialize(it, facilityId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMangoHomeBinding.inflate(inflater, container, false)
        // Using the view lifecycle makes layout LiveData bindings stop when the view is destroyed,
        // even if the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, including returns from the detail screens, and reports the last
        // address and location the view model holds.
        analyticsManager.onLoad(MangoHome.LoadHome(viewModel.lastTopAddress, viewModel.lastAddress, viewModel.lastLocation))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on each view creation; a new listener for the same key replaces the previous
        // one.
        setFragmentResultListeners()

        binding.toolbar.setOnBackClick {
            activity?.finish()
        }

        binding.svContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY ->
            onScrollChanged(v, x, y, oldX, oldY)
        })

        binding.llLocation.setOnIntervalClickListener {
            analyticsManager.onClick(MangoHome.ClickArea)
            // The area list is opened with the boolean argument true; the empty view's action
            // below opens it the same way.
            findNavControllerOrNull()?.navigateSafe(HomeFragmentDirections.actionHomeToAreaList(true))
        }

        binding.rvReservation.addItemDecoration(SpaceItemDecoration(8.toDp(), 0))
        binding.rvReservation.adapter = object : DataBindingRecyclerAdapter<AccommodationUiData>(onItemClickListener = { position, data ->
            onItemClick(position, data)
        }) {
            // Each chip type supplies its own layout; an out-of-range position yields 0.
            override fun getItemLayoutRes(position: Int): Int {
                return getItemOrNull(position)?.layoutRes ?: 0
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<AccommodationUiData>,
                position: Int
            ) {
                // The base class binds the item first, and the title text of the two location chip
                // types is then set explicitly on ListItemNearbyBinding, which both types are cast
                // to.
                super.onBindViewHolder(holder, position)
                val item = getItemOrNull(position) ?: return
                when (item) {
                    is AccommodationUiData.NoGpsPermission -> {
                        (holder.dataBinding as ListItemNearbyBinding).tvTitle.setText(item.title)
                    }
                    is AccommodationUiData.Nearby -> {
                        // Re-applies the chip's own selected flag so that a recycled view shows
                        // the current highlight.
                        item.toggle(requireContext(), item.isSelected)
                        (holder.dataBinding as ListItemNearbyBinding).tvTitle.setText(item.title)
                    }
                    else -> {
                    }
                }
            }
        }

        binding.viewTitleEatDeal.setMoreClickListener {
            onEatDealMoreClick(it)
        }

        binding.rvEatDeal.addItemDecoration(SpaceItemDecoration(10.toDp()))
        binding.rvEatDeal.adapter = EatDealListAdapter(object : EatDealListAdapter.OnItemClickListener {
            override fun onProductClick(position: Int, item: EatDeal) {
                // Items without a productUid are ignored entirely, with no analytics event; the
                // uid is narrowed with toInt for the ticket screen.
                item.productUid?.let { productUid ->
                    analyticsManager.onClick(MangoHome.ClickEatDealItem(item))
                    NavigationManager.startTicketProductActivity(this@HomeFragment, productUid.toInt(), ServiceType.MP)
                }
            }

            override fun onSortClick(position: Int, item: SortFilterUiData) {
            }
        }, true)

        binding.viewTitleRestaurant.setMoreClickListener {
            onRestaurantMoreClick(it)
        }

        binding.rvRestaurant.addItemDecoration(GridSpacingItemDecoration(10.toDp(), false, false))
        binding.rvRestaurant.adapter = RestaurantListAdapter(object : RestaurantListAdapter.OnItemClickListener {
            // Opens the restaurant's detail URL in the common web page, titled with the restaurant
            // name.
            override fun onProductClick(position: Int, item: Restaurant) {
                analyticsManager.onClick(MangoHome.ClickRestaurantItem(item))
                activity?.let { activity ->
                    GCWebNavigation.startCommonWebPage(
                        activity,
                        WebRandingModel(
                            WebviewTitleUiData(item.mangoRestaurantName, type = WebviewTitleUiData.TitleType.DEFAULT),
                            item.restaurantDetailUrl
                        )
                    )
                }
            }

            override fun onSortClick() {
            }
        })

        binding.viewTitleMagazine.setMoreClickListener {
            onMagazineMoreClick(it)
        }

        binding.vpMagazine.setUserInputEnabled(false) //스크롤 막기
        // Each pager page is one MagazineListUiData. Binding does not call super: it hands the
        // page's nested list only the Product entries, copied into an ArrayList.
        val magazineAdapter = object : DataBindingRecyclerAdapter<MagazineListUiData>() {
            override fun onBindViewHolder(holder: DataBindingViewHolder<MagazineListUiData>, position: Int) {
                (holder.dataBinding as ListItemMagazineListBinding).item = getItemOrNull(position)?.items?.filterIsInstance<MagazineUiData.Product>()?.let { ArrayList(it) }
                (holder.dataBinding as ListItemMagazineListBinding).executePendingBindings()
            }

            override fun getItemLayoutRes(position: Int): Int {
                // Every page uses the same layout.
                return R.layout.list_item_magazine_list
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<MagazineListUiData> {
                // The nested list's decoration and adapter are set up once, when the holder is
                // created; setting them up on bind would add a new decoration each time a page is
                // rebound.
                return super.onCreateViewHolder(parent, viewType).apply {
                    initItemView(dataBinding as ListItemMagazineListBinding)
                }
            }

            private fun initItemView(dataBinding: ListItemMagazineListBinding) {
                dataBinding.rvMagazine.addItemDecoration(SpaceItemDecoration(10.toDp()))
                dataBinding.rvMagazine.adapter = MagazineListAdapter(object : MagazineListAdapter.OnItemClickListener {
                    override fun onKeywordClick(position: Int, item: KeywordUiData) {
                        // Keyword clicks are only logged; they do not navigate.
                        analyticsManager.onClick(MangoHome.ClickMagazineTitle(item.name))
                    }
                    override fun onProductClick(position: Int, item: Magazine, keyword: String) {
                        analyticsManager.onClick(MangoHome.ClickMagazineItem(item))
                        activity?.let { activity ->
                            GCWebNavigation.startCommonWebPage(
                                activity,
                                WebRandingModel(
                                    WebviewTitleUiData(type = WebviewTitleUiData.TitleType.DEFAULT),
                                    item.magazineDetailUrl
                                )
                            )
                        }
                    }
                }, true)
            }
        }
        // onChanged fires only for full data-set changes, not for range notifications. On each
        // one, the tab titles are rebuilt from every page's title resource and the tab strip is
        // reattached to the pager.
        magazineAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val titles = ArrayList<String>()
                for (item in magazineAdapter.itemList) {
                    titles.add(getString(item.title))
                }
                binding.tabMagazine.setViewPager(binding.vpMagazine, titles)
            }
        })
        // The observer is registered before the adapter is attached, so the first full update
        // already builds the tabs.
        binding.vpMagazine.adapter = magazineAdapter
        binding.vpMagazine.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The tab title for the analytics event is taken from viewModel.magazines by the
                // pager position, and only when that list is non-empty.
                viewModel.magazines.value?.takeIf { it.isNotEmpty() }?.let {
                    analyticsManager.onClick(MangoHome.ClickMagazineTitle(getString(it[position].title)))
                }

                // Pages are looked up as the pager's item views by adapter position, so this only
                // resizes when that page's view holder is attached; otherwise the pager keeps its
                // previous height.
                if (magazineAdapter.itemCount > position) {
                    // ViewPager2's first child is its internal RecyclerView, which is where page
                    // view holders are looked up by adapter position.
                    binding.vpMagazine.let { pager ->
                        (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
                            updatePagerHeightForChild(view, pager)
                        }
                    }
                }
            }

            // Measures the page at its current exact width with an unspecified height to get its
            // natural height, then sizes the pager to match. For example, a page that measures
            // 640px in a pager 480px tall sets the pager height to 640. The work is posted so that
            // it runs after layout, when view.width is known.
            fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
                view.post {
                    val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                    val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    view.measure(wMeasureSpec, hMeasureSpec)

                    // The height is written only when it differs, which avoids a layout pass on
                    // every page change. Reassigning layoutParams is what triggers the relayout.
                    if (pager.layoutParams.height != view.measuredHeight) {
                        pager.layoutParams = (pager.layoutParams)
                            .also { lp ->
                                lp.height = view.measuredHeight
                            }
                    }
                }
            }
        })

        // Called last so that selection and state updates reach adapters that are already
        // attached.
        observeData()
    }

    /**
     * 예약 가능한 상품 스크롤
     *  - 선택된 위치로 이동
     */
    private fun scrollToView(position: Int) {
        // Runs only while the lifecycle is at least STARTED. The 100ms delay gives the list time
        // to lay out after the notifyItemChanged in observeData.
        lifecycleScope.launchWhenStarted {
            delay(100)
            val viewHolder = binding.rvReservation.findViewHolderForAdapterPosition(position)
            // With no laid-out holder, the chip is off screen, so the list snaps to the preceding
            // index instead; for example, position 5 snaps to 4 with offset -1.
            if (viewHolder?.itemView == null) {
                binding.rvReservation.smoothSnapToPosition(position - 1, -1) //해당 위치로 휙 하고 이동
            } else {
                //중앙으로 이동
                val x: Int? = try {
                    val itemLeft: Int = viewHolder.itemView.left
                    val parentCenter: Int = binding.rvReservation.measuredWidth / 2
                    val itemCenter: Int = viewHolder.itemView.measuredWidth / 2
                    itemLeft - parentCenter + itemCenter
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // If the offset could not be computed, the list scrolls by 0, which leaves it
                // where it is.
                binding.rvReservation.smoothScrollBy(x ?: 0, 0)
            }
        }
    }

    private fun setFragmentResultListeners() {
        // The location arrives under the request key itself. A non-null location marks the
        // permission as changed and reloads as Nearby; a missing or non-Location value is ignored.
        setFragmentResultListener("result_location") { requestKey, result ->
            val location = result.getParcelable<Parcelable>(requestKey) as? Location
            location?.let { location ->
                viewModel.changedPermission()
                activity?.let { activity ->
                    viewModel.getMain(activity, location, areaStatus = HomeViewModel.SelectedAreaStatus.Nearby)
                }
                gcLogE("Home 현재 위치로 갱신 했음", "location: $location")
            }
        }
        setFragmentResultListener("result_address") { requestKey, result ->
            val address = result.getString(requestKey, "")
            // This result carries the address under its request key and the location under
            // "result_location" in the same bundle. Without a location, nothing happens, and the
            // address is dropped too.
            val location = result.getParcelable<Parcelable>("result_location") as? Location
            location?.let { location ->
                gcLogE("Home 현재 위치로 갱신 했음", "location: $location")
                activity?.let { activity ->
                    viewModel.getMain(activity, location, areaStatus = HomeViewModel.SelectedAreaStatus.Nearby)
                }
                gcLogE("Home 주소 받아 왔지", "address: $address")
                // A missing address defaults to "" and is therefore not applied.
                if (!TextUtils.isEmpty(address)) {
                    viewModel.updateAddress(address)
                }
            }
        }
        setFragmentResultListener("result_area") { requestKey, result ->
            val area = if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializable(requestKey, AreaRes.Area.SubArea::class.java)
            } else {
                result.getSerializable(requestKey) as? AreaRes.Area.SubArea
            }
            // Only an area with a non-null areaUid triggers a reload. getMain is then called
            // without a location or status, and the uid itself is not passed.
            area?.areaUid?.let {
                activity?.let { activity ->
                    viewModel.getMain(activity)
                }
            }
            gcLogD("area: $area")
        }
    }

    fun observeData() {
        bindingDelegate.observeData(viewLifecycleOwner)

        // On each status change, the previous chip is toggled off, the new one is toggled on, and
        // the new one is scrolled toward the centre.
        viewModel.selectedAreaStatus.observe(viewLifecycleOwner) {
            gcLogD("selectedAreaStatus: $it", "prevSelectedPosition: $prevSelectedPosition")
            prevSelectedPosition?.let { prevSelectedPosition ->
                viewModel.accommodations.value?.getOrNull(prevSelectedPosition)?.toggle(requireContext(), false)
                binding.rvReservation.adapter?.notifyItemChanged(prevSelectedPosition)
            }
            // A status without a selected position leaves nothing highlighted.
            prevSelectedPosition = it.selectedPosition
            gcLogD("newSelectedPosition: $prevSelectedPosition")
            prevSelectedPosition?.let { newSelectedPosition ->
                try {
                    // get throws when the index is past the end of the current list; that
                    // exception is caught, so the highlight and scroll logic after it still run.
                    viewModel.accommodations.value?.get(newSelectedPosition)?.toggle(requireContext(), true)
                    binding.rvReservation.adapter?.notifyItemChanged(newSelectedPosition)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
                // Index 0 is never scrolled to; only later chips are.
                if (newSelectedPosition > 0) {
                    scrollToView(newSelectedPosition)
                }
            }
        }
    }

    /**
     * A non-null state hides all three sections and shows the empty view, with state.title
     * formatted into its title. Null restores the content.
     */
    private fun showEmpty(state: UiState.Empty?) {
        gcLogD("state: $state")

        if (state != null) {
            // Wrapping with zero weight lets the empty view below take the remaining space.
            binding.svContent.updateLayoutParams<LinearLayout.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }

            binding.llContent.setPadding(0, 0, 0, 0)
            binding.llEatdeal.isVisible = false
            binding.llMagazine.isVisible = false
            binding.llRestaurant.isVisible = false

            binding.viewEmpty.isVisible = true
            binding.viewEmpty.setTitle(getString(R.string.empty_title, state.title))
            binding.viewEmpty.setSubTitle(R.string.empty_subtitle)
            binding.viewEmpty.setActionText(R.string.empty_action)
            binding.viewEmpty.setOnClickAction {
                findNavControllerOrNull()?.navigateSafe(HomeFragmentDirections.actionHomeToAreaList(true))
            }
        } else {
            // Height 0 with weight 1 makes the scroll view fill the space left in the parent
            // LinearLayout.
            binding.svContent.updateLayoutParams<LinearLayout.LayoutParams> {
                height = 0
                weight = 1f
            }

            binding.llContent.setPadding(0, 0, 0, 35.toDp())
            // Each section is shown only when its list is non-null and non-empty, so a section
            // whose data is absent stays hidden.
            binding.llEatdeal.isVisible = !viewModel.eatDealList.value.isNullOrEmpty()
            binding.llMagazine.isVisible = !viewModel.magazines.value.isNullOrEmpty()
            binding.llRestaurant.isVisible = !viewModel.restaurantList.value.isNullOrEmpty()
            binding.viewEmpty.isVisible = false

        }
    }

}
