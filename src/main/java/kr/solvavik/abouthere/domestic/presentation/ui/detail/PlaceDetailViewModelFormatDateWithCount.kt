/*
 * Builds a stay-period label by formatting the start date, end date and stay count with one shared
 * string resource.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CR

internal fun formatDateWithCount(start: String, end: String, stayCount: Int): String {
    return ResourceContext.getString(
        CR.string.date_format_hyphen_middle_dot_count,
        start,
        end,
        stayCount,
    )
}
