/*
 * Serializable holder for a nullable list of ThemeData items.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class ThemeResponse (
    val items: List<ThemeData>?,
): Serializable
