/*
 * Models a color configuration as plain Serializable data: pairs of raw id and color strings, plus
 * four sections that each hold a list of spaces with an optional style of four color strings.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import java.io.Serializable

data class ColorConfig(
    val raws : List<Raw>?,
    val plp : Plp?,
    val pdp : Pdp?,
    val rdp : Rdp?,
    val foreign : Foreign?,

): Serializable {
    data class Raw(
        val id: String?,
        val color: String?
    ): Serializable

    data class Plp(
        val spaces: List<Space>?
    ): Serializable{
    }

    data class Pdp(
        val spaces: List<Space>?
    ): Serializable{
    }

    data class Rdp(
        val spaces: List<Space>?
    ): Serializable{
    }

    data class Foreign(
        val spaces: List<Space>?
    ): Serializable{
    }

    /**
     * Plp, Pdp, Rdp and Foreign all reuse this type, and every field may be null.
     */
    data class Space(
        val id: String?,
        val style : Style?
    ): Serializable{
        data class Style(
            val textColor: String?,
            val bgColor: String?,
            val borderColor: String?,
            val underlineColor: String?
        ): Serializable{
        }
    }
}
