/*
 * Holds the screen values merged into motel category home analytics tags. The defaults apply until
 * the delegate swaps in a modified copy.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm

import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty

data class MotelCategoryHomeGTMScreenProperty(
    val title : String = "모텔",
    val page : String = "category_home",
    val funnel : String = "home",
    val service : String = "BH",
    val aroundMe: String? = null,
    val recommendPlaceSubTitle : String? = null,
    val recommendPlaceTab : String? = null,
    val area: String? = "중구 명동",
) : GTMScreenProperty
