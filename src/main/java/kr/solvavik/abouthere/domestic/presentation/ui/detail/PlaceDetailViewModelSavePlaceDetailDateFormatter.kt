/*
 * Builds a date range label by filling the date_format_hyphen_middle_dot_count string resource
 * with the start text, end text and count, in that order.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal object PlaceDetailViewModelSavePlaceDetailDateFormatter :
    (String, String, Int) -> String {
    override fun invoke(start: String, end: String, count: Int): String {
        return ResourceContext.getString(
            R.string.date_format_hyphen_middle_dot_count,
            start,
            end,
            count
        )
    }
}
