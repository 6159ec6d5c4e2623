/*
 * Models an event listing as named tabs, each holding a list of items. All three nested types are
 * Serializable, so the whole tree can be passed as one Serializable value.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventAllResponse(
    val contents: List<Contents>?
) : Serializable {

    /**
     * The JSON key tabType is read into the property type.
     */
    data class Contents(

        @SerializedName("name")
        val name: String?,

        @SerializedName("tabType")
        val type: String?,

        @SerializedName("items")
        val items: List<Item>?

    ) : Serializable {

        /**
         * The JSON key h_banner_img is read into the property b_banner_img.
         */
        data class Item(

            @SerializedName("h_no")
            val h_no: String?,

            @SerializedName("h_name")
            val h_name: String?,

            @SerializedName("h_banner_img")
            val b_banner_img: String?,

            // 이동 url
            @SerializedName("h_move_url")
            val h_move_url: String?

        ) : Serializable
    }
}
