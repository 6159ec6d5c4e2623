/*
 * Supplies stepper limits from an optional filter response; without a filter the range is 1 to 9,
 * starting at 1.
 */
package kr.solvavik.abouthere.foreign.model.internal

import java.io.Serializable

import kr.solvavik.abouthere.common.ui.model.external.response.RoomFilterResponse
import kr.solvavik.abouthere.common.ui.stepper.CountModel

data class CountRoomModel(
  private val _filter: RoomFilterResponse? = null
) : CountModel(), Serializable {

  override var max: Int = _filter?.max ?: 9
  override var min: Int = _filter?.min ?: 1
  override var start: Int = _filter?.start ?: 1
  override var count = start
  /**
   * Shows the bare decimal number, so 3 becomes "3".
   */
  override fun getCountText(count: Int) = "$count"
}
