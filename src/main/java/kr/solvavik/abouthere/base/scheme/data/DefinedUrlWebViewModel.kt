/*
 * Pairs a nullable definedUrl string with a nullable isModal flag, both read from JSON.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DefinedUrlWebViewModel(
@SerializedName("definedUrl")
@Expose
val definedUrl: String?,

@SerializedName("isModal")
@Expose
val isModal: Boolean?,
): BaseModel()
