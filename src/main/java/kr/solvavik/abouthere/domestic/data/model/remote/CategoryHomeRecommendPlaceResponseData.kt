/*
 * Models a remote category-home recommendation payload: seller card items, a tab info list and a
 * viewTabId string, all nullable. Gson maps the JSON key tabInfos onto tabInfoList.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import java.io.Serializable

data class CategoryHomeRecommendPlaceResponseData(
    val items: List<SellerCardsResponse.Item>?,
    @SerializedName("tabInfos")
    val tabInfoList: List<TabInfoData>?,
    val viewTabId: String?
) : Serializable {
    /**
     * Unlike the outer payload, every field here is non-null.
     */
    data class RecommendPlace(val images: List<String>, val name: String, val userAround : UserAround) : Serializable {
        data class UserAround(val displayText: String, val distance: String) : Serializable
    }

    /**
     * sortNo is a nullable Int, so a missing value stays null instead of becoming zero.
     */
    data class TabInfoData(val tabTitle: String?, val tabId : String?, val sortNo : Int?) : Serializable
}
