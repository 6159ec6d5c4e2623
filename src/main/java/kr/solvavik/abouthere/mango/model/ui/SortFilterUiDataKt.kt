/*
 * Maps a sort code to its sort option, using an empty name when the label is null.
 */
@file:JvmName("SortFilterUiDataKt")

package kr.solvavik.abouthere.mango.model.ui

import kr.solvavik.abouthere.mango.model.response.EatDealsRes

fun EatDealsRes.Filter.SortCode.convertUiData() : SortFilterUiData {
    return SortFilterUiData(
        sortCode = this,
        name = label ?: ""
    )
}
