/*
 * Shows the restaurant screen, which has a toolbar titled with the current address, a ViewPager2
 * holding one RestaurantListFragment page per food category after a leading all-categories page, a
 * map floating button and an empty view. RestaurantViewModel drives it: each restaurantsRes
 * emission with a filter rebuilds the pager, address sets the title, and BaseBindingDelegate
 * observes uiState and uiFlow and calls updateEmptyState. The "result_location" and "result_area"
 * fragment results reload the list through the view model, and a location result also republishes
 * the resolved address under RESULT_KEY_ADDRESS. Weak references to the child pages let the
 * page-change callback hide the map button on a page that reports an empty screen.
 */
package kr.solvavik.abouthere.mango.ui.restaurant

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.R as SharedUiR
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoRestaurant
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes.Filter.Category
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes.Filter.SortCode
import kr.solvavik.abouthere.mango.model.ui.LocationData
import kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class RestaurantFragment : Hilt_RestaurantFragment() {

    /**
     * The four injected managers are handed to BaseBindingDelegate, and analyticsManager is also
     * used directly here for load and click events.
     */
    @BaseQualifier
    @Inject
    lateinit var dialogManager: IDialogManager

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    @BaseQualifier
    @Inject
    lateinit var analyticsManager: AnalyticsAction

    @BaseQualifier
    @Inject
    lateinit var appConfig: IAppConfig

    /**
     * Besides the layout and listeners, the adapter reads areaUid, location and locationType from
     * this view model each time it creates a page.
     */
    private val viewModel: RestaurantViewModel by viewModels()

    /**
     * Assigned in onCreateView, so every listener and callback that touches binding must only run
     * after that.
     */
    private lateinit var binding: FragmentRestaurantBinding

    /**
     * Lazy, so requireContext and the view model are first touched in onViewCreated, when the
     * fragment is attached; finish pops the back stack only if a nav controller is found.
     */
    private val bindingDelegate: BaseBindingDelegate<BaseUiFlowData> by lazy {
        BaseBindingDelegate(
            activity = activity,
            context = requireContext(),
            uiState = viewModel.uiState,
            uiFlow = viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            showEmpty = ::updateEmptyState,
            finish = {
                findNavControllerOrNull()?.popBackStack()
            }
        )
    }

    // 뷰페이저 아이템 변경 시 적용하기위해 자식 프래그먼트의 참조를 갖고있음
    private val childFragments = HashMap<Int, WeakReference<RestaurantListFragment>>()

    /**
     * Kept so the callback from an earlier setupViewPager call can be unregistered before a new
     * one is added.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun setupClickListeners() {
        binding.toolbar.setOnBackClick { findNavController().popBackStack() }
        binding.toolbar.titleView.setOnIntervalClickListener {
            analyticsManager.onClick(MangoRestaurant.ClickTitleArea)
            findNavControllerOrNull()?.navigateSafe(RestaurantFragmentDirections.actionRestaurantListToAreaList(false))
        }
        binding.flMap.onClickFloatingButton {
            analyticsManager.onClick(MangoRestaurant.ClickMap)
            // The map screen gets the view model's location and areaUid as they are at click time,
            // with null as the third LocationData argument.
            findNavControllerOrNull()?.navigateSafe(RestaurantFragmentDirections.actionRestaurantListToRestaurantMap(
                LocationData(
                    viewModel.location,
                    viewModel.areaUid,
                    null
                )
            ))
        }
    }

    /**
     * A null state means there is content, so the else branch restores the map button, pager and
     * tabs and hides the empty view.
     */
    private fun updateEmptyState(state: UiState.Empty?) {
        gcLogD("state: $state")
        state?.run {
            // empty 상태일 때 가려지는 것들
            binding.flMap.makeGone()
            binding.vpRestaurants.makeGone()
            binding.toolbar.setVisibleTab(false)

            binding.toolbar.setClearListItem()
            // Dropping the adapter and clearing childFragments means the next restaurantsRes
            // emission builds fresh pages, and no stale position can match a new page in
            // onPageSelected.
            binding.vpRestaurants.adapter = null
            childFragments.clear()

            binding.viewEmpty.apply {
                visibility = View.VISIBLE
                setTitle(getString(R.string.empty_title, "선택된 지역"))
                setSubTitle(R.string.empty_subtitle)
                setActionText(R.string.empty_action)
                // Leads to the same area-list destination as tapping the toolbar title.
                setOnClickAction {
                    // 지역 선택으로 화면 이동
                    findNavControllerOrNull()?.navigateSafe(RestaurantFragmentDirections.actionRestaurantListToAreaList(false))
                }
            }
        } ?: run {
            binding.flMap.makeVisible()
            binding.vpRestaurants.makeVisible()
            binding.toolbar.setVisibleTab(true)
            binding.viewEmpty.makeGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantBinding.inflate(inflater, container, false)
        // With viewLifecycleOwner, the data-binding observations stop when the view is destroyed
        // rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Logged on every view creation, including when the fragment comes back from the back
        // stack.
        analyticsManager.onLoad(MangoRestaurant.LoadRestaurant)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingDelegate.observeData(viewLifecycleOwner)

        binding.toolbar.setTitleWithIcon(SharedUiR.drawable.ic_arrow_down_primary)

        setupFragmentResultListeners()
        setupClickListeners()

        // A null response or a null filter is ignored, so the pager keeps its previous pages.
        viewModel.restaurantsRes.observe(viewLifecycleOwner) { res ->
            res?.filter?.run {
                setupViewPager(categories, sortCodes)
            }
        }

        viewModel.address.observe(viewLifecycleOwner) { address ->
            binding.toolbar.setTitle(address)
        }

    }


    /**
     * 주소를 찾은 후 address, location 번들로 담아서 전달
     */
    private fun setupFragmentResultListeners() {
        // 현재 위치 결과
        setFragmentResultListener("result_location") { requestKey, result ->
            val location = result.getParcelable<Parcelable>(requestKey) as? Location
            gcLogD("현재 위치 결과", "location: $location")
            // The location is read under the request key itself, and the as? cast yields null for
            // any non-Location value, so a null location is still passed on to the reload.
            viewModel.getRestaurantList(_location = location)
            viewModel.findAddress {
                // The resolved address is sent on as a new fragment result together with the same
                // location, under RESULT_KEY_ADDRESS as both request key and bundle key.
                setFragmentResult(RESULT_KEY_ADDRESS, bundleOf(RESULT_KEY_ADDRESS to it, "result_location" to location))
            }
        }

        // 지역 선택 결과
        setFragmentResultListener("result_area") { requestKey, result ->
            val area = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getSerializable, and older versions cast instead;
                // a missing or mistyped value becomes null in both cases.
                result.getSerializable(requestKey, AreaRes.Area.SubArea::class.java)
            } else {
                result.getSerializable(requestKey) as? AreaRes.Area.SubArea
            }
            gcLogD("지역선택 결과", "area: $area")
            // The title is updated before the reload, and a null area passes null for both the
            // name and the uid.
            viewModel.updateAddress(area?.areaName)
            viewModel.getRestaurantList(area?.areaUid)
        }
    }

    /**
     * @param categories 카테고리 종류 (음식 종류들)
     * @param sorts 정렬 방식 종류들
     */
    private fun setupViewPager(
        categories: List<Category>?,
        sorts: List<SortCode>?
    ) {
        /**
         * 카테고리 중 전체 카테고리 추가
         * categoryUid		categoryName
         * null				전체
         */
        val categoryList = mutableListOf<Category>(
            Category(
                categoryUid = null,
                categoryName = getString(SharedUiR.string.all)
            )
        )

        categories?.run {
            // For example, server categories [A, B] give pages [all, A, B], so the all page is
            // always at position 0.
            categoryList.addAll(this)
        }

        // A new adapter is built each time the result arrives, and setupViewPager replaces the
        // page-change callback each time, so only one stays registered on the pager.
        val adapter = RestaurantAdapter(childFragmentManager, lifecycle)
        adapter.setData(categoryList, sorts)


        with(binding.vpRestaurants) {
            // A limit equal to the page count lets the pager create and keep every page, so
            // childFragments gets an entry for each position.
            offscreenPageLimit = categoryList.size
            this.adapter = adapter
        }

        // Tab titles follow categoryList order, with a null name shown as an empty string.
        binding.toolbar.setViewPager(binding.vpRestaurants, categoryList.map { it.categoryName ?: "" })
        pageChangeCallback?.let { binding.vpRestaurants.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                analyticsManager.onClick(MangoRestaurant.ClickCategory(categoryList[position].categoryName ?: ""))

                // 맵 버튼 처리
                childFragments[position]?.get()?.run {
                    if (getEmptyScreen()) {
                        binding.flMap.makeGone()
                        return
                    }
                }
                binding.flMap.makeVisible()
            }
        }.also { binding.vpRestaurants.registerOnPageChangeCallback(it) }
    }

    /**
     * Inner, so createFragment can read the outer viewModel and fill the outer childFragments map.
     */
    inner class RestaurantAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        val categories = mutableListOf<RestaurantsRes.Filter.Category>()
        val sortCodes = arrayListOf<SortCode>()

        override fun createFragment(position: Int): Fragment {
            val category = categories[position]
            // Each page is built with the view model's values at creation time, so a page created
            // later sees whatever location or area is current then.
            val fragment = RestaurantListFragment.newInstance(
                category = category,
                sorts = sortCodes,
                areaUid = viewModel.areaUid,
                location = viewModel.location,
                locationType = viewModel.locationType
            )

            // 각 프래그먼트의 참조를 갖는다.
            childFragments[position] = WeakReference(fragment)

            return fragment
        }

        override fun getItemCount(): Int = categories.size

        override fun containsItem(itemId: Long): Boolean {
            return true
        }

        /**
         * A null itemList leaves categories empty and skips notifyDataSetChanged, so the pager
         * then has zero pages; sorts are appended to any existing sort codes.
         */
        fun setData(itemList: List<Category>?, sorts: List<SortCode>?) {
            this.categories.clear()
            sorts?.run { this@RestaurantAdapter.sortCodes.addAll(this) }
            itemList?.run {
                this@RestaurantAdapter.categories.addAll(this)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val RESULT_KEY_ADDRESS = "result_address"
    }
}
