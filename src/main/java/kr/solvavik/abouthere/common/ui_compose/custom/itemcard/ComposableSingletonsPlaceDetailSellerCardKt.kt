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
   * Renders one seller card whose main and benefit price blocks are both filled, both sold out and
   * without a reserve button, with four payback rows; the two click handlers are empty, so tapping
   * the card or the benefit area does nothing here.
   */
  internal val lambda1: @Composable () -> Unit = {
    val state = PlaceDetailPriceUiData(
        priceInfoUiData = PlaceDetailPriceInfoUiData(
            discountPrice = 1_000_000,
            days = "/2박",
            soldOutInfo = PlaceDetailSoldOutUiData(
                soldOutText = "숙소에 문의",
                price = null
            ),
            roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
        ),
        discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
            discountRate = "30%",
            originalPrice = 50_000,
            null
        ),
        badgeUiData = ItemCardBadgeUiData(
            badges = persistentListOf(
                ItemCardBadgeType.LogoTag(
                    logotype = Logotype.BizElite
                ),
                ItemCardBadgeType.Text(
                    text = "5% 쿠폰 적용가"
                )
            )
        ),
        remainUiData = ItemCardRemainUiData(
            remainText = "2개 남음"
        ),
        feeUiData = PlaceDetailFeeUiData(null)
    )
    val state2 = PlaceDetailPriceUiData(
        priceInfoUiData = PlaceDetailPriceInfoUiData(
            discountPrice = 1_000_000,
            days = "/2박",
            soldOutInfo = PlaceDetailSoldOutUiData(
                soldOutText = "숙소에 문의",
                price = null
            ),
            roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
        ),
        discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
            discountRate = "30%",
            originalPrice = 50_000,
            null
        ),
        badgeUiData = ItemCardBadgeUiData(
            badges = persistentListOf(
                ItemCardBadgeType.LogoTag(
                    logotype = Logotype.BizElite
                ),
                ItemCardBadgeType.Text(
                    text = "5% 쿠폰 적용가"
                )
            )
        ),
        remainUiData = ItemCardRemainUiData(
            remainText = "2개 남음"
        ),
        feeUiData = PlaceDetailFeeUiData(null)
    )
    PlaceDetailSellerCard(
        uiData = PlaceDetailSellerCardUiData(
            placeDetailTitleInfoUiData = PlaceDetailTitleInfoUiData(
                title = "객실명_판매완료", roomAdditionalName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            placeDetailRoomCardImageUiData = PlaceDetailRoomCardImageUiData(
                imageUrl = "",
                isVr = false
            ), rentPriceUiData = PlaceDetailSellerCardUiData.PriceUiData(
                placeDetailPriceUiData = state,
                itemCardRoomTitleUiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실"
                    )
                ), isShowReserve = false
            ), stayPriceUiData = PlaceDetailSellerCardUiData.PriceUiData(
                placeDetailPriceUiData = state2,
                itemCardRoomTitleUiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실"
                    )
                ), isShowReserve = false
            ), paybackUiData = persistentListOf(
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
        ), onRoomClick = {

        }, onReservationClick = {

        })
  }

  /**
   * Same card and price data as lambda1 but built inline, with an empty paybackUiData, so the card
   * is drawn with no payback rows at all; use it to check the layout when the list is empty.
   */
  internal val lambda2: @Composable () -> Unit = {
    PlaceDetailSellerCard(
        uiData = PlaceDetailSellerCardUiData(
            placeDetailTitleInfoUiData = PlaceDetailTitleInfoUiData(
                title = "객실명_판매완료", roomAdditionalName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            placeDetailRoomCardImageUiData = PlaceDetailRoomCardImageUiData(
                imageUrl = "",
                isVr = false
            ),
            rentPriceUiData = PlaceDetailSellerCardUiData.PriceUiData(
                placeDetailPriceUiData = PlaceDetailPriceUiData(
                    priceInfoUiData = PlaceDetailPriceInfoUiData(
                        discountPrice = 1_000_000,
                        days = "/2박",
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            soldOutText = "숙소에 문의",
                            price = null
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
                    ),
                    discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        discountRate = "30%",
                        originalPrice = 50_000,
                        null
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        badges = persistentListOf(
                            ItemCardBadgeType.LogoTag(
                                logotype = Logotype.BizElite
                            ),
                            ItemCardBadgeType.Text(
                                text = "5% 쿠폰 적용가"
                            )
                        )
                    ),
                    remainUiData = ItemCardRemainUiData(
                        remainText = "2개 남음"
                    ),
                    feeUiData = PlaceDetailFeeUiData(null)
                ),
                itemCardRoomTitleUiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실"
                    )
                ),
                isShowReserve = false
            ),
            stayPriceUiData = PlaceDetailSellerCardUiData.PriceUiData(
                placeDetailPriceUiData = PlaceDetailPriceUiData(
                    priceInfoUiData = PlaceDetailPriceInfoUiData(
                        discountPrice = 1_000_000,
                        days = "/2박",
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            soldOutText = "숙소에 문의",
                            price = null
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.RENT
                    ),
                    discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        discountRate = "30%",
                        originalPrice = 50_000,
                        null
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        badges = persistentListOf(
                            ItemCardBadgeType.LogoTag(
                                logotype = Logotype.BizElite
                            ),
                            ItemCardBadgeType.Text(
                                text = "5% 쿠폰 적용가"
                            )
                        )
                    ),
                    remainUiData = ItemCardRemainUiData(
                        remainText = "2개 남음"
                    ),
                    feeUiData = PlaceDetailFeeUiData(null)
                ),
                itemCardRoomTitleUiData = ItemCardRoomTitleUiData(
                    topText = "무한대실 최대 12시간 이용",
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "기준2인 · 최대3인(무료) · 오션뷰",
                        optionCheckInOut = "15:00입실 · 12:30퇴실"
                    )
                ),
                isShowReserve = false
            ),
            paybackUiData = persistentListOf()
        ), onRoomClick = {

        }, onReservationClick = {

        })
  }

  /**
   * Covers the case where the main price block is absent: rentPriceUiData is null and only
   * stayPriceUiData is given, and that block shows its reserve button, so the card must cope with a
   * missing primary price.
   */
  internal val lambda3: @Composable () -> Unit = {
    PlaceDetailSellerCard(
        uiData = PlaceDetailSellerCardUiData(
            placeDetailTitleInfoUiData = PlaceDetailTitleInfoUiData(
                title = "객실명_판매완료", roomAdditionalName = "Netflix 무료 | 65인치 TV | 미러링 | 일체형 PC"
            ),
            placeDetailRoomCardImageUiData = PlaceDetailRoomCardImageUiData(
                imageUrl = "",
                isVr = false
            ),
            rentPriceUiData = null,
            stayPriceUiData = PlaceDetailSellerCardUiData.PriceUiData(
                placeDetailPriceUiData = PlaceDetailPriceUiData(
                    priceInfoUiData = PlaceDetailPriceInfoUiData(
                        discountPrice = 1_000_000,
                        days = null,
                        soldOutInfo = PlaceDetailSoldOutUiData(
                            soldOutText = "숙소에 문의",
                            price = 1_000_000
                        ),
                        roomType = PlaceDetailPriceInfoUiData.RoomType.STAY
                    ),
                    discountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                        discountRate = null,
                        originalPrice = null,
                        null
                    ),
                    badgeUiData = ItemCardBadgeUiData(
                        badges = persistentListOf()
                    ),
                    remainUiData = ItemCardRemainUiData(
                        remainText = null
                    ),
                    feeUiData = PlaceDetailFeeUiData(null)
                ),
                itemCardRoomTitleUiData = ItemCardRoomTitleUiData(
                    topText = null,
                    roomTitleStyle = ItemCardRoomTitleStyle.Default(
                        page = ItemCardRoomTitleStyle.PageType.PDP,
                        people = "",
                        optionCheckInOut = ""
                    )
                ),
                isShowReserve = true
            ),
            paybackUiData = persistentListOf(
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
        ), onRoomClick = {

        }, onReservationClick = {

        })
  }
}
