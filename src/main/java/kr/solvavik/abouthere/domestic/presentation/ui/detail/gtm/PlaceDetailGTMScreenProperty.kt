/*
 * Data class that carries screen-level analytics properties for the place detail screen and is
 * passed wherever a GTMScreenProperty is expected.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm

import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty

/**
 * Every field is a nullable String that defaults to null, so callers set only the values they
 * have. Counts, dates and flags are all stored as text.
 */
data class PlaceDetailGTMScreenProperty(
    val category: String? = null,
    val dateText: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val night: String? = null,
    val resultCount: String? = null,
    val availableCount: String? = null,
    val parentId: String? = null,
    val grade: String? = null,
    val gradeText: String? = null,
    val parentName: String? = null,
    val location: String? = null,
    val rate: String? = null,
    val reviewCount: String? = null,
    val isZzim: String? = null,
    val isBlack: String? = null,
    val peopleCount: String? = null,
    val eliteBadge: String? = null,
): GTMScreenProperty
