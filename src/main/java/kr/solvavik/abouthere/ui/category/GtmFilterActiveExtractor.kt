/*
 * Turns the extractFilterActiveGTMItem extension into a function object, so it can be passed
 * wherever a (FilterResponse.Content) -> CharSequence is expected.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem

internal object GtmFilterActiveExtractor : (FilterResponse.Content) -> CharSequence {
    override fun invoke(content: FilterResponse.Content): CharSequence {
        return content.extractFilterActiveGTMItem()
    }
}
