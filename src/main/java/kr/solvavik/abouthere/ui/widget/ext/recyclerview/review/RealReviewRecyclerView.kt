/*
 * Shows reviews in a vertical list, with an optional write-review cell, an optional filter cell,
 * and either the review rows or a single empty cell. Callers call initialized() to attach the
 * paging scroll listener, layout manager and adapter, then register click handlers and load-more
 * hooks. They fill the list through the adapter's initList. While scrolling, loadMoreScroll asks
 * the predicate and, if it allows, hands the load callback a completion function that marks
 * loading as finished. On detach, the layout state and a copy of the item list are packed into a
 * RealReviewSaveState and passed to onSaveState.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.ImagePagerActivity
import kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.CellRealReviewEmptyBinding
import kr.solvavik.abouthere.databinding.CellRealReviewFilterBinding
import kr.solvavik.abouthere.databinding.CellRealReviewWriteBinding
import kr.solvavik.abouthere.databinding.ListItemRealReviewBinding
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity

class RealReviewRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A single lazily built adapter serves the view for its whole life; removeAtReview,
     * setItemClick and the detach snapshot all reach the same instance.
     */
    private val realReviewAdapter by lazy { RealReviewListAdapter() }
    private val realReviewLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * With these defaults, no page is requested until a predicate returning true is set, and a
     * request does nothing until setOnLoadMore supplies a loader.
     */
    private var loadMorePredicate: () -> Boolean = { false }
    private var loadMoreCallback: ((() -> Unit) -> Unit) = {}

    fun setLoadMorePredicate(predicate: () -> Boolean): RealReviewRecyclerView = apply {
        loadMorePredicate = predicate
    }

    /**
     * The loader receives a completion function. Invoking it calls setLoaded on loadMoreScroll, so
     * the caller should invoke it once its page has arrived.
     */
    fun setOnLoadMore(loadMore: (() -> Unit) -> Unit): RealReviewRecyclerView = apply {
        loadMoreCallback = loadMore
    }

    /**
     * The listener reaches loadMoreScroll only when it fires. By then the lazy scroller, which in
     * turn holds this listener, is already built, so the two can refer to each other without an
     * initialization cycle.
     */
    private val onLoadMoreListener = RecyclerViewLoadMoreScroll.OnLoadMoreListener {
        if (loadMorePredicate()) {
            loadMoreCallback {
                loadMoreScroll.setLoaded()
            }
        }
    }
    internal val loadMoreScroll: RecyclerViewLoadMoreScroll by lazy {
        RecyclerViewLoadMoreScroll(realReviewLayoutManager).apply {
            setOnLoadMoreListener(onLoadMoreListener)
        }
    }

    private var saveStateCallback: ((RealReviewSaveState) -> Unit) = {}
    /**
     * Reads and writes go straight to saveStateCallback. Left unset, the detach snapshot is built
     * and then dropped.
     */
    var onSaveState: (RealReviewSaveState) -> Unit
        get() = saveStateCallback
        set(value) { saveStateCallback = value }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If no layout manager was set, saveInstanceState keeps its default. toList() makes a new
        // list, so later adapter edits do not change the snapshot's list, though the item objects
        // are shared.
        onSaveState(RealReviewSaveState().apply {
            layoutManager?.onSaveInstanceState()?.let { saveInstanceState = it }
            replace(realReviewAdapter.itemList.toList())
        })
    }

    fun removeAtReview(data: RealReviewUiData) {
        realReviewAdapter.remove(data)
    }

    /**
     * This must run before the list shows anything, because it installs the scroll listener that
     * drives paging as well as the layout manager and adapter.
     */
    fun initialized() {
        addOnScrollListener(loadMoreScroll)
        layoutManager = realReviewLayoutManager
        adapter = realReviewAdapter
    }

    fun setItemClick(click: ItemClick) = apply {
        realReviewAdapter.itemClick = click
    }

    /**
     * Click Listener
     */
    class ItemClick {
        var clickWriteReview: () -> Unit = {}
        var clickMore: (item: RealReviewUiData.Review) -> Unit = {}
        /**
         * The handler is given the review and a callback. It should call the callback with the
         * resulting liked state and count, which the adapter writes back into the row.
         */
        var clickLike: (item: RealReviewUiData.Review, (isSelected: Boolean, likeCount: Int) -> Unit) -> Unit = { _, _ -> }
        /**
         * This receives the photo filter's new checked state, not the previous one.
         */
        var clickPhoto: (isSelected: Boolean) -> Unit = {}
        var clickSort: () -> Unit = {}
        var clickEmpty: () -> Unit = {}
    }

    /**
     * RecyclerView Adapter
     */
    inner class RealReviewListAdapter : DataBindingRecyclerAdapter<RealReviewUiData>() {

        /**
         * Maps an adapter position to the saved layout state of that row's horizontal image list,
         * so its scroll offset comes back when the row is bound again.
         */
        private val savedStates = SparseArray<Parcelable>()

        var itemClick: ItemClick? = null
        /**
         * Holds the most recently created filter cell binding. The empty cell uses it to turn the
         * photo filter off.
         */
        private var filterBinding: CellRealReviewFilterBinding? = null

        override fun getItemLayoutRes(position: Int): Int {
            // Each position's layout comes from its item's layoutResId, so one adapter can hold
            // write, filter, empty and review cells.
            return getItem(position).layoutResId
        }

        /**
         * Cells are built in a fixed order: write, filter, then reviews or Empty. For example,
         * isWrite true, a non-null filter and an empty list give [WriteReview, Filter, Empty].
         * Paging is reset first so the next scroll can load again.
         */
        fun initList(options: RealReviewOptions, filter: RealReviewFilter?, list: List<RealReviewUiData>?) {
            loadMoreScroll.setLoaded()
            itemList.clear()
            val temp = mutableListOf<RealReviewUiData>()
            if (options.isWrite) {
                temp.add(RealReviewUiData.WriteReview)
            }
            if (filter != null) {
                // 필터
                temp.add(RealReviewUiData.Filter(
                    filter.filterIsImageReview,
                    options.getImageReviewCount(),
                    filter.selectedSortValue()
                ))
            }
            if (list.isNullOrEmpty()) {
                temp.add(RealReviewUiData.Empty)
            }else {

                temp.addAll(list)

            }

            setData(temp)
            notifyDataSetChanged()
        }

        fun reviewLikeAtReviewIdNotifyItemChanged(reviewId: Int, isLike: Boolean, count: Int) {
            // Only the first review with a matching id is updated; with no match the method
            // returns without notifying.
            val index = itemList.indexOfFirst { it is RealReviewUiData.Review && it.data.reviewId == reviewId }
            if (index < 0 || itemList.size < index) {
                return
            }
            (itemList[index] as? RealReviewUiData.Review)?.run {
                this.data.like = isLike
                this.data.likeCount = count
                // The same object is stored back after its like fields are changed in place.
                itemList[index] = this
            }
            notifyItemChanged(index, Unit)
        }

        /**
         * Each pass drops only the blocked reviews, so write, filter and empty cells stay. With an
         * empty list, itemList is left unchanged.
         */
        fun blockReviews(blockReviews:MutableList<BlockReviewEntity>){
            blockReviews.forEach { block ->
                val filterList = itemList.filter {
                    it !is RealReviewUiData.Review || it.data.reviewId != block.reviewId
                }.toMutableList()
                setData(filterList)
            }
        }

        fun blockUsers(blockUsers:MutableList<BlockUserEntity>){
            // This works like blockReviews but matches on userId. Each pass removes every review
            // by that user, for example both rows written by one blocked user.
            blockUsers.forEach { block ->
                val filterList = itemList.filter {
                    it !is RealReviewUiData.Review || it.data.userId != block.userId
                }.toMutableList()
                setData(filterList)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<RealReviewUiData> {
            return super.onCreateViewHolder(parent, viewType).apply {
                // These listeners depend on the cell type rather than the position, so they are
                // attached once when a holder is created instead of on every bind.
                when (val binding = dataBinding) {
                    is CellRealReviewWriteBinding -> binding.tv.setOnIntervalClickListener {
                        itemClick?.clickWriteReview?.invoke()
                    }
                    is CellRealReviewFilterBinding -> {
                        filterBinding = binding
                    }
                    is CellRealReviewEmptyBinding -> binding.ev.setOnClickAction {
                        itemClick?.clickEmpty?.invoke()
                        // performClick goes through the checkbox click listener set in
                        // onBindViewHolder, which unchecks the photo filter and reports
                        // clickPhoto(false) after clickEmpty.
                        filterBinding?.cbPhoto?.run {
                            if (isChecked) {
                                performClick()
                            }
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<RealReviewUiData>, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.dataBinding
            when {
                binding is ListItemRealReviewBinding -> {
                    // A review row without a bound item is left as it is.
                    val item = binding.item ?: return

                    // 더보기 클릭
                    binding.ivMore.setOnIntervalClickListener {
                        // The item is read at click time rather than taken from the bind, so a
                        // recycled row reports the review it currently shows.
                        val changeItem = binding.item ?: return@setOnIntervalClickListener
                        itemClick?.clickMore?.invoke(changeItem)
                    }

                    // 좋아요 클릭
                    binding.recommend.clickLike = {
                        binding.item?.let {
                            itemClick?.clickLike?.invoke(it) { isSelected, likeCount ->
                                // The review is found again by its id, and this row updated only if
                                // it still shows it, as rows above may be gone by the time the
                                // result comes.
                                val index = itemList.indexOfFirst { review -> review is RealReviewUiData.Review && review.data.reviewId == it.data.reviewId }
                                (itemList.getOrNull(index) as? RealReviewUiData.Review)?.run {
                                    this.data.like = isSelected
                                    this.data.likeCount = likeCount
                                    itemList[index] = this
                                }
                                if (binding.item?.data?.reviewId == it.data.reviewId) binding.recommend.updateLike(isSelected, likeCount)
                            }
                        }
                    }

                    // 리뷰 내용
                    if (item.isExpandUserMore) {
                        binding.content.setExpandText(item.data.content)
                        binding.content.setOnClickListener(null)
                    } else if (!item.isExpandUserMore) {
                        binding.content.run {
                            setText(item.data.content, !item.isExpandUserMore, 5)
                            setOnIntervalClickListener {
                                setExpandText(item.data.content)
                                item.isExpandUserMore = true
                            }
                        }
                    }

                    // 사장님 댓글
                    item.data.comments?.firstOrNull()?.content?.let { text ->
                        if (item.isExpandOwnerMore) binding.tvOwnerComment.run {
                            setExpandText(text)
                            setOnClickListener(null)
                        } else if (!item.isExpandOwnerMore) binding.tvOwnerComment.run {
                            setText(text, !item.isExpandOwnerMore, 3)
                            setOnIntervalClickListener {
                                setExpandText(text)
                                item.isExpandOwnerMore = true
                            }
                        }
                    }

                    // 좋아요 표시
                    binding.recommend.setRecommend(item.isOwner, item.data.like, item.data.likeCount)

                    // 이미지 바인딩
                    item.data.images?.let { images ->
                        MediaRecyclerView.convertToVideoImageList(images, {
                            binding.recyclerView
                                .initialized {
                                    layoutRes = R.layout.cell_real_review_list_image_item
                                }.setOnItemClickListener { itemPosition, list ->
                                    fun openImagePager(index: Int, imageList: List<VideoImage>) {
                                        val model = ImageItemModel(
                                            index,
                                            images = imageList.videoImageToImage(),
                                            pagerType = ImageItemModel.PagerType.TOP
                                        )
                                        ImagePagerActivity.startActivityIntent(context, model)
                                    }

                                    // The pager index leaves out videos. For example, with [video,
                                    // image, image] and a tap at position 2, videoCount is 1, so
                                    // the pager opens at index 1.
                                    val videoCount = list.count { it is ReviewMedia && it.isVideo() }
                                    when (val item = list[itemPosition]) {
                                        is Aepimg -> {
                                            openImagePager(itemPosition - videoCount, list)
                                        }
                                        is ReviewMedia -> {
                                            if (item.isImage()) {
                                                openImagePager(itemPosition - videoCount, list)
                                            } else {
                                                // A review medium that is not an image is played in
                                                // the video screen, with an empty path when filePath
                                                // is null.
                                                TicketVideoActivity.startActivity(context, item.filePath ?: "")
                                            }
                                        }
                                    }
                                }
                                .setDatas(it)
                                .setOnLastComputeHorizontalScrollOffset {
                                    // When the nested list finishes computing its scroll offset,
                                    // its layout state is stored under this row's position.
                                    // restoreState below reapplies it on a later bind of that
                                    // position.
                                    binding.recyclerView.layoutManager?.onSaveInstanceState()
                                        ?.run { savedStates.put(position, this) }
                                }
                                .restoreState(savedStates[position])
                        }, {
                            binding.recyclerView.clear()
                        })
                    }
                }
                binding is CellRealReviewFilterBinding -> {
                    // This toggles the checkbox, reports the new state, and copies it onto the
                    // Filter item at the bound position so a rebind shows the same state.
                    fun checkedPhoto() {
                        binding.cbPhoto.run {
                            val isPhotoClick = !isChecked
                            this@run.isChecked = isPhotoClick
                            itemClick?.clickPhoto?.invoke(isPhotoClick)
                            val item = itemList[position]
                            if (item is RealReviewUiData.Filter) {
                                item.isChecked = isPhotoClick
                                itemList[position] = item
                            }
                        }
                    }
                    binding.cbPhoto.setOnIntervalClickListener {
                        checkedPhoto()
                    }
                    // A tap on the surrounding photo area toggles the filter the same way a tap on
                    // the checkbox does.
                    binding.vPhoto.setOnIntervalClickListener {
                        checkedPhoto()
                    }
                    binding.btnSort.setOnIntervalClickListener {
                        itemClick?.clickSort?.invoke()
                    }
                }
            }
        }
    }
}
