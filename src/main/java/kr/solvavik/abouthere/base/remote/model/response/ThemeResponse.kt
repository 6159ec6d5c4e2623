/*
 * Wraps a nullable list of ThemeData; both types are Serializable.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class ThemeResponse(
    val items : List<ThemeData>?
) : Serializable
