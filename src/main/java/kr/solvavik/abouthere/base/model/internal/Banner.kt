/*
 * Holds one banner's image, scheme and ratio. gtmEvent and reportData sit outside the constructor,
 * so equals, hashCode, copy and toString ignore them.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData

data class Banner(
    val bannerImg: String?,
    val scheme: String?,
    val ratio: String? = ""
): Serializable {

    var gtmEvent  : TagCode? = null
    var reportData : ExhibitReportData? = null
}
