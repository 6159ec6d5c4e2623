/*
 * Builds the contents of a room total-price bottom sheet from the arguments in the saved state:
 * the room option, the number of nights, the room detail and the room name. At construction it
 * turns them into a display name, price rows, promotion texts and notice texts. These are posted
 * as a single Update event. reduceState copies that event into the UI state as persistent lists.
 * The room count in the first row is read from the schedule use case once, when the rows are
 * built.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.nonZeroOrNull
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.data.Room
import kr.solvavik.abouthere.foreign.model.data.RoomOption
import kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem

@HiltViewModel
internal class RoomTotalPriceComposeViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val scheduleInfoUseCase: ForeignScheduleInfoUseCase
) : ComposeBaseViewModel<RoomPriceContract.UiEvent, RoomPriceContract.UiState, IUiEffect>(
  RoomPriceContract.UiState(),
  ComposeViewModelDelegate()
) {

  val option by savedStateHandle.argument<RoomOption?>()
  val day by savedStateHandle.argument(1)
  val detail by savedStateHandle.argument<Room.RoomDetail?>()
  val roomName by savedStateHandle.argument<String?>()

  init {
    // Joins the Korean option name and the room name with " · ", skipping whichever is missing;
    // with neither, the name is empty.
    val name = listOfNotNull(
      option?.nameKr.toTextOrNull(),
      roomName.toTextOrNull()
    ).joinToString(" · ")
    // A null day falls back to one night.
    val priceItems = buildPriceItems(option, detail, day ?: 1)
    // Null descriptions are dropped, and the whole list stays null when there is no option or no
    // list.
    val info = option?.promotionList?.mapNotNull { it.description }
    val notice = option?.noticeList?.mapNotNull { it.description }
    postEvent(
      RoomPriceContract.UiEvent.Update(
        roomName = name,
        prices = priceItems,
        promotionList = info,
        noticeList = notice
      )
    )
  }

  private fun buildPriceItems(
    option: RoomOption?,
    detail: Room.RoomDetail?,
    day: Int,
  ): List<RoomPriceItem> {
    // Without both an option and a detail, no rows are produced, so the state gets an empty list
    // rather than null.
    option ?: return emptyList()
    detail ?: return emptyList()

    val roomCount = scheduleInfoUseCase.countInfo.value.roomCount
    // Label for the first row, e.g. roomCount 2 and day 3 give "객실2개 *3박".
    val placeHolderCount = "객실${roomCount}개 *${day}박"

    val items = mutableListOf<RoomPriceItem>()

    // 객실가격
    val detailInfo = buildExtraBedInfo(option)
    items += RoomPriceItem(
      name = placeHolderCount,
      price = option.price?.roomPrice?.toDouble(),
      details = detailInfo
    )

    // 부가세
    option.price?.taxAndFees?.let {
      // The tax row is added only when taxAndFees is present.
      items +=
        RoomPriceItem(
          name = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_tax_price),
          price = it.toDouble()
        )
    }

    // 추가요금
    if (!detail.mandatorySurchargeList.isNullOrEmpty()) {
      // Each mandatory surcharge becomes its own row: the price is the rate's inclusive value
      // (null without a rate) and the detail is its Korean name.
      items +=
        detail.mandatorySurchargeList.map {
          RoomPriceItem(
            name = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_additional_price),
            price = it.rate?.inclusive,
            details = persistentListOf(it.nameKr.orEmpty())
          )
        }
    } else {
      // With no surcharges, a single zero-priced surcharge row is still shown.
      items += RoomPriceItem(
        name = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_additional_price),
        price = 0.0,
        details = persistentListOf()
      )
    }

    // 쿠폰 적용
    with(option.price?.couponDiscount) {
      // The coupon row is shown as a deduction (isMinus) and only when nonZeroOrNull yields a
      // value for the discount.
      this.nonZeroOrNull()?.let {
        items += RoomPriceItem(
          name = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_apply_coupon),
          price = this?.toDouble(),
          isMinus = true
        )
      }
    }

    // 객실 합계
    items += RoomPriceItem(
      name = ResourceContext.getString(R.string.foreign_dialog_room_detail_price_total),
      price = option.couponApplyPrice?.totalPayment.nonZeroOrNull()?.toDouble()
        ?: option.price?.totalPayment?.toDouble()
    )
    // The list is ordered as room, tax, surcharges, coupon, total. The total prefers the
    // coupon-applied payment when nonZeroOrNull yields it, else the plain total payment.
    return items
  }

  private fun buildExtraBedInfo(option: RoomOption?): ImmutableList<String> {
    val extraBedInfo = mutableListOf<String>()

    if (option?.extraBeds != null) {
      // Only a positive count adds text, e.g. 2 gives "간이 침대 2개 포함"; null or zero leaves the list
      // empty.
      if (option.extraBeds > 0) {
        extraBedInfo.add("간이 침대 ${option.extraBeds}개 포함")
      }
    }
    return extraBedInfo.toPersistentList()
  }

  override suspend fun reduceState(
    current: RoomPriceContract.UiState,
    event: RoomPriceContract.UiEvent
  ): RoomPriceContract.UiState =
    when (event) {
      is RoomPriceContract.UiEvent.Update -> {
        // Update is the only event, and null lists from it stay null in the state.
        current.copy(
          roomName = event.roomName,
          prices = event.prices?.toPersistentList(),
          promotionList = event.promotionList?.toPersistentList(),
          noticeList = event.noticeList?.toPersistentList()
        )
      }
    }
}
