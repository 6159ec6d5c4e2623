/*
 * Shows a scrollable list of eat deals, wiring a RecyclerView to EatDealListViewModel through data
 * binding. newInstance packs the area, sort codes and location into the fragment arguments.
 * onCreateView inflates the binding and asks the view model to initialize items, then
 * onViewCreated installs the adapter, a divider and a load-more scroll listener. A product click
 * logs an analytics event and opens the product screen, while a sort click logs, clears the list
 * and reloads with that sort. Each emission of items marks the load-more listener as loaded so
 * further scrolling can request more.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.NavigationManager
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.mango.databinding.FragmentEatDealListBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoEatDeal
import kr.solvavik.abouthere.mango.model.response.EatDeal
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.ui.SortFilterUiData
import kr.seltara.report.types.ServiceType

@AndroidEntryPoint
class EatDealListFragment : Hilt_EatDealListFragment() {

    companion object {
        const val EXTRA_AREA = "area"
        const val EXTRA_SORTS = "sorts"
        const val EXTRA_LOCATION = "location"

        /**
         * Stores the arguments under the EXTRA_ keys, with area as a Serializable and sorts as a
         * Parcelable list. A null area or sort list is stored as null, but a location must always
         * be given.
         */
        fun newInstance(
            area: EatDealsRes.Filter.Area?,
            sorts: ArrayList<EatDealsRes.Filter.SortCode>?,
            location: Location
        ) = EatDealListFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_AREA, area)
            bundle.putParcelableArrayList(EXTRA_SORTS, sorts)
            bundle.putParcelable(EXTRA_LOCATION, location)
            this.arguments = bundle
        }
    }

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

    lateinit var binding: FragmentEatDealListBinding

    private val viewModel by viewModels<EatDealListViewModel>()

    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll

    /**
     * Lazy, so it is first built in observeData, after the fragment is attached; requireContext
     * would throw if it ran earlier.
     */
    private val bindingDelegate: BaseBindingDelegate<BaseUiFlowData> by lazy {
        BaseBindingDelegate(
            activity,
            requireContext(),
            viewModel.uiState,
            viewModel.uiFlow,
            dialogManager,
            analyticsManager,
            userManager,
            appConfig
        ) }

    /**
     * Fires whenever the scroll listener reports the end of the list, requesting more items
     * through getEatDealBridge with no sort argument.
     */
    private val loadMoreListener by lazy { RecyclerViewLoadMoreScroll.OnLoadMoreListener {
        viewModel.getEatDealBridge()
    } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEatDealListBinding.inflate(inflater, container, false)
        // Ties LiveData bindings to the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, including when the fragment returns from the back stack
        // with a new view.
        viewModel.initializeItems()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvEatDeal) {
            addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    20.toDp(),
                    arrayListOf(0)
                )
            )
            adapter = EatDealListAdapter(object : EatDealListAdapter.OnItemClickListener {
                override fun onProductClick(position: Int, item: EatDeal) {
                    analyticsManager.onClick(
                        MangoEatDeal.ClickEatDealItem(
                            index = position,
                            data = item,
                            sortCode = viewModel.selectedSortCode?.code ?: ""
                        )
                    )

                    // A missing productUid is sent as 0.
                    NavigationManager.startTicketProductActivity(this@EatDealListFragment, item.productUid ?: 0, ServiceType.MP)
                }

                override fun onSortClick(position: Int, item: SortFilterUiData) {
                    analyticsManager.onClick(MangoEatDeal.ClickSort(item.sortCode.code ?: ""))

                    // Clears first so results for the new sort replace the old rows rather than
                    // being added after them.
                    viewModel.clearList()
                    viewModel.getEatDealBridge(selectedSortCode = item.sortCode)
                }
            })

            val layoutManager = layoutManager
            // The load-more listener is only installed when a layout manager is already set.
            // Otherwise loadMoreScrollListener stays uninitialized, which is why observeData
            // checks isInitialized.
            if (layoutManager != null) {
                val scroll = RecyclerViewLoadMoreScroll(layoutManager)
                scroll.setOnLoadMoreListener(loadMoreListener)
                loadMoreScrollListener = scroll

                addOnScrollListener(scroll)
            }
        }

        observeData()
    }

    private fun observeData() {
        // The emitted value is ignored; every change only resets the loading flag so the next
        // scroll to the end can trigger another fetch.
        viewModel.items.observe(viewLifecycleOwner) {
            if (::loadMoreScrollListener.isInitialized) {
                loadMoreScrollListener.setLoaded()
            }
        }

        bindingDelegate.observeData(viewLifecycleOwner)
    }
}
