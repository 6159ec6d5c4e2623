/*
 * Represents one entry of a liked-items list, which may be a building place or a ticket product.
 * It keeps the raw response object next to flattened display fields. It also carries an observable
 * selection flag that bound views can watch.
 */
package kr.solvavik.abouthere.model.internal

import android.os.Parcelable
import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import kr.solvavik.abouthere.base.model.ServiceType
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.model.external.response.WishListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse

@Parcelize
data class MyLikeItemModel(
    val placeId: Int = 0,
    val categoryId: Int? = null,
    val placeName: String? = null,
    val categoryName: String? = null,
    val address: String? = null,
    val thumbnailPath: String? = null,
    val serviceType: ServiceType = ServiceType.BUILDING,
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val originBuildingItem: WishListResponse.WishPlace? = null,
    val originTicketItem: TicketBrandResponse.Product? = null
) : Serializable, Parcelable{

    /**
     * Recomputed on every read. A non-empty categoryName wins. Otherwise BUILDING items resolve a
     * Korean category label from categoryId, and every other service type gets an empty string.
     */
    val brandName: String?
        get() = if(TextUtils.isEmpty(categoryName)) {
            if (serviceType == ServiceType.BUILDING) {
                // categoryId may be null here; getMappingCode decides how that maps.
                ResourceContext.getString(ResUtils.getCategoryNameKor(CategoryCode.getMappingCode(categoryId)))
            } else {
                ""
            }
        } else {
            categoryName
        }
}
