/*
 * Describes a bundle by title, numeric uid and string code, each read from its same-named JSON
 * key.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExtrmBundleModel(
@SerializedName("title")
@Expose
val title: String = "",

@SerializedName("bundleUid")
@Expose
val bundleUid: Int = 0,

@SerializedName("bundleCode")
@Expose
val bundleCode: String = "",

): BaseModel()
