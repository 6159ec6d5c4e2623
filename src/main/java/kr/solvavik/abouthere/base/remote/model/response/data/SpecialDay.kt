/*
 * Holds nullable title, content and date text for one special day.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import java.io.Serializable

data class SpecialDay(
    val title: String?,
    val content: String?,
    val date: String?
) : Serializable
