/*
 * Models the server's category list, where each Category pairs a title and numeric category with a
 * Code that Gson reads from lower-case JSON strings through @SerializedName.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryResponse(
    val items: List<Category>?
): Serializable{


    data class Category(
        val title: String?,
        val code: Code?,
        val category: Int?
    ): Serializable

    enum class Code: Serializable
    {
        @SerializedName("recommend") RECOMMEND,
        @SerializedName("motel") MOTEL,
        @SerializedName("hotel") HOTEL,
        @SerializedName("pension") PENSION,     //펜션
        @SerializedName("resort") RESORT,
        @SerializedName("camping") CAMPING,
        @SerializedName("guest_house") GUESTHOUSE,  //게스트하우스
    }

    enum class CategoryPath(val path: String): Serializable{
        NEAR("around"),
        ELITE("elite"),
        SEARCH("search"),
    }

    enum class CategoryMode : Serializable {
        @SerializedName("category") CATEGORY,
        @SerializedName("recommend") RECOMMEND,
        @SerializedName("around") AROUND,
        @SerializedName("elite") ELITE,
        @SerializedName("map") MAP,
        @SerializedName("area") AREA,
        @SerializedName("search") SEARCH,
    }
}
