/*
 * Immutable Compose UI state for a room detail screen, holding the room's prices, photos, text,
 * info columns, price breakdown rows, policies and seller info. The nested types carry single info
 * columns and price rows, and their `priceCurrency` getters format a nullable amount with
 * `AppConst.D_Format`. A private lambda lets the caller supply the room item for GTM on demand.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Immutable
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.presentation.room.components.detail.component.RoomDetailSellerInfoUiData

@Immutable
data class RoomDetailUiData(

    val gcRoomCd: String? = null,
    val stayDays: Int = 0,
    val priceToken: String? = null,
    val roomId: Long? = null,
    val originalPrice: Long? = null,
    val discountPrice: Long? = null,
    val roomPhotos: ImmutableList<RoomPhoto>? = persistentListOf(),
    val roomTitle: String? = null,
    val roomDesc: String? = null,
    val infoList: ImmutableList<ColumnInfo> = persistentListOf(),
    val totalPriceText: String? = null,
    val priceInfoTitle: String = "",
    val priceInfoList: ImmutableList<RoomPriceInfoDetail> = persistentListOf(),
    val cancellationPolicy: RoomDataV3.GroupCard.V3RoomItem.CancellationPolicy? = null,
    val promotions: ImmutableList<String>? = persistentListOf(),
    val surcharges: ImmutableList<Pair<String, String>>? = persistentListOf(),
    val notices: ImmutableList<String>? = persistentListOf(),

    val supplierCode: String = "",

    val roomDetailSellerInfoUiData: RoomDetailSellerInfoUiData? = RoomDetailSellerInfoUiData(),
    private val getRoomItemForGTM: () -> RoomDataV3.GroupCard.V3RoomItem? = { null },
    val itemCardPositionForGTM: Int = 0
) {

    // Runs the stored lambda on each call, so the item is resolved when asked for; the default
    // lambda yields null. Because the lambda is a constructor property, data-class equality
    // compares it by reference.
    fun getRoomItemForGTM(): RoomDataV3.GroupCard.V3RoomItem? = getRoomItemForGTM.invoke()

    data class AdditionalText(
        val title: String,
        val value: Double? = null
    ) {
        // A null value gives an empty string rather than a formatted zero.
        val priceCurrency: String get() = if(value == null) "" else AppConst.D_Format.format(value)
    }

    @Immutable
    data class ColumnInfo(
        val columnTitle: String,
        val columnData: ImmutableList<String>,
        val columnNumber: Int,
        val maxWordCount: Int? = null,
        /**
         * true 인경우 ...으로 처리
         */
        val isTextOverflow: Boolean,
    )

    @Immutable
    data class RoomPriceInfoDetail(
        val infoTitle: String,
        val price: Double?,
        val additionalText: ImmutableList<AdditionalText>? = null,
        val textType: PriceInfoTextType
    ) {
        enum class PriceInfoTextType{
            PRICE_DETAIL_INFO, // 상세정보
            PRICE_RESULT_INFO, // 결과정보
        }
        /**
         * Same rule as `AdditionalText`: a null price shows as an empty string.
         */
        val priceCurrency: String get() = if(price == null) "" else AppConst.D_Format.format(price)
    }
}
