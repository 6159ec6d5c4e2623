/*
 * Holds map display data for a place, built from nullable constructor fields with defaults plus
 * analytics and selection state set afterwards. Its two methods derive the marker price text and
 * the sold-out flag.
 */
package kr.solvavik.abouthere.model.internal.ui

import androidx.databinding.ObservableBoolean
import com.naver.maps.map.overlay.InfoWindow
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData

data class PlaceMapUiData(
    val imagePath: List<String>? = listOf(),
    val category: String? = "",
    val rating: Double? = 0.0,
    val reviewCount: Int? = 0,
    val title: String? = "",
    val isRate: Boolean? = false,
    val isRent: Boolean? = false,
    val isStay: Boolean? = false,
    val isMotel: Boolean? = false,
    val rent: RoomUiData? = null,
    val stay: RoomUiData? = null,
    val item: SellerCardsResponse.Item? = null,
    var isAd: Boolean? = false,
    val adText: String? = "",
    var infoWindow: InfoWindow? = null,
    val hackle143Group: String? = "",
    val uiData: YDSSellerCardUiData? = null
) {
    /**
     * Declared in the body, so these are left out of the data class equals, hashCode and copy.
     */
    var clickGtmEvent: TagCode? = null
    var isNearby: Boolean = false
    var selectedGtmEvent: TagCode? = null
    var reportData: String = ""
    /**
     * Observable, so bound views can react when selection changes.
     */
    var isSelected: ObservableBoolean = ObservableBoolean(false)

    /**
     * Tries the stay room first. It uses the sold-out text if present, else the discount price
     * through much_price. A blank result, including blank sold-out text, repeats the lookup on the
     * rent room.
     */
    fun getMarkerPriceInfoText(): String {
        return (item?.place?.room?.stay?.soldOut?.text ?: let {
            item?.place?.room?.stay?.price?.discountPrice?.let {
                // The price goes through toInt(), so only its integer part is formatted.
                ResourceContext.getString(R.string.much_price, AppConst.D_Format.format(it.toInt().toDouble()))
            }
        }.orEmpty()).ifBlank {
            item?.place?.room?.rent?.soldOut?.text ?: let {
                item?.place?.room?.rent?.price?.discountPrice?.let {
                    ResourceContext.getString(R.string.much_price, AppConst.D_Format.format(it.toInt().toDouble()))
                }
            }.orEmpty()
        }
    }

    fun isSoldOut(): Boolean {
        // Rent's flag wins whenever it is non-null, so rent false with stay true gives false. Both
        // null gives false.
        return rent?.isShowSoldOut ?: stay?.isShowSoldOut ?: false
    }

    data class RoomUiData(
        val isShowSoldOut: Boolean? = false,
        val soldOut: String? = "",

        val price: String? = "",

        val discountPriceStyle: Int? = null,

        val continuousText: String? = "",

        val isNight: Boolean? = false,

        val rate: String? = "",
        val isShowRate: Boolean? = false,

        val isShowStrikePrice: Boolean? = false,

        val isElite: Boolean? = false,

        val checkInOut: String? = "",

        val originPrice: String? = ""
    )
}
