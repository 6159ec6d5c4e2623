/*
 * Holds one autocomplete suggestion as a serializable value and turns it into a label string,
 * letting the overseas flag win over the atcType's own conversion.
 */
package kr.solvavik.abouthere.search.model.internal

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.core.base.model.search.convertGtmProperty

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills in
 * a missing one with its default. Under that rule an entry without an icon gets the location
 * drawable.
 */
@Serializable
@Keep
data class AutoComplete(
    val displayText: String = "",
    val description: String = "",
    @DrawableRes val iconResId: Int = R.drawable.icn_location,
    val sendText: String = "",
    val atcType: AtcTypeDto? = null,
    val isOversea: Boolean = false,
    val isShowOverseaBadge: Boolean = false,
    val intentId: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val searchType: String? = null,
    val distance: Int? = null,
    val sigunguCode: String? = null,
    val sigungu: String? = null,
    val autoParentId: String? = null,
)

/**
 * Overseas entries always report "해외" before atcType is checked; a null atcType falls back to
 * "매뉴얼".
 */
fun AutoComplete.convertGtmProperty() = if (isOversea) "해외" else atcType?.convertGtmProperty() ?: "매뉴얼"
