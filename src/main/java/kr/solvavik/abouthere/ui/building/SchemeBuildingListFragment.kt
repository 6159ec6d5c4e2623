/*
 * Shows a paged list of seller cards for the category and page passed in the arguments, wiring the
 * RecyclerView's load-more, visibility and appear-on-scroll listeners to the view model's
 * LiveData. A toolbar passed in through postSetToolbar goes into toolbarFlow and is combined with
 * attachedFlow, so setToolbar runs only after onAttach. Observers copy filter and taste lists into
 * the toolbar, attach GTM promotion data to place cards and send a category load event once.
 * loadReportManager re-sends load and page-view analytics on each resume or when the view model
 * asks for it. Page metadata is stored as JSON in preferences, and its person count is rewritten
 * before category load events.
 */
package kr.solvavik.abouthere.ui.building

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.convertPromotionGtmData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentSchemeBuildingListBinding
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.VisibleItemScrollListener
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.report.data.PageMeta
import kr.solvavik.abouthere.common.ui.R as commonR

@AndroidEntryPoint
class SchemeBuildingListFragment : Hilt_SchemeBuildingListFragment<FragmentSchemeBuildingListBinding, SchemeBuildingListViewModel>(R.layout.fragment_scheme_building_list) {

    @Inject @ResultActivityForFragment lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
    @Inject @BaseQualifier lateinit var firebase: FirebaseAction
    @Inject lateinit var largeObjectManager: LargeObjectManager
    @Inject @BaseQualifier lateinit var schemeAction: ISchemeAction
    @Inject lateinit var preferencesManager: PreferencesManager

    override val viewModel: SchemeBuildingListViewModel by viewModels()

    private var toolbar: ListToolbar? = null

    /**
     * Created in onViewCreated and null before that; loadMoreListener reaches it through a safe
     * call, so an earlier callback would skip setLoaded.
     */
    var loadMoreScroll: RecyclerViewLoadMoreScroll? = null
    private lateinit var visibleItemScrollListener: VisibleItemScrollListener

    /**
     * Set on the first list emission for a Category page, so the AreaCategoryEvent in the list
     * observer fires once per fragment instance even as paging emits the list again.
     */
    var categoryEventSent = false

    /**
     * Set true in onAttach and never reset here; until then onInitToolbar yields null, which the
     * collector filters out.
     */
    private val attachedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Keeps only the latest toolbar; loadReportManager reads the keyword from here even after
     * setMenuVisibility(false) has cleared the toolbar field.
     */
    internal val toolbarFlow: MutableStateFlow<ListToolbar?> = MutableStateFlow(null)

    // Emits the pending toolbar only once the fragment is attached
    private val onInitToolbar: Flow<ListToolbar?> = combine(attachedFlow, toolbarFlow) { isAttached, toolbar ->
        if (isAttached) toolbar else null
    }

    /**
     * On API 33 and above the typed getSerializable is used, and older versions cast instead; the
     * value is null when there are no arguments or the stored value has another type. A null
     * category makes onCreate skip initData.
     */
    val category: CategoryUiData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("category", CategoryUiData::class.java)
            } else {
                it.getSerializable("category") as? CategoryUiData
            }
        }
    }

    /**
     * onCreate and refresh call page!! whenever a category is present, so arguments that hold a
     * category but no page throw there.
     */
    internal val page: Page? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("page", Page::class.java)
            } else {
                it.getSerializable("page") as? Page
            }
        }
    }

    /**
     * Lazy, so one listener instance is shared; the view model's completion callback calls
     * setLoaded so loadMoreScroll can trigger the next page.
     */
    private val loadMoreListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener by lazy {
         RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            viewModel.loadMore { loadMoreScroll?.setLoaded() }
        }
    }

    /**
     * Gates the YL_AS_10 page-view event in loadReportManager and can be changed through
     * isNeedGtmPageViewEvent.
     */
    private var needGtmPageViewEvent: Boolean = true

    companion object {
        /**
         * Stores both values as Serializable under the keys that the lazy category and page
         * properties read back.
         */
        fun newInstance(
            page: Page,
            category: CategoryUiData?
        ) = SchemeBuildingListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("category", category)
                putSerializable("page", page)
            }
        }

        /**
         * Builds a search CategoryUiData from coordinates, dates, an optional event id and an
         * optional place id, with the literal "search" as its third argument and people defaulting
         * to 2, then delegates to the other factory.
         */
        fun newInstance(
            page: Page,
            eventId: Int?,
            placeId: String?,
            checkIn: String,
            checkOut: String,
            lat: Double,
            lon: Double,
            people: Int = 2,
        ) : SchemeBuildingListFragment {
            
            return newInstance(
                page,
                CategoryUiData(
                    "",
                    null,
                    "search",
                    lat,
                    lon,
                    checkIn,
                    checkOut,
                    eventId = eventId,
                    placeId = placeId,
                    people = people,
                )
            )
        }
    }

    /**
     * Each read parses the stored JSON into a new object and falls back to a fresh PageMeta when
     * Gson returns null, so changes only last when passed to savePageMeta, as the
     * setPersonNum(...).also { savePageMeta(it) } calls do.
     */
    val pageMeta: PageMeta
        get() {
            val metaStr = preferencesManager.getString("\u2248")
            return Gson().fromJson<PageMeta>(metaStr, PageMeta::class.java) ?: PageMeta()
        }

    fun savePageMeta(pageMeta: PageMeta) {
        preferencesManager.put("\u2248", Gson().toJson(pageMeta))
    }

    /**
     * Flipping attachedFlow releases a toolbar that was queued through postSetToolbar before
     * attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedFlow.value = true
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts true for the first load; reloadProducts later overwrites it with its argument.
        viewModel.isNeedLoadEvent = true

        category?.let {
            viewModel.initData(page!!, it)
        }
        gcLogD("$category")
    }

    override fun onFirstOnResume() {
        super.onFirstOnResume()

        // Only when no response has loaded yet are the toolbar expanded and a refresh check
        // started.
        if(viewModel.sellerCardResponse == null){
            toolbar?.setExpanded(true, true)
            viewModel.checkRefresh()
        }
    }

    override fun onResume() {
        super.onResume()

        gcLogD("category: $category")

        // Runs on every resume, so the category load and page-view events repeat each time the
        // fragment comes back.
        loadReportManager()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Dropping the reference makes every toolbar?. call in the observers and in updateToolbar
        // a no-op until setToolbar provides a toolbar again.
        if(!menuVisible) { toolbar = null }
    }

    override fun observeData() {
        with(viewModel){
            // Each hasObservers check keeps a second observer from being registered while one is
            // still attached.
            if (!filterAndTaste.hasObservers())
                filterAndTaste.observe(viewLifecycleOwner) { (filter, taste) ->
                    toolbar?.setTasteItems(taste ?: emptyList())
                    toolbar?.setFilterItems(filter ?: emptyList())
                    // Every filter and taste emission also stores the current person count in the
                    // page meta.
                    pageMeta.setPersonNum(personCount.count.toString()).also { savePageMeta(it) }
                }

            if (!list.hasObservers())
                list.observe(viewLifecycleOwner) {
                    // Mutates each Place in the emitted list, giving it a YL_AS_14 impression
                    // payload and a YL_AS_13 click payload; items whose item is null get null
                    // payloads.
                    it.forEach { data ->
                        if (data is SellerCardUiData.Place) {
                            data.gtmEvent = data.item?.convertPromotionGtmData(TagTrigger.YL_AS_14)
                            data.clickGtmEvent = data.item?.convertPromotionGtmData(TagTrigger.YL_AS_13)
                        }
                    }

                    toolbar?.setTasteNewIcon(viewModel.isTasteFilter())
                    toolbar?.setFilterNewIcon(viewModel.isNotTasteFilter())

                    // The reported count covers Place entries only: a list of three Places and one
                    // other card reports 3. category!! assumes a Category page always has a
                    // category.
                    if (this@SchemeBuildingListFragment.page == Page.Category && !categoryEventSent) {
                        categoryEventSent = true
                        pageMeta.setPersonNum(personCount.count.toString()).also { savePageMeta(it) }
                        this@SchemeBuildingListFragment.analyticsManager.onLoad(
                            AreaCategoryEvent.Load(
                                this@SchemeBuildingListFragment.category!!.lat,
                                this@SchemeBuildingListFragment.category!!.lon,
                                viewModel.currentSchedule,
                                it.filterIsInstance<SellerCardUiData.Place>().size,
                                viewModel.getReportSelectedFilter(),
                            )
                        )
                    }
                }

            if (!uiFlow.hasObservers())
                uiFlow.observe(viewLifecycleOwner, EventObserver { uiFlow ->
                    when (uiFlow) {
                        // Finish closes the host activity and LoadEvent re-sends analytics; every
                        // other UiFlow value is ignored here.
                        BaseBuildingListViewModel.UiFlow.Finish -> { activity?.finish() }
                        BaseBuildingListViewModel.UiFlow.LoadEvent -> loadReportManager()
                        else -> {}
                    }
            })
        }

        // Collection is tied to the view lifecycle; the filter drops the nulls that combine yields
        // before attach or before any toolbar is posted.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            onInitToolbar
                .filter { it != null }
                .collect {
                    setToolbar(it)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null category the safe call gives null, and toString turns it into the text
        // "null".
        analyticsManager.onLoad(HacklePLP.Load(category?.categoryId.toString()))

        with(binding.rvProduct) product@ {
            addOnScrollListener(AppearOnScrollListener(viewLifecycleScope))
            setHasFixedSize(true)

            val adapter = SellerCardListAdapter(
                analyticsManager,
                null,
                viewLifecycleOwner
            ) adp@ {
                // The click and like handlers receive this fragment, and the click handler also
                // receives the RecyclerView.
                setOnItemClick(SellerCardClickHandler(this@SchemeBuildingListFragment, this@product))

                setOnLikeResult(WishClickHandler(this@SchemeBuildingListFragment))
            }
            adapter.scrollToTop = {
                this@product.scrollToPosition(0)
            }
            // On a full data change the first visible view is found again;
            // visibleItemScrollListener is assigned at the end of this block and must be set
            // before the first onChanged.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    super.onChanged()
                    visibleItemScrollListener.findFirstVisibleView(binding.rvProduct)
                }
            })

            this.adapter = adapter
            // The load-more scroll listener is created only when a layout manager exists, while
            // the cast below requires it to be a LinearLayoutManager.
            layoutManager?.apply {
                loadMoreScroll = RecyclerViewLoadMoreScroll(this).apply {
                    setOnLoadMoreListener(loadMoreListener)
                }.also { addOnScrollListener(it) }
            }

            visibleItemScrollListener =
                VisibleItemScrollListener(R.id.cv_fade_image, layoutManager as LinearLayoutManager, PagerVisibilityListener()).also { addOnScrollListener(it) }
        }

    }

    /**
     * Uses the fragment's lifecycleScope rather than the view's, so it can be called before the
     * view exists; the toolbar is applied later by the collector in observeData.
     */
    fun postSetToolbar(toolbar: ListToolbar): Job = lifecycleScope.launch {
        toolbarFlow.emit(toolbar)
    }
    
    /**
     * Optionally re-initialises with a new category and clears the selected filters, then
     * refreshes filters and reloads products with the load event off.
     */
    fun refresh(category: CategoryUiData? = null, isFilterClear: Boolean = false){

        category?.let {
            viewModel.initData(page!!, it)
        }

        if(isFilterClear) {
            viewModel.clearSelectedFilter()
        }

        viewModel.refreshFilter()
        reloadProducts(false)
    }

    internal fun setToolbar(toolbar: ListToolbar?) {
        if (toolbar == null) return
        this.toolbar = toolbar
        updateToolbar()
    }

    /**
     * Empties the filter and taste items until the filterAndTaste observer refills them. The map
     * action is hidden for recommend or no-category lists, and the divider is shown only when all
     * four conditions pass.
     */
    private fun updateToolbar() {
        if (toolbar == null) return

        try {
            toolbar?.setFilterItems(null)
            toolbar?.setTasteItems(null)
            toolbar?.setAction(if (viewModel.isRecommendOrNoCategory()) null else getString(commonR.string.map_show))
            toolbar?.isShowCategoryDivider(!viewModel.isRecommendCategory() && page != Page.Category && !isRecommendSearchWithEvent && viewModel.category.mode != "population")

            if(viewModel.isRecommendCategory()) {
                toolbar?.isShowCategorySpace(false)
            }

            binding.root.let {
                // If the root has not been laid out or has a layout pending, the height
                // calculation waits for the next layout change; otherwise it runs at once.
                if (!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // One-shot: the listener removes itself on its first call.
                            view.removeOnLayoutChangeListener(this)
                            // This runs after layout, when setMenuVisibility(false) may already
                            // have cleared toolbar, so the height is skipped then; the
                            // enclosing catch does not cover this deferred callback.
                            toolbar?.let { binding.viewEmpty.calculateHeightWithToolbar(view, it) }
                        }
                    })
                } else {
                    binding.viewEmpty.calculateHeightWithToolbar(it, toolbar!!)
                }
            }

            // Stores the toolbar keyword in the view model.
            viewModel.toolbarTitle = toolbar?.keyword
        } catch (e: NullPointerException) { e.printStackTrace() }
    }

    private fun scheduleScrollToTop() {
        binding.rvProduct.run {
            // Posting runs the scroll after work already queued on the view, such as the pending
            // list update.
            post { scrollToPosition(0) }
        }
    }

    /**
     * refresh api call
     */
    fun reloadProducts(isNeedLoadEvent: Boolean) {
        viewModel.isNeedLoadEvent = isNeedLoadEvent
        viewModel.getProducts(true)
        scheduleScrollToTop()
    }


    private fun loadReportManager() {
        // Without a category, no load or page-view event is sent at all.
        category?: return

        // Uses 0 when the adapter is missing or is not a SellerCardListAdapter.
        val count = (binding.rvProduct.adapter as? SellerCardListAdapter)?.getListItemCount() ?: 0
        // Only Category pages build an AreaCategoryEvent; other pages skip both it and the page
        // meta update.
        val load = if (page == Page.Category) AreaCategoryEvent.Load(
            category!!.lat,
            category!!.lon,
            viewModel.currentSchedule,
            count,
            viewModel.getReportSelectedFilter(),
        ) else null

        load?.let {
            pageMeta.setPersonNum(viewModel.personCount.count.toString()).also { savePageMeta(it) }

            analyticsManager.onLoad(it)
        }

        // The page view is logged only after a response has loaded and while the flag is set; a
        // missing count becomes the text "null".
        if (viewModel.sellerCardResponse != null) {
            if (needGtmPageViewEvent) {
                firebase.logEvent(
                    YL_AS.YL_AS_10(toolbarFlow.value?.keyword, placeCount.toString())
                )
            }
        }
    }

    /**
     * True only for a Recommend page whose category has mode "search" and a non-null eventId;
     * updateToolbar uses it to hide the category divider.
     */
    val isRecommendSearchWithEvent: Boolean get() = page == Page.Recommend && category?.mode == "search" && category?.eventId != null

    /**
     * Null when no response has loaded or the response has no meta.
     */
    val placeCount: Long? get() = viewModel.sellerCardResponse?.meta?.count

    val defaultParamsString: String get() = viewModel.getDefaultParamsString()

    /**
     * Exposes needGtmPageViewEvent so callers can switch the YL_AS_10 page-view event in
     * loadReportManager on or off.
     */
    var isNeedGtmPageViewEvent : Boolean
        get() = needGtmPageViewEvent
        set(value) {
            needGtmPageViewEvent = value
        }
}
