/*
 * Builds display text from a start value, an end value and a count, passed in that order to one
 * shared string resource.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal val DateRangeCountFormatter: (String, String, Int) -> String = { start, end, theInt ->
    ResourceContext.getString(
        R.string.date_format_hyphen_middle_dot_count,
        start, end, theInt
    )
}
