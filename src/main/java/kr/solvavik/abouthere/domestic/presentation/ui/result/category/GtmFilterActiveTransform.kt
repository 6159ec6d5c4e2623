/*
 * Maps a filter response content to its active-filter GTM text by delegating to
 * extractFilterActiveGTMItem; it is a plain function object.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem

object GtmFilterActiveTransform : (FilterResponse.Content) -> CharSequence{
    override fun invoke(content: FilterResponse.Content): CharSequence {
        return extractFilterActiveGTMItem(content)
    }
}
