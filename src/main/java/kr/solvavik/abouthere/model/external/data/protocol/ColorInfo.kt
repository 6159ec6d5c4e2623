/*
 * A color entry with its id, type and title; a constructor call may omit color, which then is an
 * empty string.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import java.io.Serializable

data class ColorInfo(
        val color: String = "",
        val id: Int,
        val type: String,
        val title: String
) : Serializable
