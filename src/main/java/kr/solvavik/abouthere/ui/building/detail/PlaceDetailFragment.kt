/*
 * Shows a detail screen for one place: a collapsing toolbar with an image pager, a module list, a
 * bottom room-count bar, and dialogs for calling, sold-out dates, special days and errors. User
 * actions go from the toolbar and buttons to the view model. The view model answers through
 * one-shot UiFlow events and the placeDetailModule list, both observed here against the view
 * lifecycle. Each module emission retitles the toolbar, rebuilds the expand view and starts lazy
 * loads for some modules, and each finished load refreshes its own row. Analytics events are sent
 * alongside clicks, wishes and the sold-out popup.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kr.solvavik.abouthere.BR
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.data.AreaData
import kr.solvavik.abouthere.analytics.model.data.SubwayData
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.ui.image.ImageListActivity
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.CellExpandBuildingDetailImgBinding
import kr.solvavik.abouthere.databinding.FragmentPlaceDetailBinding
import kr.solvavik.abouthere.manager.DialogManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Wish
import kr.solvavik.abouthere.manager.analytics.data.braze.FavoriteEvent
import kr.solvavik.abouthere.manager.analytics.data.braze.RegionFavoriteEvent
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.ui.dialog.ShareDialog

@AndroidEntryPoint
class PlaceDetailFragment: Hilt_PlaceDetailFragment(R.layout.fragment_place_detail) {

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: PlaceDetailViewModel by viewModels()

    /**
     * Inflated on the first setupExpandView call and reused on later emissions; onDestroyBind
     * clears it so a recreated view inflates a fresh one.
     */
    private var expandBinding: CellExpandBuildingDetailImgBinding? = null

    /**
     * Latest meta from the response; the pager and VR listeners are created once, so they read
     * this field to act on the newest meta rather than the one captured at inflation.
     */
    private var currentExpandMeta: PlaceDetailResponse.Item.Meta? = null

    /**
     * Runs when the view binding is torn down: detaching the adapter and dropping the expand
     * binding keeps neither tied to a destroyed view.
     */
    override var onDestroyBind: (FragmentPlaceDetailBinding) -> Unit = {
        it.rvPlace.adapter = null
        expandBinding = null
    }

    /**
     * Wires the toolbar menus, call and room-select buttons, and the list adapter with a scroll
     * listener that drives the bottom bar and remembers scroll position.
     */
    fun initLayout() {
        binding.toolbar.apply {
            setOnBackClick { activity?.onBackPressedDispatcher?.onBackPressed() }
            setOptionClickListener { view, _ ->
                when (view) {
                    likeMenu -> {
                        // The callback sends !isLike, the value opposite to the one read at click
                        // time, so the wish event records the toggled state.
                        viewModel.onClickLike(isLike) {
                            sendWishAnalytics(!isLike)
                        }
                    }
                    shareMenu -> {
                        analyticsManager.onClick(BuildingDetailEvent.ClickShare)

                        // onClickShare may return null, in which case no dialog is shown; the
                        // class simple name is used as the fragment tag.
                        viewModel.onClickShare()?.show(parentFragmentManager, ShareDialog::class.java.simpleName)
                    }
                }

            }
        }

        binding.call.setOnIntervalClickListener {
            viewModel.onClickCall()
        }

        binding.tvRoomSelect.setOnIntervalClickListener {
            viewModel.onClickRoomSelect()
       }

        binding.rvPlace.apply {
            adapter = PlaceDetailAdapter(viewModel) { cmdType ->

            }
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Work is done only once a fling or drag settles, not on every scrolled pixel.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){

                        // The stored offset only moves when the list has travelled more than 50 px
                        // from it; e.g. stored 100 and new offset 140 keeps 100, new offset 160
                        // stores 160.
                        if(abs(viewModel.currentScroll - recyclerView.computeVerticalScrollOffset()) > 50){
                            viewModel.currentScroll = recyclerView.computeVerticalScrollOffset()
                        }
                        val lm = recyclerView.layoutManager
                        if(lm is LinearLayoutManager){
                            val lastPos = lm.findLastVisibleItemPosition()
                            val moduleSize = viewModel.placeDetailModule.value?.size ?: 0
                            // Item count with the fixed leading cells removed; if the adapter is
                            // missing, the fallback makes this 0.
                            val size = (recyclerView.adapter?.itemCount ?: PLACE_DETAIL_PREREQUISITE_CELL_SIZE) - PLACE_DETAIL_PREREQUISITE_CELL_SIZE
                            // The bar shows only while the last visible row is between size+3 and
                            // size+moduleSize-2. E.g. with size 5 and moduleSize 6, lastPos 8 or 9
                            // shows it, while 10 or more, or 7 or less, hides it. The else branch
                            // is the exact complement.
                            if(lastPos >= size + 3 ){
                                showBottomLayout(lastPos < size + moduleSize -1)
                            } else if(lastPos < size + 3 ){
                                showBottomLayout(false)
                            }

                        }
                    }
                }
            })
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //data
    ////////////////////////////////////////////////////////////////////////////////////
    override fun observeData() {
        super.observeData()

        // contentIfNotHandled yields each event once, so re-observing after a view recreation does
        // not replay dialogs or refreshes.
        viewModel.uiFlow.observe(viewLifecycleOwner){ event->
            event.contentIfNotHandled?.run {
                when(this){
                    is PlaceDetailViewModel.UiFlow.LoginDialog -> {
                        with(resultActivityDelegate.onActivityResult {
                            if(it.resultCode == Activity.RESULT_OK){
                                viewModel.onClickLike(false)
                            }
                        }){
                            this.handleLoginResult()
                        }
                    }
                    PlaceDetailViewModel.UiFlow.Error -> {
                        showErrorDialog()
                    }
                    is PlaceDetailViewModel.UiFlow.CallDialog -> {
                        showCallDialog(phoneNum)
                    }
                    PlaceDetailViewModel.UiFlow.NoCallDialog -> {
                        showNoCallDialog()
                    }
                    PlaceDetailViewModel.UiFlow.BlackSoldOut -> {
                        showSoldOutDialog()
                    }
                    is PlaceDetailViewModel.UiFlow.SpecialDayDialog -> {
                        showSpecialDayDialog(specialDay)
                    }
                    is PlaceDetailViewModel.UiFlow.Refresh -> {
                        // Always reloads the detail with true; the list and app bar jump back to
                        // the top only when the event asks for a refresh.
                        viewModel.getPlaceDetail(true)
                        if(isRefresh){
                            scrollToTop()
                        }
                    }
                    is PlaceDetailViewModel.UiFlow.ReviewLike -> { (binding.rvPlace.adapter as? PlaceDetailAdapter)?.reviewLikeAtReviewIdNotifyItemChanged(reviewId, isLike, count) }
                    is PlaceDetailViewModel.UiFlow.BlockReview -> { (binding.rvPlace.adapter as? PlaceDetailAdapter)?.blockReviews(blockReviews) }
                    is PlaceDetailViewModel.UiFlow.BlockUser -> { (binding.rvPlace.adapter as? PlaceDetailAdapter)?.blockUsers(blockUsers) }
                    else -> {}
                }
            }
        }

        // On every module emission: product analytics, toolbar title, emblem badges and the expand
        // view are refreshed from the cached response, and then lazily loaded modules are fetched.
        viewModel.placeDetailModule.observe(viewLifecycleOwner){
            viewModel.placeDetailResponse?.let { response ->
                analyticsManager.loadProduct(viewModel.getAnalyticsModel())

                // Title, emblems and expand view are skipped entirely when the response has no
                // item or no meta.
                response.item?.meta?.let { meta ->
                    binding.toolbar.title = meta.name ?: ""

                    viewModel.makeEmblem(response.item.emblems?.map {
                        BadgeUtils.makeEmblemBadge(requireContext(), it.image)
                    } ?: listOf())

                    setupExpandView(meta)
                }
            }

            // A module at list index i sits at adapter position
            // PLACE_DETAIL_PREREQUISITE_CELL_SIZE + i. After its data arrives, that row is redrawn
            // and the list scrolls to the row just after it (i + 1 + the same offset).
            it.forEachIndexed { index, pdpModuleModule ->
                when(pdpModuleModule){
                    is PlaceDetailUiData.MpNearProduct -> {
                        viewModel.getMpNearProduct {
                            (binding.rvPlace.adapter as? PlaceDetailAdapter)?.notifyItemChanged(PLACE_DETAIL_PREREQUISITE_CELL_SIZE + index)
                            scrollPlaceListTo(index + 1 + PLACE_DETAIL_PREREQUISITE_CELL_SIZE)
                        }
                    }
                    is PlaceDetailUiData.QuickCoupon -> {
                        viewModel.getProductQuickCoupons {
                            (binding.rvPlace.adapter as? PlaceDetailAdapter)?.notifyItemChanged(PLACE_DETAIL_PREREQUISITE_CELL_SIZE + index)
                            scrollPlaceListTo(index + 1 + PLACE_DETAIL_PREREQUISITE_CELL_SIZE)
                        }
                    }
                    is PlaceDetailUiData.RealReview -> {
                        viewModel.getProductBestReview {
                            (binding.rvPlace.adapter as? PlaceDetailAdapter)?.notifyItemChanged(PLACE_DETAIL_PREREQUISITE_CELL_SIZE + index)
                            scrollPlaceListTo(index + 1 + PLACE_DETAIL_PREREQUISITE_CELL_SIZE)
                        }
                    }
                    is PlaceDetailUiData.VoucherCoupon -> {
                        viewModel.getBenefitVoucher {
                            (binding.rvPlace.adapter as? PlaceDetailAdapter)?.notifyItemChanged(PLACE_DETAIL_PREREQUISITE_CELL_SIZE + index)
                            scrollPlaceListTo(index + 1 + PLACE_DETAIL_PREREQUISITE_CELL_SIZE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posting defers the scroll until after the pending layout, so a row just notified has been
     * measured before scrolling.
     */
    private fun scrollPlaceListTo(position: Int) {
        binding.rvPlace.run {
            post {
                // jump to the top, animate any other position
                if (position == 0) {
                    scrollToPosition(position)
                } else {
                    smoothScrollToPosition(position)
                }
            }
        }
    }

    /**
     * Registered in onCreate with the fragment as owner, so the callback lives for the fragment's
     * lifecycle rather than the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A back press first closes the toolbar's search mode; only a second press leaves
                // the screen.
                if(binding.toolbar.isSearchMode){
                    binding.toolbar.closeSearchMode()
                } else {
                    // Disabling the callback stops it from intercepting again while the activity
                    // finishes.
                    isEnabled = false
                    activity?.finish()
                }
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        // Seeds the like menu's selected state from the view model's stored wish value.
        viewModel.getWish { binding.toolbar.likeMenu?.isSelected = it }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //layout
    ///////////////////////////////////////////////////////////////////////////////////

    private fun setupExpandView(meta: PlaceDetailResponse.Item.Meta): Unit {
        // Stored before either branch so the existing listeners see this meta immediately.
        currentExpandMeta = meta
        // Reuse path: rebind to the view model and reset the pager to its first page. ViewPager2
        // ignores setCurrentItem to the page it already shows, so a pager on 0 is first moved to
        // 1, which makes the move to 0 fire onPageSelected(0) and refresh the badges.
        expandBinding?.let { binding ->

            binding.setVariable(BR.viewModel, viewModel)
            binding.executePendingBindings()

            if(binding.viewPager.currentItem == 0)
                binding.viewPager.setCurrentItem(1, false)
            binding.viewPager.setCurrentItem(0, false)

            // Returns early so the expand view is inflated only once per view.
            return
        }

        // Inflated without a parent; it is attached to the toolbar by setExpandView below.
        expandBinding = DataBindingUtil.inflate<CellExpandBuildingDetailImgBinding>(LayoutInflater.from(context), R.layout.cell_expand_building_detail_img, null, false).apply {

            // The error image appears only for a non-null, empty image list; a null list leaves it
            // hidden.
            if(meta.images?.isEmpty() == true){
                imgError.makeVisible()
            }
            ivVr.setOnIntervalClickListener { viewModel.onClickVr(currentExpandMeta ?: meta) }
            viewPager.adapter = object : DataBindingRecyclerAdapter<ImageItemModel.Image>() {}.apply {
                setOnItemClickListener { position, item ->
                    val meta = currentExpandMeta ?: return@setOnItemClickListener

                    // Black takes precedence: isBlack true gives BLACK, otherwise isBType true
                    // gives BTYPE, and null or false on both gives NORMAL.
                    val type = when (meta.isBlack){
                        true -> ImageItemModel.ListType.BLACK
                        else -> when(meta.isBType){
                            true -> ImageItemModel.ListType.BTYPE
                            else -> ImageItemModel.ListType.NORMAL
                        }
                    }

                    // Opens the image list at the tapped page, using the view model's pdpExpand
                    // images, or an empty list when they are absent.
                    ImageListActivity.startActivityIntent(context, ImageItemModel(position, meta.name ?: "", viewModel.pdpExpand.value?.images ?: emptyList(), type))
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val meta = currentExpandMeta ?: return

                    // Only the first page updates the overlay; other pages leave it as it was.
                    if(position == 0){
                        // Checks whether the pager itself can still scroll downward, and picks
                        // between showing and hiding the badges.
                        val can = viewPager.canScrollVertically(1)
                        if(can.not()){
                            // With isBest null, none of the overlay views change.
                            meta.isBest?.let { isBest ->
                                rightTopLayout.isGone = (position !in 0 .. (if(meta.hasVr()) 2 else 1))
                                tvRankBadge.isGone = isBest.not()
                                ivVrBadge.isGone = meta.hasVr().not()

                                locationText.isVisible = true
                            }
                        } else {
                            // With position fixed at 0, this range check always passes.
                            if(position in 0 .. (if(meta.hasVr()) 1 else 0)){
                                rightTopLayout.isGone = (position !in 0 .. (if(meta.hasVr()) 2 else 1))
                                tvRankBadge.isGone = true
                                ivVrBadge.isGone = true
                                locationText.isVisible = false
                            }
                        }
                    }

                }
            })
            // Ties the binding to the view lifecycle, so observed values stop updating once the
            // view is gone.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            executePendingBindings()
        }

        expandBinding?.let {
            binding.toolbar.setExpandView(it.root, true, 0)
        }
    }

    /**
     * true: show
     * false: hide
     */
    private fun showBottomLayout(isShow: Boolean){
        // Each branch animates only when the visibility actually needs to change, so repeated
        // idle-scroll calls with the same value do nothing.
        if(isShow){
            if(binding.bottomRoomCountLayout.visibility != View.VISIBLE){
                val up = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom_200)
                up.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Made visible at the start of the slide-up so the animation is seen. For
                        // hiding, the view is gone only at the end of the slide-down.
                        binding.bottomRoomCountLayout.isVisible = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                binding.bottomRoomCountLayout.startAnimation(up)
            }
        } else {
            if(binding.bottomRoomCountLayout.visibility == View.VISIBLE){
                val down = AnimationUtils.loadAnimation(context, R.anim.down_from_up_200)
                down.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.bottomRoomCountLayout.isGone = true
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                binding.bottomRoomCountLayout.startAnimation(down)
            }
        }
    }

    /**
     * Jumps the list to row 0 without animation, then expands the app bar with animation.
     */
    private fun scrollToTop(){
        scrollPlaceListTo(0)

        (binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let { behavior ->
            (behavior as? AppBarLayout.Behavior)?.let { appBarBehavior ->
                binding.toolbar.run {
                    setExpanded(true, true)

                    // Sends a nested fling with an upward-scroll velocity equal to the toolbar
                    // height, marked as consumed, so the app bar behavior settles in its expanded
                    // state.
                    appBarBehavior.onNestedFling(binding.clBuilding, this, binding.rvPlace, 0f, height.toFloat(), true)
                }

            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //other
    ///////////////////////////////////////////////////////////////////////////////////
    private fun sendWishAnalytics(isAdd: Boolean){
        // No analytics are sent when the response, its item or its meta is missing.
        val day = viewModel.placeDetailResponse?.item ?: return

        day.meta?.let { meta ->

            val isBlack = meta.type == PlaceDetailUiData.TYPE.BLACK

            // The favorite event is sent whenever meta exists; a missing id is reported as -1 and
            // a missing name as an empty string.
            analyticsManager.onClick(FavoriteEvent(
                areaTypeName = CategoryCode.getCategoryName(meta.category),
                poiId = meta.id ?: -1,
                poiName = meta.name ?: "",
                isBlack = isBlack,
                isAdd = isAdd
            ))

            // The region favorite and wish-button events are sent only when the item carries
            // region data.
            day.braze?.let { braze ->
                analyticsManager.onClick(
                    RegionFavoriteEvent(
                    areaTypeName = CategoryCode.getCategoryName(meta.category),
                    poiId = meta.id ?: -1,
                    poiName = meta.name ?: "",
                    isBlack = isBlack,
                    isAdd = isAdd,
                    areas = braze.areas?.map { item -> AreaData(groupId = item.id, groupName = item.name, areaId = item.subId, areaName = item.subName) },
                    subways = braze.subways?.map { item -> SubwayData(subwayId = item.areaId, subwayName = item.areaName, lineId = item.stationLineId, lineName = item.stationLineName, stationId = item.stationId, stationName = item.stationName) }
                ))

                // The address is split on single spaces, and its first three tokens become depths
                // 1 to 3; e.g. "A B" gives depth1 "A", depth2 "B" and depth3 null.
                val addressArray = meta.address?.split(" ")
                analyticsManager.onClick(
                    Wish.ClickWishButton(
                        categoryName = ResUtils.getAmplitudeCategoryNameKor(viewModel.categoryUiData?.categoryId),
                        isBlack = isBlack,
                        reviewGrade = meta.grade,
                        poiId = meta.id,
                        poiName = meta.name,
                        poiDepth1 = addressArray?.getOrNull(0),
                        poiDepth2 = addressArray?.getOrNull(1),
                        poiDepth3 = addressArray?.getOrNull(2),
                        isAdd = isAdd
                    )
                )
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //dialog
    ///////////////////////////////////////////////////////////////////////////////////

    private fun showCallDialog(phoneNumber: String?){
        // The dialer opens only from the permission manager's callback. ACTION_DIAL prefills the
        // number without placing the call.
        permissionManager.checkCallPermission {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }

    private fun showNoCallDialog() {
        GlobalDialog.Builder(requireContext())
            .setTitle(R.string.full_house)
            .addText(R.string.building_no_call_content)
            .setPositiveButton(R.string.confirm)
            .show()
    }

    private fun showSoldOutDialog() {
        // The popup load is logged before the dialog is built, whichever button is tapped later.
        analyticsManager.onLoad(BuildingDetailEvent.PopUpChangeDate)

        GlobalDialog.Builder(requireContext())
            .addText(getString(R.string.black_detail_no_sale_content))
            .setNegativeButton(R.string.close) {
                analyticsManager.onClick(BuildingDetailEvent.ClickClose)
                it.cancel()
            }
            .setPositiveButton(R.string.black_detail_change_date_positive) { viewModel.onClickPopupSold(this); analyticsManager.onClick(BuildingDetailEvent.ClickEdit) }
            .show()
    }

    private fun showSpecialDayDialog(specialDay: PlaceDetailResponse.Item.Meta.SpecialDay) {
        GlobalDialog.Builder(requireContext())
            .setTitle(specialDay.title)
            .addText("<b>${specialDay.date}</b><br>${specialDay.content}")
            .setPositiveButton(R.string.confirm)
            .show()
    }

    /**
     * Slides the event text up by the padding_64 dimension when true, or back to 0 when false,
     * over 200 ms with a decelerating curve.
     */
    fun animateEventText(isAnimating: Boolean) {
        val animator = ObjectAnimator.ofFloat(binding.eventText, "translationY", if(isAnimating) -resources.getDimension(R.dimen.padding_64) else 0f).setDuration(200)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun showErrorDialog() {
        GlobalDialog.Builder(requireContext())
            .addText(R.string.error_no_data_from_server)
            .setPositiveButton(R.string.confirm) { activity?.finish() }
            .show()
    }
}
