/*
 * Gson-mapped holder for a screen test's type, key and reason, where the type defaults to "A" and
 * the key and reason default to null.
 */
package kr.seltara.report.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HackleData (
    @Expose @SerializedName("screenTestType") val screenTestType: String = "A",
    @Expose @SerializedName("screenTestKey") val screenTestKey:Int? = null,
    @Expose @SerializedName("screenTestReason") val screenTestReason:String? = null
)
