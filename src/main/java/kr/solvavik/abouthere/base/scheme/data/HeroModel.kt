/*
 * Carries one Gson-mapped "mode" string, empty unless the JSON supplies it.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HeroModel(
    @Expose
    @SerializedName("mode")
    val mode: String = ""
): BaseModel()
