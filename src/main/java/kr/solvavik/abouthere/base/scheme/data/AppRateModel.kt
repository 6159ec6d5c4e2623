/*
 * Gson-mapped scheme payload whose JSON key appRate fills rate, with a constructor default of 0.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppRateModel(
    @SerializedName("appRate")
    @Expose
    val rate: Int = 0
) : BaseModel()
