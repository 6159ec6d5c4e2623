/*
 * Builds the cells of the space home list from HomeUiData items, taking each cell's layout from
 * its item and setting up each nested list, pager and click handler once, when the view holder is
 * created. Clicks go through the owning SpaceHomeFragment, whose view model, scheme action and
 * analytics objects the handlers use. The banners cell shares state with the fragment: it assigns
 * the fragment's banner indicator and keeps its auto-scroll tick in bannersTick, which the pager's
 * touch listener pauses and resumes.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.flow.TickFlow
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.banner.IndicatorType
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannerBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeBannersBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeCurationBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeExhibitionBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeFooterBannerBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeLocationBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeRecommendBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeUserGuideBinding
import kr.solvavik.abouthere.space.model.analytics.SpaceHome
import kr.solvavik.abouthere.space.model.ui.HomeUiData

internal class SpaceHomeAdapter(
    private val fragment: SpaceHomeFragment,
    private val recyclerView: RecyclerView
) : DataBindingRecyclerAdapter<HomeUiData>() {

    /**
     * Each item supplies its own layout id; a position with no item yields 0 instead of throwing.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    /**
     * Set only by initBanners when there is more than one banner, and replaced each time a banners
     * cell is created; otherwise it stays null and the touch handler does nothing.
     */
    var bannersTick: TickFlow? = null

    // Saves the scroll state of the horizontal recent list when its cell is detached
    override var onItemDetached: ((DataBindingViewHolder<HomeUiData>, Int) -> Parcelable?)? =
        { holder, _ ->
            (holder.dataBinding as? CellSpaceHomeRecommendBinding)?.rvRecent?.layoutManager?.onSaveInstanceState()
        }

    // Restores the saved scroll state of the horizontal recent list when its cell is attached again
    override var onItemAttached: ((DataBindingViewHolder<HomeUiData>, Int, Parcelable?) -> Unit)? =
        { holder, _, parcelable ->
            parcelable?.let {
                (holder.dataBinding as? CellSpaceHomeRecommendBinding)?.rvRecent?.layoutManager?.onRestoreInstanceState(it)
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<HomeUiData> {
        return super.onCreateViewHolder(parent, viewType)
            .also {
                // Setup runs once per created holder, not per bind, so click handlers read the
                // holder's current item at click time; binding types not listed here get no extra
                // setup.
                when (val binding = it.dataBinding) {
                    is CellSpaceHomeExhibitionBinding -> initExhibition(binding)
                    is CellSpaceHomeRecommendBinding -> initRecommend(binding)
                    is CellSpaceHomeBannersBinding -> initBanners(binding)
                    is CellSpaceHomeBannerBinding -> bindBanner(binding)
                    is CellSpaceHomeUserGuideBinding -> initUserGuide(binding)
                    is CellSpaceHomeFooterBannerBinding -> bindFooterBanner(binding)
                    is CellSpaceHomeLocationBinding -> initLocation(binding)
                    is CellSpaceHomeCurationBinding -> initCuration(binding)
                }
            }
    }

    private fun initExhibition(binding: CellSpaceHomeExhibitionBinding) {
        binding.rvCategory.apply {
            setHasFixedSize(true)
            val categoryAdapter = ExhibitionAdapter()
            categoryAdapter.setOnItemClickListener(ExhibitionCategoryClickHandler(fragment))
            adapter = categoryAdapter
        }
    }

    private fun bindBanner(binding: CellSpaceHomeBannerBinding) {
        // The listener reads binding.item when clicked, so it stays correct after the holder is
        // rebound to another banner.
        binding.root.setOnClickListener { onBannerClick(fragment, binding, it) }
    }

    private fun initBanners(binding: CellSpaceHomeBannersBinding) {
        val context = fragment.requireContext()
        // The indicator is assigned to the fragment before the banner list is checked, so it
        // exists even when the early return below skips its init.
        fragment.bannerIndicator = BannerIndicator(context, binding.llIndicator, IndicatorType.DotIndicatorType())

        binding.vpBanner.run {
            // Keeps one page on each side of the current one created, so the next banner is ready
            // when the pager moves.
            offscreenPageLimit = 1
            adapter = BannerListAdapter(fragment)
        }

        // The banner count comes from the view model's current list, not the bound item; if the
        // list is null or has no Banners entry, indexOfFirst gives -1, getOrNull(-1) gives null,
        // and setup stops here.
        val items = fragment.viewModel.item.value
        val banners = items?.indexOfFirst { it is HomeUiData.Banners }?.let {
            items.getOrNull(it) as? HomeUiData.Banners
        } ?: return

        val bannerSize = banners.banners?.size ?: 0
        fragment.bannerIndicator?.init(bannerSize)

        binding.vpBanner.registerOnPageChangeCallback(
            BannerPageChangeCallback(
                binding,
                bannerSize,
                fragment
            )
        )

        // Auto-scroll and touch pausing are set up only for two or more banners: with 3 banners
        // the tick is created with 4000L and collected by BannerAutoScroll, while with 1 banner
        // neither the tick nor the touch listener exists.
        if (bannerSize > 1) {
            bannersTick = TickFlow(fragment.viewLifecycleOwner.lifecycleScope, 4000L)
                .also {
                    it.collectWhenResumed(BannerAutoScroll(binding))
                }
            // Child 0 of a ViewPager2 is its internal RecyclerView, which is the view that
            // receives the drag events.
            binding.vpBanner.getChildAt(0)?.setOnTouchListener(::onBannersTouch)
        }
    }

    // Pauses the automatic banner scrolling while the user touches the pager
    private fun onBannersTouch(
        v: View?,
        e: MotionEvent?
    ): Boolean {
        // Moving or pressing stops the tick; lifting or a cancel restarts it.
        when (e?.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> bannersTick?.stopTick()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> bannersTick?.startTick()
        }
        // Returning false leaves the event unconsumed, so the pager still scrolls normally.
        return false
    }

    private fun initUserGuide(binding: CellSpaceHomeUserGuideBinding) {
        binding.ivUserGuide.setOnIntervalClickListener(UserGuideClickAction(fragment, recyclerView))
    }

    private fun bindFooterBanner(binding: CellSpaceHomeFooterBannerBinding) {
        binding.root.setOnClickListener {
            onFooterBannerClick(fragment, binding, it)
        }
    }

    /**
     * Both nested lists get an 8dp item decoration; the category handler is given the category
     * list itself, and the header click handler gets the outer list.
     */
    private fun initLocation(binding: CellSpaceHomeLocationBinding) {
        binding.rvCategory.apply {
            addItemDecoration(SpaceItemDecoration(8.toDp(), 0))
            val categoryAdapter = LocationCategoryAdapter()
            categoryAdapter.setOnItemClickListener(LocationCategoryClickHandler(fragment, this))
            adapter = categoryAdapter
        }

        binding.rvRecommend.apply {
            addItemDecoration(SpaceItemDecoration(8.toDp(), 0))
            val recommendAdapter = SpaceSellerAdapter(this, fragment)
            recommendAdapter.setOnItemClickListener(SellerItemClickHandler(fragment))
            adapter = recommendAdapter
        }

        binding.clLocationText.root.setOnIntervalClickListener(LocationClickHandler(fragment, recyclerView))
    }

    private fun initRecommend(binding: CellSpaceHomeRecommendBinding) {
        binding.rvRecent.apply {
            // The layout manager is created once per holder, and it is this instance whose state
            // the detach and attach hooks save and restore.
            layoutManager = LinearLayoutManager(fragment.requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                // Recycling children on detach returns the recent cards to the view pool when this
                // cell leaves the window.
                setRecycleChildrenOnDetach(true)
            }
            addItemDecoration(SpaceItemDecoration(13.toDp(), 0))
            setHasFixedSize(true)
            val recentAdapter = RecommendAdapter(this, fragment)
            recentAdapter.setOnItemClickListener(RecommendItemClickAction(binding, fragment))
            adapter = recentAdapter
        }
    }

    private fun initCuration(binding: CellSpaceHomeCurationBinding) {
        binding.rvCuration.apply {
            addItemDecoration(SpaceItemDecoration(12.toDp(), 0))
            val curationAdapter = CurationAdapter()
            curationAdapter.setOnItemClickListener(CurationItemClick(fragment))
            adapter = curationAdapter
        }
    }

    private fun onBannerClick(
        fragment: SpaceHomeFragment,
        binding: CellSpaceHomeBannerBinding,
        view: View?
    ) {
        // Nothing happens when the fragment is no longer attached to an activity; the scheme is
        // passed on as is, even when the item or banner is null.
        fragment.activity?.let {
            fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, binding.item?.banner?.scheme)
        }
    }

    private fun onFooterBannerClick(
        fragment: SpaceHomeFragment,
        binding: CellSpaceHomeFooterBannerBinding,
        view: View?
    ) {
        // The GTM event and the analytics click are sent before navigation, and they are sent even
        // when there is no activity to navigate with.
        fragment.viewModel.sendGTM(TagTrigger.VH_SI_8, FooterBannerGtm(binding))
        fragment.analyticsManager.onClick(SpaceHome.ClickHostGuide)
        fragment.activity?.let {
            fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, binding.item?.banner?.scheme)
        }
    }

}
