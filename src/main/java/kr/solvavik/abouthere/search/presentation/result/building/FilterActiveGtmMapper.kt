/*
 * Wraps extractFilterActiveGTMItem as a function object. Code that expects a
 * (FilterResponse.Content) -> CharSequence can take it directly.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem

internal object FilterActiveGtmMapper : (FilterResponse.Content) -> CharSequence {
    override fun invoke(content: FilterResponse.Content): CharSequence {
        return extractFilterActiveGTMItem(content)
    }
}
