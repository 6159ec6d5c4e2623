/*
 * Shows banners as a horizontal carousel: a ViewPager of rounded, clickable image pages whose
 * width comes from a percentage of the display and whose height is four thirds of that width.
 * setData fills the adapter. Each page the adapter builds is recorded in itemViews under its
 * position, and collectVisiblePositions reads that map to work out which pages are showing. The
 * resulting position lists go out through appearPositions, once from setData and again 400 ms
 * after each page selection, using the lifecycle scope captured when the view attaches. setUnfold
 * switches the page size and rebuilds the layout through sizeUpdate.
 */
package kr.solvavik.abouthere.black.presentation.widget.home

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToLong
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.ui.ScaleImageView
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.getVisibleWidthPercentage
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginBottom
import kr.solvavik.abouthere.common.ui.extension.adapter.setViewOutlineProvider

class BlackHomeTopBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnBannerClick {
        fun onClickBanner(banner: Banner, position: Int)
    }
    /**
     * Called from a page click with the banner and its adapter position; while null, clicks do
     * nothing.
     */
    var listener: OnBannerClick? = null

    /**
     * Wraps the lambda in an OnBannerClick, replacing any listener set before.
     */
    fun setListener(block: (Banner, Int) -> Unit) {
        listener = object : OnBannerClick {
            override fun onClickBanner(banner: Banner, position: Int) = block(banner, position)
        }
    }

    /**
     * Moves to the next page every [AUTO_SCROLL_INTERVAL] ms, wrapping to the first, for as long as
     * the calling coroutine runs.
     */
    suspend fun startAutoScroll() {
        while (true) {
            delay(AUTO_SCROLL_INTERVAL)
            val count = pagerAdapter.count
            // With 0 or 1 pages nothing moves; with 3 pages and currentItem 2, (2 + 1) % 3 = 0
            // returns to the first page with a smooth scroll.
            if (count > 1) viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
        }
    }

    /**
     * Height last applied by sizeUpdate; because it starts at 0, the first sizeUpdate builds the
     * layout unless the computed height is also 0.
     */
    private var pageHeight: Int = 0
    /**
     * Stays null until the view is attached and a lifecycle owner is found; while null, page
     * selections emit nothing.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    private val viewPager: ViewPager = ViewPager(context)
    val pagerAdapter = InnerAdapter(context)
    private val visibleThreshold: Int = 70 // minimum visible width percentage of a page to count as appeared

    /**
     * Holds only the pages built now, keyed by adapter position; instantiateItem adds entries and
     * destroyItem removes them.
     */
    private val itemViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * replay = 1 hands the latest list to new collectors; DROP_OLDEST with no extra buffer lets
     * tryEmit always succeed by replacing the held value.
     */
    private val _appearPositions = MutableSharedFlow<List<Int>>(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val appearPositions: SharedFlow<List<Int>> = _appearPositions.asSharedFlow()

    /**
     * widthPercent and pageWidthRatio are the folded defaults, and setUnfold changes both
     * together.
     */
    private var widthPercent = 65
    private var pageWidthRatio = 0.645f

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // The block runs once the lifecycle is at least CREATED, and it measures visibility
            // 400 ms after the selection rather than at the moment of selection.
            lifecycleScope?.launchWhenCreated {
                delay(400)
                collectVisiblePositions(position)?.let {
                    _appearPositions.tryEmit(it)
                }
            }
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageScrollStateChanged(state: Int) { }
    }

    /**
     * The start position is added without any visibility or existence check. Each following
     * position is then added while its view exists in itemViews and more than visibleThreshold
     * percent of it is visible. Example: start 2, page 3 at 90 % and page 4 at 40 % gives [2, 3].
     */
    fun collectVisiblePositions(position: Int): List<Int>? {
        val result = mutableListOf<Int>()
        val startPosition = AtomicInteger(position)
        val isContinue = AtomicBoolean(true)

        // Set initial value first (position)
        result.add(startPosition.getAndIncrement())

        do {
            // itemViews is keyed by adapter position and holds only the pages instantiated now.
            itemViews[startPosition.get()]?.let {
                if (it.getVisibleWidthPercentage() > visibleThreshold)
                    result.add(startPosition.getAndIncrement())
                else
                    isContinue.set(false)
            } ?: run {
                isContinue.set(false)
            }
        } while (isContinue.get())

        return if (result.isEmpty()) null else result
    }

    /**
     * Restores the super state and the current viewpager page from a bundle made by [saveInstanceState].
     */
    fun restoreInstanceState(state: Parcelable?) {
        // Anything other than a Bundle is ignored, including the super state; the keys must match
        // those written by saveInstanceState.
        if(state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("SUPER"))
            viewPager.setCurrentItem(state.getInt("current_page"), false)
        }
    }

    /**
     * Returns a bundle holding the super state and the current viewpager position.
     */
    fun saveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("SUPER", super.onSaveInstanceState())
        bundle.putInt("current_page", viewPager.currentItem)
        return bundle
    }

    init {
        // take the lifecycle scope once the view is attached
        if(ViewCompat.isAttachedToWindow(this)) {
            if(lifecycleScope == null)
                lifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope
        } else {
            // When the view is not yet attached, the listener removes itself on the first attach,
            // so the scope is looked up only once.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    if(lifecycleScope == null)
                        lifecycleScope = this@BlackHomeTopBannerView.findViewTreeLifecycleOwner()?.lifecycleScope
                }
                override fun onViewDetachedFromWindow(v: View) { }
            })
        }

        // 12 dp gap between pages; clipToPadding = false lets neighbouring pages show inside the
        // side padding.
        viewPager.pageMargin = 12.toDp()
        viewPager.clipToPadding = false
        viewPager.setPadding(
            viewPager.resources.getDimensionPixelOffset(R.dimen.padding_20),
            viewPager.resources.getDimensionPixelOffset(R.dimen.padding_13),
            viewPager.resources.getDimensionPixelOffset(R.dimen.padding_20),
            0
        )

        viewPager.addOnPageChangeListener(pageChangeListener)

        // Builds the first layout and adds viewPager as the only child.
        sizeUpdate()
    }

    fun setData(items: List<Banner>?) {
        // A null list becomes empty; with getItemPosition returning POSITION_NONE,
        // notifyDataSetChanged rebuilds every page.
        pagerAdapter.items = items ?: mutableListOf()
        pagerAdapter.notifyDataSetChanged()

        // Emits from position 0 straight away, without the 400 ms wait used on page selection,
        // reading itemViews as they stand at this call.
        collectVisiblePositions(0)?.let {
            _appearPositions.tryEmit(it)
        }
    }

    fun setUnfold(isUnfold: Boolean?) {
        // Only true selects the narrow values; false and null both fall back to the defaults.
        when(isUnfold) {
            true -> {
                widthPercent = 35
                pageWidthRatio = 0.345f
            }
            else -> {
                widthPercent = 65
                pageWidthRatio = 0.645f
            }
        }
        sizeUpdate()
    }

    /**
     * Adds a 48 bottom margin and sets the top padding to padding_6 instead of padding_13;
     * sizeUpdate does not reset padding, so this survives later size updates.
     */
    fun setMarginForBlackHome() {
        viewPager.setMarginBottom(context.resources.getDimensionPixelOffset(R.dimen.padding_48).toFloat())
        viewPager.setPadding(
            this.resources.getDimensionPixelOffset(R.dimen.padding_20),
            this.resources.getDimensionPixelOffset(R.dimen.padding_6),
            this.resources.getDimensionPixelOffset(R.dimen.padding_20),
            0
        )
    }

    fun sizeUpdate() {
        val itemWidth = getDisplayWidth(context.getActivity(), widthPercent).toDouble().roundToLong().toInt()
        // Integer division comes first: a width of 700 gives 700 / 3 = 233, then 233 × 4 = 932.
        val itemHeight = (itemWidth / 3) * 4

        // Returning early when the height is unchanged keeps the pager and its pages in place.
        if(itemHeight == pageHeight)
            return

        // The pager is detached and added again at the new height; assigning the adapter again
        // makes the pages rebuild at the new item size.
        removeAllViews()
        pageHeight = itemHeight

        // PagerAdapter Size Update
        pagerAdapter.itemWidth = itemWidth
        pagerAdapter.itemHeight = itemHeight

        viewPager.adapter = pagerAdapter
        addView(viewPager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
    }

    /******************************
     *
     *      INNER ADAPTER
     *
     ******************************/
    inner class InnerAdapter(val context: Context, var items: List<Banner> = ArrayList()) : PagerAdapter() {

        /**
         * Pixel size for every page, set by sizeUpdate before the adapter is attached.
         */
        var itemWidth: Int = 0
        var itemHeight: Int = 0

        override fun getCount(): Int = items.size

        /**
         * Fraction of the pager width each page takes; 0.645 leaves part of the next page visible.
         */
        override fun getPageWidth(position: Int): Float = pageWidthRatio
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        /** Every page is built again on notifyDataSetChanged, so a new banner list shows its own images. */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            // Removing the entry makes collectVisiblePositions stop at pages that are no longer
            // built.
            itemViews.remove(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A 4 dp value passed to the outline provider for every page.
            val margin = 4.toDp().toFloat()

            // scale image view
            val itemView = ScaleImageView(context).apply {
                setViewOutlineProvider(RoundViewOutline.All, margin)

                loadImage(ValidationUtil.checkImageUrl(items[position].bannerImg))

                setOnIntervalClickListener {
                    // items is read when the click happens, so the banner comes from the list
                    // current at that time.
                    listener?.onClickBanner(items[position], position)
                }
            }

            container.addView(itemView, itemWidth, itemHeight)

            // Replaces any earlier view stored for this position.
            itemViews[position] = itemView

            return itemView
        }
    }

    companion object {
        /**
         * Milliseconds between auto-scroll steps.
         */
        private const val AUTO_SCROLL_INTERVAL = 3000L
    }
}
