/*
 * Carries an optional list of icon images, each with nullable group type, code, name and image URL
 * fields.
 */
package kr.solvavik.abouthere.foreign.model.response

import java.io.Serializable

data class ForeignIconImageResponse (
    val iconImageList: List<IconImage>?
) : Serializable {
    /**
     * Also Serializable, because the outer Serializable response holds these entries.
     */
    data class IconImage (
        val groupType: GroupType?,
        val code: String?,
        val name: String?,
        val imageUrl: String?
    ): Serializable {
        enum class GroupType{
            RATE_OPTION,
            FACILITY_CATEGORY,
            AROUND,
            ATTRIBUTE,
        }
    }
}
