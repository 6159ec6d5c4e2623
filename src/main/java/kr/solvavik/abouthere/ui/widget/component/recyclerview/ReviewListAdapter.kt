/*
 * Turns a list of review UI items into RecyclerView rows: review cells, a write-review header and
 * a banner, each inflated from the item's own layout id. Click handlers are attached once when a
 * view holder is created and forward to OnReviewItemClickListener. Per-item state, meaning
 * expanded text, the media carousel and the like button, is rebuilt on every bind in
 * onBindViewHolder. Carousel scroll states are kept in savedLayoutStates, keyed by adapter
 * position, and restored on rebind. Opening the image pager or video screen needs contextInject to
 * return an Activity; with its default lambda nothing is launched.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import android.app.Activity
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import kr.solvavik.abouthere.base.databinding.CellReviewBannerBinding
import kr.solvavik.abouthere.base.databinding.CellReviewHeaderBinding
import kr.solvavik.abouthere.base.databinding.ListItemReviewBinding
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.widget.recyclerview.MediaRecyclerView
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui_compose.custom.review.getRecommendViewType
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity

class ReviewListAdapter(
    itemClickListener: OnReviewItemClickListener
) : DataBindingRecyclerAdapter<ReviewUiData>() {

    val clickListener = itemClickListener
    /**
     * Keyed by adapter position, so a state follows the row slot and not the review if items are
     * inserted or removed.
     */
    val savedLayoutStates = SparseArray<Parcelable>()

    /**
     * Callers must replace this before media clicks can start any screen, since the default always
     * yields null.
     */
    var contextInject: () -> Activity? = { null }

    override fun getItemLayoutRes(position: Int): Int {
        // When no item is found for the position, 0 is returned as the layout id.
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    /**
     * Updates the like flag and count on the first Review whose reviewUid matches, in place. For
     * example, reviewId 7 found at index 3 updates item 3 and calls notifyItemChanged(3, Unit).
     */
    fun reviewLikeAtReviewIdNotifyItemChanged(reviewId: Int, isLike: Boolean, count: Int) {

        val index = this.itemList.indexOfFirst {
            it is ReviewUiData.Review
                    && it.data.reviewUid != null
                    && it.data.reviewUid == reviewId
        }

        // A miss gives index -1, so nothing is changed or notified.
        if (index >= 0 && this.itemList.size >= index) {


            val item = itemList[index] as? ReviewUiData.Review

            if (item != null) {
                item.data.isLike = isLike
                item.data.likeCount = count
                itemList[index] = item
            }


            // A non-null payload marks this as a partial change, so the default animator can
            // rebind the same holder instead of cross-fading a new one.
            notifyItemChanged(index, Unit)
        }
    }


    fun initReviewView(dataBinding: ListItemReviewBinding) {
        // The click reads the current binding item, so a recycled holder reports whichever review
        // is bound now, or nothing if none is bound.
        dataBinding.ivMore.setOnIntervalClickListener {
            val model = dataBinding.item ?: return@setOnIntervalClickListener
            clickListener.onClickMore(model)
        }
    }

    fun initHeaderView(dataBinding: CellReviewHeaderBinding) {
        dataBinding.root.setOnIntervalClickListener {
            clickListener.onClickWriteReview()
        }
    }

    fun initBannerView(dataBinding: CellReviewBannerBinding) {
        dataBinding.root.setOnIntervalClickListener {
            clickListener.onClickBanner()
        }
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<ReviewUiData>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Header and banner rows need nothing past the base binding, so they return here.
        val binding =
            (holder.dataBinding as? ListItemReviewBinding) ?: return
        binding.item?.let { item ->
            item.data.content?.let { content ->
                if (item.data.isExpandUserMore) {
                    binding.content.setExpandText(content)
                    binding.content.setOnClickListener(null)
                } else {
                    val contentView = binding.content
                    // Collapsed to 5 lines until tapped.
                    contentView.setText(content, !item.data.isExpandUserMore, 5)
                    contentView.setOnIntervalClickListener {
                        contentView.setExpandText(content)
                        item.data.isExpandUserMore = true
                    }
                }
            }

            // Only the first owner comment is shown, collapsed to 3 lines.
            item.data.comments?.firstOrNull()?.let { comment ->
                comment.content?.let { comment_content ->
                    val tv = binding.tvOwnerComment
                    if (item.data.isExpandOwnerMore) {
                        tv.setExpandText(comment_content)
                        tv.setOnClickListener(null)
                    } else {
                        tv.setText(comment_content, !item.data.isExpandOwnerMore, 3)
                        tv.setOnIntervalClickListener {
                            tv.setExpandText(comment_content)
                            item.data.isExpandOwnerMore = true
                        }
                    }
                }
            }
        }

        // A successful conversion fills the carousel; an empty result clears it, so a recycled row
        // keeps no old media.
        binding.item?.userReviewItem?.let { medias ->
            MediaRecyclerView.convertToVideoImageList(item = medias,
                success = {
                    binding.recyclerView.initialized()
                        .setOnItemClickListener { position, list ->
                            // 비디오 개수를 빼서 이미지 페이저의 위치를 맞춤
                            val cntVideo = list.count { it is ReviewMedia && it.isVideo() }
                            // Example: with [video, video, image, image], tapping position 3 gives
                            // cntVideo 2 and opens the pager at index 1.
                            val item = list[position]
                            if (item is Aepimg) {
                                openImagePager(this, position - cntVideo, list)
                            } else if (item is ReviewMedia) {
                                if (item.isImage()) {
                                    openImagePager(this, position - cntVideo, list)
                                } else {
                                    // Videos open in a separate player screen instead of the
                                    // pager.
                                    contextInject()?.let {
                                        TicketVideoActivity.startActivity(it, item.filePath ?: "")
                                    }
                                }
                            }
                        }.setDatas(it)
                        .setOnLastComputeHorizontalScrollOffset { _ ->
                            binding.recyclerView.layoutManager?.onSaveInstanceState()?.let { state ->
                                savedLayoutStates.put(position, state)
                            }
                        }.restoreState(savedLayoutStates.get(position)
                        )
                },
                empty = {
                    binding.recyclerView.clear()
                })
        }

        // The recommend button is rebuilt on each bind from the like count (0 when null), owner
        // flag and like state, and its click is forwarded to the listener.
        binding.item?.let { reviewUiItem ->
            binding.recommend.setRecommendViewType(getRecommendViewType(
                count = reviewUiItem.data.likeCount ?: 0,
                isOwner = reviewUiItem.isOwner,
                isClicked = reviewUiItem.data.isLike,
                true
            ) {
                clickListener.onClickLike(reviewUiItem)
            })
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ReviewUiData> {
        // Any binding that is neither a review nor a header is cast to a banner, so an unexpected
        // layout fails at that cast.
        return super.onCreateViewHolder(parent, viewType).also { vh ->
            when (vh.dataBinding) {
                is ListItemReviewBinding -> initReviewView(vh.dataBinding as ListItemReviewBinding)
                is CellReviewHeaderBinding -> initHeaderView(vh.dataBinding as CellReviewHeaderBinding)
                else -> initBannerView(vh.dataBinding as CellReviewBannerBinding)
            }
        }
    }

    private fun openImagePager(
        adapter: ReviewListAdapter,
        currentIndex: Int,
        list: List<VideoImage>
    ) {
        // currentIndex points into the image list converted from the full media list.
        val model =
            ImageItemModel(
                position = currentIndex,
                images = list.videoImageToImage(),
                pagerType = ImageItemModel.PagerType.TOP
            )
        // Nothing is started when no Activity is supplied.
        adapter.contextInject()?.let { activity ->
            ImagePagerActivity.startActivity(
                context = activity,
                item = model
            )
        }
    }


    /**
     * Implemented by the screen hosting the list; review callbacks receive the bound Review item.
     */
    interface OnReviewItemClickListener {
        fun onClickBanner()
        fun onClickLike(item: ReviewUiData.Review)
        fun onClickMore(item: ReviewUiData.Review)
        fun onClickWriteReview()
    }

}
