/*
 * Carries a seller card's info-group data (tags that are either logo tags or colored tags, plus
 * free-cancel and rent-time fields), and isShowInfoGroup decides whether any of it is shown.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor

data class YDSSellerCardInfoGroupUiData(
    val tags             : ImmutableList<YDSSellerCardInfoTag> = persistentListOf(),
    val isFreeCancel     : Boolean = false,
    val freeCancelText   : String = "",
    val maxRentTime      : String = "",
    val isMotel          : Boolean = false,
) {

    sealed class YDSSellerCardInfoTag {
        data class LogoTag(
            val logoType: Logotype,
            val text    : String
        ) : YDSSellerCardInfoTag()

        data class Tag(
            val tagText         : String = "",
            val imageRes        : Int? = null,
            val tagColor        : TagColor,
        ) : YDSSellerCardInfoTag()
    }

    fun isShowInfoGroup(): Boolean {
        // Free cancel counts only for non-motels, and rent time only for motels, so a motel with
        // isFreeCancel true, a blank maxRentTime and no tags returns false.
        return tags.isNotEmpty() || (isFreeCancel && isMotel.not()) || (isMotel && maxRentTime.isNotBlank())
    }
}
