/*
 * Renders the price label of a map info window into one view that is inflated once and reused. The
 * map calls getView, which reads the window's tag: a seller card item, a building or a rent home,
 * each with its own price source. setInfoWindow toggles the selected and activated states and the
 * container size, then invalidates the window. The getters read back the last seller card item
 * drawn and the current label text.
 */
package kr.solvavik.abouthere.ui.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.naver.maps.map.overlay.InfoWindow
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.adapter.setLayoutHeight
import kr.solvavik.abouthere.common.ui.extension.adapter.setTextStyleRes
import kr.solvavik.abouthere.foreign.databinding.CellMapPriceInfoBinding
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

@StabilityInferred(parameters = 0)
class PriceInfoMapAdapter constructor(
    context: Context,
) : InfoWindow.ViewAdapter() {

    /**
     * Inflated once, so every getView returns this same root, and the last tag rendered decides
     * what the label shows.
     */
    private val binding = CellMapPriceInfoBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only for seller card tags; building or rent home tags leave the previous item here, so
     * the getters keep reporting it.
     */
    private var currentItem: SellerCardsResponse.Item? = null

    override fun getView(p0: InfoWindow): View {

        val root = p0.tag
        if (root is SellerCardsResponse.Item) {
            currentItem = root
            val item = root

            // stay: sold-out text first, otherwise the formatted discount price
            val text = item.place?.room?.stay?.soldOut?.text ?:
            item.place?.room?.stay?.price?.discountPrice?.let { price ->
                ResourceContext.getString(R.string.much_price, (AppConst.D_Format.format(price.toDouble())))
            } ?: ""

            // falls back to the rent room when the stay gives no text
            binding.tvPrice.text = text.ifBlank {
                // Rent keeps the same order as stay: sold-out text, then the formatted discount
                // price, then an empty string.
                item.place?.room?.rent?.soldOut?.text ?:
                (item.place?.room?.rent?.price?.discountPrice?.let { price ->
                    ResourceContext.getString(R.string.much_price, (AppConst.D_Format.format(price.toDouble())))
                } ?: "")
            }

        } else if (root is ProductsResponse.Building) {

            // The let ignores the boolean and yields the price title or an empty string; an empty
            // title falls through to the formatted list price, and a null list price formats 0.0.
            binding.tvPrice.text = root.stayInfo?.priceTitle.isNullOrEmpty().not().let {
                root.stayInfo?.priceTitle?:""
            }.ifEmpty {
                ResourceContext.getString(R.string.much_price, AppConst.D_Format.format(root.stayInfo?.listPrice?.toDouble()?:0.0))
            }

        } else if (root is RentHomeResponse.RentHome) {
            val item = root
            // The result of convertPrice(), or an empty string when there is no rent room, fills
            // the much_price template; currentItem is not touched here.
            binding.tvPrice.text = ResourceContext.getString(R.string.much_price, item.place?.room?.rent?.convertPrice().orEmpty())

        }

        return binding.root
    }

    //selected / isSoldOut drive the price text's selected and activated states
    private fun setTextColor(
        selected: Boolean = false,
        isSoldOut: Boolean = false,
    ) {
        binding.tvPrice.apply {
            isSelected = selected
            // Activated in every case except sold out and unselected: sold out and unselected
            // gives false, sold out and selected gives true.
            isActivated = !isSoldOut || selected

            setTextStyleRes(R.style.font_13_b)
        }
    }

    //selected / isSoldOut drive the container's selected and activated states
    private fun setContainerBg(
        selected: Boolean = false,
        isSoldOut: Boolean = false
    ) {
        binding.container.apply {
            isSelected = selected
            isActivated = !isSoldOut || selected
        }
    }

    //마커 크기 : 기본, 선택시
    private fun setContainerSize(
        selected: Boolean = false,
        isSoldOut: Boolean = false,
    ) {
        binding.container.apply {

            if (selected) {
                // Selected markers are 44dp tall with 8dp bottom padding, whether sold out or not.
                setLayoutHeight(44.toDp().toFloat())

                val textHeight = isSoldOut.let {
                    if (it) {
                        8
                    } else {
                        8
                    }
                }

                setPadding(10.toDp(), 0, 10.toDp(), textHeight.toDp())
            }

            else {

                // Unselected markers are 39dp tall; sold-out ones get 9dp bottom padding instead
                // of 8dp.
                setLayoutHeight(39.toDp().toFloat())

                val textHeight = isSoldOut.let {
                    if (it) {
                        9
                    } else {
                        8
                    }
                }

                setPadding(10.toDp(), 0, 10.toDp(), textHeight.toDp())
            }
        }
    }

    /**
     * Applies text, background and size states in that order, then invalidates so the window is
     * drawn again.
     */
    fun setInfoWindow(
        infoWindow: InfoWindow,
        selected: Boolean = false,
        isSoldOut: Boolean = false,
        isTopAD: Boolean = false,
    ) {
        setTextColor(selected = selected, isSoldOut = isSoldOut)
        setContainerBg(selected = selected, isSoldOut = isSoldOut)
        setContainerSize(selected = selected, isSoldOut = isSoldOut)

        infoWindow.invalidate()
    }

    fun getRoomId(): Int? {
        // The stay room's id comes first, and the rent room's id only when stay has none; it is
        // null until a seller card item has been drawn.
        return currentItem?.place?.room?.stay?.id ?: currentItem?.place?.room?.rent?.id
    }

    fun getMetaId(): Long? {
        return currentItem?.place?.meta?.id
    }

    fun getPrice(): Int? {
        // Same stay-before-rent order as getRoomId, but returns the raw discount price, not the
        // formatted text.
        return currentItem?.place?.room?.stay?.price?.discountPrice ?: currentItem?.place?.room?.rent?.price?.discountPrice
    }

    fun getPriceText() = binding.tvPrice.text.toString()
}
