/*
 * A ConstraintLayout that wraps a paging banner pager and an indicator, reading the indicator
 * style, auto-scroll, stack-transformer and auto-start flags from XML attributes at construction.
 * setData sizes the indicator, applies an optional aspect ratio, loads the banners and, when
 * auto-start is on, starts paging through show. A page-change callback registered while the view
 * is attached maps the pager position back to a banner index, moves the indicator and reports the
 * selection; detaching stops paging and removes the callback. A tap sends a TAP report when the
 * banner carries report data, then reaches the click listener.
 */
package kr.solvavik.abouthere.base.widget.banner

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.CellBannerBinding
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.banner.IndicatorType
import kr.solvavik.abouthere.common.ui.extension.adapter.setConstraintDimensionRatio
import kr.seltara.ReportManager
import kr.seltara.report.data.ReportData
import kr.seltara.report.types.ActionType

@Suppress("DEPRECATION")
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Bundle key under which saveInstanceState stores the pager page and restoreInstanceState
         * reads it back.
         */
        const val CURRENT_PAGE = "current_page"
    }

    enum class IndicatorEnum {
        NORMAL,
        NUMBER,
        DOT
    }

    var binding: CellBannerBinding

    private var currentPosition = 0

    fun getCurrentPosition(): Int = currentPosition

    var onIndicatorListener: (() -> Unit)? = null

    private var bannerClickListener: ((Banner) -> Unit)? = null

    fun setBannerClickListener(listener: (Banner) -> Unit) {
        bannerClickListener = listener
    }

    /** Told the banner and its index each time a page is selected. */
    private var onPageSelected: ((Banner?, Int) -> Unit)? = null

    fun setOnPageSelected(listener: (Banner?, Int) -> Unit) {
        onPageSelected = listener
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val size = binding.vpBanner.pagingViewAdapter?.itemList?.size ?: 0
            // Positions at or past the list size are folded back into range: with 3 banners,
            // position 7 gives index 1.
            currentPosition = if (position == 0) 0 else position % size
            indicator?.setPosition(currentPosition)
            // getOrNull and the safe cast pass null when the index is out of range or the item
            // isn't a Banner.
            onPageSelected?.invoke(binding.vpBanner.pagingViewAdapter?.itemList?.getOrNull(currentPosition) as? Banner, currentPosition)
        }
    }

    var isAutoStart = true

    private var indicator: BannerIndicator? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_banner, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        // The attribute value is used as an IndicatorEnum ordinal, so the default 0 means NORMAL,
        // which creates no indicator.
        val indicatorType = createIndicatorType(typedArray.getInt(R.styleable.BannerView_banner_indicator, 0))
        val isAutoScroll = typedArray.getBoolean(R.styleable.BannerView_is_auto_scroll_viewpager, true)
        val isStackTransformer = typedArray.getBoolean(R.styleable.BannerView_is_stack_transformer, true)
        isAutoStart = typedArray.getBoolean(R.styleable.BannerView_is_auto_start, true)
        // All attributes are read before the array is recycled, because it can't be used
        // afterwards.
        typedArray.recycle()

        indicator = BannerIndicator(context, binding.llIndicator, indicatorType)

        binding.vpBanner.apply {
            setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())

            autoPagingDuration = 4000L
            setAutoDrag(isAutoScroll)
            setViewPager2 {
                if(isStackTransformer) {
                    this.setPageTransformer(StackTransformer())
                }
            }
            setOnPageClick<Banner> { item ->
                item?.let { data ->
                    data.reportData?.let { reportData ->
                        ReportManager.sendData(context, ReportData(reportData.headerValue?.pg ?: "", ActionType.TAP))
                    }
                }
                bannerClickListener?.invoke(item)
            }
        }
    }

    fun createIndicatorType(indicatorExt: Int): IndicatorType {
        // Values outside 0..2 throw an index exception here, because the ordinal is not
        // range-checked.
        return when (IndicatorEnum.values()[indicatorExt]) {
            IndicatorEnum.DOT -> IndicatorType.DotIndicatorType()
            IndicatorEnum.NUMBER -> IndicatorType.NumberIndicatorType()
            IndicatorEnum.NORMAL -> IndicatorType.NoneIndicatorType()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so reattaching the view never leaves two
        // copies of the callback.
        binding.vpBanner.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.vpBanner.stop()
        binding.vpBanner.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun hide() {
        Logger.d("Banner hide")
        binding.vpBanner.hideAndStop()
    }

    fun show() {
        Logger.d("Banner show")
        binding.vpBanner.showAndStart()
    }

    fun restoreInstanceState(parcel: Parcelable) {
        // Expects the Bundle built by saveInstanceState; any other Parcelable fails this cast.
        val b = (parcel as Bundle)
        super.onRestoreInstanceState(b.getParcelable("SUPER"))
        binding.vpBanner.setPage(b.getInt(CURRENT_PAGE))
    }

    fun saveInstanceState(): Parcelable {
        val b = Bundle()
        b.putParcelable("SUPER", super.onSaveInstanceState())
        // Stores the pager's own current page, which can differ from the folded currentPosition.
        b.putInt(CURRENT_PAGE, binding.vpBanner.currentPage())
        return b
    }

    fun setData(ratio: String?, data: List<Banner>?) {
        val bannerSize = data?.size ?: 0

        indicator?.run {
            // Rebuilt for the new count on every call, and it takes onIndicatorListener as it
            // stands now, so set that listener before calling setData.
            init(bannerSize)
            setIndicatorClickListener(onIndicatorListener)
        }

        binding.vpBanner.apply {
            // A ratio without an explicit side is applied as a height-based ratio
            if (!ratio.isNullOrEmpty()) {
                // Adds the side when none is given: "16:9" becomes "h, 16:9", while any ratio that
                // already contains an h is kept unchanged.
                val dimensionRatioText = if (ratio.contains("h")) ratio else "h, $ratio"
                this.setConstraintDimensionRatio(dimensionRatioText)
            }

            this.replaceItem(R.layout.list_item_banner, data)
        }

        // Without auto-start, paging stays idle until show is called from outside.
        if (isAutoStart) {
            show()
        }
    }

    fun setIsAuto(isAuto: Boolean) {
        // Updates the flag for later setData calls and switches auto drag on the pager right away.
        isAutoStart = isAuto
        binding.vpBanner.setAutoDrag(isAutoStart)
    }
}
