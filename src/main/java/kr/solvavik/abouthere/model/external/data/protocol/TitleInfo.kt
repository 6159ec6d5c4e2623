/*
 * Pairs an id with a title; a caller may leave out the title, which then is an empty string.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import java.io.Serializable

data class TitleInfo(
        val id: Int,
        val title: String = ""
) : Serializable
