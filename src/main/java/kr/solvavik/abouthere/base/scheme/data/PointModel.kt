/*
 * Holds a tab index that Gson reads from the "tabIndex" key, defaulting to 0.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PointModel(
    @SerializedName("tabIndex") @Expose
    val tabIndex: Int = 0
): BaseModel()
