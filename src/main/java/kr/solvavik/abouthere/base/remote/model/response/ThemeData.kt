/*
 * Describes one theme: an id, a name and image strings, all nullable.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class ThemeData (
    val id: Int?,
    val name: String?,
    val images: List<String>?,
) : Serializable
