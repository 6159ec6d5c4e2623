/*
 * Sample values for the RoomDetailPrice previews. Each part is built once as its own field, and
 * roomDetailPriceUiDataWithPrice combines the shared parts into one RoomDetailPriceUiData.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype

/**
 * RoomDetailPrice 프리뷰용 샘플 데이터. soldOutUiData 는 매진 문구가 있어 매진 화면을,
 * roomDetailPriceUiDataWithPrice 는 매진 문구가 없어 가격 화면을 그린다.
 */
internal object RoomDetailSampleUiData {
    val remainUiData = ItemCardRemainUiData(remainText = "2개 남음")
    /**
     * walkPrice is null and originalPrice is set, so showPriceType gives SHOW_STRIKE_PRICE and the
     * 50,000 shows as the struck-out price.
     */
    val discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(discountRate = "30%", originalPrice = 50_000, walkPrice = null)
    /**
     * days is passed already formatted, in the same "/2박" form that
     * PlaceDetailPriceInfoUiData.stayDayToUiText(2) returns.
     */
    val priceInfoUiData = RoomDetailPriceInfoUiData(discountPrice = 1_000_000, days = "/2박")
    val badgeUiData = ItemCardBadgeUiData(
        badges = persistentListOf(ItemCardBadgeType.LogoTag(Logotype.BizElite), ItemCardBadgeType.Text("5% 쿠폰 적용가"))
    )
    val soldOutUiData = RoomDetailSoldOutUiData(soldOutText = "숙소에 문의")

    /**
     * Reuses the shared parts, but takes a new sold-out value whose text is null in place of
     * soldOutUiData.
     */
    val roomDetailPriceUiDataWithPrice = RoomDetailPriceUiData(
        roomDetailRemainUiData = remainUiData,
        roomDetailDiscountPriceInfoUiData = discountPriceInfoUiData,
        roomDetailSoldOutUiData = RoomDetailSoldOutUiData(soldOutText = null),
        roomDetailPriceInfoUiData = priceInfoUiData,
        badgeUiData = badgeUiData
    )
}
