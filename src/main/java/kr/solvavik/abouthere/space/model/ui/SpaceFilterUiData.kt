/*
 * Models the filter screen's row kinds: a single detailed checkbox, a flat checkbox list, and a
 * list split into titled sections.
 */
package kr.solvavik.abouthere.space.model.ui

/**
 * Each subclass passes a fixed tag constant, so callers can tell row kinds apart by tag.
 */
sealed class SpaceFilterUiData(val tag: String) {

	companion object {
		private const val TYPE_CHECKBOX_DETAIL = "CheckBoxDetail"
		private const val TYPE_CHECKBOX_ONE_LINE = "CheckBoxListOneLine"
		private const val TYPE_CHECKBOX_TWO_LINE = "CheckBoxListTwoLine"
	}

	data class CheckBoxDetail(
		val title: String,
		val description: String,
		val items: SpaceFilterItem?
	) : SpaceFilterUiData(TYPE_CHECKBOX_DETAIL)

	data class CheckBoxListOneLine(
		val title: String,
		val items: List<SpaceFilterItem>?
	) : SpaceFilterUiData(TYPE_CHECKBOX_ONE_LINE)

	data class CheckBoxListTwoLine(
		val title: String,
		val items: List<FilterSection>?
	) : SpaceFilterUiData(TYPE_CHECKBOX_TWO_LINE) {
		/**
		 * One titled group inside a two-line row. Its item list may be null.
		 */
		data class FilterSection(
			val title: String,
			val items: List<SpaceFilterItem>?
		)
	}
}
