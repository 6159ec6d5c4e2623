/*
 * Shows the home screen as one vertical RecyclerView of module cells. Each item picks its own
 * data-bound layout, and many cells hold their own horizontal or grid list. initialized must run
 * first: it stores the view models, lifecycle owner and actions, attaches HomeRecyclerAdapter and
 * scroll listeners, and starts observing recent items. The adapter does its work in two stages:
 * onCreateViewHolder wires nested adapters, decorations and click listeners once per holder, and
 * onBindViewHolder asks the view models to load each module's data. Most item clicks become a
 * ScreenData value with report and tag data, which is handed with a HomeTypeLabel to
 * screenListener.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kr.solvavik.abouthere.BR
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleBlack
import kr.solvavik.abouthere.analytics.model.hackle.HackleHome
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.config.BaseAppMarketingInfo
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.analytics.event.HomeRecentData
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.deco.HorizontalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ViewDimension
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.CenterSmoothScroller
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.databinding.CellHomeComponentCategoryMenuBinding
import kr.solvavik.abouthere.databinding.CellHomeComponentGridBinding
import kr.solvavik.abouthere.databinding.CellHomeComponentImageBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleAreaBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleBlackBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleBusinessUserCompanyNameBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleCopyrightBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleDiscountBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleEventListBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleLogoBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleMoreComponentBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleProductTitleBinding
import kr.solvavik.abouthere.databinding.CellHomeModulePromotionBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecentBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleSubTitleBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleTastBannerBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleTastImageBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleTastTextBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleThemeCarouselBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleTitleTimerBinding
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingProductBinding
import kr.solvavik.abouthere.databinding.ListItemHomeProductBinding
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.RecentItemModel
import kr.solvavik.abouthere.model.internal.ui.AreaCategoryUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity
import kr.solvavik.abouthere.ui.recent.RecentViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * Vertical home list. setDatas or setDatasDiff feed it after initialized has run. The setter
 * methods return this view so calls can be chained.
 */
class HomeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Payload sent to screenListener. Each subclass carries what its destination needs. Report
     * fields are set afterwards in apply blocks, and most handlers leave reportProdData at its
     * empty default.
     */
    sealed class ScreenData {
        var reportData: ExhibitReportData? = null
        var gtmEvent: TagCode? = null

        /**
         * In this class, only product, recommendation, group-buying and recent clicks fill this
         * field.
         */
        var reportProdData: String = ""

        /**
         * Built by both the special-price and the recommendation product clicks. Only the
         * recommendation click passes a schedule, so schedule is null for plain product clicks.
         */
        class Product(val placeId: Int?, val originPrice: Int?, val price: Int?, val schedule: Schedule? = null) :ScreenData()

        class RecommendationProduct(val placeId: Int?, val originPrice: Int?, val price: Int?, val schedule: Schedule? = null) :ScreenData()

        /**
         * Logo is a singleton, so gtmEvent set on it in openNotificationBox is cleared by later
         * logo clicks that reuse ScreenData.Logo.
         */
        object Logo :ScreenData()
        /**
         * Singleton sent when the title timer runs out. No report fields are set on it here.
         */
        object GroupBuyingTitleTimer :ScreenData()

        /**
         * position is the index of the clicked item inside the recent list, not inside the home
         * list.
         */
        class Recent(val recent: RecentItemModel, val position: Int): ScreenData()

        class Promotion(val typeLabel: String) :ScreenData()

        /**
         * Generic landing target. Handlers pass an empty string when the item has no link, so
         * receivers can get a blank scheme.
         */
        class Scheme(val scheme: String) :ScreenData()
        class Ticket(val categoryId: Int): ScreenData()
        class RecommendationTab: ScreenData()
        class Anchor : ScreenData()
        /**
         * scheme is the product's landingUrl and may be null.
         */
        class GroupBuyingProduct(val scheme: String?) : ScreenData()

        /**
         * Built only by onBlackAreaClick, from a BlackArea category.
         */
        class BlackArea(val directoryId: Int?, val black: BlackHomeResponse.BlackLayout?) : ScreenData()

        class ThemeCarousel(): ScreenData()

        /**
         * Prints only the runtime class name and the two report fields, e.g.
         * Scheme(reportProdData='', reportData=null). The scheme and ids are not included.
         */
        override fun toString(): String {
            return "${this::class.java.simpleName}(reportProdData='$reportProdData', reportData=$reportData)"
        }
    }

    /**
     * Set by initialized. While it is null, the adapter's bind-time load calls and the clear calls
     * in setDatas and setDatasDiff are skipped.
     */
    internal var homeScreenViewModel : HomeScreenViewModel? = null
    internal var recentViewModel : RecentViewModel? = null
    /**
     * onCreateViewHolder also assigns this owner to every created cell binding and its view tree.
     * The listener setters launch nothing while it is still null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    internal var windowLayoutInfoFlow : Flow<WindowLayoutInfo>? = null

    /**
     * Returns the scrollTop flag, which starts as true.
     */
    fun isScrollTop():Boolean{
        return scrollTop
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnScreenListener(listener : ((HomeTypeLabel, ScreenData) -> Unit)) : HomeRecyclerView{
        this.screenListener = listener
        return this
    }

    /**
     * Receives every navigation request from the cells. While it is null those requests are
     * dropped, but analytics calls and the notification box launch still happen.
     */
    internal var screenListener : ((HomeTypeLabel, ScreenData) -> Unit)? = null

    internal var analyticsAction: AnalyticsAction? = null
    private var schemeAction : ISchemeAction? = null
    /**
     * Coordinates of the last ACTION_DOWN. ACTION_MOVE uses them to tell a vertical drag from a
     * horizontal one.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var forceCancelTouch = false

    /**
     * Created on first use. initialized attaches it, and setDatas and setDatasDiff write to it.
     */
    private val homeAdapter: HomeRecyclerAdapter by lazy { HomeRecyclerAdapter() }
    /**
     * Uses LinearLayoutManager's default vertical orientation. onInterceptTouchEvent depends on
     * this orientation to let horizontal drags pass through to nested rows.
     */
    private val homeLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Read by setOnScrollUpListener. It starts as false, and because it is a StateFlow, a new
     * collector receives the current value at once.
     */
    val scrollUpState = MutableStateFlow(false)
    /**
     * With default settings a MutableSharedFlow has no replay, so an emission reaches only the
     * collectors active at that moment.
     */
    var floatingEvents = MutableSharedFlow<Boolean>()

    var pendingScrollPosition = -1

    private var scrollTop = true
    private val centerSmoothScroller = CenterSmoothScroller(this.context)

    /**
     * Must be called before data is set, because the adapter's creation and bind paths read the
     * view models, lifecycle owner and listeners stored here. block runs on the adapter before it
     * is attached, so callers can configure it first. Returns this view for chaining.
     */
    @ExperimentalCoroutinesApi
    fun initialized(
        analyticsManager: AnalyticsAction,
        schemeAction: ISchemeAction,
        homeScreenViewModel: HomeScreenViewModel,
        homeRecentViewModel : RecentViewModel,
        lifecycleOwner: LifecycleOwner,
        windowLayoutInfoFlow : Flow<WindowLayoutInfo>?,
        block: (HomeRecyclerAdapter) -> Unit = {}
    ) = this.apply {
        // These fields are stored before the adapter is attached, so later holder creation and
        // binding find them.
        this@HomeRecyclerView.homeScreenViewModel = homeScreenViewModel
        this@HomeRecyclerView.recentViewModel = homeRecentViewModel
        this@HomeRecyclerView.lifecycleOwner = lifecycleOwner
        this@HomeRecyclerView.windowLayoutInfoFlow = windowLayoutInfoFlow

        this.analyticsAction = analyticsManager
        this.schemeAction = schemeAction
        layoutManager = homeLayoutManager

        val adapter =
            homeAdapter.apply {
                block(this)
            }

        this.adapter = adapter
        // Tells RecyclerView that adapter changes never change this view's own size, so item
        // updates do not force the parent to lay out again.
        setHasFixedSize(true)
        itemAnimator = DefaultItemAnimator()
        visibility = View.VISIBLE

        // Appear tracking for the top-level list runs in the owner's lifecycleScope.
        addOnScrollListener(AppearOnScrollListener(lifecycleOwner.lifecycleScope))

        // A second scroll listener gets this view and the owner. Scroll listeners are called in
        // the order they were added.
        addOnScrollListener(
            InitializedScrollListener(lifecycleOwner, this)
        )

        // Recent items are observed for the owner's lifecycle. The observer also receives the
        // scheme action and the recent view model.
        homeRecentViewModel.uiFlow.observe(
            lifecycleOwner,
            InitializedUiFlowObserver(lifecycleOwner, this@HomeRecyclerView, schemeAction, homeRecentViewModel)
        )
    }

    /**
     * Decides whether this list takes a drag or leaves it to a nested child. ACTION_DOWN stores
     * the start point. On ACTION_MOVE, the larger of the two distances picks the axis, and if the
     * layout manager cannot scroll on that axis the event is not intercepted. Example: a move with
     * dx 30 and dy 5 counts as horizontal; the vertical manager cannot scroll horizontally, so
     * false is returned and a horizontal product row keeps the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // A null event is never intercepted.
        if (e == null)
            return false
        // Without a layout manager, RecyclerView's own handling decides.
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        return when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                if (forceCancelTouch) {
                    val cloneEvent = MotionEvent.obtain(e)
                    cloneEvent.action = MotionEvent.ACTION_UP
                    super.onInterceptTouchEvent(cloneEvent)
                } else {
                    super.onInterceptTouchEvent(e)
                }

            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - touchDownX)
                val dy = Math.abs(e.y - touchDownY)
                // When dy equals dx the drag counts as horizontal; for example, dx 10 and dy 10
                // take the else branch.
                val cannotScroll = if (dy > dx) {
                    // 수직 드래그
                    !layoutManager.canScrollVertically()
                } else {
                    // 수평 드래그
                    !layoutManager.canScrollHorizontally()
                }
                if (cannotScroll) false else super.onInterceptTouchEvent(e)
            }
            else -> super.onInterceptTouchEvent(e)
        }
    }

    /**
     * Replaces the whole list. A null list leaves the view untouched. Otherwise the view is shown,
     * the view model's state is cleared and the adapter receives the full list.
     */
    fun setDatas(list: List<ComponentUiData>?): HomeRecyclerView {
        list ?: return this
        visibility = VISIBLE
        homeScreenViewModel?.clear()
        homeAdapter.setData(list)
        return this
    }

    /**
     * Unlike setDatas, a null list is not skipped: the view model is cleared, null is passed to
     * setDataDiff, and visibility is left as it is.
     */
    fun setDatasDiff(list: List<ComponentUiData>?): HomeRecyclerView {
        homeScreenViewModel?.clear()
        return homeAdapter.setDataDiff(list).run {
            this@HomeRecyclerView
        }
    }

    /**
     * Does nothing until initialized has set the lifecycle owner. Each call starts one more
     * collector, which runs while the owner is at least started. Equal values in a row are
     * dropped, so the sequence true, true, false reaches isOnFloating as true, false.
     */
    fun setOnFloatingListener(isOnFloating : (Boolean) -> Unit) : HomeRecyclerView{
        lifecycleOwner?.lifecycleScope?.launchWhenStarted {
            floatingEvents.distinctUntilChanged().collectLatest { isOnFloating(it) }
        }

        return this
    }

    /**
     * Same pattern as setOnFloatingListener but without distinctUntilChanged. A StateFlow already
     * skips equal values, and the new collector first receives the current value.
     */
    fun setOnScrollUpListener(onScrollUp : (Boolean) -> Unit) : HomeRecyclerView{
        lifecycleOwner?.lifecycleScope?.launchWhenStarted {
            scrollUpState.collectLatest { onScrollUp(it) }
        }

        return this
    }

    /**
     * Horizontal product list inside a product module. The diff compares items by place id and
     * their data, so updates animate per item.
     */
    private inner class ProductAdapter :
        DataBindingRecyclerAdapter<HomeBuildingUiData>() {
        /**
         * Each item names its own layout, so one product row can mix layouts.
         */
        override fun getItemLayoutRes(position: Int): Int = itemList[position].layoutResId

        override fun getDiffUtil(oldItems: List<HomeBuildingUiData>, newItems: List<HomeBuildingUiData>): DiffUtil.Callback {
            return creatDiffUtil(oldItems, newItems, { old, new -> old?.data?.placeId == new?.data?.placeId }, { old, new -> old?.data == new?.data })
        }
    }

    /**
     * Uses the same diff rules as ProductAdapter. Clicks go to onGroupBuyingProductClick, and
     * bindGroupBuyingProduct sets its custom layout manager.
     */
    private inner class GroupBuyingProductAdapter : DataBindingRecyclerAdapter<HomeBuildingUiData>() {
        override fun getItemLayoutRes(position: Int): Int = itemList[position].layoutResId

        override fun getDiffUtil(oldItems: List<HomeBuildingUiData>, newItems: List<HomeBuildingUiData>): DiffUtil.Callback {
            return creatDiffUtil(oldItems, newItems, { old, new -> old?.data?.placeId == new?.data?.placeId }, { old, new -> old?.data == new?.data })
        }
    }

    /**
     * Unlike ProductAdapter, every item uses the single recommendation layout. Items are matched
     * by place id and compared by their data.
     */
    private inner class RecommendationProductAdapter :
        DataBindingRecyclerAdapter<HomeBuildingUiData>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_recommendation_product

        override fun getDiffUtil(oldItems: List<HomeBuildingUiData>, newItems: List<HomeBuildingUiData>): DiffUtil.Callback {
            return creatDiffUtil(oldItems, newItems, { old, new -> old?.data?.placeId == new?.data?.placeId }, { old, new -> old?.data == new?.data })
        }
    }

    /**
     * Shares its item layout with EventListAdapter. Neither adapter overrides getDiffUtil.
     */
    private inner class PromotionAdapter :
        DataBindingRecyclerAdapter<ComponentUiData.Image>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_promotion
    }

    private inner class EventListAdapter :
        DataBindingRecyclerAdapter<ComponentUiData.Image>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_promotion
    }

    /**
     * Binds each item to the layout's recent variable. Two items are the same entry when their
     * product ids match, and they count as unchanged only when the whole models are equal.
     */
    private inner class RecentAdapter :
        DataBindingRecyclerAdapter<RecentItemModel>(BR.recent) {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_recent

        override fun getDiffUtil(oldItems: List<RecentItemModel>, newItems: List<RecentItemModel>): DiffUtil.Callback {
            return creatDiffUtil(oldItems, newItems, { old, new -> old?.recentEntity?.productId == new?.recentEntity?.productId }, { old, new -> old == new })
        }
    }

    private inner class ThemeCarouselAdapter :
        DataBindingRecyclerAdapter<ComponentUiData.ThemeCarouselItem>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_theme_carousel
    }

    private inner class DiscountAdapter :
        DataBindingRecyclerAdapter<Banner>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_discount
    }

    private inner class TasteImageAdapter :
        DataBindingRecyclerAdapter<ContentUiData.BannerTast>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_image_taste
    }

    private inner class TasteBannerAdapter :
        DataBindingRecyclerAdapter<ContentUiData.BannerTast>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_banner_taste
    }

    private inner class TasteTextAdapter :
        DataBindingRecyclerAdapter<ContentUiData.TextTast>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_text_taste
    }

    /**
     * AreaAdapter and BlackAreaAdapter share one cell layout. They differ only in the click
     * handler attached by bindArea or bindBlack, which expects a HomeArea or a BlackArea category.
     */
    private inner class AreaAdapter :
        DataBindingRecyclerAdapter<ContentUiData>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_module_area
    }

    private inner class BlackAreaAdapter :
        DataBindingRecyclerAdapter<ContentUiData>() {
        override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_home_module_area
    }

    /**
     * Each category item names its own layout, and so does each grid item in GridComponentAdapter.
     */
    private inner class CategoryMenuAdapter :
        DataBindingRecyclerAdapter<ComponentUiData.Category>() {
        override fun getItemLayoutRes(position: Int): Int = itemList[position].layoutRes
    }

    private inner class GridComponentAdapter :
        DataBindingRecyclerAdapter<ComponentUiData>() {
        override fun getItemLayoutRes(position: Int): Int = itemList[position].layoutRes
    }


    /**
     * Adapter for the top-level home cells. Each binding type is matched twice: in
     * onCreateViewHolder for one-time wiring, and in onBindViewHolder for data loading. A binding
     * type missing from one of the two when blocks gets no work at that stage.
     */
    inner class HomeRecyclerAdapter :
        DataBindingRecyclerAdapter<ComponentUiData>() {

        /**
         * Both hooks are replaced with no-ops, and the detach hook returns no saved state.
         */
        override var onItemAttached: ((
            holder: DataBindingViewHolder<ComponentUiData>,
            position: Int,
            vieState: Parcelable?
        ) -> Unit)? = { _, _, _ -> }

        override var onItemDetached: ((holder: DataBindingViewHolder<ComponentUiData>, position: Int) -> Parcelable?)? = { _, _ ->
            null
        }

        /**
         * Sends a special-price click to analytics, then asks the screen to open the product.
         * Missing values fall back to defaults: category 0 for the name lookup, and -1 for the
         * module and component ids when the cell has no item.
         */
        private fun onHomeProductClick(
            binding: ListItemHomeProductBinding,
            position: Int,
            data: HomeBuildingUiData
        ) {
            analyticsAction?.onClick(
                HackleHome.SpecialPriceProductClick(
                    CategoryInfo.getCategoryName(data.data?.category ?: 0),
                    binding.item?.moduleId ?: -1,
                    binding.item?.componentId ?: -1,
                    position
                )
            )
            // No schedule is passed, so ScreenData.Product keeps a null schedule here.
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Product(
                    data.data?.placeId,
                    data.data?.originPrice,
                    data.data?.price
                ).apply {
                    reportProdData = data.reportProdData
                    reportData = data.reportData
                    gtmEvent = data.data?.gtmEvent
                }
            )
        }

        /**
         * 호텔/펜션 모듈은 상품 노출 이벤트를 전용 이벤트로 바꿔서 돌려준다
         */
        internal fun resolveProductAppearEvent(binding: ListItemHomeProductBinding, position: Int): YH_AS? {
            // Returns null in four cases: the row has no data-binding adapter, the position is
            // outside its items, the product has no tag event, or the event is not a YH_AS.
            val productAdapter = binding.rvProduct.adapter as? DataBindingRecyclerAdapter<*> ?: return null
            val product = productAdapter.itemList?.getOrNull(position) as HomeBuildingUiData? ?: return null
            val gtmEvent = product.data?.gtmEvent ?: return null
            val event = gtmEvent as? YH_AS ?: return null
            // Example: a hotel module's YH_AS becomes a YH_AS_104 and a pension module's becomes a
            // YH_AS_105. Every field is copied, the action text is set to appear, and a blank
            // label becomes null. Other modules get the event unchanged.
            return when (binding.item?.typeLabel) {
                HomeTypeLabel.HOTEL.typeLabel -> YH_AS.YH_AS_104(
                    event.item,
                    event.itemName,
                    event.itemLabel.takeIfNotBlank(),
                    event.itemRate,
                    event.itemReviewCount,
                    event.itemLocation,
                    event.itemDiscount,
                    event.itemStrikePrice,
                    event.itemPrice,
                    event.componentsId,
                    event.itemIndex,
                    event.subTitle,
                    event.modulesId,
                    event.title,
                    event.page,
                    event.section,
                    "appear",
                    event.funnel,
                    event.service,
                    event.itemType,
                    event.parentId
                )
                HomeTypeLabel.PENSION.typeLabel -> YH_AS.YH_AS_105(
                    event.item,
                    event.itemName,
                    event.itemLabel.takeIfNotBlank(),
                    event.itemRate,
                    event.itemReviewCount,
                    event.itemLocation,
                    event.itemDiscount,
                    event.itemStrikePrice,
                    event.itemPrice,
                    event.componentsId,
                    event.itemIndex,
                    event.subTitle,
                    event.modulesId,
                    event.title,
                    event.page,
                    event.section,
                    "appear",
                    event.funnel,
                    event.service,
                    event.itemType,
                    event.parentId
                )
                else -> event
            }
        }

        private fun onPromotionClick(binding: CellHomeModulePromotionBinding, position: Int, item: ComponentUiData.Image) {
            onPromotionItemClick(binding, position, item)
        }

        private fun onNotificationIconClick(binding: CellHomeModuleLogoBinding, view: View) {
            openNotificationBox(binding)
        }

        /**
         * Logo and animated icon clicks do the same thing: play the icon animation, then send the
         * shared Logo payload. The LOGO label is used when the cell has no item.
         */
        private fun onLogoClick(binding: CellHomeModuleLogoBinding, view: View) {
            binding.animIcon.playAnimationWhenIsNotAnimation()
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.LOGO,
                ScreenData.Logo.apply { gtmEvent = null }
            )
        }

        private fun onAnimIconClick(binding: CellHomeModuleLogoBinding, view: View) {
            binding.animIcon.playAnimationWhenIsNotAnimation()
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.LOGO,
                ScreenData.Logo.apply { gtmEvent = null }
            )
        }

        /**
         * Two-stage binder. With isOnCreateViewHolder true, from onCreateViewHolder, it sets up
         * the nested row: spacing, adapter, click handling and appear tracking. With false, from
         * onBindViewHolder, it asks the screen view model to load products for the bound module.
         */
        fun bindHomeProduct(binding: ListItemHomeProductBinding, isOnCreateViewHolder: Boolean = true, position: Int = -1) {
            if(isOnCreateViewHolder) {
                binding.rvProduct.run {
                    addItemDecoration(
                        HorizontalSpaceItemDecoration(10.toDp())
                    )


                    val homeProductAdapter = ProductAdapter().apply {
                        setOnItemClickListener { position, data ->
                            onHomeProductClick(binding, position, data)
                        }
                    }
                    adapter = homeProductAdapter

                    // initialized sets lifecycleOwner before attaching the adapter, so this branch
                    // runs for holders the adapter creates.
                    lifecycleOwner?.let {
                        val onScrollListener = AppearOnScrollListener(it.lifecycleScope, 0).apply {
                            onAppearPositions = ProductCallAppearListener(this@HomeRecyclerAdapter, binding)
                            onAllAppearPositions = ProductInnerAppearListener(this@HomeRecyclerAdapter, binding)
                        }
                        addOnScrollListener(onScrollListener)
                    }
                }
            }else{
                // A cell without an item is left as it is, and nothing is loaded.
                val item = binding.item?: return

                gcLogD(
                    "moduleIdx: ${item.moduleIdx}",
                    "templateId: ${item.templateId}",
                    "typeLabel: ${item.typeLabel}"
                )

                // Loading starts on every bind, including rebinds of a recycled holder, so the
                // view model receives the module each time its cell is bound.
                homeScreenViewModel?.getHomeProduct(context, item)
            }
        }

        /**
         * Like onHomeProductClick, but also reports the stay dates, module name, place id and stay
         * price. Dates fall back to a fresh Schedule: if its start is day D, the reported start is
         * D and the end is D plus one day, both formatted with hyphens.
         */
        private fun onHomeRecommendationProductClick(binding: CellHomeModuleRecommendationProductBinding,
                                                     position: Int, data: HomeBuildingUiData) {
            analyticsAction?.onClick(
                HackleHome.RecommendationProductClick(
                    CategoryInfo.getCategoryName(data.data?.category ?: 0),
                    binding.item?.moduleId ?: -1,
                    binding.item?.componentId ?: -1,
                    binding.item?.schedule?.start?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) }
                        ?: DateUtils.YYYY_MM_DD_HYPHEN.print(Schedule().start.timeInMillis),
                    binding.item?.schedule?.end?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it.timeInMillis) }
                        ?: DateUtils.YYYY_MM_DD_HYPHEN.print(Schedule().start.getNextDay().timeInMillis),
                    binding.item?.componentName.orEmpty(),
                    data.data?.placeId ?: -1,
                    data.data?.stayPrice.orEmpty()
                )
            )
            // Passes the module's schedule, which may be null, together with the product's ids and
            // prices.
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Product(
                    data.data?.placeId,
                    data.data?.originPrice,
                    data.data?.price,
                    binding.item?.schedule
                ).apply {
                    reportProdData = data.reportProdData
                    reportData = data.reportData
                    gtmEvent = data.data?.gtmEvent
                }
            )
        }

        /**
         * 호텔/펜션 모듈은 추천 상품 노출 이벤트를 전용 이벤트로 바꿔서 돌려준다
         */
        internal fun resolveRecommendationAppearEvent(binding: CellHomeModuleRecommendationProductBinding, position: Int): YH_AS? {
            // Same null rules and hotel or pension mapping as resolveProductAppearEvent, applied
            // to the recommendation row's items.
            val productAdapter = binding.rvProduct.adapter as? DataBindingRecyclerAdapter<*> ?: return null
            val product = productAdapter.itemList?.getOrNull(position) as HomeBuildingUiData? ?: return null
            val gtmEvent = product.data?.gtmEvent ?: return null
            val event = gtmEvent as? YH_AS ?: return null
            return when (binding.item?.typeLabel) {
                HomeTypeLabel.HOTEL.typeLabel -> YH_AS.YH_AS_104(
                    event.item,
                    event.itemName,
                    event.itemLabel.takeIfNotBlank(),
                    event.itemRate,
                    event.itemReviewCount,
                    event.itemLocation,
                    event.itemDiscount,
                    event.itemStrikePrice,
                    event.itemPrice,
                    event.componentsId,
                    event.itemIndex,
                    event.subTitle,
                    event.modulesId,
                    event.title,
                    event.page,
                    event.section,
                    "appear",
                    event.funnel,
                    event.service,
                    event.itemType,
                    event.parentId
                )
                HomeTypeLabel.PENSION.typeLabel -> YH_AS.YH_AS_105(
                    event.item,
                    event.itemName,
                    event.itemLabel.takeIfNotBlank(),
                    event.itemRate,
                    event.itemReviewCount,
                    event.itemLocation,
                    event.itemDiscount,
                    event.itemStrikePrice,
                    event.itemPrice,
                    event.componentsId,
                    event.itemIndex,
                    event.subTitle,
                    event.modulesId,
                    event.title,
                    event.page,
                    event.section,
                    "appear",
                    event.funnel,
                    event.service,
                    event.itemType,
                    event.parentId
                )
                else -> event
            }
        }

        /**
         * Same two-stage pattern as bindHomeProduct. Here the appear listener is attached before
         * the adapter, and the bind path calls getHomeRecommendationProduct.
         */
        fun bindRecommendationProduct(binding: CellHomeModuleRecommendationProductBinding,
                                      isOnCreateViewHolder: Boolean = true, position: Int = -1) {
            if(isOnCreateViewHolder) {
                binding.rvProduct.run {
                    addItemDecoration(
                        HorizontalSpaceItemDecoration(10.toDp())
                    )

                    lifecycleOwner?.let {
                        val onScrollListener = AppearOnScrollListener(it.lifecycleScope, 0).apply {
                            onAppearPositions = RecommendationCallAppearListener(this@HomeRecyclerAdapter, binding)
                            onAllAppearPositions = RecommendationInnerAppearListener(this@HomeRecyclerAdapter, binding)
                        }
                        addOnScrollListener(onScrollListener)
                    }

                    val homeRecommendationProductAdapter =
                        RecommendationProductAdapter().apply {
                            setOnItemClickListener { position, data ->
                                onHomeRecommendationProductClick(binding, position, data)
                            }
                        }
                    adapter = homeRecommendationProductAdapter

                }
            }else{
                val item = binding.item ?: return

                gcLogD(
                    "moduleIdx: ${item.moduleIdx}",
                    "templateId: ${item.templateId}",
                    "typeLabel: ${item.typeLabel}"
                )

                homeScreenViewModel?.getHomeRecommendationProduct(context, item)
            }
        }

        /**
         * Makes no analytics call and sets no tag event. The payload carries the landing url and
         * the report data.
         */
        private fun onGroupBuyingProductClick(
            binding: ListItemHomeGroupBuyingProductBinding,
            position: Int,
            data: HomeBuildingUiData
        ) {
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.GroupBuyingProduct(data.data?.landingUrl).apply {
                    reportProdData = data.reportProdData
                    // The sold count is written into the product's own report object, so the
                    // item's reportData keeps that change after the click.
                    reportData = data.reportData?.apply {
                        itemValue?.eventBuyer = data.data?.staySoldCount
                    }
                }
            )
        }

        /**
         * Unlike the other product rows, this row gets no appear listener. A custom layout manager
         * built from the binding lays it out.
         */
        fun bindGroupBuyingProduct(
            binding: ListItemHomeGroupBuyingProductBinding,
            isOnCreateViewHolder: Boolean = true,
            position: Int = -1
        ) {
            if (isOnCreateViewHolder) {
                binding.rvProduct.run {
                    addItemDecoration(
                        HorizontalSpaceItemDecoration(10.toDp())
                    )

                    layoutManager = GroupBuyingProductLayoutManager(binding, context)

                    adapter = GroupBuyingProductAdapter().apply {
                        setOnItemClickListener { position, data ->
                            onGroupBuyingProductClick(binding, position, data)
                        }
                    }
                }
            } else {
                val item = binding.item ?: return

                gcLogD(
                    "moduleIdx: ${item.moduleIdx}",
                    "templateId: ${item.templateId}",
                    "typeLabel: ${item.typeLabel}"
                )

                // The group-buying load takes only the item, with no context.
                homeScreenViewModel?.getGroupBuyingProduct(item)
            }
        }

        /**
         * Only the creation path does work: page changes, banner clicks and indicator clicks each
         * get a handler holding the binding or this view. The bind path passes through without
         * doing anything.
         */
        fun bindMainBanner(binding: CellHomeModuleMainBannerBinding,
                           isOnCreateViewHolder: Boolean = true, position: Int = -1) {

            if(isOnCreateViewHolder) {
                binding.cvBanner.setOnPageSelected(MainBannerAppear(binding))

                binding.cvBanner.setBannerClickListener(MainBannerClick(this@HomeRecyclerView))


                binding.cvBanner.onIndicatorListener = MainBannerPromotionClick(binding, this@HomeRecyclerView)

            }
        }


        /**
         * Wires the carousel adapter once, on creation. Rebinds do nothing.
         */
        fun bindThemeCarousel(
            binding: CellHomeModuleThemeCarouselBinding,
            isOnCreateViewHolder: Boolean = true,
            position: Int = -1
        ) {
            if (isOnCreateViewHolder) {
                binding.rvThemeCarousel.adapter = ThemeCarouselAdapter().apply {
                    setOnItemClickListener { itemPosition, item ->
                        onThemeCarouselItemClick(itemPosition, item)
                    }
                }
            }
        }

        /**
         * Opens the item's landing value as a scheme, or an empty string when it is missing. The
         * item's own report object gets its module index before being attached, and the tag event
         * is kept only if it is a YH_AS.
         */
        private fun onThemeCarouselItemClick(
            itemPosition: Int,
            item: ComponentUiData.ThemeCarouselItem
        ) {
            gcLogD("position: $itemPosition", "category: $item")

            val scheme = item.landingValue.orEmpty()

            gcLogD("scheme: $scheme")

            val screenData = ScreenData.Scheme(scheme).apply {
                reportData = item.reportData?.apply {
                    itemValue?.moduleIndex = item.moduleIdx
                }
                gtmEvent = item.gtmEvent as? YH_AS
            }

            screenListener?.invoke(
                item.toTypeLabel(),
                screenData
            )
        }

        /**
         * Called only from onBindViewHolder, so all three listeners are set again on every bind.
         * The notification icon gets both an onClick handler object and a click listener that
         * calls openNotificationBox.
         */
        fun bindLogo(binding: CellHomeModuleLogoBinding) {
            binding.ivNotification.onClick = OpenNotificationBoxClick(this, binding)
            binding.ivNotification.setOnClickListener {
                onNotificationIconClick(binding, it)
            }
            binding.ivLogo.setOnClickListener {
                onLogoClick(binding, it)
            }
            binding.animIcon.setOnClickListener {
                onAnimIconClick(binding, it)
            }
        }


        /**
         * Only the bind path registers the time-over callback. The callback reads binding.item
         * when it fires and sends the shared timer payload.
         */
        fun bindTitleTimer(binding: CellHomeModuleTitleTimerBinding, isOnCreateViewHolder: Boolean = true) {
            if (!isOnCreateViewHolder) {
                binding.cvTimer.setTimeOver {
                    screenListener?.invoke(
                        binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                        ScreenData.GroupBuyingTitleTimer
                    )
                }
            }
        }

        /**
         * Once the image is laid out, its measured width and height are stored on the item.
         * Pending bindings then run at once, so expressions that read size update in the same
         * frame. doOnLayout runs immediately if the image is already laid out.
         */
        fun bindHomeImageModule(binding: CellHomeComponentImageBinding) {
            binding.image.doOnLayout {
                binding.item?.size = ViewDimension(binding.image.width, binding.image.height)
                binding.executePendingBindings()
            }
        }

        /**
         * Reads the bound item at click time, so a recycled holder opens its current item. With no
         * item the click does nothing, and a missing url becomes an empty scheme.
         */
        fun bindImageMenu(binding: CellHomeComponentImageBinding) {
            binding.image.setOnIntervalClickListener {
                val item = binding.item ?: return@setOnIntervalClickListener
                screenListener?.invoke(
                    item.toTypeLabel(),
                    ScreenData.Scheme(item.landingUrl ?: "").apply {
                        reportData = item.reportData
                        gtmEvent = item.gtmEvent as? YH_AS
                    }
                )
            }
        }


        /**
         * Creation attaches the adapter, adds spacing only when the list has none, and wires the
         * more button. Every bind then requests the event list for the module's landing url, which
         * may be null.
         */
        fun bindEventList(binding: CellHomeModuleEventListBinding, isOnCreateViewHolder: Boolean = true) {
            if(isOnCreateViewHolder){
                val eventListAdapter = EventListAdapter().apply {
                    setOnItemClickListener { position, item ->
                        onEventListItemClick(binding, position, item)
                    }
                }
                binding.rvEventList.run {
                    if (itemDecorationCount < 1)
                        addItemDecoration(SpaceItemDecoration(8.toDp()))
                    adapter = eventListAdapter
                }

                binding.cvMore.setOnIntervalClickListener(EventListMoreClick(this@HomeRecyclerView, binding))
            }else{
                homeScreenViewModel?.getHomeEventList(
                    binding.item?.landingUrl?.url
                )
            }
        }

        /**
         * Runs on every bind of a more-component cell and reports its template id and visibility
         * to the view model. bindMoreComponent sets its click once, on creation.
         */
        fun bindProductButton(binding: CellHomeModuleMoreComponentBinding) {
            val item = binding.item
            gcLogD(
                "moduleIdx: ${item?.moduleIdx}",
                "templateId: ${item?.templateId}",
                "typeLabel: ${item?.typeLabel}"
            )

            homeScreenViewModel?.setMutableProductMoreVisible(binding.item?.templateId, binding.item?.isVisible)
        }

        /**
         * Reports the title's template id and visibility to the view model on each bind.
         */
        fun bindProductTitle(binding: CellHomeModuleProductTitleBinding) {
            val item = binding.item
            gcLogD(
                "moduleIdx: ${item?.moduleIdx}",
                "templateId: ${item?.templateId}",
                "typeLabel: ${item?.typeLabel}"
            )
            homeScreenViewModel?.setMutableProductTitleVisible(binding.item?.templateId, binding.item?.isVisible)
        }

        fun bindMoreComponent(binding: CellHomeModuleMoreComponentBinding) {
            binding.cvMore.setOnIntervalClickListener(ModuleMoreClick(binding, this@HomeRecyclerView))
        }

        /**
         * The module index is written into the banner's own report object, so the change stays on
         * the banner after the click.
         */
        private fun onDiscountBannerClick(binding: CellHomeModuleDiscountBinding, position: Int, item: Banner) {
            gcLogD("banner scheme: ${item.scheme}")
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Scheme(item.scheme ?: "").apply {
                    reportData = item.reportData
                    gtmEvent = item.gtmEvent as? YH_AS
                    reportData?.run {
                        itemValue?.moduleIndex = binding.item?.moduleIdx
                    }
                }
            )
        }
        /**
         * Called once per holder from onCreateViewHolder, so the padding and spacing are added
         * only once.
         */
        fun bindDiscount(binding: CellHomeModuleDiscountBinding) {
            binding.rvDiscount.run {
                setPadding(10.5.toDp(), 18.toDp(), 10.5.toDp(), 18.toDp())
                addItemDecoration(GridSpacingItemDecoration(6.toDp(), false, false))
                adapter = DiscountAdapter().apply {
                    setOnItemClickListener { position, item ->
                        onDiscountBannerClick(binding, position, item)
                    }
                }
            }
        }
        /**
         * Grid with zero spacing. Clicks go to onCategoryItemClick.
         */
        fun bindCategoryMenu(binding: CellHomeComponentCategoryMenuBinding) {
            binding.rvCategories.run{
                addItemDecoration(GridSpacingItemDecoration(0, false, true))
                val categoryAdapter =
                    CategoryMenuAdapter().apply {
                        setOnItemClickListener { position, category ->
                            onCategoryItemClick(position, category)
                        }
                    }
                adapter = categoryAdapter
            }
        }

        /**
         * The scheme comes from the tag image's landing value and is empty if any link in that
         * chain is null. The module index is written into the item's own report data.
         */
        private fun onCategoryItemClick(position: Int, item: ComponentUiData.Category) {
            gcLogD("position: $position", "category: $item")

            val scheme = item.tag?.image?.content?.landingValue.orEmpty()

            val screenData = ScreenData.Scheme(scheme).apply {
                reportData = item.reportData?.apply {
                    itemValue?.moduleIndex = item.moduleIdx
                }
                gtmEvent = item.gtmEvent as? YH_AS
            }

            screenListener?.invoke(
                item.toTypeLabel(),
                screenData
            )
        }


        /**
         * Same steps as onCategoryItemClick, for grid items and without the log line.
         */
        private fun onGridItemClick(position: Int, item: ComponentUiData) {
            val scheme = item.tag?.image?.content?.landingValue.orEmpty()

            val screenData = ScreenData.Scheme(scheme).apply {
                reportData = item.reportData?.apply {
                    itemValue?.moduleIndex = item.moduleIdx
                }
                gtmEvent = item.gtmEvent as? YH_AS
            }

            screenListener?.invoke(
                item.toTypeLabel(),
                screenData
            )
        }

        /**
         * Creation sets the adapter, and each bind then styles coupon-event grids. The padding
         * check stops the padding being applied twice: a first bind with paddingLeft 0 sets 18dp
         * sides and 20dp top and bottom, and a later bind sees 18dp and skips. The decoration is
         * added only when none is present.
         */
        fun bindGrid(binding: CellHomeComponentGridBinding, isOnCreateViewHolder: Boolean = true) {
            if(isOnCreateViewHolder) {
                binding.rvGrid.run {
                    adapter = GridComponentAdapter().apply {
                        setOnItemClickListener { position, grid ->
                            onGridItemClick(position, grid)
                        }
                    }
                }
            }else{
                if (binding.item?.typeLabel == HomeTypeLabel.COUPON_EVENT.typeLabel) {
                    binding.rvGrid.run {
                        if (paddingLeft < 18.toDp()) {
                            setPadding(18.toDp(), 20.toDp(), 18.toDp(), 20.toDp())
                        }

                        if (itemDecorationCount < 1) {
                            addItemDecoration(GridSpacingItemDecoration(4.toDp(), false, true))
                        }
                    }
                }
            }
        }

        /**
         * Only home-area categories react; any other content is ignored. The scheme falls back to
         * an empty string, and no report or tag data is attached.
         */
        private fun onAreaItemClick(binding: CellHomeModuleAreaBinding, position: Int, item: ContentUiData) {
            val areaItem = item as? ContentUiData.AreaCategory
            val areaModel = areaItem?.areaCategory as? AreaCategoryUiData.HomeArea ?: return

            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Scheme(areaModel.scheme ?: ""))
        }

        /**
         * Called once per holder, so the grid decoration is not stacked on rebinds.
         */
        fun bindArea(binding: CellHomeModuleAreaBinding) {
            binding.rvArea.run {
                addItemDecoration(GridSpacingItemDecoration(3, 1.toDp(), false))
                adapter = AreaAdapter().apply {
                    setOnItemClickListener { position, area ->
                        onAreaItemClick(binding, position, area)
                    }
                }
            }
        }

        /**
         * The text item's gtmEvent is passed without a YH_AS check, unlike in the banner and image
         * handlers.
         */
        private fun onTasteTextClick(binding: CellHomeModuleTastTextBinding, position: Int, item: ContentUiData.TextTast) {
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Scheme(item.content.landingValue ?: "").apply {
                    reportData = item.reportData
                    gtmEvent  = item.gtmEvent
                }
            )
        }
        fun bindTasteText(binding: CellHomeModuleTastTextBinding) {
            binding.rvTaste.run {
                addItemDecoration(GridSpacingItemDecoration(6.toDp(), false,false))
                adapter = TasteTextAdapter().apply {
                    setOnItemClickListener { position, textTast ->
                        onTasteTextClick(binding, position, textTast)
                    }
                }
            }
        }

        /**
         * Link, report data and tag event all come from the banner's image, not from the banner
         * item itself.
         */
        private fun onTasteBannerClick(binding: CellHomeModuleTastBannerBinding, position: Int, item: ContentUiData.BannerTast) {
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Scheme(item.image.landingUrl ?: "").apply {
                    reportData = item.image.reportData
                    gtmEvent = item.image.gtmEvent as? YH_AS
                }
            )
        }
        fun bindTasteBanner(binding: CellHomeModuleTastBannerBinding) {
            binding.rvTaste.run{
                addItemDecoration(SpaceItemDecoration(6.toDp()))
                adapter = TasteBannerAdapter().apply {
                    setOnItemClickListener { position, tasteBanner ->
                        onTasteBannerClick(binding, position, tasteBanner)
                    }
                }
            }
        }

        /**
         * Same as onTasteBannerClick, for the image-style taste list.
         */
        private fun onTasteImageClick(binding: CellHomeModuleTastImageBinding, position: Int, item: ContentUiData.BannerTast) {
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
                ScreenData.Scheme(item.image.landingUrl ?: "").apply {
                    reportData = item.image.reportData
                    gtmEvent = item.image.gtmEvent as? YH_AS
                }
            )
        }
        fun bindTasteImage(binding: CellHomeModuleTastImageBinding) {
            binding.rvTaste.run{
                addItemDecoration(GridSpacingItemDecoration(8.toDp(), false, true))
                adapter = TasteImageAdapter().apply {
                    setOnItemClickListener { position, tasteImage ->
                        onTasteImageClick(binding, position, tasteImage)
                    }
                }
            }
        }

        /**
         * Ignores anything that is not a black-area category. Otherwise it records the category
         * click and reports under the BLACK label, whatever label the cell itself has.
         */
        private fun onBlackAreaClick(position: Int, item: ContentUiData) {
            val areaItem = item as? ContentUiData.AreaCategory ?: return
            val areaModel = areaItem.areaCategory as? AreaCategoryUiData.BlackArea ?: return

            analyticsAction?.onClick(HackleBlack.CategoryClick)
            screenListener?.invoke(
                HomeTypeLabel.BLACK,
                ScreenData.BlackArea(
                    areaItem.directoryId,
                    areaModel.black
                ).apply {
                    reportData = areaItem.reportData
                    gtmEvent = areaItem.gtmEvent
                }
            )
        }

        private fun onBlackBannerItemClick(banner: Banner, position: Int) {
            onBlackBannerClick(banner, position)
        }

        /**
         * Banner clicks also use the BLACK label. The link is the banner's scheme, or an empty
         * string.
         */
        private fun onBlackBannerClick(banner: Banner, position: Int) {
            screenListener?.invoke(
                HomeTypeLabel.BLACK,
                ScreenData.Scheme(banner.scheme ?: "").apply {
                    reportData = banner.reportData
                    gtmEvent = banner.gtmEvent as? YH_AS
                }
            )
        }

        /**
         * Creation starts a window-layout collector in the cell's lifecycle scope while started,
         * and wires banner and area clicks. Each bind asks the view model for black-home data for
         * the bound item. binding.lifecycleOwner is set here because onCreateViewHolder assigns it
         * before calling this method.
         */
        fun bindBlack(binding: CellHomeModuleBlackBinding, isOnCreateViewHolder: Boolean = true) {
            if(isOnCreateViewHolder) {


                binding.lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                    BlackWindowLayoutCollector(this@HomeRecyclerView, binding)(this)
                }

                binding.cvBanner.setListener { banner, position ->
                    onBlackBannerItemClick(banner, position)
                }

                binding.rvBlackArea.run {
                    addItemDecoration(GridSpacingItemDecoration(3, 1.toDp(), false))
                    adapter = BlackAreaAdapter().apply {
                        setOnItemClickListener { position, area ->
                            onBlackAreaClick(position, area)
                        }
                    }
                }
            }else{
                homeScreenViewModel?.getHomeBlack(component = binding.item)
            }
        }

        /**
         * Report and tag data come from the module's landing url, not from the clicked item.
         * Before it is passed on, that report object gets the item's position and landingUrl. When
         * the module has no landing url, both fields stay null. The label is always EVENT_LIST.
         */
        private fun onEventListItemClick(binding: CellHomeModuleEventListBinding, position: Int, item: ComponentUiData.Image) {
            screenListener?.invoke(HomeTypeLabel.EVENT_LIST,
                ScreenData.Scheme(item.landingUrl ?: "").apply {
                    reportData =
                        binding.item?.takeIf { it.landingUrl != null }?.landingUrl?.reportData?.apply {
                            itemValue?.index = position
                            headerValue?.item = item.landingUrl
                        }
                    gtmEvent = binding.item?.takeIf { it.landingUrl != null }?.landingUrl?.gtmEvent as? YH_AS
                }
            )
        }

        /**
         * The selected promotion tab's position is stored as the component index in the item's
         * report data. TabLayout gives -1 when no tab is selected.
         */
        private fun onPromotionItemClick(binding: CellHomeModulePromotionBinding, position: Int, item: ComponentUiData.Image) {
            screenListener?.invoke(
                HomeTypeLabel.PROMOTION,
                ScreenData.Scheme(item.landingUrl ?: "").apply {
                    reportData = item.reportData?.apply {
                        itemValue?.componentIndex = binding.tabPromotion.selectedTabPosition
                    }
                    gtmEvent = item.gtmEvent as? YH_AS
                }
            )
        }

        /**
         * Runs once per holder. Tab listeners run in the order added: the style listener first,
         * then PromotionTabSelectedListener.
         */
        fun bindPromotion(binding: CellHomeModulePromotionBinding) {
            binding.rvPromotion.run{
                addItemDecoration(SpaceItemDecoration(8.toDp()))
                adapter = PromotionAdapter().apply {
                    setOnItemClickListener { position, promotion ->
                        onPromotionClick(binding, position, promotion)
                    }
                }
            }
            binding.tabPromotion.addOnTabSelectedListener(OnTabSelectedStyleListener(
                CommonUiR.style.font_15_r, CommonUiR.style.font_15_b
            ))
            binding.tabPromotion.addOnTabSelectedListener(PromotionTabSelectedListener(binding, this@HomeRecyclerView))
        }

        /**
         * Builds the recent payload from the clicked item and the module item bound at click time.
         */
        private fun onRecentItemClick(
            recent: ComponentUiData.Recent?,
            binding: CellHomeModuleRecentBinding,
            position: Int,
            item: RecentItemModel
        ) {
            screenListener?.invoke(
                HomeTypeLabel.RECENT_PRODUCT,
                ScreenData.Recent(item, position).apply {
                    // With no module item, reportData is null. Otherwise the module's report
                    // object is changed in place: the header item becomes the product id, the item
                    // index becomes the position, and sType joins component code and product id.
                    // For example, code 3 and product 1234 give 3.1234, and a missing code counts
                    // as 0.
                    reportData = recent?.let {
                        it.reportData?.apply {
                            this.headerValue?.item = item.recentEntity.productId.toString()
                            this.itemValue?.index = position
                            val componentCode = this.itemValue?.componentCode ?: 0
                            this.pgMeta?.apply {
                                sType =
                                    "$componentCode.${item.recentEntity.productId}"
                            }
                        }
                    }

                    // reportProdData is set whether or not a module item exists.
                    reportProdData = GsonUtils.getGsonBuilder().toJson(
                        HomeRecentData(item.recentEntity.productId)
                    )

                    // A module tag event that is not a YH_AS becomes null, yet a YH_AS_17 is still
                    // built, with null item, component, module and subtitle. Its label is the
                    // service type's title text, or null when that type has no title, and the
                    // index is the position as text.
                    gtmEvent = binding.item?.gtmEvent.let {
                        it as? YH_AS
                    }.run {
                        YH_AS.YH_AS_17(
                            this?.item,
                            item.recentEntity.title,
                            ServiceType.getTitleRes(item.recentEntity.serviceType)?.let { ResourceContext.getString(it) },
                            position.toString(),
                            this?.componentsId,
                            this?.modulesId,
                            this?.subTitle
                        )
                    }
                }
            )
        }

        /**
         * Clicks report against the module item bound at click time, which may be null. The
         * creation path also triggers a load of all recent items.
         */
        fun bindRecent(binding: CellHomeModuleRecentBinding, isOnCreateViewHolder: Boolean = true, position: Int = -1) {
            if(isOnCreateViewHolder) {
                val recentAdapter = RecentAdapter().apply {
                    setOnItemClickListener { position, item ->
                        onRecentItemClick(binding.item, binding, position, item)
                    }
                }
                binding.rvRecent.run {
                    addItemDecoration(HorizontalSpaceItemDecoration(10.toDp()))
                    adapter = recentAdapter
                }

                binding.cvMore.setOnIntervalClickListener(RecentMoreClickListener(this@HomeRecyclerView, binding))
                recentViewModel?.selectAllAtHome()
            }
        }

        /**
         * Reports the template id and visibility to the view model on each bind. Missing ids are
         * logged as the text null.
         */
        fun bindSubTitle(binding: CellHomeModuleSubTitleBinding) {
            gcLogD(
                "moduleIdx: ${binding.item?.moduleIdx ?: "null"}",
                "templateId: ${binding.item?.templateId ?: "null"}",
                "typeLabel: ${binding.item?.typeLabel}"
            )
            homeScreenViewModel?.setMutableTitleGuideTextVisible(binding.item?.templateId, binding.item?.isVisible)
        }

        /**
         * Called once per holder. The company text uses the marketing call-center number, or the
         * built-in service number string when that number is null.
         */
        fun bindCopyright(binding: CellHomeModuleCopyrightBinding) {
            binding.llMoreButton.setOnClickListener {
                onLicenseInfoToggle(binding, it)
            }

            binding.tvCompanyInfo.text =
                context.getString(CommonUiR.string.home_license_company_info2, BaseAppMarketingInfo.callCenter ?: context.getString(CommonUiR.string.more_service_call_number))
        }

        /**
         * 사업자 정보 더보기 버튼 관련 처리
         */
        private fun onLicenseInfoToggle(binding: CellHomeModuleCopyrightBinding, it: View) {
            if (binding.llLicenseInfoDetail.visibility == View.VISIBLE) { // 보여줄때는 숨기고 -> 인식표도 바꾸자
                binding.ivArrow.setImageResource(CommonUiR.drawable.ic_arrow_down_secondary)
                binding.llLicenseInfoDetail.visibility = View.GONE
            } else {
                binding.ivArrow.setImageResource(CommonUiR.drawable.ic_arrow_up_secondary)
                binding.llLicenseInfoDetail.visibility = View.VISIBLE

                // Runs in the cell's lifecycle scope and waits until started, so the scroll does
                // not run while the screen is stopped.
                binding.lifecycleOwner?.lifecycleScope?.launchWhenStarted {
                    // 펼친 사업자 정보가 보이도록 목록 끝으로 스크롤한다
                    val lastPosition = (this@HomeRecyclerView.adapter?.itemCount ?: 0) - 1
                    // Example: 25 cells give lastPosition 24. An empty list gives -1, and no
                    // scroll happens.
                    if (lastPosition >= 0) {
                        this@HomeRecyclerView.smoothScrollToPosition(lastPosition)
                    }
                }
            }
        }

        /**
         * The count goes into the tag event only when it is above zero: 3 becomes 3, while 0 or a
         * missing count becomes null. The listener is called before the notification box activity
         * starts.
         */
        fun openNotificationBox(binding: CellHomeModuleLogoBinding) {
            screenListener?.invoke(
                binding.item?.toTypeLabel() ?: HomeTypeLabel.LOGO,
                ScreenData.Logo.apply {
                    gtmEvent = YH_AL.YH_AL_14(binding.item?.count?.value?.takeIf { it > 0 }.toStringOrNull())
                }
            )

            NotificationBoxActivity.startActivity(context)
        }

        /**
         * The top-level diff uses the shared component checks for identity and for content.
         */
        override fun getDiffUtil(oldItems: List<ComponentUiData>, newItems: List<ComponentUiData>): DiffUtil.Callback {
            return creatDiffUtil(oldItems, newItems, ComponentDiffSameTypeCheck, ComponentDiffEquality)
        }

        /**
         * Each component names its own layout, so one home list mixes all the module cells.
         */
        override fun getItemLayoutRes(position: Int): Int {
            return itemList[position].layoutRes
        }

        /**
         * After the base class binds the item, the binding type picks the per-bind step. Every
         * call here passes false, so the load or refresh branch runs, and some calls also get the
         * holder's adapter position.
         */
        override fun onBindViewHolder(holder: DataBindingViewHolder<ComponentUiData>, position: Int) {
            gcLogD(
                "position: $position",
                "typeLabel: ${itemList[position].typeLabel}",
                itemList[position].javaClass.simpleName
            )
            // The variable map is set before super binds, so the base class hands the screen and recent
            // view models to this holder.
            setVariableMap = BindViewModels(this@HomeRecyclerView)
            super.onBindViewHolder(holder, position)
            when (val dataBinding = holder.dataBinding) {
                is CellHomeComponentGridBinding -> bindGrid(dataBinding, false)
                is CellHomeModuleThemeCarouselBinding -> bindThemeCarousel(dataBinding, false, holder.adapterPosition)
                is CellHomeModuleRecentBinding -> bindRecent(dataBinding, false, holder.adapterPosition)
                is CellHomeModuleBlackBinding -> bindBlack(dataBinding, false)
                is CellHomeModuleEventListBinding -> bindEventList(dataBinding, false)
                is CellHomeModuleProductTitleBinding -> bindProductTitle(dataBinding)
                is CellHomeModuleMoreComponentBinding -> bindProductButton(dataBinding)
                is CellHomeModuleSubTitleBinding -> bindSubTitle(dataBinding)
                is ListItemHomeProductBinding -> bindHomeProduct(dataBinding, false, holder.adapterPosition)
                is CellHomeModuleRecommendationProductBinding -> bindRecommendationProduct(dataBinding, false, holder.adapterPosition)
                is CellHomeModuleMainBannerBinding -> bindMainBanner(dataBinding, false, holder.adapterPosition)
                is CellHomeModuleLogoBinding -> bindLogo(dataBinding)
                is CellHomeModuleTitleTimerBinding -> bindTitleTimer(dataBinding, false)
                is ListItemHomeGroupBuyingProductBinding -> bindGroupBuyingProduct(dataBinding, false, holder.adapterPosition)
                is CellHomeComponentImageBinding -> bindHomeImageModule(dataBinding)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ComponentUiData> {
            val holder = super.onCreateViewHolder(parent, viewType)
            val dataBinding = holder.dataBinding
            dataBinding.lifecycleOwner = this@HomeRecyclerView.lifecycleOwner
            dataBinding.root.setViewTreeLifecycleOwner(this@HomeRecyclerView.lifecycleOwner)
            when (dataBinding) {
                is CellHomeComponentGridBinding -> bindGrid(dataBinding)
                is CellHomeComponentCategoryMenuBinding -> bindCategoryMenu(dataBinding)
                is CellHomeModuleThemeCarouselBinding -> bindThemeCarousel(dataBinding)
                is CellHomeModuleCopyrightBinding -> bindCopyright(dataBinding)
                is CellHomeModuleDiscountBinding -> bindDiscount(dataBinding)
                is CellHomeModuleRecentBinding -> bindRecent(dataBinding)
                is CellHomeModuleBlackBinding -> bindBlack(dataBinding)
                is CellHomeModuleEventListBinding -> bindEventList(dataBinding)
                is ListItemHomeProductBinding -> bindHomeProduct(dataBinding)
                is CellHomeModuleRecommendationProductBinding -> bindRecommendationProduct(dataBinding)
                is CellHomeModuleMainBannerBinding -> bindMainBanner(dataBinding)
                is CellHomeModulePromotionBinding -> bindPromotion(dataBinding)
                is CellHomeComponentImageBinding -> bindImageMenu(dataBinding)
                is CellHomeModuleMoreComponentBinding -> bindMoreComponent(dataBinding)
                is CellHomeModuleTastTextBinding -> bindTasteText(dataBinding)
                is CellHomeModuleTastBannerBinding -> bindTasteBanner(dataBinding)
                is CellHomeModuleTastImageBinding -> bindTasteImage(dataBinding)
                is CellHomeModuleAreaBinding -> bindArea(dataBinding)
                is CellHomeModuleBusinessUserCompanyNameBinding -> Unit
                is CellHomeModuleTitleTimerBinding -> bindTitleTimer(dataBinding)
                is ListItemHomeGroupBuyingProductBinding -> bindGroupBuyingProduct(dataBinding)
            }
            return holder
        }

        /**
         * Index of the first category module, or -1 when there is none.
         */
        fun findCategoryPosition(): Int {
            return itemList.indexOfFirst {
                it.typeLabel == HomeTypeLabel.CATEGORY.typeLabel
            }
        }
    }


}
