/*
 * Defines a function that turns a filter response content item into the text for the active-filter
 * tracking item.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem

internal val FilterActiveGtmItem: (FilterResponse.Content) -> CharSequence = { content ->
    content.extractFilterActiveGTMItem()
}
