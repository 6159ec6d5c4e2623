/*
 * Holds the screen values that the delegate copies into outgoing category search analytics tags.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm

import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty

/**
 * All fields are nullable Strings that default to null, including the counts and flags.
 */
data class CategorySearchResultProperty(
    val service: String? = null,
    val title: String? = null,
    val category: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val people: String? = null,
    val resultCount: String? = null,
    val filterActive: String? = null,
    val isReservation: String? = null,
    val isEliteDiscount: String? = null,
    val sort: String? = null
): GTMScreenProperty
