/*
 * A horizontal list view for a review's photos and videos, backed by a data-binding adapter and
 * set up through chainable calls. initialized() installs the adapter, so it must run before
 * setDatas() or addDatas(), which cast the current adapter and would throw without it. clear()
 * hides the view and empties the adapter, and setDatas() shows it again. Taps are remapped so the
 * click listener only ever sees items without a deleted cover. Each time a cell detaches, the
 * current horizontal scroll offset is sent to a registered listener.
 */
package kr.solvavik.abouthere.base.widget.recyclerview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.lib.gclog.gcLogD

class MediaRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once and reused, so setOnItemClickListener() can reach it even before initialized()
     * attaches it.
     */
    private val mediaAdapter by lazy {
        MediaRecyclerAdapter()
    }

    private val mediaLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Starts as a no-op, so detaches before a listener is registered report nothing.
     */
    private var lastComputeHorizontalScrollOffsetListener: ((Int) -> Unit) = {}

    fun initialized(block: MediaRecyclerAdapter.() -> Unit = {}): MediaRecyclerView {

        this.apply {
            visibility = View.VISIBLE
            layoutManager = mediaLayoutManager
            // The block runs on the adapter before it is attached, so settings such as layoutRes
            // apply from the first layout pass.
            adapter = mediaAdapter.apply {
                block()
            }
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            this.isNestedScrollingEnabled = false
        }

        return this
    }

    fun setDatas(list: List<VideoImage>): MediaRecyclerView {
        this.apply {
            // Visibility is restored here because clear() sets it to GONE.
            visibility = View.VISIBLE
            (adapter as MediaRecyclerAdapter).setData(list)
        }

        return this
    }

    fun addDatas(list: List<VideoImage>): MediaRecyclerView {
        this.apply {
            (adapter as MediaRecyclerAdapter).addData(list)
        }
        return this
    }

    /**
     * Item click event
     */
    fun setOnItemClickListener(listener: (Int, List<VideoImage>) -> Unit): MediaRecyclerView {
        // Positions are remapped to the list without deleted items. For example, with [A, B
        // deleted, C], tapping C at position 2 gives the list [A, C] and index 1.
        mediaAdapter.setOnItemClickListener { position, _ ->

            if (mediaAdapter.itemList[position].isShowDeletedCover) { // deleted items are not clickable
                return@setOnItemClickListener
            }

            val videoImageList = mediaAdapter.itemList.filter { !it.isShowDeletedCover }
            // indexOf() matches by equality, so when two equal items exist, the first one's index
            // is returned.
            val index = videoImageList.indexOf(mediaAdapter.itemList[position])
            listener(index, videoImageList)
        }

        return this
    }

    /**
     * Restore state
     */
    fun restoreState(parcelable: Parcelable?): MediaRecyclerView {
        // A null state is ignored and the current scroll position is kept.
        parcelable?.let {
            layoutManager?.onRestoreInstanceState(it)
        }

        return this
    }

    /**
     * Clear recycler
     */
    fun clear(): MediaRecyclerView {
        this.apply {
            visibility = View.GONE
            (adapter as? MediaRecyclerAdapter)?.clearData()
        }
        return this
    }

    fun setOnLastComputeHorizontalScrollOffset(listener: (Int) -> Unit): MediaRecyclerView {
        lastComputeHorizontalScrollOffsetListener = listener
        return this
    }

    /** Adapter defined */
    inner class MediaRecyclerAdapter : DataBindingRecyclerAdapter<VideoImage>() {

        /**
         * When this is null, the default review image cell layout is used.
         */
        var layoutRes: Int? = null

        override fun getItemLayoutRes(position: Int): Int {
            return layoutRes ?: R.layout.cell_new_review_list_image_item
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<VideoImage>, position: Int) {
            // The map is replaced on every bind so that it captures this position's item. isVideo
            // is true only for a ReviewMedia whose isVideo() returns true.
            setVariableMap = {
                itemList[position].run {
                    put(BR.media, this)
                    put(BR.isVideo, this is ReviewMedia && this.isVideo())
                }
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<VideoImage>) {
            gcLogD("computeHorizontalScrollOffset: ${computeHorizontalScrollOffset()}")
            // This fires for every detached cell, so the listener receives the offset at each
            // scroll-out rather than once.
            lastComputeHorizontalScrollOffsetListener(computeHorizontalScrollOffset())
            super.onViewDetachedFromWindow(holder)
        }
    }

    companion object {

        /**
         * Builds the display list from a review item and calls exactly one of success or empty,
         * never success with an empty list.
         */
        fun convertToVideoImageList(
                item: UserReviewResponse.Item,
                success: (List<VideoImage>) -> Unit = {},
                empty: () -> Unit = {}
        ) {

            // adcno 10 also takes the review medias besides aepimg
            if (item.adcno == 10) {
                mutableListOf<VideoImage>().apply {

                    // Review medias are added before aepimg entries, so they come first in the
                    // list. Null entries and entries with no path are dropped before the cast.
                    item.medias
                            ?.filter { it?.filePath != null }
                            ?.map { it as ReviewMedia }
                            ?.let { addAll(it) }

                    item.aepimg
                            ?.filter { it?.aepImgpath != null }
                            ?.map { it as Aepimg }
                            ?.let { addAll(it) }

                    if (isNotEmpty()) {
                        success(this)
                    } else {
                        empty()
                    }
                }
            } else {
                // For any other adcno value, only aepimg entries are used.
                mutableListOf<VideoImage>().apply {
                    item.aepimg
                            ?.filter { it?.aepImgpath != null }
                            ?.map { it as Aepimg }
                            ?.let { addAll(it) }

                    if (isNotEmpty()) {
                        success(this)
                    } else {
                        empty()
                    }
                }

            }
        }
    }
}
