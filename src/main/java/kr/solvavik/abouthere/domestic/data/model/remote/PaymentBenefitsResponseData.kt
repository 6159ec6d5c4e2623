/*
 * Gson-mapped model for a payment-benefits response: a title, a count, a self link and a list of
 * benefits, each with an id, name, icon and content lines. All types are Serializable and marked
 * @Keep, and every constructor field has a default value.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PaymentBenefitsResponseData(
    @SerializedName("title")                            var title: String = "",
    @SerializedName("count")                            var count: Int = 0,
    @SerializedName("_links")                           var links: Links? = null,
    @SerializedName("benefits")                         var benefits: List<Benefits> = listOf(),
) : Serializable {
    /**
     * isBlack and category are declared in the class body, not the constructor, so equals,
     * hashCode, toString and copy ignore them. Because both are var, callers can set them after
     * the object is built.
     */
    var isBlack = false
    var category = ""

    @Keep
    data class Links(
        @SerializedName("self")                             var self: Self? = null
    ) : Serializable

    @Keep
    data class Self(
        @SerializedName("href")                             var href: String = ""
    ) : Serializable

    @Keep
    data class Benefits(
        @SerializedName("id")                               var id: String = "",
        @SerializedName("name")                             var name: String = "",
        @SerializedName("icon")                             var icon: String = "",
        @SerializedName("contents")                         var contents: List<String> = listOf()
    ) : Serializable
}
