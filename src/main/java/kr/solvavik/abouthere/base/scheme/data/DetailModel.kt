/*
 * Maps JSON key "ano" to productId and carries person count defaulting to 2.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DetailModel(
@SerializedName("ano")
@Expose
val productId: Int = 0,

@SerializedName("person")
@Expose
val person: Int = 2
): BaseModel()
