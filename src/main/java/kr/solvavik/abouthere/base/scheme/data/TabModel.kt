/*
 * Carries a tab index, defaulting to 0, parsed by Gson.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabModel(
    @Expose @SerializedName("index") val index: Int = 0,
): BaseModel() {
    /**
     * Adds BaseModel's own text, e.g. "TabModel(index=2) / ...", because the data-class version
     * would show only index.
     */
    override fun toString(): String {
        return "TabModel(index=$index) / ${super.toString()}"
    }

}
