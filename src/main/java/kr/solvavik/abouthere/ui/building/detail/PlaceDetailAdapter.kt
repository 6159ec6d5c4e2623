/*
 * Drives the place detail screen as a RecyclerView adapter whose rows are PlaceDetailUiData, with
 * each row's layoutResId choosing its layout. When a holder is created, onCreateViewHolder checks
 * the inflated binding's class and wires that section once: nested lists, their item decorations
 * and the click listeners. Every click is forwarded to a callback in ItemClick, which the caller
 * fills in through the constructor's block. The review section's nested adapter is kept in
 * reviewAdapter, so outside callers can later hide blocked reviews or users, remove a review or
 * update like counts without rebuilding the whole list. Taps on review media open either an image
 * pager or a video screen.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import kr.solvavik.abouthere.BR
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.ImagePagerActivity
import kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.common.ui.deco.EndOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.deco.StartOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.extension.addViews
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.databinding.CellBuildingBlackInstagramBinding
import kr.solvavik.abouthere.databinding.CellBuildingBlackNearProductBinding
import kr.solvavik.abouthere.databinding.CellBuildingDetailTitleBinding
import kr.solvavik.abouthere.databinding.CellBuildingEventBinding
import kr.solvavik.abouthere.databinding.CellBuildingFacilityBinding
import kr.solvavik.abouthere.databinding.CellBuildingMpNearProductBinding
import kr.solvavik.abouthere.databinding.CellBuildingRealReviewBinding
import kr.solvavik.abouthere.databinding.CellBuildingSellingPointBinding
import kr.solvavik.abouthere.databinding.ListItemBuildingFacilityBinding
import kr.solvavik.abouthere.databinding.ListItemRealReviewBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.external.response.NearbyMango
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter

/**
 * The block runs once, while the adapter is being built, against a fresh ItemClick. Callbacks it
 * leaves unset stay null, or stay as their no-op defaults for the non-null ones.
 */
class PlaceDetailAdapter constructor(
    private val viewModel: PlaceDetailViewModel,
    block: ItemClick.() -> Unit
) : DataBindingRecyclerAdapter<PlaceDetailUiData>() {

    /**
     * Stays null until a review row's holder has been created by initRealReview. Until then
     * blockReviews, blockUsers, removeAtReview and reviewLikeAtReviewIdNotifyItemChanged change
     * nothing.
     */
    private var reviewAdapter: DataBindingRecyclerAdapter<RealReviewUiData.Review>? = null
    /**
     * Built once, so every listener wired later reads whatever callbacks are set here at the
     * moment of the click.
     */
    val itemClick = ItemClick().apply(block)

    /**
     * Holds the click callbacks. The nullable ones are called with ?.invoke and are skipped when
     * unset. The non-null ones default to lambdas that do nothing.
     */
    class ItemClick {
        var onEvent: (() -> Unit)? = null
        var onSellingPoint: (() -> Unit)? = null
        var onFacility: (() -> Unit)? = null
        var onMangoApper: (() -> Unit)? = null
        var onMangoDetail: ((NearbyMango.RestaurantData) -> Unit)? = null
        var onMangoMore: (() -> Unit)? = null
        var onBlackInstagramMore: (() -> Unit)? = null
        var onBlackInstagramImage: ((pos: Int) -> Unit)? = null
        var onBlackNearProduct: ((item: SellerCardsResponse.Item) -> Unit)? = null
        // Receives the analytics event that names which control was tapped, plus the sort order
        // the review list should open with.
        var onMoreReview: (BuildingDetailEvent, RealReviewFilter.Sort) -> Unit = { _, _ -> }
        var onWriteReview: () -> Unit = {}
        var onUserReview: (reviewId: Int, name: String) -> Unit = { _, _ -> }

        var onModify: (item: RealReviewUiData.Review) -> Unit = {}
        // The second argument is a callback that the caller runs with the resulting like state and
        // count. The review adapter uses it to update the matching row.
        var onLike: (item: RealReviewUiData.Review, block: (like: Boolean, likeCount: Int) -> Unit) -> Unit = { _, _ -> }
    }

    /**
     * Each entity filters the list that the previous pass left behind. With entities for reviews 3
     * and 5, both are gone at the end, and an empty input list changes nothing.
     */
    fun blockReviews(blockReviews: List<BlockReviewEntity>) {
        Logger.d("PlaceDetailAdapter blockReview $blockReviews")

        blockReviews.forEach { entity ->
            reviewAdapter?.also { adapter ->
                val filter = adapter.itemList.filterNot { it.data.reviewId == entity.reviewId }
                // The whole list is replaced, so every remaining review row is bound again.
                adapter.setData(filter.toMutableList())
            }
        }
    }

    /**
     * Works like blockReviews but matches on userId, so all reviews by each blocked user are
     * dropped.
     */
    fun blockUsers(blockUsers: List<BlockUserEntity>) {
        Logger.d("PlaceDetailAdapter blockUser $blockUsers")
        blockUsers.forEach { entity ->
            reviewAdapter?.also { adapter ->
                val filter =
                    adapter.itemList.filterNot { it.data.userId == entity.userId }
                adapter.setData(filter.toMutableList())
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        // A layoutResId of 0 means the row has no layout of its own, so it falls back to the empty
        // layout. That binding matches no branch in onCreateViewHolder.
        return if (getItem(position).layoutResId != 0) {
            getItem(position).layoutResId
        } else {
            R.layout.list_item_empty
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<PlaceDetailUiData> {
        // The base class inflates the layout. The setup below runs only at creation time, not on
        // each bind, so listeners must read current data when clicked instead of holding on to a
        // row.
        val holder = super.onCreateViewHolder(parent, viewType)
        val dataBinding = holder.dataBinding
        // Bindings not named here, such as the empty layout, get no extra setup.
        when (dataBinding) {
            is CellBuildingDetailTitleBinding -> {
                initTitle(parent.context, dataBinding)
            }

            is CellBuildingEventBinding -> {
                initEvent(dataBinding)
            }

            is CellBuildingSellingPointBinding -> {
                initSellingPoint(dataBinding)
            }

            is CellBuildingFacilityBinding -> {
                initFacility(parent.context, dataBinding)
            }

            is CellBuildingMpNearProductBinding -> {
                initMpNearProduct(dataBinding)
            }

            is CellBuildingRealReviewBinding -> {
                initRealReview(parent.context, dataBinding)
            }

            is CellBuildingBlackInstagramBinding -> {
                initBlackInstagram(dataBinding)
            }

            is CellBuildingBlackNearProductBinding -> {
                initBlackNearProduct(dataBinding)
            }
        }

        return holder
    }

    /**
     * Badges come from viewModel.placeDetailResponse when the holder is created, not from the
     * bound row. If that response has no badges, the badge container is neither shown nor filled.
     */
    private fun initTitle(context : Context, binding: CellBuildingDetailTitleBinding?) {
        binding?.run {
            viewModel.placeDetailResponse?.item?.meta?.badges?.let { badges ->

                val textBadges = arrayListOf<AppCompatImageView>()
                badges.forEach {
                    // Only the FreeCancel code produces a view. Any other code maps to null and is
                    // skipped, so the container can end up visible but empty.
                    val textBadge = when (it.code) {
                        Badge.Code.FreeCancel -> {
                            BadgeUtils.makeTextBadge(
                                context,
                                it,
                                it.text,
                                R.style.font_11_b,
                                bgColor = ExhibitStyleManager.getPaletteStyle(PaletteSection.PDP, "property_free_cancel_badge")

                            )
                        }

                        else -> {
                            null
                        }
                    }
                    textBadge?.let { view ->
                        textBadges.add(view)
                    }
                }
                cvErcBadge.makeVisible()
                cvErcBadge.addViews(textBadges, null, null)
            }
            cvRateReviewCountView.setOnIntervalClickListener {
                // The header's rating and review count open the review list sorted by BEST, while
                // the review section's "see all" buttons open it sorted by LATEST.
                itemClick.onMoreReview(BuildingDetailEvent.ClickHeaderReview, RealReviewFilter.Sort.BEST)
            }
        }
    }

    private fun initBlackInstagram(binding: CellBuildingBlackInstagramBinding?) {
        // Offsets of 24dp go on the start and end, with 8dp between items. The nested adapter
        // starts with no items here.
        binding?.rvBlackInstagram?.run {
            isNestedScrollingEnabled = false
            addItemDecoration(StartOffsetItemDecoration(24.toDp()))
            addItemDecoration(EndOffsetItemDecoration(24.toDp()))
            addItemDecoration(SpaceItemDecoration(8.toDp(), 0))
            adapter = object :
                DataBindingRecyclerAdapter<PlaceDetailResponse.Image>() {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_black_building_detail_instagram
                }
            }.apply {
                // Only the tapped position is passed on, not the image.
                setOnItemClickListener { pos, _ ->
                    itemClick.onBlackInstagramImage?.invoke(pos)
                }
            }
        }
        binding?.tvBlackInstagramMore?.setOnIntervalClickListener {
            itemClick.onBlackInstagramMore?.invoke()
        }
    }

    private fun initBlackNearProduct(binding: CellBuildingBlackNearProductBinding?) {
        binding?.vpNearProduct?.run {
            // Each near-product page uses the same item layout, and a tap passes the tapped
            // SellerCardsResponse.Item to the callback.
            adapter = object : DataBindingRecyclerAdapter<SellerCardsResponse.Item>() {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_black_building_detail_near_product
                }

            }.apply {
                setOnItemClickListener { _, item ->
                    itemClick.onBlackNearProduct?.invoke(item)
                }
            }

            // Keeps up to three pages on each side of the current one laid out ahead of time.
            offscreenPageLimit = 3
        }
    }

    private fun initEvent(binding: CellBuildingEventBinding?) {
        binding?.rvEvent?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = object :
                DataBindingRecyclerAdapter<PlaceDetailResponse.Image>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<PlaceDetailResponse.Image> {
                    val holder = super.onCreateViewHolder(parent, viewType)

                    // Each event row gets the PDP palette section when it is created, so its
                    // layout can take its styling from that section.
                    holder.dataBinding.setVariable(BR.paletteSection, PaletteSection.PDP)

                    return holder
                }

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_building_event
                }
            }
        }
        binding?.tvMore?.setOnIntervalClickListener {
            itemClick.onEvent?.invoke()
        }
    }

    private fun initSellingPoint(binding: CellBuildingSellingPointBinding?) {
        binding?.rvSellingPoint?.apply {
            // Item spacing comes from the padding_8 dimension resource, converted to pixels.
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_8)))
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = object : DataBindingRecyclerAdapter<PlaceDetailResponse.Image>() {

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_selling_point
                }
            }
        }
        // The editor-note link is the only control in this section that forwards a click.
        binding?.tvEditorNote?.setOnIntervalClickListener {
            itemClick.onSellingPoint?.invoke()
        }
    }

    private fun initFacility(context : Context, binding: CellBuildingFacilityBinding?) {
        binding?.apply {
            facilityRecyclerView.addItemDecoration(StartOffsetItemDecoration(8.toDp()))
            facilityRecyclerView.addItemDecoration(EndOffsetItemDecoration(8.toDp()))
            facilityRecyclerView.setHasFixedSize(true)
            facilityRecyclerView.isFocusable = false
            facilityRecyclerView.itemAnimator = DefaultItemAnimator()
            facilityRecyclerView.isNestedScrollingEnabled = false

            // Both a tap on a facility item and a tap on tvDetail go to the same onFacility
            // callback.
            facilityRecyclerView.adapter = object : DataBindingRecyclerAdapter<PlaceDetailResponse.Item.Theme.ThemeItem>() {

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<PlaceDetailResponse.Item.Theme.ThemeItem>,
                    position: Int
                ) {
                    // Runs after the base bind, so the tinted icon set here replaces whatever the
                    // layout bound into the image view.
                    super.onBindViewHolder(holder, position)
                    val item = getItem(position)
                    when (val dataBinding = holder.dataBinding) {
                        is ListItemBuildingFacilityBinding -> {
                            ImageUtil.setVectorImage(
                                context = context,
                                imageView = dataBinding.image,
                                drawableId = ResUtils.getTheme(item.id ?: 0),
                                colorId = R.color.nds44
                            )
                        }
                    }
                }

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_building_facility
                }

            }.apply {
                setOnItemClickListener { _, _ ->
                    itemClick.onFacility?.invoke()
                }
            }
            tvDetail.setOnIntervalClickListener {
                itemClick.onFacility?.invoke()
            }
        }
    }

    private fun initMpNearProduct(binding: CellBuildingMpNearProductBinding?) {
        // Fires each time a holder for this layout is created, not each time it becomes visible or
        // is bound.
        itemClick.onMangoApper?.invoke()
        binding?.rvNearbyProduct?.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingItemDecoration(
                    11.toDp(),
                    false,
                    false
                )
            )
            // The restaurant grid uses 11dp spacing, and a tap passes the tapped restaurant to
            // onMangoDetail.
            adapter = object : DataBindingRecyclerAdapter<NearbyMango.RestaurantData>() {

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_mp_grid
                }

            }.apply {
                setOnItemClickListener { _, item ->
                    itemClick.onMangoDetail?.invoke(item)
                }
            }
        }
        binding?.cvMore?.setOnIntervalClickListener {
            itemClick.onMangoMore?.invoke()
        }
    }

    private fun initRealReview(context : Context, binding: CellBuildingRealReviewBinding?) {
        binding?.tvReviewMore?.setOnIntervalClickListener {
            // The top and bottom "see all" buttons differ only in the btn tag sent with the
            // analytics event.
            itemClick.onMoreReview(BuildingDetailEvent.ClickAllReview(btn = "top_see_all_btn"), RealReviewFilter.Sort.LATEST)
        }
        binding?.tvReviewBottomMore?.setOnIntervalClickListener {
            itemClick.onMoreReview(BuildingDetailEvent.ClickAllReview(btn = "btm_see_all_btn"), RealReviewFilter.Sort.LATEST)
        }

        // Unlike the other controls here, this uses a plain click listener, so quick repeated taps
        // are not filtered out.
        binding?.llReviewWrite?.setOnClickListener {
            itemClick.onWriteReview.invoke()
        }
        binding?.rvBestReview?.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)

            // Stored in the field so the outer methods can filter, remove and update reviews after
            // this row exists.
            reviewAdapter = object :
                DataBindingRecyclerAdapter<RealReviewUiData.Review>() {

                // Holds the saved horizontal scroll state of each review's image strip, keyed by
                // the review's adapter position. A rebound row can then return to where the user
                // left it.
                val sparseStates = SparseArray<Parcelable>()

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<RealReviewUiData.Review>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    val dataBinding = holder.dataBinding
                    if (dataBinding is ListItemRealReviewBinding) {
                        // Reads the item from the binding after the base bind. A binding with no
                        // item is left as bound.
                        val item = dataBinding.item ?: return

                        // 더보기 / 접기
                        if (item.isExpandUserMore) {
                            // Once expanded, the full text is shown and the click listener is
                            // cleared, so a recycled row stays expanded.
                            dataBinding.content.setExpandText(item.data.content)
                            dataBinding.content.setOnClickListener(null)
                        } else {
                            dataBinding.content.apply {
                                // In this branch the collapse flag is always true. The review body
                                // gets a limit of 5, and the owner comment below gets 3.
                                setText(item.data.content, !item.isExpandUserMore, 5)
                                setOnIntervalClickListener {
                                    setExpandText(item.data.content)
                                    // Stored on the item, not the view, so the expansion survives
                                    // recycling and rebinding.
                                    item.isExpandUserMore = true
                                }
                            }
                        }

                        // 더보기 / 접기
                        item.data.comments?.firstOrNull()?.content?.let { ownerComment ->
                            if (item.isExpandOwnerMore) {
                                // Only the first comment's content is used as the owner's reply. A
                                // null list, an empty list or null content skips this block.
                                dataBinding.tvOwnerComment.setExpandText(ownerComment)
                                dataBinding.tvOwnerComment.setOnClickListener(null)
                            } else {
                                dataBinding.tvOwnerComment.apply {
                                    setText(ownerComment, item.isExpandOwnerMore == false, 3)
                                    setOnIntervalClickListener {
                                        setExpandText(ownerComment)
                                        item.isExpandOwnerMore = true
                                    }
                                }
                            }
                        }

                        // 추천
                        dataBinding.recommend.setRecommend(isSelfReview = item.isOwner, isLike = item.data.like, likeCount = item.data.likeCount)

                        // 이미지
                        item.data.images?.let { images ->
                            MediaRecyclerView.convertToVideoImageList(
                                reviewMedias = images,
                                onComplete = { videoImages ->
                                    dataBinding.recyclerView.initialized {
                                        // The image click handler gets the tapped position and the
                                        // converted list. That list feeds onImageItemClick.
                                        layoutRes = R.layout.cell_real_review_list_image_item
                                    }.setOnItemClickListener { pos, list ->
                                        onImageItemClick(context, pos, list)
                                    }.setDatas(
                                        videoImages
                                    ).setOnLastComputeHorizontalScrollOffset {
                                        // 가로 스크롤 상태 저장
                                        dataBinding.recyclerView.layoutManager?.onSaveInstanceState()?.let { state ->
                                            sparseStates.put(position, state)
                                        }
                                    }.restoreState(sparseStates[position])
                                },
                                onEmpty = {
                                    dataBinding.recyclerView.clear()
                                })
                        }
                    }
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<RealReviewUiData.Review> {
                    // Listeners are attached once per holder and look up holder.adapterPosition at
                    // click time, so they always act on the row shown now.
                    val holder = super.onCreateViewHolder(parent, viewType)
                    val dataBinding = holder.dataBinding
                    (dataBinding as? ListItemRealReviewBinding)?.run {
                        // 더보기 - 수정
                        ivMore.setOnIntervalClickListener {
                            // Passes the current review to onModify, which the caller can use to
                            // offer editing.
                            itemClick.onModify.invoke(getItem(holder.adapterPosition))
                        }

                        // 추천 - 체크
                        recommend.setClickLike {
                            // The review is captured when tapped. The result callback below may
                            // run later.
                            val item = getItem(holder.adapterPosition)
                            itemClick.onLike.invoke(item) { like, likeCount ->
                                // The liked review is found again by its id, as rows above it may
                                // be gone by the time the result comes.
                                val likedPosition = itemList.indexOfFirst { it.data.reviewId == item.data.reviewId }
                                // If the review has been removed in the meantime, indexOfFirst
                                // gives -1 and getItemOrNull gives null, so the result is dropped.
                                val likedItem = getItemOrNull(likedPosition) ?: return@invoke
                                likedItem.data.like = like
                                likedItem.data.likeCount = likeCount

                                // Rebinds this holder's binding only if it still shows the liked
                                // review. notifyItemChanged then refreshes whichever holder shows
                                // it.
                                if (holder.adapterPosition == likedPosition) setVariable(
                                    BR.item,
                                    likedItem
                                )

                                notifyItemChanged(likedPosition)
                            }
                        }
                    }
                    return holder
                }

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_real_review
                }
            }
            adapter = reviewAdapter
        }
    }

    private fun onImageItemClick(
        context: Context,
        pos: Int,
        item: List<VideoImage>
    ) {
        // Counts the ReviewMedia entries that are videos and shifts the tapped index by that count
        // for the pager. For example, with [video, image, image] and pos 2, mediaCount is 1, so
        // the pager opens at index 1.
        val mediaCount = item.filter { it is ReviewMedia && it.isVideo }.size
        // Aepimg entries always open the pager. ReviewMedia entries open it only when they are
        // images; any other VideoImage type does nothing.
        when (val image = item[pos]) {
            is Aepimg -> {
                startImagePager(context, pos - mediaCount, item)
            }

            is ReviewMedia -> {
                if (image.isImage) {
                    startImagePager(context, pos - mediaCount, item)
                } else {
                    // A video with a null filePath is passed on as an empty string.
                    TicketVideoActivity.startActivity(context, image.filePath ?: "")
                }
            }
        }
    }

    private fun startImagePager(
        context: Context,
        position: Int,
        item: List<VideoImage>
    ) {
        val type = ImageItemModel.PagerType.TOP
        // The whole list is converted with videoImageToImage, and position becomes the current
        // item, with pager type TOP.
        ImagePagerActivity.startActivityIntent(
            context,
            ImageItemModel(
                currentItem = position,
                items = item.videoImageToImage(),
                type = type
            )
        )
    }

    fun removeAtReview(item: RealReviewUiData.Review) {
        // Does nothing if the review section has not been created yet.
        reviewAdapter?.remove(item)
    }

    fun reviewLikeAtReviewIdNotifyItemChanged(reviewId: Int, isLike: Boolean, count: Int) {
        reviewAdapter?.also {
            val list = it.itemList
            // The review is matched by id, not by object, so a review updated elsewhere still
            // finds its row.
            val pos = list.indexOfFirst { it.data.reviewId == reviewId }

            // A missing id gives -1 and fails the pos >= 0 check, so nothing changes.
            if (pos >= 0 && list.size >= pos) {
                list[pos].also { element ->
                    element.data.like = isLike
                    element.data.likeCount = count
                    list[pos] = element
                    // Notifies with a non-null payload (Unit), so only this row is refreshed.
                    it.notifyItemChanged(pos, Unit)
                }
            }
        }
    }
}
