/*
 * Builds the image area of a seller card from a place response. Badges, image URLs and emblem
 * views are gathered into a UiData, handed to the data-binding layout, and then the paging view
 * cvFadeImage is set up according to the place's thumbnail code. For PanoramaBlack the images page
 * with a dot indicator driven by a page-change callback, and for PanoramaA pages use a fade
 * transformer. That callback is kept in a field so it can be swapped on each updateData call,
 * dropped on detach and registered again on attach.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.common.ui.banner.FadeInOutTransformer
import kr.solvavik.abouthere.common.ui.banner.IndicatorType
import kr.solvavik.abouthere.databinding.CellSellerCardImageYdsBinding

@AndroidEntryPoint
class YDSSellerCardImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_YDSSellerCardImageView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view while the properties are set up, which is before the init
     * block, so llIndicator already exists when the indicator is built there.
     */
    val binding: CellSellerCardImageYdsBinding =
        CellSellerCardImageYdsBinding.inflate(LayoutInflater.from(context), this, true)

    private var indicator: BannerIndicator? = null

    /**
     * badgeUiData starts as an empty BadgeUiData by default, but buildUiData sets it to null when
     * the place has no meta or no badges.
     */
    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val imgPaths: List<String> = emptyList(),
        val emblems: List<View> = emptyList(),
        val isPanorama: Boolean = false,
        val isBlackPanorama: Boolean = false,
    )

    data class BadgeUiData(
        val bottomBadges: List<View> = emptyList(),
    )

    // Only VR badges are shown on the image.
    private fun buildBadgeUiData(badges: List<Badge>) = BadgeUiData(
        bottomBadges = badges.mapNotNull { badge ->
            when (badge.code) {
                Badge.Code.Vr -> {
                    BadgeUtils.makeIconBadge(
                        context,
                        badge,
                        R.drawable.ic_vr,
                        R.color.nl100,
                        0.5f
                    )
                }

                else -> null
            }
        }
    )

    /**
     * With fade-in/out, every meta image URL is passed through checkImageUrl. Otherwise the list
     * holds exactly one entry, the thumbnail, or an empty string when there is none.
     */
    private fun buildImgPaths(
        data: SellerCardsResponse.Item.Place,
        isFadeInOut: Boolean
    ) = if (isFadeInOut) {
        data.meta?.images?.map {
            ValidationUtil.checkImageUrl(it)
        }.orEmpty()
    } else {
        listOf(data.meta?.thumbnailImage.orEmpty())
    }

    private fun buildEmblems(
        data: SellerCardsResponse.Item.Place,
        isPanorama: Boolean
    ) = data.emblems?.map {
        // Non-panorama emblems get the fixed values 25 and 31, while panorama emblems pass null
        // for both.
        BadgeUtils.makeEmblemBadge(
            context,
            it.image,
            if (isPanorama) null else 25,
            if (isPanorama) null else 31
        )
    } ?: listOf()

    private fun buildUiData(
        data: SellerCardsResponse.Item.Place,
        isPanorama: Boolean,
        isFadeInOut: Boolean
    ) = UiData(
        badgeUiData = data.meta?.badges?.let {
            buildBadgeUiData(it)
        },
        imgPaths = buildImgPaths(data, isFadeInOut),
        emblems = buildEmblems(data, isPanorama),
        isPanorama = isPanorama,
        isBlackPanorama = data.meta?.thumbnail?.code == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack
    )

    /**
     * The caller's isPanorama and isFadeInOut only shape the UiData. The branch taken below
     * depends solely on the thumbnail code.
     */
    fun updateData(data: SellerCardsResponse.Item.Place, isPanorama:Boolean = false, isFadeInOut:Boolean = false) {
        val uiData = buildUiData(
            data = data,
            isPanorama = isPanorama,
            isFadeInOut = isFadeInOut
        )
        binding.setVariable(44, uiData)
        // Applies the binding at once, so the layout reflects uiData before the paging view is
        // configured.
        binding.executePendingBindings()

        when (data.meta?.thumbnail?.code) {
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaBlack -> {
                // One dot per image path.
                indicator?.init(uiData.imgPaths.size)
                // Removes the callback from an earlier call, so repeated updates don't stack
                // callbacks.
                pageChangeCallback?.let { binding.cvFadeImage.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val adapterSize = binding.cvFadeImage.pagingViewAdapter?.itemList?.size ?: 0
                        // Folds the pager position into the item count. With 3 items, position 4
                        // gives 1 and position 0 gives 0.
                        currentPosition = if (position == 0) 0 else position % adapterSize
                        indicator?.setPosition(currentPosition)
                    }
                }
                binding.cvFadeImage.apply {
                    // Autoplay is turned off here, so pages change only when the user swipes.
                    setAutoDrag(false)
                    registerOnPageChangeCallback(requireNotNull(pageChangeCallback))
                }
                binding.cvFadeImage.replaceItem(
                    kr.solvavik.abouthere.base.R.layout.list_item_seller_card_paging,
                    uiData.imgPaths
                )
            }

            // This branch only sets a fade transformer and the items. It sets up no indicator and
            // no callback.
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.PanoramaA -> {
                binding.cvFadeImage.setViewPager2 {
                    setPageTransformer(FadeInOutTransformer())
                }
                binding.cvFadeImage.replaceItem(
                    kr.solvavik.abouthere.base.R.layout.list_item_seller_card_paging,
                    uiData.imgPaths
                )

            }

            else -> {}
        }
    }

    /**
     * Stays null until a PanoramaBlack update creates it. It is the one instance shared by
     * updateData, onAttachedToWindow and onDetachedFromWindow.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The indicator position last set by the callback.
     */
    var currentPosition = 0

    init {
        this.indicator = BannerIndicator(
            context,
            binding.llIndicator,
            IndicatorType.DotIndicatorType()
        )

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback removed on detach is registered again, so the dots follow swipes after reattach.
        pageChangeCallback?.let {
            binding.cvFadeImage.unregisterOnPageChangeCallback(it)
            binding.cvFadeImage.registerOnPageChangeCallback(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (pageChangeCallback != null) {
            // Detaching unregisters the callback so the pager stops calling it while the view is
            // off the window. Attaching registers it again.
            binding.cvFadeImage.unregisterOnPageChangeCallback(requireNotNull(pageChangeCallback))
        }
    }
}
