/*
 * Shows a scrolling list of seller cards for the category stored in the fragment arguments. It
 * reacts to card clicks by opening a place detail screen or a banner scheme link, and to wish taps
 * by adding or removing wishes. onCreate hands the category to the view model, onViewCreated wires
 * the adapter and both scroll listeners, and onFirstOnResume fetches products only while the view
 * model has no response. The category object is shared state: clearResponse writes its coordinates
 * and the load report and detail launch read them. A host attaches a toolbar through setToolbar,
 * and hiding the menu drops it again.
 */
package kr.solvavik.abouthere.ui.elite

import android.app.Activity
import android.content.Intent
import android.location.Location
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
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R as CR
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.FragmentEliteBuildingListBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.event.EliteEvent
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener
import kr.solvavik.lib.gclog.gcLogD

/**
 * 엘리트 단독숙소
 */
@AndroidEntryPoint
class EliteBuildingListFragment : Hilt_EliteBuildingListFragment<FragmentEliteBuildingListBinding, EliteBuildingListViewModel>(R.layout.fragment_elite_building_list) {

    /**
     * Guards the load report so it is sent on the first adapter change only; later changes,
     * including those after clearResponse, send none.
     */
    var isFirstOnChangedData = false
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: EliteBuildingListViewModel by viewModels()

    /**
     * Toolbar
     */
    private var toolbar: ListToolbar? = null

    /**
     * Lazy, so the arguments are read once and the same CategoryUiData instance is reused;
     * coordinate changes made in clearResponse therefore reach every later reader. Before API 33
     * the untyped getter is cast with as?, so a value of another type gives null.
     */
    val category by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("category", CategoryUiData::class.java)
            } else {
                it.getSerializable("category") as? CategoryUiData
            }
        }
    }

    /**
     * OnLoadMore
     */
    private val loadMoreListener by lazy {
        // Created when onViewCreated registers it with the load-more scroll listener, which must
        // already be assigned before onLoadMore can run.
        object : RecyclerViewLoadMoreScroll.OnLoadMoreListener{
            override fun onLoadMore() {
                // setLoaded runs from the view model's completion callback, so the scroll listener
                // can ask for the next page only after this one has finished.
                viewModel.loadMore { loadMoreScrollListener.setLoaded() }
            }
        }
    }

    private lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll

    companion object {
        /**
         * The "category" key must match the one the lazy category property reads. Passing null
         * gives a fragment with no category, so initData, load reports and coordinate updates are
         * all skipped.
         */
        fun newInstance(data : CategoryUiData?): EliteBuildingListFragment {
            return EliteBuildingListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("category", data)
                }
            }
        }
    }

    private fun resetToolbar() {
        // Returns early with no toolbar attached, for example after setMenuVisibility(false). A
        // NullPointerException from the calls below is printed and ignored, which can leave the
        // toolbar partly reset.
        val listToolbar = toolbar ?: return
        try {
            listToolbar?.setAction(getString(CR.string.back))
            toolbar?.setFilterItems(null)
            toolbar?.setTasteItems(null)
            toolbar?.isShowCategoryDivider(false)
            toolbar?.isShowCategorySpace(false)
            // Sizes the empty view against the toolbar, so it needs binding and must run after the
            // view exists.
            toolbar?.let { binding.viewEmpty.calculateHeightWithToolbar(binding.root, it) }
        }catch (e : NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Without a location, the category keeps its previous lat and lon and the next load is still
     * cleared.
     */
    fun clearResponse(location: Location? = null) {
        // Reset before the view model clears its response, which makes sellerCardResponse null,
        // the condition onFirstOnResume checks before fetching.
        isFirstOnResume = true

        // Coordinates are copied only from a given location; a null location keeps the category's
        // previous lat and lon.
        category?.let {
            if(location != null) {
                it.lat = location.latitude
                it.lon = location.longitude
            }
        }
        viewModel.clearResponse()
    }

    fun loadReportManager() {
        category?.let { category ->
            val id = category.categoryId?.toString() ?: ""
            val lat = category.lat
            val lon = category.lon
            val startAt = viewModel.currentSchedule.start
            val endAt = viewModel.currentSchedule.end
            val listCount = (binding.rvProduct.adapter as? SellerCardListAdapter)?.getListItemCount() ?: 0
            analyticsManager.onLoad(EliteEvent.Load(id, lat, lon, startAt, endAt, listCount))
        }
    }

    override fun observeData() {
        // Only Finish is acted on, and it closes the host activity; every other UiFlow event is
        // ignored here.
        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                BaseBuildingListViewModel.UiFlow.Finish -> activity?.finish()
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model has the category before the first fetch
        // in onFirstOnResume.
        category?.let {
            viewModel.initData(it)
        }
    }

    override fun onFirstOnResume() {
        super.onFirstOnResume()
        gcLogD("category: $category")
        // Skips the fetch when the view model still holds a response, so returning to the fragment
        // does not reload the list.
        if(viewModel.sellerCardResponse == null) {
            // A null categoryId is sent as the text "null", because Kotlin's toString on a
            // nullable value returns it.
            analyticsManager.onLoad(HacklePLP.Load(category?.categoryId.toString()))

            toolbar?.setExpanded(true, true)
            viewModel.getProducts(true)
        }
    }

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction : ISchemeAction

    private lateinit var visibleItemScrollListener: VisibleItemScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvProduct.apply {
            setHasFixedSize(true)
            adapter = SellerCardListAdapter(analyticsManager, null, lifecycleOwner = viewLifecycleOwner) {
                setOnItemClick { item, position, index ->
                    when(item) {
                        is SellerCardUiData.Place -> {
                            viewModel.saveProductData(item)
                            // If the meta id is missing, the event carries "null" and the detail
                            // intent gets a null id.
                            val accommodationId = item.item?.meta?.id?.toInt()
                            analyticsManager.onClick(EliteEvent.ClickSellerCardItem(accommodationId.toString(), position, viewModel.getReportSelectedFilter()))
                            // Missing discount or strike prices are passed as -1.0.
                            val min = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0
                            val max = item.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0
                            PlaceDetailActivity.startActivity(
                                context,
                                PlaceDetailActivity.createDetailIntent(context,
                                    accommodationId,
                                    min,
                                    max,
                                    largeObjectManager.insertOrNull(viewModel.currentSchedule),
                                    null,
                                    MapData.MapType.NEAR_BY.ordinal,
                                    largeObjectManager.insertOrNull(viewModel.page),
                                    largeObjectManager.insertOrNull(category),
                                    null
                                )
                            )
                        }
                        is SellerCardUiData.Banners -> {
                            analyticsManager.onClick(EliteEvent.ClickTopBanner(index.toString(),position))

                            // index must fall within banners; a null banner list gives a null link
                            // passed to sendScheme.
                            val link = item.banners?.get(index)?.link
                            schemeAction.sendScheme(requireActivity(), largeObjectManager, link)
                        }
                        is SellerCardUiData.Banner -> {
                            val banner = item.banner?.image.orEmpty()
                            val link = item.banner?.link.orEmpty()
                            analyticsManager.onClick(EliteEvent.ClickBannerItem(banner))
                            schemeAction.sendScheme(requireActivity(), largeObjectManager, link)
                        }
                        // The elite list opens only places and banners; other cards take no click.
                        else -> {}
                    }
                }
                // Both analytics events are sent for every tap before login is checked; a missing
                // id or index is reported as -1 or 0.
                setOnLikeResult { isLogin, isWish, data ->
                    val id = data.meta?.id
                    val index = data.index

                    val category = data.meta?.category

                    analyticsManager.onClick(EliteEvent.ClickWish(id?.toInt() ?: -1, index ?: 0, isWish))

                    analyticsManager.onClick(BrazeWish.ClickWish(
                        data.meta?.category,
                        CategoryInfo.getLabelOrNull(data.meta?.category),
                        null,
                        null,
                        null,
                        null,
                        data.meta?.id?.toInt(),
                        data.meta?.name,
                        data.meta?.isBlack,
                        isWish
                    ))

                    if(isLogin) {
                        // Both id and category must be present, so a removal is also skipped when
                        // the category is null.
                        if(id != null && category != null) {
                            if(isWish) {
                                viewModel.postWish(id, category)
                            }else {
                                viewModel.deleteWish(id)
                            }
                        }
                    }else {
                        // After login only an addition is retried, on RESULT_OK; a removal tapped
                        // while logged out is dropped.
                        showLoginDialog(resultActivityDelegate.onActivityResult { result ->
                            if(result.resultCode == Activity.RESULT_OK && isWish) {
                                if(id != null && category != null) {
                                    viewModel.postWish(id, category)
                                }
                            }
                        })
                    }
                }
            }.apply {
                // onChanged fires only for whole-list notifications, not range updates. It uses
                // visibleItemScrollListener, assigned further down in this method, so data changes
                // are expected only after onViewCreated returns.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        visibleItemScrollListener.findFirstVisibleView(binding.rvProduct)

                        if(!isFirstOnChangedData) {
                            isFirstOnChangedData = true
                            loadReportManager()
                        }
                    }
                })
            }
            // Load-more is installed only when a layout manager is already set, and the
            // LinearLayoutManager cast below needs it too.
            layoutManager?.let {
                loadMoreScrollListener = RecyclerViewLoadMoreScroll(it).apply {
                    this.setOnLoadMoreListener(loadMoreListener)
                }
                addOnScrollListener(loadMoreScrollListener)
            }

            // Tracks views with the id cv_fade_image: an AutoViewPager is hidden and stopped while
            // dragging and shown and restarted once found visible.
            visibleItemScrollListener = VisibleItemScrollListener(R.id.cv_fade_image, layoutManager as LinearLayoutManager,
                object : VisibleItemScrollListener.OnFindVisibleViewListener {
                    override fun onDragging(view: View?) {
                        when(view) {
                            is AutoViewPager -> {
                                view.hideAndStop()
                            }
                        }
                    }

                    override fun onFound(position: Int, view: View?) {
                        when(view) {
                            is AutoViewPager -> {
                                view.showAndStart()
                            }
                        }
                    }
                }
            )
            addOnScrollListener(visibleItemScrollListener)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Dropping the reference turns resetToolbar into a no-op until setToolbar supplies a
        // toolbar again.
        if(!menuVisible) {
            toolbar = null
        }
    }

    fun setToolbar(toolbar: ListToolbar) {
        this.toolbar = toolbar
        // resetToolbar touches binding, so this call must come after the view is created.
        resetToolbar()
    }

    fun updateCurrentSchedule(schedule: Schedule) {
        // The view model's currentSchedule supplies the start and end in load reports and the
        // schedule passed to the detail screen.
        viewModel.updateCurrentSchedule(schedule)
    }
}
