/*
 * Shows one seller place card in a frame that inflates its own data-binding layout and adapts it
 * to the device's fold state. The init block listens for window-state changes and records whether
 * the window is Half or Flat. It narrows the container to 60 percent when unfolded and passes that
 * flag to the bound item. Callers feed data through updateData, which picks the background colour
 * and top margin from nearby, group and index. It then binds the thumbnail code, UI data, nearby
 * flag and palette section, and the thumbnail code decides whether the thumbnail or panorama stub
 * supplies the image view.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.databinding.CellSellerCardBinding
import kr.solvavik.abouthere.base.databinding.CellSellerCardPanoramaBinding
import kr.solvavik.abouthere.base.databinding.CellSellerCardThumbnailBinding
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.extension.setUnfoldWidthPercent
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class SellerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CellSellerCardBinding = CellSellerCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // For each emitted state the flag is mapped, the container width adjusted and the current
        // item's observable updated, then bindings run at once so the change shows without waiting
        // for the next frame.
        collectWindowState {
            gcLogD("collectWindowState: $it")
            flat = when(it) {
                GCWindowManager.WindowState.Half, GCWindowManager.WindowState.Flat -> true
                GCWindowManager.WindowState.Default -> false
            }
            // Layout params are only touched once they exist, since the MATCH_PARENT branch
            // dereferences them directly.
            if(binding.container.layoutParams != null) {
                if (flat) {
                    binding.container.setUnfoldWidthPercent(60)
                } else {
                    binding.container.layoutParams.let { params ->
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.container.layoutParams = params
                    }
                }
            }
            // Before the first updateData there is no item, so only the flat field holds the
            // state; bindPlace later copies it into a new UiData.
            binding.item?.isFlat?.set(flat)
            binding.executePendingBindings()
        }
    }
    private var nearby: Boolean = false
    private var flat: Boolean = false

    val container get() = binding.container
    /**
     * Falls back to the Normal code when none is bound, so it then reads from the thumbnail stub.
     */
    val fadeImage get() = getSellerCardImageView(binding.code ?: SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal)?.binding?.cvFadeImage

    fun getSellerCardImageView(
        thumbnailCode: SellerCardsResponse.Item.Place.Meta.Thumbnail.Code? = binding.code
    ): SellerCardImageView? {
        // Only Normal maps to the thumbnail stub; every other code, and an explicit null, goes to
        // the panorama stub. The safe cast yields null when that stub has no inflated binding.
        return if (thumbnailCode == SellerCardsResponse.Item.Place.Meta.Thumbnail.Code.Normal) {
            (binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailBinding)?.cvThumbnail
        } else {
            (binding.sellerCardPanoramaStub.binding as? CellSellerCardPanoramaBinding)?.cvThumbnail
        }
    }

    private fun bindPlace(paletteSection: PaletteSection, place: SellerCardUiData.Place, isNearby: Boolean) {
        // A missing item, meta or thumbnail code ends the call without touching colour, margins or
        // bindings, leaving the previous card shown.
        val item = place.item ?: return
        item.meta ?: return
        val thumbnailCode = item.meta.thumbnail?.code ?: return

        val isTopOrRecommend =
            item.meta.group == SellerCardsResponse.Item.Group.Type.Top || item.meta.group == SellerCardsResponse.Item.Group.Type.MdRecommend

        // Nearby takes precedence over group, so a nearby Top card gets nl100, not dp500.
        setBackgroundColor(
            if (isNearby) {
                ContextCompat.getColor(context, R.color.nl100)
            } else if (isTopOrRecommend) {
                ContextCompat.getColor(context, R.color.dp500)
            } else {
                ContextCompat.getColor(context, R.color.nds92)
            }
        )

        // margin 처리
        binding.container.layoutParams = (binding.container.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            var topMargin = 0
            // Normal places with isZzim set and nearby cards keep a zero top margin. In the Top or
            // MdRecommend group, index 0 gets none and index 3 gets 10dp. Other groups get 10dp
            // only at index 0, so a null index gives zero.
            if (place is SellerCardUiData.Place.Normal && place.isZzim) {

            } else if (isNearby) {

            } else if (isTopOrRecommend) {
                if (item.index != 0) {
                    topMargin = 10.toDp()
                }
            } else {
                if (item.index != null && item.index == 0) {
                    topMargin = 10.toDp()
                }
            }

            it.setMargins(it.leftMargin, topMargin, it.rightMargin, it.bottomMargin)
            it
        }

        nearby = isNearby

        binding.run {
            setVariable(BR.code, thumbnailCode)
            // A fresh UiData is built on every bind, seeded with the current flat value so the
            // layout matches the window state at bind time.
            setVariable(BR.item, createUiData(item, flat))
            setVariable(BR.isNearby, isNearby)
            setVariable(BR.paletteSection, paletteSection)
            executePendingBindings()
        }
    }

    private fun createUiData(place: SellerCardsResponse.Item.Place, isFlat: Boolean): UiData {
        return UiData(
            place = place,
            isFlat = ObservableBoolean(isFlat)
        )
    }

    fun updateData(paletteSection: PaletteSection, data: SellerCardUiData.Place, isNearby: Boolean) {
        bindPlace(paletteSection, data, isNearby)
    }

    data class UiData(
        val place: SellerCardsResponse.Item.Place,
        val isFlat: ObservableBoolean = ObservableBoolean(false),
    )
}
