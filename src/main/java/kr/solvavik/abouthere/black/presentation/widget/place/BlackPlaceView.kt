/*
 * A place card view that inflates its cell layout into itself, styles the card from whether it is
 * nearby and whether it counts as a top card, and passes the place data to data binding. Callers
 * feed it through updateData, which stores the nearby flag and rebinds all variables. A
 * window-state collector started at construction reads that stored flag: only nearby cards react,
 * writing the flat state into the bound UiData. The last flat value is kept, so the next bind
 * starts from it.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.widget.banner.BannerView
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceBinding
import kr.solvavik.abouthere.black.databinding.CellBlackPlacePanoramaBinding
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogD

class BlackPlaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellBlackPlaceBinding = CellBlackPlaceBinding.inflate(LayoutInflater.from(context), this, true)

    val bannerView: BannerView? get() = blackPlaceImageView?.binding?.cvBanner

    /**
     * Non-null only once the panorama stub holds a panorama binding; until then this and
     * bannerView both return null.
     */
    val blackPlaceImageView: BlackPlaceImageView? get() {
        return if (binding.blackPlacePanoramaStub.binding is CellBlackPlacePanoramaBinding) {
            (binding.blackPlacePanoramaStub.binding as? CellBlackPlacePanoramaBinding)?.cvThumbnail
        } else {
            null
        }
    }

    /**
     * Set on every bind that gets past the early returns; the window-state collector ignores all
     * states while it is false.
     */
    private var nearby = false
    /**
     * Changed only while nearby, and then reused by createUiData on later binds.
     */
    private var flat: Boolean = false

    data class UiData(val place: BlackPlaceResponse.Item.Place, val isFlat: ObservableBoolean = ObservableBoolean(false))

    val container: CardView get() = binding.container

    private fun bindPlace(paletteSection: PaletteSection, data: BlackUiData.Place, isNearby: Boolean) {

        // If the item or its thumbnail code is missing, nothing is updated, so the card keeps its
        // previous colors and bound values.
        val item = data.item ?: return
        val code = item.meta?.thumbnail?.code ?: return
        // A top card needs group Top or MdRecommend and a thumbnail code other than Normal.
        val topCard = (
                (item.meta.group == BlackPlaceResponse.Item.Group.Type.Top || item.meta.group == BlackPlaceResponse.Item.Group.Type.MdRecommend)
                        && item.meta.thumbnail.code != BlackPlaceResponse.Item.Place.Meta.Thumbnail.Code.Normal
                )


        // Nearby wins over topCard: a nearby top card still gets nl100.
        setBackgroundColor(
            if (isNearby) {
                ContextCompat.getColor(
                    context,
                    kr.solvavik.abouthere.common.ui.R.color.nl100
                )
            } else {
                if (topCard) {
                    ContextCompat.getColor(
                        context,
                        kr.solvavik.abouthere.common.ui.R.color.dp500
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        kr.solvavik.abouthere.common.ui.R.color.nds92
                    )
                }
            }
        )

        val container: View = binding.container
        container.layoutParams = (container.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            val top = if (isNearby) {
                0
            } else if (topCard && item.index != 0 || !topCard && item.index == 0) {
                10.toDp()
            } else {
                0
            }
            // Only the top margin changes; the other three keep their current values.
            setMargins(leftMargin, top, rightMargin, bottomMargin)
        }

        this.nearby = isNearby

        binding.setVariable(BR.code, code)
        binding.setVariable(BR.item, createUiData(item, flat))
        binding.setVariable(BR.isNearby, isNearby)
        binding.setVariable(BR.paletteSection, paletteSection)
        // Applies the variables at once, so the card does not show stale data until the next
        // frame.
        binding.executePendingBindings()
    }

    private fun createUiData(place: BlackPlaceResponse.Item.Place, flat: Boolean): UiData {
        return UiData(place, isFlat = ObservableBoolean(flat))
    }

    fun updateData(paletteSection: PaletteSection, data: BlackUiData.Place, isNearby: Boolean) {
        bindPlace(paletteSection, data, isNearby)
    }

    init {
        collectWindowState {
            if (nearby) {
                "windowState: $it".gcLogD()
                // Half and Flat both count as flat.
                flat = when(it) {
                    GCWindowManager.WindowState.Half -> true
                    GCWindowManager.WindowState.Flat -> true
                    GCWindowManager.WindowState.Default -> false
                }

                // Updates the current observable in place, so the layout reacts without a rebind;
                // before the first bind, item is null and nothing is set.
                binding.item?.isFlat?.set(flat)
                binding.executePendingBindings()
            }
        }
    }
}
