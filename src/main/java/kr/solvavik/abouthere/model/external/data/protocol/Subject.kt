/*
 * An open, mutable holder for title, subject and content strings, read from JSON keys of the same
 * names. Each one stays null until it is set.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName

open class Subject {
    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "subject")
    var subject: String? = null

    @SerializedName(value = "content")
    var content: String? = null
}
