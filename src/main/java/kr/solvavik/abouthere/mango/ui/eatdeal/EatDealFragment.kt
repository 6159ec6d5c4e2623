/*
 * Shows eat deals as swipeable pages, one per area, with the area tabs in the toolbar.
 * onCreateView inflates the binding and logs the screen load. onViewCreated starts the shared
 * delegate's observers, rebuilds the pager whenever a response with a filter arrives, and requests
 * the device location when asked to. setupViewPager puts an "all" entry first, feeds the areas and
 * sort codes to the adapter, and registers a page callback. That callback stores the selected area
 * in viewModel.currentArea, which the map button later reads.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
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
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoEatDeal
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment

@AndroidEntryPoint
class EatDealFragment : Hilt_EatDealFragment() {
    private val viewModel by viewModels<EatDealViewModel>()
    lateinit var binding: FragmentEatDealBinding

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    /**
     * Lazy because requireContext() throws before the fragment is attached. It is first touched in
     * onViewCreated, where a context exists. Its finish action pops the back stack instead of
     * closing the activity.
     */
    private val bindingDelegate by lazy {
        BaseBindingDelegate<BaseUiFlowData>(
            activity,
            context = requireContext(),
            uiState = viewModel.uiState,
            uiFlow = viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            finish = {
                findNavControllerOrNull()?.popBackStack()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEatDealBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        analyticsManager.onLoad(MangoEatDeal.LoadEatDeal)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        bindingDelegate.observeData(viewLifecycleOwner)

        // A null response or a null filter is ignored. Every non-null filter builds a new adapter
        // and replaces the current pages.
        viewModel.eatDealsRes.observe(viewLifecycleOwner) { res ->
            res?.filter?.let {
                setupViewPager(it.areas, it.sortCodes)
            }
        }

        // EventObserver hands each event over once, and only a true value starts the location
        // lookup.
        viewModel.findLocation.observe(viewLifecycleOwner, EventObserver { findLocation ->
            if (findLocation)
                viewModel.findLocation(requireActivity())
        })

        setupClickListeners()

    }

    private fun setupClickListeners() {
        with(binding) {
            toolbar.setOnBackClick {
                findNavControllerOrNull()?.popBackStack()
            }
            // Passes the selected area's uid as a string. It is null on the "all" tab, whose uid
            // is null, and before any page has been selected.
            flMap.onClickFloatingButton {
                analyticsManager.onClick(MangoEatDeal.ClickMap)
                findNavControllerOrNull()?.navigateSafe(
                    EatDealFragmentDirections.actionEatDealListToEatDealMap(
                        this@EatDealFragment.viewModel.currentArea?.areaUid?.toString()
                    )
                )
            }
        }
    }

    /**
     * Maps page position to the fragment created for it. The references are weak, so this map does
     * not keep destroyed pages alive.
     */
    private val fragmentRefs = hashMapOf<Int, WeakReference<EatDealListFragment>>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    inner class EatDealAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        private val areas = ArrayList<EatDealsRes.Filter.Area>()
        private val sorts = ArrayList<EatDealsRes.Filter.SortCode>()

        override fun containsItem(itemId: Long): Boolean {
            return true
        }

        override fun getItemCount(): Int {
            return areas.size
        }

        /**
         * Each page gets its own area plus the shared sort list and the view model's current
         * location at creation time.
         */
        override fun createFragment(position: Int): Fragment {
            return EatDealListFragment.newInstance(
                areas[position],
                sorts,
                viewModel.location
            ).also {
                fragmentRefs[position] = WeakReference(it)
            }
        }

        /**
         * notifyDataSetChanged runs only when itemList is non-null. With a null list the pager
         * keeps no pages, because areas was already cleared.
         */
        fun setData(
            itemList: List<EatDealsRes.Filter.Area>?,
            sortCodes: List<EatDealsRes.Filter.SortCode>?
        ) {
            areas.clear()
            sortCodes?.let {
                sorts.addAll(it)
            }

            itemList?.let {
                areas.addAll(it)
                notifyDataSetChanged()
            }
        }
    }


    private fun setupViewPager(
        areas: List<EatDealsRes.Filter.Area>?,
        sorts: List<EatDealsRes.Filter.SortCode>?
    ) {
        // The first tab is an "all areas" entry without an area uid
        val areaList =
            mutableListOf(EatDealsRes.Filter.Area(null, getString(R.string.all)))
        // For example, two areas from the server give three tabs, with "all" at position 0 and the
        // server areas at positions 1 and 2.
        areaList.addAll(areas ?: listOf())

        val eatDealAdapter = EatDealAdapter(childFragmentManager, lifecycle)

        eatDealAdapter.setData(areaList, sorts)
        with(binding.vpEatdeal) {
            // Setting the limit to the tab count keeps every area page created, so switching tabs
            // does not rebuild a list.
            offscreenPageLimit = areaList.size
            adapter = eatDealAdapter
        }
        // The tab titles follow areaList order, and an area without a name shows an empty title.
        binding.toolbar.setViewPager(binding.vpEatdeal, areaList.map { it.areaName ?: "" })

        // Removes the callback from an earlier build. Without this, repeated responses would stack
        // callbacks, and each page change would log more than once.
        pageChangeCallback?.let { binding.vpEatdeal.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getOrNull stores null instead of throwing if the position is outside the list.
                viewModel.currentArea = areaList.getOrNull(position)

                // Logs the selected area's name. An empty string is sent when the name is null or
                // the position is out of range.
                analyticsManager.onClick(MangoEatDeal.ClickArea(try {
                    areaList[position].areaName ?: ""
                } catch(e: IndexOutOfBoundsException) {
                    ""
                }))
            }
        }.also { binding.vpEatdeal.registerOnPageChangeCallback(it) }

    }
}
