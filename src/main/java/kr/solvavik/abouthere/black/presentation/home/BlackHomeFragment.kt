/*
 * Builds the black-category home screen as one RecyclerView of mixed cells: a top banner,
 * category, place cards and a footer. Each item's layoutRes picks its layout. onViewCreated logs
 * the category entry, builds the toolbar logo and the adapter, and registers a back callback.
 * observeData feeds view-model streams into the logo cell, the cached logo scheme, the calendar
 * refresh, toasts and scroll-to-top. A click either hands a scheme string to schemeAction or opens
 * a building screen through startActivityManager. Schedule and page objects go to that screen as
 * indices from largeObjectManager.insertOrNull.
 */
package kr.solvavik.abouthere.black.presentation.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.braze.BrazeHome
import kr.solvavik.abouthere.analytics.model.hackle.HackleBlack
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.databinding.CellBlackHomeLogoBinding
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleCategoryBinding
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleFooterBinding
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBinding
import kr.solvavik.abouthere.black.databinding.FragmentBlackHomeBinding
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceBinding
import kr.solvavik.abouthere.black.model.amplitude.BlackHome
import kr.solvavik.abouthere.black.model.analytics.BlackEvent
import kr.solvavik.abouthere.black.model.data.BlackAreaData
import kr.solvavik.abouthere.black.model.data.BlackMapType
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.R as CommonUiR

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class BlackHomeFragment : Hilt_BlackHomeFragment<FragmentBlackHomeBinding, BlackHomeViewModel>(R.layout.fragment_black_home) {

    /**
     * Sends the BH_AS events: entry on each resume, exit, logo clicks and top-banner clicks.
     */
    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    /**
     * Assigned in initLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: DataBindingRecyclerAdapter<BlackUiData>

    /**
     * Stays null until the view model's logoScheme emits; while null, a logo click only logs and
     * navigates nowhere.
     */
    private var logoScheme: String? = null

    override val viewModel: BlackHomeViewModel by viewModels()

    /**
     * The lazy delegate lives on the fragment, not the view, so one binding is inflated on first
     * access and kept across view re-creation; setExpandView attaches it to the toolbar.
     */
    private val blackLogoBinding by lazy { CellBlackHomeLogoBinding.inflate(LayoutInflater.from(context)) }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
    var selectedArea: BlackAreaData? = null
    /**
     * Overwritten each time a category cell is bound; it falls back to 0 when the item has no
     * directoryId.
     */
    var categoryDirectoryId: Int = 0

    /**
     * On a logo click, the scheme is sent first when one is cached, then BH_AS_3 is logged in
     * every case.
     */
    private fun setExpandView() {

        blackLogoBinding.root.setOnIntervalClickListener {
            logoScheme?.let {
                schemeAction.sendScheme(requireActivity(), largeObjectManager, it)
            }

            firebase.logEvent(BH_AS.BH_AS_3(ResourceContext.getString(CommonUiR.string.black_main_title)))
        }

        binding.toolbar.setExpandView(blackLogoBinding.root)
    }

    /**
     * Toolbar wiring runs before the adapter is created, so the back button and logo work even
     * while the list is empty.
     */
    private fun initLayout() {
        setOnClick()
        setExpandView()

        binding.rvHome.run {
            addOnScrollListener(AppearOnScrollListener(viewLifecycleScope))
            recyclerAdapter = object : DataBindingRecyclerAdapter<BlackUiData>() {

                // Both hooks are no-ops, and detach returns null, so no per-item state is saved or
                // restored when cells scroll away.
                override var onItemAttached: ((viewHolder: DataBindingViewHolder<BlackUiData>, position: Int, state: Parcelable?) -> Unit)? =
                    { _, _, _ -> }

                override var onItemDetached: ((viewHolder: DataBindingViewHolder<BlackUiData>, position: Int) -> Parcelable?)? =
                    { _, _ -> null }

                // The view type is the item's own layout resource, so the item at each position
                // decides which binding class the holder gets.
                override fun getItemLayoutRes(position: Int): Int {
                    return itemList[position].layoutRes
                }

                // Type-specific setup runs after the base bind and reads cellBinding.item; a
                // binding of any other type gets no extra setup.
                override fun onBindViewHolder(holder: DataBindingViewHolder<BlackUiData>, position: Int) {
                    super.onBindViewHolder(holder, position)

                    when (val binding = holder.dataBinding) {
                        is CellBlackHomeModuleTopBannerBinding -> bindTopBanner(binding, position)
                        is CellBlackHomeModuleCategoryBinding -> initCategory(binding)
                        is ListItemBlackPlaceBinding -> initPlace(binding, position)
                        is CellBlackHomeModuleFooterBinding -> initFooter(binding)
                    }
                }

                // This runs once per holder, not per bind, so banner auto-scroll starts and the
                // category lifecycle owner is set only once for each created cell.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<BlackUiData> {

                    return super.onCreateViewHolder(parent, viewType).apply {
                        when (val binding = dataBinding) {
                            is CellBlackHomeModuleTopBannerBinding -> viewLifecycleScope.launchWhenCreated { binding.cvTopBanner.startAutoScroll() }
                            is CellBlackHomeModuleCategoryBinding -> binding.setOwner(viewLifecycleOwner)
                        }
                    }
                }

                // The listener gets the clicked banner and its pager position pos, and pos also
                // indexes targetIds and ids. For example, pos 2 opens targetIds[2] and reports
                // ids[2].
                private fun bindTopBanner(cellBinding: CellBlackHomeModuleTopBannerBinding, position: Int) {
                    val topBanner = cellBinding.item ?: return
                    val fragment = this@BlackHomeFragment
                    val recyclerView = this@run

                    cellBinding.cvTopBanner.setMarginForBlackHome()
                    cellBinding.cvTopBanner.setListener { banner, pos ->
                        fragment.analyticsManager.onClick(HackleBlack.BannerClick)

                        // Firebase - GTM 로깅
                        val gtmEvent = cellBinding.cvTopBanner.pagerAdapter.items.getOrNull(pos)?.gtmEvent as? BH_AS
                        // getOrNull means a position past the pager items, or an item whose
                        // gtmEvent is not BH_AS, simply skips the GTM log.
                        if (gtmEvent != null) {
                            fragment.firebase.logEvent(
                                BH_AS.BH_AS_4(
                                    ResourceContext.getString(CommonUiR.string.black_main_title),
                                    gtmEvent.subTitle,
                                    gtmEvent.parentId,
                                    gtmEvent.itemName,
                                    gtmEvent.itemIndex
                                )
                            )
                        }

                        // A non-empty scheme wins; only without one is the building screen opened
                        // for the target id, with both prices set to 0.0.
                        if (!banner.scheme.isNullOrEmpty()) {
                            fragment.schemeAction.sendScheme(requireActivity(), fragment.largeObjectManager, banner.scheme)
                        } else {
                            val buildingId = topBanner.targetIds[pos]
                            fragment.startActivityManager.startBuildingActivity(
                                context = recyclerView.context,
                                placeId = buildingId,
                                placePrice = 0.0,
                                strikePrice = 0.0,
                                calendarIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.currentSchedule),
                                personCount = fragment.viewModel.currentPersonCount,
                                isBlack = true,
                            )
                        }

                        // Logged after either branch, so both scheme clicks and building clicks
                        // are counted.
                        fragment.analyticsManager.onClick(BlackEvent.ClickTopBanner(topBanner.ids[pos], pos))
                    }
                }

                // Returns early when the cell has no item, leaving the listener and
                // categoryDirectoryId unchanged.
                private fun initCategory(cellBinding: CellBlackHomeModuleCategoryBinding) {
                    cellBinding.item ?: return
                    categoryDirectoryId = cellBinding.item?.directoryId ?: 0
                    val fragment = this@BlackHomeFragment
                    // The selected area is stored on the fragment and the list screen opens for it
                    // each time the category listener fires.
                    cellBinding.cvCategory.categoryListener = CategoryClickListener(fragment)
                }

                // The item comes from the adapter list rather than the binding; a position that is
                // not a Place, or is out of range, returns without wiring clicks.
                private fun initPlace(cellBinding: ListItemBlackPlaceBinding, position: Int) {
                    val place = getItemOrNull(position) as? BlackUiData.Place ?: return
                    val fragment = this@BlackHomeFragment
                    val recyclerView = this@run

                    // 상품 클릭 시 로깅 후 상세 화면으로 이동
                    fun itemClick(data: BlackUiData, index: Int) {
                        // Every caller below passes the Place captured above, so this cast holds.
                        val placeData = data as BlackUiData.Place
                        // The id is null if any link in item.meta.id is missing; ClickProduct then
                        // reports 0.
                        val placeId = placeData.item?.meta?.id?.toInt()

                        if (placeData.item != null) {
                            fragment.analyticsManager.onClick(BlackEvent.ClickProduct(placeData.item.toJsonOrNull(), placeId ?: 0, index))
                        }
                        fragment.viewLifecycleScope.launchWhenCreated {
                            ZzimEventLogger(fragment, placeId, placeData).logZzim()
                        }
                        fragment.viewModel.saveProductData(placeData)
                        fragment.analyticsManager.onClick(BlackEvent.ClickSellerCardItem(placeId.toString(), index))

                        // Each price falls back to -1.0 when any link in the chain is null,
                        // whereas the top-banner path passes 0.0.
                        val discountPrice = placeData.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0
                        val strikePrice = placeData.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0

                        // Unlike the banner path, this also passes the NEAR_BY map type ordinal
                        // and Page.BlackList, stored through largeObjectManager.
                        fragment.startActivityManager.startBuildingActivity(
                            context = recyclerView.context,
                            placeId = placeId,
                            placePrice = discountPrice,
                            strikePrice = strikePrice,
                            calendarIdx = fragment.largeObjectManager.insertOrNull(fragment.viewModel.currentSchedule),
                            mapType = BlackMapType.NEAR_BY.ordinal,
                            pageIdx = fragment.largeObjectManager.insertOrNull(Page.BlackList),
                            personCount = fragment.viewModel.currentPersonCount,
                            isBlack = true,
                        )
                    }

                    // 좋아요 클릭
                    cellBinding.cvSellerCard.blackPlaceImageView?.onLikeResult = PlaceWishClickHandler(fragment)

                    val images = place.item?.meta?.images
                    when {
                        // 다건 상품인 경우 -> 배너를 클릭
                        images != null && images.size > 1 -> {
                            cellBinding.cvSellerCard.let {
                                it.bannerView?.let { banner -> banner.setBannerClickListener { itemClick(place, banner.getCurrentPosition()) } }
                                it.container.setOnIntervalClickListener { itemClick(place, 0) }
                            }
                        }
                        // 단건 상품인 경우 -> 컨테이너를 클릭
                        else -> {
                            cellBinding.cvSellerCard.container.setOnIntervalClickListener { itemClick(place, 0) }
                        }
                    }
                }

                // Without a footer item, the cell keeps whatever listener it had.
                private fun initFooter(cellBinding: CellBlackHomeModuleFooterBinding) {
                    val footer = cellBinding.item ?: return
                    cellBinding.cvFooter.onSchemeListener = FooterSchemeListener(this@BlackHomeFragment, footer)
                }
            }

            adapter = recyclerAdapter
        }
    }

    /**
     * Toolbar back and system back, registered in onViewCreated, both go through exitScreen, so
     * each logs BH_AS_2 once.
     */
    private fun setOnClick() {
        binding.toolbar.setOnBackClick {
            exitScreen()
        }
    }

    /**
     * Finishes the host activity instead of popping the fragment; if the fragment is detached,
     * activity is null and only the log runs.
     */
    private fun exitScreen() {
        // Firebase - GTM 로깅
        firebase.logEvent(BH_AS.BH_AS_2(ResourceContext.getString(CommonUiR.string.black_main_title)))

        activity?.finish()
    }

    override fun observeData() {
        // The same calendar drives the list refresh first and then the person count, both inside
        // refreshByCalendar's caller.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) { calendar ->
            viewModel.apply {
                refreshByCalendar(calendar)
                updatePersonCount(calendar)
            }
        }

        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) {
            // A null emission or one with isShowToast false or null shows nothing.
            if ((it?.isShowToast) == true) {
                viewModel.showToastMessage(it)
            }
        }

        viewModel.logoTitle.observe(viewLifecycleOwner) {
            blackLogoBinding.setTitle(it)
        }

        // Only cached here; setExpandView reads it when the logo is clicked.
        viewModel.logoScheme.observe(viewLifecycleOwner) {
            logoScheme = it
        }

        viewModel.bannerTitle.observe(viewLifecycleOwner) {
            blackLogoBinding.setBannerTitle(it)
        }

        // The flow is collected in the view lifecycle scope, so collection ends with the view; each
        // emission scrolls the list back to the top.
        viewLifecycleScope.launch {
            viewModel.uiFlow.collect(ScrollToTopFlowCollector<Unit>(this@BlackHomeFragment))
        }
    }

    /**
     * Runs on every resume, including a return from a building screen, so BH_AS_1 is logged once
     * per return as well as on first entry.
     */
    override fun onResume() {
        super.onResume()

        // Firebase - GTM 로깅
        firebase.logEvent(BH_AS.BH_AS_1(ResourceContext.getString(CommonUiR.string.black_main_title)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same id and label go to two analytics events.
        val id = CategoryConst.BLACK.categoryId
        val name = CategoryInfo.getLabelOrNull(CategoryConst.BLACK.categoryId)
        analyticsManager.onClick(BlackHome.ClickCategory(id, name))
        analyticsManager.onClick(BrazeHome.ClickCategory(id, name))

        initLayout()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            exitScreen()
        }
    }
}
