/*
 * Builds "title^key^value" tracking strings from a filter content; the title gains a membership
 * grade prefix when one is set.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText

fun FilterResponse.Content.extractFilterActiveGTMItem() =
    if (key == FilterResponse.KEY_PRICE_RANGE) {
        // A price range value is split on commas and only the first part is kept, so "10000,50000"
        // ends in "^priceRange^10000".
        val values = value?.split(",")
        getGTMTitle().orEmpty() + "^" + key + "^" + values?.getOrNull(0).takeIfNotBlank()
    } else {
        getGTMTitle().orEmpty() + "^" + key + "^" + value
    }

/**
 * Without a membership grade, the bare title is returned.
 */
fun FilterResponse.Content.getGTMTitle(): String? =
    membershipGrade?.let {
        "${it.toMembershipGradeGTMText()} $title"
    } ?: title

/** The form the list view models call: the content as an argument. */
@JvmName("gtmTitleOf")
fun getGTMTitle(content: FilterResponse.Content): String? = content.getGTMTitle()

@JvmName("filterActiveGTMItemOf")
fun extractFilterActiveGTMItem(content: FilterResponse.Content): String = content.extractFilterActiveGTMItem()
