/*
 * Holds a product ID that Gson reads from "productId", left empty when the key is absent.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RentCarCheckOutModel(
    @SerializedName("productId") @Expose
    val productId: String = ""
): BaseModel()
