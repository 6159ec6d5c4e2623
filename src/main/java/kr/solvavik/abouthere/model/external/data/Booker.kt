/*
 * Holds a booker's name and phone number, which Gson maps from JSON keys of the same names.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Booker(
    @Expose @SerializedName("name")
    val name: String,
    @Expose @SerializedName("phoneNumber")
    val phoneNumber: String
) : Serializable
