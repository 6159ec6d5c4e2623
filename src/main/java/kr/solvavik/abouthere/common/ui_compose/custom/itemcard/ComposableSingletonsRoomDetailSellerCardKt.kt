/*
 * Holds composable lambdas that preview RoomDetailSellerCard. The first two lambdas draw nothing,
 * and only the third has content. That third lambda lays its children out in a Column from top to
 * bottom, in source order. For each case it writes a caption, builds a RoomDetailPriceUiData, and
 * wraps it with the same "대실" title info in a RoomDetailSellerCardUiData for RoomDetailSellerCard.
 * No click handlers are passed to any card, so the previews only show layout.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailSoldOutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfoUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype

/**
 * <pre>
 *      RoomDetailSellerCard 를 샘플 데이터로 그리는 컴포저블 람다 모음
 */
@Suppress("FunctionNaming")
internal object ComposableSingletonsRoomDetailSellerCardKt {
  /**
   * An empty body, so composing this lambda emits no UI at all.
   */
  internal val lambda1: @Composable () -> Unit = { }

  /**
   * Also empty, like lambda1; it gives a caller nothing to render.
   */
  internal val lambda2: @Composable () -> Unit = { }

  /**
   * Stacks three cards that differ in one input each: the sold-out text between the first and
   * second, and payback data between the second and third. The Column uses Arrangement.Top with no
   * spacing, so every visible gap between children comes only from the Spacer calls.
   */
  internal val lambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
      // The caption reads as the no-price case, yet the state below still has full price and
      // discount values; the difference from the second sample lies only in roomDetailSoldOutUiData having
      // content.
      Text(text = "가격 정보 없는 경우")
      // This and the later states are built directly in the composable body without remember, so
      // each recomposition creates fresh instances. The prices are literals: the 30% rate is not
      // computed from 50000 and 1000000.
      val state = RoomDetailPriceUiData(
          roomDetailPriceInfoUiData = RoomDetailPriceInfoUiData(
              discountPrice = 1000000,
              days = "/2박"
          ),
          roomDetailDiscountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
              discountRate = "30%",
              originalPrice = 50000,
              null
          ),
          roomDetailSoldOutUiData = RoomDetailSoldOutUiData(soldOutText = "숙소에 문의"),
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
          roomDetailRemainUiData = ItemCardRemainUiData(
              remainText = "2개 남음"
          )
      )
      // paybackUiData is null, so this card is drawn without a payback row.
      RoomDetailSellerCard(
          uiData = RoomDetailSellerCardUiData(
              roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                  title = "대실",
                  checkInInfo = "최대 4시간 이용",
                  checkOutInfo = "마감시간 22시 까지"
              ), roomDetailPriceInfoUiData = state, paybackUiData = null
          )
      )
      // Gives 30dp of space between the first card and the next caption. Without it, the caption
      // would touch the card, because the Column adds no spacing of its own.
      Spacer(modifier = Modifier.height(30.dp))
      // From here roomDetailSoldOutUiData.soldOutText is null, so the price block is expected to show the regular
      // and discounted prices instead of the sold-out message.
      Text(text = "가격 정보 있는 경우")
      // Gives 10dp between a caption and its card. The third case repeats this gap.
      Spacer(modifier = Modifier.height(10.dp))
      // Matches the first state field for field except for roomDetailSoldOutUiData, which keeps the comparison
      // down to that one property.
      val state2 = RoomDetailPriceUiData(
          roomDetailPriceInfoUiData = RoomDetailPriceInfoUiData(
              discountPrice = 1000000,
              days = "/2박"
          ),
          roomDetailDiscountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
              discountRate = "30%",
              originalPrice = 50000,
              null
          ),
          roomDetailSoldOutUiData = RoomDetailSoldOutUiData(soldOutText = null),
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
          roomDetailRemainUiData = ItemCardRemainUiData(
              remainText = "2개 남음"
          )
      )
      // Also passes paybackUiData = null, so the only visible difference from the first card comes
      // from the sold-out content.
      RoomDetailSellerCard(
          uiData = RoomDetailSellerCardUiData(
              roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                  title = "대실",
                  checkInInfo = "최대 4시간 이용",
                  checkOutInfo = "마감시간 22시 까지"
              ), roomDetailPriceInfoUiData = state2, paybackUiData = null
          )
      )
      // No Spacer comes before this caption, so it sits directly under the second card. Before the
      // second caption there was a 30dp gap.
      Text(text = "페이백 데이터 있는 경우")
      // Uses the same 10dp caption-to-card gap as the second case, so the cases line up the same
      // way.
      Spacer(modifier = Modifier.height(10.dp))
      // Equal to state2 field for field, including the null soldOutText. Any difference between
      // the second and third cards must therefore come from paybackUiData alone.
      val state3 = RoomDetailPriceUiData(
          roomDetailPriceInfoUiData = RoomDetailPriceInfoUiData(
              discountPrice = 1000000,
              days = "/2박"
          ),
          roomDetailDiscountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
              discountRate = "30%",
              originalPrice = 50000,
              null
          ),
          roomDetailSoldOutUiData = RoomDetailSoldOutUiData(soldOutText = null),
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
          roomDetailRemainUiData = ItemCardRemainUiData(
              remainText = "2개 남음"
          )
      )
      // This is the only card in this lambda given a non-null paybackUiData. Here it is a single
      // ItemCardPaybackUiData, not a list as PlaceDetailSellerCardUiData takes.
      RoomDetailSellerCard(
          uiData = RoomDetailSellerCardUiData(
              roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                  title = "대실",
                  checkInInfo = "최대 4시간 이용",
                  checkOutInfo = "마감시간 22시 까지"
              ), roomDetailPriceInfoUiData = state3, paybackUiData = ItemCardPaybackUiData(
                  title = "페이백.",
                  content = "페이백 50%쿠폰 증정"
              )
          )
      )
    }
  }
}
