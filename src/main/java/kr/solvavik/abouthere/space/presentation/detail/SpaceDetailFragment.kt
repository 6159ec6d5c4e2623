/*
 * Runs the detail screen of a rental space. The screen has a toolbar with an expandable image
 * pager, a sticky-header list of detail modules, and a bottom space-select bar that slides in and
 * out as the list scrolls. SpaceDetailViewModel supplies the data: spacePDPModule drives the list
 * and the toolbar title, and each uiFlow event becomes a navigation call or a toast here. System
 * back and toolbar back both send a GTM tag, then call popBackStack with a block that finishes the
 * activity. The lifecycle order matters: onStart calls onLoad, onResume registers the back
 * callback and sends a load tag, and onPause removes the callback.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.NavigationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.makeInVisible
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import kr.solvavik.abouthere.space.BR
import kr.solvavik.abouthere.space.databinding.CellExpandSpaceDetailImgBinding
import kr.solvavik.abouthere.space.databinding.FragmentSpaceDetailBinding
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetailMap
import kr.solvavik.abouthere.space.model.ui.MapData
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

@AndroidEntryPoint
@ExperimentalCoroutinesApi
internal class SpaceDetailFragment : Hilt_SpaceDetailFragment<FragmentSpaceDetailBinding, SpaceDetailViewModel>(kr.solvavik.abouthere.space.R.layout.fragment_space_detail) {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does, not just its
     * view.
     */
    override val viewModel: SpaceDetailViewModel by viewModels()

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager


    /**
     * Built as enabled, but it only takes effect while it is registered, from onResume to onPause.
     * It sends VD_SI_15, while the toolbar back button sends VD_SI_16, so the two back paths
     * report separately.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStack {
                viewModel.sendGTM(TagTrigger.VD_SI_15)
                activity?.finish()
            }
        }
    }

    override fun initLayout() {
        super.initLayout()

        setExpandView()

        binding.toolbar.let { toolbar ->
            toolbar.setOnBackClick {
                popBackStack {
                    viewModel.sendGTM(TagTrigger.VD_SI_16)
                    activity?.finish()
                }
            }


            // Fetches the stored like state once at layout time, so the toolbar heart matches it
            // before the user taps anything.
            viewModel.getWish { liked ->
                binding.toolbar.setLike(liked)
            }

            toolbar.setOptionClickListener { v, _ ->
                when (v) {
                    toolbar.getLikeMenu() -> {
                        // Passes the current like state. The callback gets the resulting state,
                        // and the toolbar icon, the toast text and the analytics event are all set
                        // from that result, not from the state before the tap.
                        viewModel.onClickLike(binding.toolbar.isLike()) { liked ->
                            analyticsManager.onClick(SpacePlaceDetail.ClickLike(liked))
                            toolbar.setLike(liked)
                            binding.toast.setText(if (liked) kr.solvavik.abouthere.common.ui.R.string.building_is_like else kr.solvavik.abouthere.common.ui.R.string.building_is_unlike)
                            binding.toast.show()
                        }
                    }
                    toolbar.getShareMenu() -> {
                        viewModel.sendGTM(TagTrigger.VD_SI_17)
                        viewModel.onClickShare(v)
                    }
                }
            }
        }


        binding.rvPlace.let { recyclerView ->
            
            recyclerView.initialized<SpacePDPUiData> {
                setStickyMode(true)
                recyclerView.setHeaderElevation(8f)
                viewModel.createScheduleNotSelectedPopupWindow(recyclerView.context)
            }

            recyclerView.bindRecyclerView {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // The listener returns early if there is no layout manager or it is not a
                        // LinearLayoutManager, so the bar state is then left unchanged.
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                        // itemCount is the total, so the last index is lastPosition - 1. With 10
                        // items, a last visible position of 9 counts as reaching the end and shows
                        // the bar.
                        val lastPosition = linearLayoutManager.itemCount

                        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItemPosition >= lastPosition - 1) {
                            showBottomLayout(show = true)
                            return
                        }

                        // The list is searched from the end for a CellInfo item. A null module
                        // list stops the callback here. With no CellInfo item, indexOfLast gives
                        // -1, which is below any real first-visible position, so the bar is shown.
                        val index = viewModel.spacePDPModule
                            .value?.indexOfLast { item -> item is SpacePDPUiData.CellInfo } ?: return

                        // onScrolled also fires after layout passes with the state idle. Checking
                        // the state means only real drags or flings close the schedule popup.
                        if(recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            viewModel.dismissPopupWindow()
                        }

                        // The bottom bar is shown once the last cell-info item has scrolled above the first visible item
                        if (index < linearLayoutManager.findFirstVisibleItemPosition()) {
                            showBottomLayout(show = true)
                        } else {
                            showBottomLayout(show = false)
                        }
                    }
                })
            }


            // The flow is collected only while the view lifecycle is at least STARTED, and
            // launchIn the view's scope ends it when the view is destroyed. The toolbar shadow is
            // removed while the header view is visible.
            recyclerView.onVisibleHeaderView()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { hasView ->
                    binding.toolbar.removeShadow(hasView)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Each header view emitted moves the schedule popup, so it stays anchored to the
            // sticky header as it changes.
            recyclerView.onHeaderView()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {view ->
                    viewModel.modifyPopupViewLocation(view)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        }

        binding.flCall.setOnClickListener { view -> onCallClick(view) }

        // The GTM tag carries the button's current text. The list then scrolls to the first Date
        // module. If no Date module exists, indexOfFirst gives -1, and coerceAtLeast(0) turns that
        // into a jump to the top.
        binding.tvSpaceSelect.setOnIntervalClickListener {
            viewModel.sendGTM(TagTrigger.VD_SI_35) { it.itemText = binding.tvSpaceSelect.text.toString() }
            analyticsManager.onClick(SpacePlaceDetail.ClickSpaceView)

            viewModel.spacePDPModule.value?.let { items ->
                val position = items.indexOfFirst { it is SpacePDPUiData.Date }
                postScroll(position.coerceAtLeast(0))
            }
        }
    }

    override fun observeData() {
        super.observeData()

        // The calendar result is handled only while the view is resumed, and its schedule is
        // forwarded to the view model.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) { data ->
            viewModel.updateSchedule(data.schedule)
        }

        // The emitted list is ignored here. The title is read from spaceDetailResponse, and a
        // missing place or name gives an empty title.
        viewModel.spacePDPModule.observe(viewLifecycleOwner) {
            binding.toolbar.setTitle(viewModel.spaceDetailResponse?.place?.name.orEmpty())
        }

        // launchWhenStarted suspends collection while the view is below STARTED, so navigation and
        // toasts only run while the screen is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiFlow.collect { uiType ->
                when (uiType) {
                    is SpaceDetailViewModel.UiFlow.RefreshItems -> {
                        binding.rvPlace.refreshItems()
                    }
                    is SpaceDetailViewModel.UiFlow.StartMapActivity -> {
                        startMapActivity()
                    }
                    is SpaceDetailViewModel.UiFlow.ReviewListMore -> {
                        showReviewListActivity(placeId = uiType.placeId)
                    }
                    is SpaceDetailViewModel.UiFlow.ReviewMore -> {
                        showReviewMoreDialog(reviewItem = uiType.reviewItem)
                    }
                    is SpaceDetailViewModel.UiFlow.StartImagePagerActivity -> {
                        showImagePager(selectedIndex = uiType.selectedIndex, images = uiType.images)
                    }
                    is SpaceDetailViewModel.UiFlow.ToastMessage -> {
                        toastManager.show(uiType.msg)
                    }
                    is SpaceDetailViewModel.UiFlow.ReviewReportabilitySuccess -> {
                        startReviewReportActivity(reviewId = uiType.reviewId)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The callback is removed before super.onPause, so a back press while paused goes to the
        // default dispatcher handling.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // It is added on every resume and removed on every pause, so it is never registered twice.
        // Tying it to viewLifecycleOwner also removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        viewModel.sendGTM(TagTrigger.VD_SI_13)
    }

    override fun onStart() {
        super.onStart()
        // onLoad runs on every onStart, including returns from other activities, not only on first
        // creation.
        viewModel.onLoad()
    }

    private fun onCallClick(view: View) {
        viewModel.sendGTM(TagTrigger.VD_SI_34)
        // With no attached activity the call is skipped, though the GTM tag has already been sent.
        activity?.let { activity ->
            viewModel.onClickCallHouse(activity)
        }
    }

    private fun postScroll(position: Int) {
        binding.rvPlace.bindRecyclerView {
            // post defers the scroll until pending layout has run. Position 0 jumps directly, and
            // any other target scrolls smoothly.
            post {
                if(position == 0) {
                    scrollToPosition(position)
                } else {
                    smoothScrollToPosition(position)
                }
            }
        }
    }

    private fun setExpandView() {

        // Inflated without a parent because the toolbar takes ownership of the root view below.
        val expandView = DataBindingUtil.inflate<CellExpandSpaceDetailImgBinding>(LayoutInflater.from(context), kr.solvavik.abouthere.space.R.layout.cell_expand_space_detail_img, null, false)

        expandView.vpImage.adapter = object : DataBindingRecyclerAdapter<ImageItemModel.Image>() {
            override fun getItemLayoutRes(position: Int): Int {
                return kr.solvavik.abouthere.space.R.layout.list_item_space_expand_image
            }
        }

        expandView.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager2 pages are 0-based, while setImagePosition receives a 1-based number,
                // so page 0 is reported as 1.
                viewModel.setImagePosition(position = position + 1)
            }
        })

        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        // executePendingBindings applies the view model binding at once, before the view is handed
        // to the toolbar.
        expandView.lifecycleOwner = viewLifecycleOwner
        expandView.setVariable(BR.item, viewModel)
        expandView.executePendingBindings()

        binding.toolbar.setExpandView(expandView.root, true, 0)
    }

    /**
     * The dialog gets flags derived from the review. isOwner compares the signed-in user's number
     * with the author id. The profile counts as open when the author is not masked. Each action
     * runs with the same review id.
     */
    fun showReviewMoreDialog(reviewItem: ReviewItemUiData) {
        activity?.let { activity ->
            dialogManager.reviewManage(
                context = activity,
                status = reviewItem.review.status.name,
                isOwner = userManager.userNo == reviewItem.review.writtenBy.id,
                isProfileOpened = !reviewItem.review.isUserMasked,
                isEditable = reviewItem.review.isEditable,
                isHidden = reviewItem.review.isHidden,
                onClickReport = {
                    viewModel.getReviewReportability(reviewId = reviewItem.review.reviewId)
                },
                onClickHide = {
                    viewModel.postReviewHide(reviewId = reviewItem.review.reviewId)
                },
                onClickUnHide = {
                    viewModel.deleteReviewHide(reviewId = reviewItem.review.reviewId)
                },
                onClickEdit = {
                    ReviewWriteActivity.startActivityForModify(
                        context = activity,
                        serviceKey = ReviewServiceKey.RENT_PLACE,
                        reviewId = reviewItem.review.reviewId,
                    )
                },
                onClickDelete = {
                    viewModel.deleteMyReview(reviewItem.review.reviewId)
                }
            )
        }
    }

    fun showImagePager(selectedIndex: Int, images: List<ReviewItem.Image>) {
        ImagePagerActivity.startActivity(
            context, ImageItemModel(position = selectedIndex,
                listType = ImageItemModel.ListType.REVIEW,
                pagerType = ImageItemModel.PagerType.TOP,
                images = images.map { it -> Aepimg(it.id.toString(), ValidationUtil.checkImageUrl(it.url)) }.videoImageToImage()))
    }

    fun startReviewReportActivity(reviewId: Int) {
        // With no context the report screen is not opened. Reports are filed under the rent-place
        // service key and the space-rental category.
        context?.let { ctx ->
            ReviewReportActivity.startActivity(
                context = ctx,
                reviewId = reviewId,
                serviceKey = ReviewServiceKey.RENT_PLACE,
                categoryId = CategoryConst.SPACERENTAL.categoryId
            )
        }
    }

    fun showBottomLayout(show: Boolean) {
        val linearLayoutSpaceSelect = binding.llSpaceSelect

        // This stays null when the bar already has the requested visibility, so the final line
        // starts nothing.
        var animation : Animation? = null

        if (show) {
            // An animation is started only when the visibility actually has to change, so repeated
            // scroll callbacks asking for the same state do nothing. The bar is made visible as
            // the show animation starts, so later callbacks do not restart it.
            if (linearLayoutSpaceSelect.visibility != View.VISIBLE) {
                linearLayoutSpaceSelect.makeVisible()
                animation = AnimationUtils.loadAnimation(linearLayoutSpaceSelect.context, kr.solvavik.abouthere.common.ui.R.anim.up_from_bottom_200)
                    .apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                // Sets the same visible state again once the slide-up finishes.
                                linearLayoutSpaceSelect.makeVisible()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                        })
                    }
            }
        } else {
            // Mirrors the show branch: a hide animation runs only while the bar is currently
            // visible, and the bar is made invisible as it starts (the animation still draws), so
            // later callbacks do not restart it.
            if (linearLayoutSpaceSelect.visibility == View.VISIBLE) {
                linearLayoutSpaceSelect.makeInVisible()
                animation = AnimationUtils.loadAnimation(linearLayoutSpaceSelect.context, kr.solvavik.abouthere.common.ui.R.anim.down_from_up_200)
                    .apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                // Sets the same invisible state again once the slide-down
                                // finishes.
                                linearLayoutSpaceSelect.makeInVisible()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                    }
            }
        }

        animation?.let { anim -> linearLayoutSpaceSelect.startAnimation(anim) }
    }

    fun startMapActivity() {
        context?.let { ctx ->
            viewModel.spaceDetailResponse?.place?.let { place ->
                val data = MapData(
                    productTitle = place.name ?: "",
                    productAddress = place.totalAddress ?: "",
                    uid = SpacePLPUiData.Footer.placeUid,
                    name = place.name,
                    latitude = place.latitude ?: LocationConstants.GangnamStation.lat,
                    longitude = place.longitude ?: LocationConstants.GangnamStation.lon,
                    mode = MapData.Mode.DETAIL,
                    page = Page.SpaceBuilding
                )

                // If insertOrNull gives null, no analytics are sent and the map screen is not
                // opened.
                largeObjectManager.insertOrNull(data)?.toLong()?.let { key ->
                    analyticsManager.onClick(SpacePlaceDetail.ClickMap)
                    analyticsManager.onLoad(SpacePlaceDetailMap.Load)
                    NavigationManager.startMapActivity(ctx, key)
                }
            }
        }
    }

    fun showReviewListActivity(placeId: Int) {
        // Uses the root view's context, so it does not depend on the fragment still holding a
        // context.
        ReviewListActivity.startActivity(
            context = binding.root.context,
            serviceKey = ReviewServiceKey.RENT_PLACE,
            placeId = placeId
        )

    }


}
