/*
 * Product codes Gson reads from JSON strings, each serialized name matching its constant.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName

enum class Code {
    @SerializedName("DOMESTIC_STAY")
    DOMESTIC_STAY,

    @SerializedName("OVERSEAS_STAY")
    OVERSEAS_STAY,

    @SerializedName("LEISURE_TICKET")
    LEISURE_TICKET

}
