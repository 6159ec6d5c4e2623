/*
 * Holds the screen-wide values CategoryAutoCompleteGTMDelegateImpl copies into each event; every
 * field is an optional String defaulting to null, counts and dates included.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm

import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty

data class CategoryAutoCompleteProperty(
    var service : String? = null,
    var title : String? = null,
    var category : String? = null,
    var startDate : String? = null,
    var endDate : String? = null,
    var night : String? = null,
    var people : String? = null,
    var recentCount : String? = null,
    var resultCount : String? = null,
) : GTMScreenProperty
