/*
 * Shows a horizontal list of VideoImage items through a data-binding adapter, with nested
 * scrolling turned off. Callers chain initialized first, which installs the layout manager and the
 * adapter, optionally set up by a block. They then call setDatas or addDatas and attach click or
 * scroll-offset listeners, and each call returns the view. The companion turns review responses
 * into VideoImage lists and reports the outcome through a success or empty callback.
 */
package kr.solvavik.abouthere.base.ui.recyclerview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

class MediaRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private val mediaLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    private val mediaAdapter by lazy {
        MediaRecyclerAdapter()
    }

    inner class MediaRecyclerAdapter : DataBindingRecyclerAdapter<VideoImage>() {

        /**
         * When null, every position uses the default image cell layout; a value set in the
         * initialized block applies to all positions.
         */
        var layoutRes: Int? = null

        override fun getItemLayoutRes(position: Int): Int {
            return layoutRes ?: R.layout.cell_new_review_list_image_item
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<VideoImage>, position: Int) {
            // Reassigned on every bind so the closure reads the item at this position; isVideo is
            // false for any item that is not a ReviewMedia.
            setVariableMap = {
                val image = itemList[position]
                set(BR.media, image)
                set(BR.isVideo, (image as? ReviewMedia)?.isVideo() ?: false)
            }

            super.onBindViewHolder(holder, position)
        }

        override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<VideoImage>) {
            Logger.d("onViewDetachedFromWindow computeHorizontalScrollOffset : ${computeHorizontalScrollOffset()}")
            // Each detached cell reports the current horizontal offset, so the listener holds the
            // offset as of the latest detach; the default listener does nothing.
            onLastComputeHorizontalScrollOffsetListener(computeHorizontalScrollOffset())
            super.onViewDetachedFromWindow(holder)
        }
    }

    private var onLastComputeHorizontalScrollOffsetListener: (Int) -> Unit = {}

    /**
     * The block runs on the adapter before it is attached, so settings such as layoutRes are in
     * place for the first bind.
     */
    fun initialized(block: MediaRecyclerAdapter.() -> Unit = {}): MediaRecyclerView {
        visibility = View.VISIBLE
        layoutManager = mediaLayoutManager
        mediaAdapter.apply(block)
        adapter = mediaAdapter
        setHasFixedSize(true)
        itemAnimator = DefaultItemAnimator()
        isNestedScrollingEnabled = false

        return this
    }

    /**
     * The adapter's own second argument is dropped; the listener gets the adapter's itemList as it
     * is at click time.
     */
    fun setOnItemClickListener(listener: (position: Int, data: List<VideoImage>) -> Unit): MediaRecyclerView {
        mediaAdapter.setOnItemClickListener { position, _ ->
            listener(position, mediaAdapter.itemList)
        }
        return this
    }

    /**
     * The hard cast throws if initialized has not set the adapter, so initialized must come first.
     */
    fun setDatas(list: List<VideoImage>): MediaRecyclerView {
        visibility = View.VISIBLE
        (adapter as MediaRecyclerAdapter).setData(list)
        return this
    }

    fun addDatas(list: List<VideoImage>): MediaRecyclerView {
        (adapter as MediaRecyclerAdapter).addData(list)
        return this
    }

    /**
     * The as? cast means that, without an adapter, this only hides the view.
     */
    fun clear(): MediaRecyclerView {
        visibility = View.GONE
        (adapter as? MediaRecyclerAdapter)?.clearData()
        return this
    }

    /**
     * A null state leaves the current scroll position as it is.
     */
    fun restoreState(parcelable: Parcelable?): MediaRecyclerView {
        parcelable?.let {
            layoutManager?.onRestoreInstanceState(it)
        }
        return this
    }

    fun setOnLastComputeHorizontalScrollOffset(listener: (Int) -> Unit): MediaRecyclerView {
        onLastComputeHorizontalScrollOffsetListener = listener
        return this
    }

    companion object {
        //UserReviewResponse, RealReviewResponse 에서 상품 이미지를 VideoImage로 변경함
        fun convertToVideoImageList(
            item: UserReviewResponse.Item,
            success: (List<VideoImage>) -> Unit = {},
            empty: () -> Unit = {}
        ) {
            val list = arrayListOf<VideoImage>()
            // Medias count only when adcno is 10; entries with a null filePath are dropped, and
            // medias come before aepimg entries in the list.
            if (item.adcno == 10) {
                //외부이미지 - ADCNO 10
                item.medias?.let { medias ->
                    list.addAll(medias.filter { it?.filePath != null }.map { it as ReviewMedia })
                }
            }
            //등록이미지-AEP
            item.aepimg?.let { aepimg ->
                list.addAll(aepimg.filter { it?.aepImgpath != null }.map { it as Aepimg })
            }
            // Empty fires when neither source gives an entry, for example adcno 3 with no usable
            // aepimg.
            if (list.isNotEmpty()) {
                success(list)
            } else {
                empty()
            }
        }

        fun convertToVideoImageList(
            item: List<RealReviewResponse.Item.Image>,
            success: (List<VideoImage>) -> Unit = {},
            empty: () -> Unit = {}
        ) {
            val list = arrayListOf<VideoImage>()
            // Each image becomes an Aepimg keyed by its id as a string, so empty input leads
            // straight to the empty callback.
            list.addAll(item.map { Aepimg(it.id.toString(), it.path, it.size) })
            if (list.isNotEmpty()) {
                success(list)
            } else {
                empty()
            }
        }
    }

}
