/*
 * Color settings: raw entries pairing an id with a color, plus plp, pdp and rdp sections that each
 * list spaces carrying an id and a text, background, border and underline color style; every field
 * is nullable and every class Serializable.
 */
package kr.solvavik.abouthere.base.model.config

import java.io.Serializable

data class ColorConfig(
    val raws: List<Raw>?,
    val plp: Plp?,
    val pdp: Pdp?,
    val rdp: Rdp?
) : Serializable {
    data class Raw(
        val id: String?,
        val color: String?
    ) : Serializable

    data class Rdp(
        val spaces: List<Space>?
    ) : Serializable

    data class Plp(
        val spaces: List<Space>?
    ) : Serializable

    data class Pdp(
        val spaces: List<Space>?
    ) : Serializable

    /**
     * Plp, Pdp and Rdp all reuse this type, so a change to it affects all three sections.
     */
    data class Space(
        val id: String?,
        val style: Style?
    ) : Serializable {
        data class Style(
            val textColor: String?,
            val bgColor: String?,
            val borderColor: String?,
            val underlineColor: String?
        ) : Serializable
    }

}
