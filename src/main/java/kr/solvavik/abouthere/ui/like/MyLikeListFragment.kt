/*
 * Shows one service type's liked items in a paged list and opens the matching detail screen when a
 * row is tapped. newInstance stores the ServiceType in the arguments, and the lazy serviceType
 * reads it back to choose the empty-state texts, the empty-state action and the view model's first
 * load. The view model supplies the rows and the isShowEmpty flag. Scrolling near the end asks it
 * to load more, and its completion callback reports back to the scroll listener. Other code can
 * read empty, emptyLiveData and items, or call refresh.
 */
package kr.solvavik.abouthere.ui.like

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.common.ui.deco.StartOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.FragmentMyLikeListBinding
import kr.solvavik.abouthere.manager.analytics.data.event.MyLikeEvent
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity

@FlowPreview
@AndroidEntryPoint
class MyLikeListFragment : Hilt_MyLikeListFragment<FragmentMyLikeListBinding, MyLikeListViewModel>(R.layout.fragment_my_like_list) {


    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: MyLikeListViewModel by viewModels()

    companion object {
        private const val SERVICE_TYPE = "service_type"

        // Keeps the type in the arguments Bundle, which the system restores when it recreates the
        // fragment. A fragment built without this factory has no type, and serviceType then fails
        // its cast.
        fun newInstance(type: ServiceType) = MyLikeListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SERVICE_TYPE, type)
            }
        }
    }

    /**
     * Assigned in initLayout only when the RecyclerView already has a layout manager. The
     * load-more callback below reads it, so it must be set before any load-more completes.
     */
    lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll

    /**
     * Asks the view model for the next page. Once the view model invokes the completion block, it
     * calls setLoaded on the scroll listener.
     */
    private val loadMoreListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener by lazy {
        RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            viewModel.loadMore {
                loadMoreScrollListener.setLoaded()
            }
        }
    }

    /**
     * Read once, on first access. Because the cast is to a non-null type, missing arguments throw
     * here rather than yielding null.
     */
    private val serviceType: ServiceType by lazy { arguments?.getSerializable(SERVICE_TYPE) as ServiceType }

    /**
     * Logs a click event first, then opens the detail screen for BUILDING or ACTIVITY items. Items
     * of any other type are only logged.
     */
    private fun openItem(position: Int, item: MyLikeItemModel) {
        // Analytics code for the service type. For example, an ACTIVITY item gives 1, which goes
        // into the event's position field, while the list index goes into itemPosition.
        val serviceValue: Int = when (item.serviceType) {
            ServiceType.BUILDING -> {
                0
            }
            ServiceType.ACTIVITY -> {
                1
            }
            else -> {
                2
            }
        }
        // Source object attached to the event. It is null for any type other than BUILDING or
        // ACTIVITY.
        val baseItem : Any? = when(item.serviceType){
            ServiceType.BUILDING -> {
                item.originBuildingItem
            }
            ServiceType.ACTIVITY -> {
                item.originTicketItem
            }
            else -> {
                null
            }
        }
        analyticsManager.onClick(
            MyLikeEvent.ClickMyLike(
                position = serviceValue,
                itemName = item.placeName ?: "",
                itemPosition = position,
                item = baseItem
            )
        )
        when (item.serviceType) {
            ServiceType.BUILDING -> {
                PlaceDetailActivity.startActivityIntent(requireContext(), item.placeId)
            }
            ServiceType.ACTIVITY -> {
                TicketProductActivity.startActivity(requireContext(), item.placeId)
            }
            else -> {

            }
        }
    }

    /**
     * Sets the empty-state texts, colour and action button for the current type. For other types
     * the view keeps its layout defaults.
     */
    private fun updateEmptyView() {
        when (serviceType) {
            ServiceType.BUILDING -> {
                binding.viewEmpty
                    .setActionColor(R.color.c850)
                    .setTitle(R.string.like_no_data)
                    .setSubTitle(R.string.like_no_data_content)
                    .setActionText(R.string.like_no_data_move)
                    .setActionVisibility(View.VISIBLE)
            }
            ServiceType.ACTIVITY -> {
                binding.viewEmpty
                    .setActionColor(R.color.c850)
                    .setTitle(R.string.extrm_history_no_data)
                    .setSubTitle(R.string.extrm_history_no_data_content)
                    .setActionText(R.string.extrm_like_no_data_move)
                    .setActionVisibility(View.VISIBLE)
            }
            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        updateEmptyView()
        // The view model is scoped to the fragment and outlives its view, so a recreated view
        // reuses the existing data instead of loading again.
        if (viewModel.firstInit) {
            // 처음에만 초기화
            viewModel.initialize(serviceType)
        }
    }

    fun initLayout() {
        with(binding) {
            // Follows an app deep link that moves to a tab, with the ACTIVITY link adding an
            // activity action. It then finishes the host activity.
            viewEmpty.setOnClickAction {
                when (serviceType) {
                    ServiceType.BUILDING -> {
                        AppDeepLink(requireActivity()).setLargeObjectManager(largeObjectManager).parse("yeogi://details?schemetype=tabmove&index=0").build()
                        requireActivity().finish()
                    }
                    ServiceType.ACTIVITY -> {
                        AppDeepLink(requireActivity()).setLargeObjectManager(largeObjectManager).parse("yeogi://details?schemetype=tabmove&index=0&action=activity").build()
                        requireActivity().finish()
                    }
                    else -> {

                    }
                }
            }

            rvProduct.apply {
                setHasFixedSize(true)
                // If the layout gives no layout manager, no load-more listener is installed and
                // the list never pages.
                layoutManager?.let {
                    loadMoreScrollListener = RecyclerViewLoadMoreScroll(it).apply {
                        setOnLoadMoreListener(loadMoreListener)
                    }
                    addOnScrollListener(loadMoreScrollListener)
                }
                addItemDecoration(StartOffsetItemDecoration(20.toDp()))

                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = true
                // Every row uses the same layout. The adapter passes the tapped position and item
                // to openItem.
                adapter = object : DataBindingRecyclerAdapter<MyLikeItemModel>() {
                    override fun getItemLayoutRes(position: Int): Int {
                        return R.layout.list_item_my_product
                    }
                }.apply {
                    setOnItemClickListener { position, item ->
                        openItem(position, item)
                    }
                }
            }
        }
    }

    /**
     * Public so code holding this fragment can reload its list through the view model.
     */
    fun refresh() {
        viewModel.refresh()
    }

    /**
     * Counts as empty until the view model has published a value.
     */
    val empty: Boolean get() = viewModel.isShowEmpty.value ?: true
    val emptyLiveData: LiveData<Boolean> get() = viewModel.isShowEmpty

    /** Null when there is no adapter or it is not a DataBindingRecyclerAdapter. */
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<MyLikeItemModel>?
        get() = (binding.rvProduct.adapter as? DataBindingRecyclerAdapter<MyLikeItemModel>)?.itemList
}
