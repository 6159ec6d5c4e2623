/*
 * Builds the ticket home screen from ViewModel data: a looping top banner pager, a popular-product
 * pager, a padded category grid, a brand grid and a tabbed promotion grid under a sticky header.
 * Control runs from onViewCreated through setOnClick and initContent, which calls each init method
 * in turn, and then requests main data only when none is held. The header's stick and free
 * listeners keep headerStuck current, and tab selection and the popular adapter read it to scroll
 * back to the header. After a configuration change, the brand and promotion adapters are rebuilt
 * and refilled, because their sizes come from the display width. topBannerAutoScroll is assigned
 * during initContent, so onResume and onStop depend on onViewCreated having run first.
 */
package kr.solvavik.abouthere.ticket.presentation.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.databinding.ListItemTicketProductHorizontalBinding
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.onConfigurationChanged
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.widget.TicketProductHorizontalView
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.toInfixMaxValue
import kr.solvavik.abouthere.common.ui.extension.adapter.setItems
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.viewpager.AutoScrollViewPager2
import kr.solvavik.abouthere.common.ui.viewpager.ViewPager2PageMarginTransformer
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketTopBannerBinding
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketHomeBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHomeEvent
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity
import kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketProductOptionBottomSheetDialog
import kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.base.R as BaseR
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * Description: 굿즈 메인 화면
 *
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class TicketHomeFragment :
    Hilt_TicketHomeFragment<FragmentTicketHomeBinding, TicketHomeViewModel>(R.layout.fragment_ticket_home) {

    /**
     * Scoped to this fragment, so the held mainResponse survives view recreation and lets
     * onViewCreated skip reloading.
     */
    override val viewModel: TicketHomeViewModel by viewModels()

    /**
     * Used by showProductOptionDialog to get the login result, so the option dialog can be
     * reopened once login returns RESULT_OK.
     */
    @Inject @ResultActivityForFragment lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
    /**
     * Opens scheme URLs for top banners whose open code is not PRODUCT and for category clicks,
     * always with largeObjectManager passed alongside.
     */
    @Inject @BaseQualifier lateinit var schemeAction: ISchemeAction
    @Inject @BaseQualifier lateinit var startActivityManager: IStartActivityManager
    @Inject lateinit var largeObjectManager: LargeObjectManager

    /**
     * Holds the promotion spacing decoration currently attached, so updatePromotionDecoration can
     * remove it before adding a new one; without that, spacing would stack each time initPromotion
     * runs.
     */
    private var promotionDecoration: GridSpacingItemDecoration? = null
    /**
     * True while the sticky header is stuck. It is flipped only by the stick and free listeners
     * set in initContent.
     */
    private var headerStuck = false
    /**
     * Assigned in initTopBanner. Reading it in onResume or onStop before the view was created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var topBannerAutoScroll: AutoScrollViewPager2

    init {
        tagName = TicketHomeFragment::class.java.simpleName
    }

    /**
     * Enabled from construction. It is added in onResume against viewLifecycleOwner and removed in
     * onPause, so it handles back presses only while the fragment is resumed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.onLoad(TicketHomeEvent.Load)

        setOnClick()
        initContent()

        // Main data is fetched only while the ViewModel holds no response. That way a recreated
        // view or a rotation does not reload it.
        if(viewModel.mainResponse.value == null) {
            viewModel.getMain()
        }

        // Waits 100 ms and then rebuilds the brand and promotion lists. Brand logo widths and
        // promotion spacing are computed from the display width when their adapters and
        // decorations are created.
        onConfigurationChanged {
            lifecycleScope.launch {
                delay(100)
                loadBrandItems()
                loadPromotionItems()
            }
        }
    }

    override fun onStop() {
        // Auto rolling starts in onResume but stops only here in onStop, so it keeps running while
        // the fragment is paused but still visible.
        topBannerAutoScroll.stopAutoRolling()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        topBannerAutoScroll.startAutoRolling()
        // Re-added on every resume. The matching remove in onPause keeps the dispatcher from
        // holding the same callback twice.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onPause() {
        backPressCallback.remove()
        super.onPause()
    }

    private fun setOnClick() {
        binding.run {
            toolbar.setOnBackClick {
                // Pops this fragment and passes a block that finishes the host activity.
                popBackStack {
                    activity?.finish()
                }
            }

            viewBrand.btnBrandList.setOnIntervalClickListener {
                analyticsManager.onClick(TicketHomeEvent.ClickBrandAll)
                TicketSelectBrandActivity.startActivity(requireContext())
            }

            tvUnused.setOnIntervalClickListener {
                analyticsManager.onClick(TicketHomeEvent.ClickUnused)
                TicketHistoryActivity.startActivity(requireContext())
            }
        }
    }

    private fun initContent() {
        binding.run {
            // flPromotion is the sticky header. The two listeners below mirror its state into
            // headerStuck.
            svContents.header = flPromotion
            svContents.stickListener = {
                headerStuck = true
            }

            svContents.freeListener = {
                headerStuck = false
            }

            // The first listener only swaps tab text styles. The second one loads the selected
            // bundle's content.
            tabPromotion.addOnTabSelectedListener(OnTabSelectedStyleListener(CommonUiR.style.font_14_m, CommonUiR.style.font_14_b))
            tabPromotion.addOnTabSelectedListener(object  : TabLayout.OnTabSelectedListener {
                // Only read by the debug log below, and set true after the first selection.
                var isInitialized = false

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    gcLogD("isInitialized: $isInitialized")

                    // When the header is stuck, scrolls to one pixel past the header's initial
                    // position. Posting on rvPromotion runs the scroll after work already queued
                    // on that view.
                    if(headerStuck) {
                        rvPromotion.post {
                            binding.svContents.smoothScrollTo(0, (binding.svContents.mHeaderInitPosition + 1).toInt())
                        }
                    }

                    this@TicketHomeFragment.viewModel.mainResponse.value?.apply {
                        // The selected tab index is used directly as the index into bundles, so
                        // tabs must line up with bundles in the same order. List.get throws if the
                        // index is out of range.
                        bundles?.get(tabPromotion.selectedTabPosition)?.let {
                            // Bundles without a bundleUid are neither logged nor loaded.
                            it.bundleUid?.let { bundleUid ->
                                analyticsManager.onClick(TicketHomeEvent.ClickBundleTitle(bundleUid, binding.tabPromotion.selectedTabPosition))

                                this@TicketHomeFragment.viewModel.getBundles(bundleUid, it.comment)
                            }
                        }
                    }

                    isInitialized = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            initTopBanner()

            initPopularProduct()

            initCategory()

            initBrand()

            initPromotion()
        }
    }

    fun initTopBanner() {
        binding.run {
            // Created here because onResume and onStop start and stop this instance.
            topBannerAutoScroll = AutoScrollViewPager2(viewTopBanner.vpTopBanner, 5, false, false)

            // The indicator is one-based. It starts at 1, matching the first banner.
            viewTopBanner.setCurrentPosition(1)
            viewTopBanner.vpTopBanner.adapter = object : DataBindingRecyclerAdapter<TicketMainResponse.PromotionBanner>() {
                override fun getItemCount(): Int {
                    // With more than one banner, reports Int.MAX_VALUE items so swiping seems
                    // endless. onBindViewHolder maps each position back with a modulo. A single
                    // banner or an empty list uses the real count.
                    return if(itemList.size > 1) Int.MAX_VALUE else super.getItemCount()
                }

                override fun getItemLayoutRes(position: Int) = R.layout.list_item_ticket_top_banner

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<TicketMainResponse.PromotionBanner>,
                    position: Int
                ) {
                    if(itemList.size == 0) {
                        super.onBindViewHolder(holder, 0)
                    } else {
                        // For example, with 3 banners, position 7 binds banner 7 % 3 = 1.
                        super.onBindViewHolder(holder, position % itemList.size)
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketMainResponse.PromotionBanner> {
                    val vh = super.onCreateViewHolder(parent, viewType)
                    // The listener is attached once per holder and reads the bound item at click
                    // time, so recycled holders report the banner they currently show. bannerUid
                    // falls back to -1.
                    vh.dataBinding.root.setOnIntervalClickListener {
                        val item = (vh.dataBinding as ListItemTicketTopBannerBinding).item
                        analyticsManager.onClick(TicketHomeEvent.ClickTopBanner(item?.bannerUid ?: -1, vh.adapterPosition))

                        // PRODUCT opens the product screen by productUid. Any other open code,
                        // including a null item, sends the banner URL as a scheme, or an empty
                        // string when the URL is null.
                        when(item?.openCode) {
                            ProductDetailResponse.OpenCode.PRODUCT -> startActivityManager.startTicketProductActivity(activity, item.productUid)
                            else -> activity?.apply { this@TicketHomeFragment.schemeAction.sendScheme(this, this@TicketHomeFragment.largeObjectManager, item?.url ?: "") }
                        }
                    }
                    return vh
                }
            }

            viewTopBanner.vpTopBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Reaching position 0 jumps, without animation, to the position
                    // toInfixMaxValue derives from the banner count, so swiping backwards can
                    // continue.
                    if (position == 0)
                        viewTopBanner.vpTopBanner.setCurrentItem(
                            (this@TicketHomeFragment.viewModel.mainResponse.value?.promotionBanners?.size ?: 0).toInfixMaxValue(),
                            false
                        )

                    // Converts the pager position to a one-based indicator. For example, with 3
                    // banners, position 10 gives 10 % 3 + 1 = 2, and position 0 shows 1.
                    val pos = (this@TicketHomeFragment.viewModel.mainResponse.value?.promotionBanners?.size ?: 0).let {
                        if(position == 0) position + 1 else position % it + 1
                    }

                    viewTopBanner.setCurrentPosition(pos)
                }
            })
        }
    }

    fun initPopularProduct() {
        binding.viewPopular.run {
            clPopularProduct.setBackgroundColor(ContextCompat.getColor(clPopularProduct.context, CommonUiR.color.transparent))
            clPopularProduct.setPadding(0, 16.toDp(), 0, 0)
            // Keeps three pages on each side attached, so neighbouring cards stay built for the
            // margin transformer set below.
            vpPopular.offscreenPageLimit = 3
            (vpPopular.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 24.toDp()
            vpPopular.setPageTransformer(ViewPager2PageMarginTransformer(8.toDp(), 24.toDp()))

            vpPopular.adapter = object : DataBindingRecyclerAdapter<ProductDetailResponse.ProductDetail>() {
                override fun getItemLayoutRes(position: Int) = BaseR.layout.list_item_ticket_product_horizontal

                // Holders wrap the binding of a TicketProductHorizontalView built in code, not a
                // view inflated from the layout resource.
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = DataBindingViewHolder<ProductDetailResponse.ProductDetail>(parent.context.createHorizontalView())

                // Sets item and index by hand, then executePendingBindings applies them
                // immediately instead of on the next frame.
                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<ProductDetailResponse.ProductDetail>,
                    position: Int
                ) {
                    (holder.dataBinding as? ListItemTicketProductHorizontalBinding)?.item = getItemOrNull(position)
                    (holder.dataBinding as? ListItemTicketProductHorizontalBinding)?.index = position
                    holder.dataBinding.executePendingBindings()
                }

                fun Context.createHorizontalView() = TicketProductHorizontalView(this).apply {
                    viewType = TicketProductHorizontalView.ViewType.RECOMMEND
                    // Logs the card click with the bound product and its index, or -1 when no
                    // index is set.
                    reportEvent = {
                        binding.item?.apply {
                            analyticsManager.onClick(TicketHomeEvent.ClickPopularProduct(this, binding.index ?: -1))
                        }
                    }

                    binding.btnBuy.setOnIntervalClickListener {
                        // Ignores taps on cards with no productUid. Otherwise it logs the purchase
                        // click and opens the option dialog, which may first ask for login.
                        if(binding.item?.productUid == null) return@setOnIntervalClickListener
                        analyticsManager.onClick(TicketHomeEvent.ClickBuyPopularProduct(binding.item!!, binding.index ?: -1))
                        showProductOptionDialog(binding.item?.productUid!!)
                    }
                }.binding
            }.apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        binding.rvPromotion.startAnimation(AnimationUtils.loadAnimation(vpPopular.context, CommonUiR.anim.fade_in_700))

                        // Skips the scroll back when rvPromotion has no laid-out child yet.
                        if(binding.rvPromotion.getChildAt(0) == null) return

                        // Same scroll back as tab selection: while the header is stuck, returns to
                        // one pixel past the header's initial position.
                        if(headerStuck) {
                            binding.rvPromotion.post {
                                binding.svContents.smoothScrollTo(
                                    0,
                                    (binding.svContents.mHeaderInitPosition + 1).toInt()
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    fun initCategory() {
        binding.run {
            rvCategory.adapter = object : DataBindingRecyclerAdapter<TicketCategoryResponse.Category>(
                onItemClickListener = { _, item ->
                    item.categoryUid?.let { categoryUid ->
                        activity?.apply { this@TicketHomeFragment.schemeAction.sendScheme(this, this@TicketHomeFragment.largeObjectManager, "yeogi://productlist?actionDetail=homeTicketCategoryList&actionDetailParam=[categoryId:${categoryUid}]") }
                        analyticsManager.onClick(TicketHomeEvent.ClickCategory(categoryUid))
                    }
                }
            ) {
                // Pads the count up to a multiple of 4 so the last grid row is full. For example,
                // 6 items become 6 + (4 - 6 % 4) = 8, while 8 and 0 stay unchanged.
                override fun getItemCount() = if (super.getItemCount() % 4 == 0) super.getItemCount() else super.getItemCount() + (4  - super.getItemCount() % 4)
                override fun getItemLayoutRes(position: Int) = R.layout.list_item_ticket_category_grid
            }.apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        binding.rvCategory.startAnimation(AnimationUtils.loadAnimation(context, CommonUiR.anim.fade_in_700))
                    }
                })
            }
        }
    }

    fun initBrand() {
        // Logs the click only when brandUid is non-null, but always opens the brand screen,
        // passing brandUid even when it is null.
        val holderListener =
            DataBindingRecyclerAdapter.OnItemClickListener<ProductDetailResponse.Brand> { _, item ->
                item.brandUid?.apply {
                    analyticsManager.onClick(TicketHomeEvent.ClickBrand(this))
                }
                TicketBrandActivity.startActivity(requireContext(), item.brandUid)
            }

        binding.viewBrand.rvBrand.run {
            // Five logos per row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = object : DataBindingRecyclerAdapter<ProductDetailResponse.Brand>(
                onItemClickListener = holderListener
            ) {
                override fun getItemLayoutRes(position: Int) = R.layout.list_item_brand_logo
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<ProductDetailResponse.Brand> {
                    return super.onCreateViewHolder(parent, viewType).apply {
                        // Each cell fills its span. The logo width comes from getDisplayWidth(15),
                        // which is why loadBrandItems rebuilds this adapter after a configuration
                        // change.
                        dataBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        (dataBinding as ListItemBrandLogoBinding).ivLogo.layoutParams.width =
                            requireActivity().getDisplayWidth(15)
                    }
                }
            }.apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        binding.viewBrand.rvBrand.startAnimation(
                            AnimationUtils.loadAnimation(
                                this@run.context,
                                CommonUiR.anim.fade_in_700
                            )
                        )
                    }
                })
            }
        }
    }

    fun initPromotion() {
        binding.rvPromotion.run {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The first item spans both columns and later items sit two per row. For
                        // example, 5 items lay out as item 0 alone, then 1 and 2, then 3 and 4.
                        return if (position == 0) 2 else 1
                    }
                }
            }

            // The decoration is replaced before the adapter is set, so rebuilding through
            // loadPromotionItems never leaves two spacing decorations.
            updatePromotionDecoration()

            adapter = object : DataBindingRecyclerAdapter<TicketPromotionUiData>() {
                override fun getItemLayoutRes(position: Int): Int {
                    // Each item's layout resource serves as its view type, with 0 when the
                    // position has no item. onCreateViewHolder matches on that value.
                    return getItemOrNull(position)?.layoutResId ?: 0
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<TicketPromotionUiData> {
                    return when(viewType) {
                        // Vertical product cards get a TicketProductVerticalView built in code.
                        // Every other layout is inflated by the base adapter.
                        R.layout.list_item_ticket_product_vertical -> DataBindingViewHolder(parent.context.createVerticalView())
                        else -> super.onCreateViewHolder(parent, viewType)
                    }
                }

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<TicketPromotionUiData>,
                    position: Int
                ) {
                    // Product entries are bound by hand with their product data and position.
                    // Other entry types use the base binding.
                    if(getItemOrNull(position) is TicketPromotionUiData.Product) {
                        (holder.dataBinding as? ListItemTicketProductVerticalBinding)?.item =
                            (getItemOrNull(position) as? TicketPromotionUiData.Product)?.data
                        (holder.dataBinding as? ListItemTicketProductVerticalBinding)?.index =
                            position
                        holder.dataBinding.executePendingBindings()
                    } else {
                        super.onBindViewHolder(holder, position)
                    }
                }

                private fun Context.createVerticalView() = TicketProductVerticalView(this).apply {
                    // Positions above 0 report index - 1, so positions 0 and 1 both report 0 and
                    // position 5 reports 4. The bundle id is -1 when none is current. This handler
                    // requires binding.item to be set.
                    reportEvent = {
                        val index = binding.index ?: 0
                        analyticsManager.onClick(
                            TicketHomeEvent.ClickBundleProduct(
                                viewModel.currentBundleId?.toInt() ?: -1,
                                if (index > 0) index - 1 else index,
                                binding.item!!
                            )
                        )
                    }
                }.binding
            }.apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        binding.rvPromotion.startAnimation(AnimationUtils.loadAnimation(context, CommonUiR.anim.fade_in_700))
                        binding.rvPromotion.getChildAt(0) ?: return
                    }
                })
            }
        }
    }

    fun loadPromotionItems() {
        binding.rvPromotion.run {
            // Calling initPromotion again gives rvPromotion a new layout manager, decoration and
            // adapter. The current promotionList value is then put into the new adapter.
            initPromotion()
            binding.rvPromotion.setItems(viewModel.promotionList.value)
        }
    }

    fun loadBrandItems() {
        binding.viewBrand.run {
            // Rebuilds the brand adapter so logo widths are recomputed, then refills it from the
            // item held on the brand view binding.
            initBrand()
            binding.viewBrand.rvBrand.setItems(binding.viewBrand.item)
        }
    }

    fun updatePromotionDecoration() {
        // The gap equals the full display width minus getDisplayWidth(82) and 48 dp, computed on
        // each call so it follows the current configuration.
        val space = requireActivity().getDisplayWidth() - (requireActivity().getDisplayWidth(82) + 48.toDp())

        // Removes the previous decoration first. Without this, each call would add another gap.
        promotionDecoration?.apply {
            binding.rvPromotion.removeItemDecoration(this)
        }

        promotionDecoration = GridSpacingItemDecoration(space, false, false)

        binding.rvPromotion.addItemDecoration(promotionDecoration!!)
    }

    fun showProductOptionDialog(productUid: Int) {
        // Logged-in users get the option sheet at once. Otherwise a login dialog is shown, and
        // only a RESULT_OK result runs this method again for the same product. Any other result
        // leaves the screen unchanged.
        if(viewModel.isLogin()) {
            TicketProductOptionBottomSheetDialog.newInstance(productUid).show(childFragmentManager, null)
        } else {
            showLoginDialog(resultActivityDelegate.onActivityResult {
                if(it.resultCode == Activity.RESULT_OK) {
                    showProductOptionDialog(productUid)
                }
            })
        }
    }

    override fun observeData() {
        binding.run {
            // Looks up rvPromotion's adapter on every emission, so data reaches the adapter that
            // loadPromotionItems most recently installed. If the adapter is not the expected type,
            // the data is dropped.
            this@TicketHomeFragment.viewModel.promotionList.observe(viewLifecycleOwner) {
                (rvPromotion.adapter as? DataBindingRecyclerAdapter<TicketPromotionUiData>)?.setData(
                    it
                )
            }

            this@TicketHomeFragment.viewModel.promotionTitleList.observe(viewLifecycleOwner) {
                tabPromotion.run {
                    // Rebuilds every tab from the title list. When tabs are added to an empty
                    // TabLayout, the first one is selected, which fires onTabSelected and loads
                    // the first bundle.
                    removeAllTabs()

                    for(title in it) {
                        addTab(newTab().setText(title))
                    }
                }
            }

            this@TicketHomeFragment.viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
                when(it) {
                    // EventObserver delivers each Finish event, and Finish pops this fragment off
                    // the back stack.
                    TicketHomeViewModel.UiFlow.Finish -> { popBackStack() }
                }
            })

            this@TicketHomeFragment.viewModel.mainResponse.observe(viewLifecycleOwner) {

            }
        }
    }
}
