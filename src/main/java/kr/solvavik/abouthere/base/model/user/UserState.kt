/*
 * Lists user states that Gson decodes from JSON.
 */
package kr.solvavik.abouthere.base.model.user

import com.google.gson.annotations.SerializedName

enum class UserState {
    /**
     * Gson reads the JSON value "3" as INACTIVE.
     */
    @SerializedName("3")
    INACTIVE
}
