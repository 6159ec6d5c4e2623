/*
 * A callback that takes a TagCode and returns Unit without using it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

internal object SearchDetailCalendarTagCodeNoOp : (TagCode) -> Unit {
	override fun invoke(tagCode: TagCode) = Unit
}
