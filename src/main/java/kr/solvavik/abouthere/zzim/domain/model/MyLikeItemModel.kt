/*
 * Models one liked entry, a building place or a ticket product, as flat display fields plus the
 * response item it came from. Selection and like state are ObservableBoolean so data-bound views
 * follow changes without the model being rebuilt.
 */
package kr.solvavik.abouthere.zzim.domain.model

import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import java.io.Serializable

/**
 * 마이 찜하기
 */
@Parcelize
data class MyLikeItemModel(
    val placeId: Int = 0,
    val categoryId: Int? = null, // 마이 찜하기, 검색 카테고리 id
    val placeName: String? = null,
    val categoryName: String? = null, // 마이 찜하기 카테고리 명
    val address: String? = null,
    val thumbnailPath: String? = null,
    val serviceType: ServiceType = ServiceType.BUILDING,
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val originBuildingItem: WishListResponse.WishPlace? = null,
    val originTicketItem: TicketBrandResponse.Product? = null,
    var isLike: ObservableBoolean = ObservableBoolean(true),
) : Serializable, Parcelable {

    /**
     * Uses categoryName unless it is null or empty; then a BUILDING entry falls back to
     * CategoryInfo's label for categoryId, and every other service type yields an empty string.
     */
    fun getBrandName() = if (TextUtils.isEmpty(categoryName)) {
        if (serviceType == ServiceType.BUILDING) {
            CategoryInfo.getLabel(categoryId)
        } else {
            ""
        }
    } else {
        categoryName
    }

    data class AtcReportData(
        val name: String? = null,
        val productUid: String? = null,
    )
}

/**
 * placeId is turned into text, so id 42 is reported as "42".
 */
fun MyLikeItemModel.convertAtcReportData() = MyLikeItemModel.AtcReportData(placeName, placeId.toString())
