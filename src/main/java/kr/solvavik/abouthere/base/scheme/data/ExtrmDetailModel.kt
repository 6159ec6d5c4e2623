/*
 * Holds only a product id, which the JSON supplies under "productUid".
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExtrmDetailModel(
@SerializedName("productUid")
@Expose
val productId: Int = 0,
): BaseModel()
