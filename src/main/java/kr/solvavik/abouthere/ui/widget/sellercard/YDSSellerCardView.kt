/*
 * Shows one seller card by inflating a data-bound layout and sizing it to the device's window fold
 * state. The init block subscribes to window state changes and keeps the shared flat flag current.
 * On each change it resizes the card and updates the isFlat value of the already-bound item.
 * updateData then pushes a place into the binding, building its UiData from whatever flat value is
 * current. Thumbnail-related lookups choose between the thumbnail stub and the panorama stub by
 * the same thumbnail-code rule.
 */
package kr.solvavik.abouthere.ui.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableBoolean
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.extension.setUnfoldWidthPercent
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.databinding.CellSellerCardPanoramaYdsBinding
import kr.solvavik.abouthere.databinding.CellSellerCardThumbnailYdsBinding
import kr.solvavik.abouthere.databinding.CellSellerCardYdsBinding
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLikeView
import kr.solvavik.lib.gclog.gcLogD

/**
 * [CellSellerCardYdsBinding]을 inflate 및 data bind
 */
@AndroidEntryPoint
class YDSSellerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bindData but not read anywhere else in this class.
     */
    private var isNearby: Boolean = false

    /**
     * Written only by the window-state collector; bindData reads it to seed each new UiData.
     */
    private var flat: Boolean = false

    private val binding: CellSellerCardYdsBinding = CellSellerCardYdsBinding.inflate(LayoutInflater.from(context), this, true)

    val container: CardView
        get() = binding.container

    /**
     * Normal and NormalC map to the thumbnail stub; any other code, including null, maps to the
     * panorama stub. The result is null while the chosen stub has not been inflated or its binding
     * is of another type.
     */
    fun getSellerCardLikeView(thumbnailCode : SellerCardsResponse.Item.Place.Meta.Thumbnail.Code? = binding.code) : YDSSellerCardLikeView? {
        return when (thumbnailCode) {
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal, SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC -> {
                ((binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailYdsBinding)?.cvLike)
            }
            else -> {
                ((binding.sellerCardPanoramaStub.binding as? CellSellerCardPanoramaYdsBinding)?.cvLike)
            }
        }
    }

    init {
        collectWindowState {
            gcLogD("collectWindowState: $it")
            // Half and Flat are both treated as flat, so only Default restores the full-width
            // layout.
            flat = when (it) {
                GCWindowManager.WindowState.Half, GCWindowManager.WindowState.Flat -> {
                    true
                }
                GCWindowManager.WindowState.Default -> {
                    false
                }
            }

            // Skipped while the card has no layout params yet; the flat value below is still
            // recorded.
            binding.container.layoutParams?.let {
                if (flat) {
                    // In the flat state the card takes 60 percent of the width.
                    binding.container.setUnfoldWidthPercent(60)
                } else {
                    // Assigning the params back, rather than only mutating them, lets the view
                    // pick up the new width.
                    binding.container.layoutParams = binding.container.layoutParams.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            // A no-op before the first bindData, because item is still null then.
            binding.item?.isFlat?.set(flat)
            // Applies the change now instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    fun updateData(paletteSection: PaletteSection, data: SellerCardUiData.Place, isNearby: Boolean, isShowDivider: Boolean) {
        bindData(paletteSection, data, isNearby, isShowDivider)
    }

    private fun bindData(paletteSection: PaletteSection, place: SellerCardUiData.Place, isNearby: Boolean, isShowDivider: Boolean) {
        // A place without an item or thumbnail code returns here and leaves the previous binding
        // in place.
        val item = place.item ?: return
        val code = item.meta?.thumbnail?.code ?: return

        this.isNearby = isNearby
        // raw data binding variable ids
        binding.apply {
            // These raw variable ids must match the generated ids of the layout's variables.
            setVariable(12, code)
            setVariable(44, createUiData(item, flat))
            setVariable(33, isNearby)
            setVariable(37, isShowDivider)
            setVariable(58, paletteSection)
            executePendingBindings()
        }
    }

    /**
     * A fresh observable lets the window-state collector flip isFlat on this item later without
     * rebinding it.
     */
    private fun createUiData(place: SellerCardsResponse.Item.Place, isFlat: Boolean) : UiData {
        return UiData(place, ObservableBoolean(isFlat))
    }

    private fun getThumbnailView(thumbnailCode: SellerCardsResponse.Item.Place.Meta.Thumbnail.Code?) : YDSSellerCardImageView? {
        return when (thumbnailCode) {
            SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal, SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.NormalC -> {
                ((binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailYdsBinding)?.cvThumbnail)
            }
            else -> {
                ((binding.sellerCardPanoramaStub.binding as? CellSellerCardPanoramaYdsBinding)?.cvThumbnail)
            }
        }
    }

    /**
     * 애니메이션 이미지
     */
    val fadeImage: AutoViewPager?
        get() = getThumbnailView(binding.code ?: SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal)?.binding?.cvFadeImage

    /**
     * isFlat is observable, so layout expressions bound to it update when the fold state changes.
     */
    data class UiData(
        val place: SellerCardsResponse.Item.Place,
        val isFlat: ObservableBoolean = ObservableBoolean(false)
    )
}
