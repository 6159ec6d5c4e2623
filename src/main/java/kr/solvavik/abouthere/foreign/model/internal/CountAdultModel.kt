/*
 * Supplies stepper limits from an optional filter response; without a filter the range is 1 to 36,
 * starting at 1.
 */
package kr.solvavik.abouthere.foreign.model.internal

import java.io.Serializable

import kr.solvavik.abouthere.common.ui.model.external.response.AdultFilterResponse
import kr.solvavik.abouthere.common.ui.stepper.CountModel

data class CountAdultModel(
  private val _filter: AdultFilterResponse? = null
) : CountModel(), Serializable {

  override var max: Int = _filter?.max ?: 36
  override var min: Int = _filter?.min ?: 1
  override var start: Int = _filter?.start ?: 1
  /**
   * Declared after start, so it reads the resolved value.
   */
  override var count = start
  override fun getCountText(count: Int) = "$count"
}
