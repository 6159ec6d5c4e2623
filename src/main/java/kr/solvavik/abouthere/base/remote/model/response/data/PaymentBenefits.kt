/*
 * Models a payment benefits response for Gson and Java serialization: a title, a count, a self
 * link nested through Links and Self, and Benefits entries with id, name, icon and content lines.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentBenefits(
    @SerializedName("title") var title: String = "",
    @SerializedName("count") var count: Int = 0,
    @SerializedName("_links") var links: Links? = null,
    @SerializedName("benefits") var benefits: List<Benefits> = listOf()
) : Serializable {
    /**
     * These body properties are left out of equals, hashCode, copy and toString, and Gson matches
     * them by field name.
     */
    var isBlack = false
    var category = ""

    data class Links(
        @SerializedName("self") var self: Self? = null
    ) : Serializable

    data class Self(
        @SerializedName("href") var href: String = ""
    ) : Serializable

    data class Benefits(
        @SerializedName("id") var id: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("icon") var icon: String = "",
        @SerializedName("contents") var contents: List<String> = listOf()
    ) : Serializable
}
