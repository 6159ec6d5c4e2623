/*
 * Holds one elite code string, read from the JSON key "elitecode".
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EliteModel(
@SerializedName("elitecode")
@Expose
val eliteCode: String = ""

): BaseModel()
