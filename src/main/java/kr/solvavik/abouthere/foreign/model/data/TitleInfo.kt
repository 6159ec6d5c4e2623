/*
 * Pairs an integer id with a title that falls back to its default when the constructor omits it.
 */
package kr.solvavik.abouthere.foreign.model.data

import java.io.Serializable

data class TitleInfo(
    val id: Int,
    val title: String = ""
) : Serializable
