package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp.PlaceDetailRoomCardImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailFeeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailSoldOutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardRoomTitleStyle
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardRoomTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp.PlaceDetailTitleInfoUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype

/**
 * <pre>
 *      PlaceDetailSellerCard 를 샘플 데이터로 그리는 컴포저블 람다 모음
 */
@Suppress("FunctionNaming")
internal object ComposableSingletonsPlaceDetailSellerCardKt {
  /**
   * Renders one seller card whose main and benefit price blocks are both filled and both marked
   * sold out, with four payback rows; the two click handlers are empty, so tapping the card or the
   * benefit area does nothing here.
   */
  internal val lambda1: @Composable () -> Unit = {
    val state = PlaceDetailPriceUiData(
        priceInfo = PlaceDetailPriceInfoUiData(
            originPrice = 1_000_000,
            unit = "/2박",
            soldOutInfo = PlaceDetailSoldOutUiData(
                content = "숙소에 문의",
                originPrice = null
            ),
            roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
        ),
        discountPriceInfo = ItemCardDiscountPriceInfoUiData(
            discount = "30%",
            discountPrice = 50_000,
            null
        ),
        benefitInfo = ItemCardBadgeUiData(
            badgeList = persistentListOf(
                ItemCardBadgeType.LogoTag(
                    logoTagType = Logotype.BizElite
                ),
                ItemCardBadgeType.Text(
                    message = "5% 쿠폰 적용가"
                )
            )
        ),
        remainCount = ItemCardRemainUiData(
            remainCount = "2개 남음"
        ),
        feeInfo = PlaceDetailFeeUiData(null)
    )
    val state2 = PlaceDetailPriceUiData(
        priceInfo = PlaceDetailPriceInfoUiData(
            originPrice = 1_000_000,
            unit = "/2박",
            soldOutInfo = PlaceDetailSoldOutUiData(
                content = "숙소에 문의",
                originPrice = null
            ),
            roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
        ),
        discountPriceInfo = ItemCardDiscountPriceInfoUiData(
            discount = "30%",
            discountPrice = 50_000,
            null
        ),
        benefitInfo = ItemCardBadgeUiData(
            badgeList = persistentListOf(
                ItemCardBadgeType.LogoTag(
                    logoTagType = Logotype.BizElite
                ),
                ItemCardBadgeType.Text(
                    message = "5% 쿠폰 적용가"
                )
            )
        ),
        remainCount = ItemCardRemainUiData(
            remainCount = "2개 남음"
        ),
        feeInfo = PlaceDetailFeeUiData(null)
    )
    PlaceDetailSellerCard(
        state = PlaceDetailSellerCardUiData(
            titleInfo = PlaceDetailTitleInfoUiData(
                sellerName = "객실명_판매완료", roomName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            imageInfo = PlaceDetailRoomCardImageUiData(
                thumbnailImage = "",
                defaultImage = false
            ), priceInfo = PlaceDetailSellerCardUiData.PriceUiData(
                priceInfo = state,
                priceTitle = ItemCardRoomTitleUiData(
                    description = "무한대실 최대 12시간 이용",
                    style = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        tags = "기준2인 · 최대3인(무료) · 오션뷰",
                        time = "15:00입실 · 12:30퇴실"
                    )
                ), isSoldOut = true
            ), benefitPriceInfo = PlaceDetailSellerCardUiData.PriceUiData(
                priceInfo = state2,
                priceTitle = ItemCardRoomTitleUiData(
                    description = "무한대실 최대 12시간 이용",
                    style = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        tags = "기준2인 · 최대3인(무료) · 오션뷰",
                        time = "15:00입실 · 12:30퇴실"
                    )
                ), isSoldOut = true
            ), paybackList = persistentListOf(
                ItemCardPaybackUiData(
                    title = "객실정보", content = "기준2인 • 최대2인"
                ), ItemCardPaybackUiData(
                    title = "이벤트", content = "미니바를 털어라 #객실 내 미니바 무료"
                ), ItemCardPaybackUiData(
                    title = "패키지",
                    content = "객실 내 미니바 제공(박수무관 1회 제공)"
                ), ItemCardPaybackUiData(
                    title = "추가정보", content = "주차 불가"
                )
            )
        ), onClickCard = {

        }, onClickBenefit = {

        })
  }

  /**
   * Same card and price data as lambda1 but built inline, with an empty paybackList, so the card
   * is drawn with no payback rows at all; use it to check the layout when the list is empty.
   */
  internal val lambda2: @Composable () -> Unit = {
    PlaceDetailSellerCard(
        state = PlaceDetailSellerCardUiData(
            titleInfo = PlaceDetailTitleInfoUiData(
                sellerName = "객실명_판매완료", roomName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            imageInfo = PlaceDetailRoomCardImageUiData(
                thumbnailImage = "",
                defaultImage = false
            ),
            priceInfo = PlaceDetailSellerCardUiData.PriceUiData(
                priceInfo = PlaceDetailPriceUiData(
                    priceInfo = PlaceDetailPriceInfoUiData(
                        originPrice = 1_000_000,
                        unit = "/2박",
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            content = "숙소에 문의",
                            originPrice = null
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
                    ),
                    discountPriceInfo = ItemCardDiscountPriceInfoUiData(
                        discount = "30%",
                        discountPrice = 50_000,
                        null
                    ),
                    benefitInfo = ItemCardBadgeUiData(
                        badgeList = persistentListOf(
                            ItemCardBadgeType.LogoTag(
                                logoTagType = Logotype.BizElite
                            ),
                            ItemCardBadgeType.Text(
                                message = "5% 쿠폰 적용가"
                            )
                        )
                    ),
                    remainCount = ItemCardRemainUiData(
                        remainCount = "2개 남음"
                    ),
                    feeInfo = PlaceDetailFeeUiData(null)
                ),
                priceTitle = ItemCardRoomTitleUiData(
                    description = "무한대실 최대 12시간 이용",
                    style = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        tags = "기준2인 · 최대3인(무료) · 오션뷰",
                        time = "15:00입실 · 12:30퇴실"
                    )
                ),
                isSoldOut = true
            ),
            benefitPriceInfo = PlaceDetailSellerCardUiData.PriceUiData(
                priceInfo = PlaceDetailPriceUiData(
                    priceInfo = PlaceDetailPriceInfoUiData(
                        originPrice = 1_000_000,
                        unit = "/2박",
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            content = "숙소에 문의",
                            originPrice = null
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
                    ),
                    discountPriceInfo = ItemCardDiscountPriceInfoUiData(
                        discount = "30%",
                        discountPrice = 50_000,
                        null
                    ),
                    benefitInfo = ItemCardBadgeUiData(
                        badgeList = persistentListOf(
                            ItemCardBadgeType.LogoTag(
                                logoTagType = Logotype.BizElite
                            ),
                            ItemCardBadgeType.Text(
                                message = "5% 쿠폰 적용가"
                            )
                        )
                    ),
                    remainCount = ItemCardRemainUiData(
                        remainCount = "2개 남음"
                    ),
                    feeInfo = PlaceDetailFeeUiData(null)
                ),
                priceTitle = ItemCardRoomTitleUiData(
                    description = "무한대실 최대 12시간 이용",
                    style = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        tags = "기준2인 · 최대3인(무료) · 오션뷰",
                        time = "15:00입실 · 12:30퇴실"
                    )
                ),
                isSoldOut = true
            ),
            paybackList = persistentListOf()
        ), onClickCard = {

        }, onClickBenefit = {

        })
  }

  /**
   * Covers the case where the main price block is absent: priceInfo is null and only
   * benefitPriceInfo is given, and that block is not sold out, so the card must cope with a
   * missing primary price.
   */
  internal val lambda3: @Composable () -> Unit = {
    PlaceDetailSellerCard(
        state = PlaceDetailSellerCardUiData(
            titleInfo = PlaceDetailTitleInfoUiData(
                sellerName = "객실명_판매완료", roomName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            imageInfo = PlaceDetailRoomCardImageUiData(
                thumbnailImage = "",
                defaultImage = false
            ),
            priceInfo = null,
            benefitPriceInfo = PlaceDetailSellerCardUiData.PriceUiData(
                priceInfo = PlaceDetailPriceUiData(
                    priceInfo = PlaceDetailPriceInfoUiData(
                        originPrice = 1_000_000,
                        unit = null,
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            content = "숙소에 문의",
                            originPrice = 1_000_000
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.STAY
                    ),
                    discountPriceInfo = ItemCardDiscountPriceInfoUiData(
                        discount = null,
                        discountPrice = null,
                        null
                    ),
                    benefitInfo = ItemCardBadgeUiData(
                        badgeList = persistentListOf()
                    ),
                    remainCount = ItemCardRemainUiData(
                        remainCount = null
                    ),
                    feeInfo = PlaceDetailFeeUiData(null)
                ),
                priceTitle = ItemCardRoomTitleUiData(
                    description = null,
                    style = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        tags = "",
                        time = ""
                    )
                ),
                isSoldOut = false
            ),
            paybackList = persistentListOf(
                ItemCardPaybackUiData(
                    title = "객실정보", content = "기준2인 • 최대2인"
                ), ItemCardPaybackUiData(
                    title = "이벤트", content = "미니바를 털어라 #객실 내 미니바 무료"
                ), ItemCardPaybackUiData(
                    title = "패키지",
                    content = "객실 내 미니바 제공(박수무관 1회 제공)"
                ), ItemCardPaybackUiData(
                    title = "추가정보", content = "주차 불가"
                )
            )
        ), onClickCard = {

        }, onClickBenefit = {

        })
  }
}
