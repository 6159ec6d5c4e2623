/*
 * An open tab-index parameter that other parameter classes can extend, defaulting to tab 0.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
open class TabIndexParam(
    @SerializedName("tabIndex") val tabIndex : Int = 0
) : SchemeParam.ActionDetailParam() {
    /**
     * Returns a one-entry map with the index as text, so tabIndex 2 yields "tabIndex" to "2".
     */
    fun toHashMapParams() = hashMapOf(
        "tabIndex" to tabIndex.toString()
    )

    override fun toString(): String {
        return "TabIndexParam(tabIndex=$tabIndex)"
    }
}
