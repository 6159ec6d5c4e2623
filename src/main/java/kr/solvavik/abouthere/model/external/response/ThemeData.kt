/*
 * Carries a theme's id, name and image strings; every field may be null.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class ThemeData(
    val id: Int?,
    val name: String?,
    val images: List<String>?,
) : Serializable
