/*
 * Function object that turns filter response content into its GTM active-filter text by delegating
 * to extractFilterActiveGTMItem.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem

internal object GtmFilterActiveText : (FilterResponse.Content) -> CharSequence {
    override fun invoke(content: FilterResponse.Content): CharSequence {
        return extractFilterActiveGTMItem(content)
    }
}
