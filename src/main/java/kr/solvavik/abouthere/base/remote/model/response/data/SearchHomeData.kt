/*
 * Models the search home response as a list of tabs, each with a code, icon, title, popular
 * keywords and five icon-and-title sections. Gson reads the snake_case keys from SerializedName,
 * while kotlinx.serialization ignores that annotation and uses the property names.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.model.config.Code

/**
 * Because tap defaults to null, kotlinx.serialization accepts a response without that key.
 */
@Serializable
@Keep
data class SearchHomeData(
    @SerializedName("tap")
    val tap: List<Tap>? = null
) {
    /**
     * No field has a default, so kotlinx.serialization requires every key even when its value is
     * null.
     */
    @Serializable
    @Keep
    data class Tap(
        @SerializedName("code")
        val code: Code?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("placeholder")
        val placeholder: SearchItem?,
        @SerializedName("recommend_area")
        val recommendArea: SearchItem?,
        @SerializedName("recommend_keyword")
        val recommendKeyword: SearchItem?,
        @SerializedName("search_history")
        val searchHistory: SearchItem?,
        @SerializedName("search_rank")
        val searchRank: SearchItem?,
        @SerializedName("popular_keywords")
        val popularKeywords: List<String>?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * One shape serves all five sections, so any section may lack its icon or title.
         */
        @Serializable
        @Keep
        data class SearchItem(
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("title")
            val title: String?
        )
    }
}
