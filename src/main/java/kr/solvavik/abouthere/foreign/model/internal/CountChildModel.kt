/*
 * Supplies stepper limits from an optional filter response; without a filter the range is 0 to 9,
 * starting at 0.
 */
package kr.solvavik.abouthere.foreign.model.internal

import java.io.Serializable

import kr.solvavik.abouthere.common.ui.model.external.response.ChildFilterResponse
import kr.solvavik.abouthere.common.ui.stepper.CountModel

data class CountChildModel(
  private val _filter: ChildFilterResponse? = null
) : CountModel(), Serializable {

  override var max: Int = _filter?.max ?: 9
  override var min: Int = _filter?.min ?: 0
  override var start: Int = _filter?.start ?: 0
  /**
   * Declared after start, so it reads the resolved value.
   */
  override var count = start
  override fun getCountText(count: Int) = "$count"
}
