/*
 * Wraps one settings mode string under the JSON key mode; it is non-null, defaults to empty and
 * extends BaseModel.
 */
package kr.solvavik.abouthere.base.scheme.data

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SettingModel(
    @Expose
    @SerializedName("mode")
    val mode: String = "",
) : BaseModel()
