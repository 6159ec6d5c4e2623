/*
 * Wraps a nullable list of categories, each with a title, a code and a numeric category. The
 * nested enums give the values that categories, modes and paths can take.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryResponse(
    val items: List<Category>?
): Serializable {

    data class Category(
        val title: String?,
        val code: Code?,
        //카테고리
        val category : Int?
    ) : Serializable

    /**
     * Gson matches these lowercase wire names, so "guest_house" becomes GUESTHOUSE. A name that is
     * not listed deserializes to null.
     */
    enum class Code {
        @SerializedName("recommend")
        RECOMMEND
        , @SerializedName("motel")
        MOTEL
        , @SerializedName("hotel")
        HOTEL
        , @SerializedName("pension")
        PENSION
        , @SerializedName("resort")
        RESORT
        , @SerializedName("camping")
        CAMPING
        , @SerializedName("guest_house")
        GUESTHOUSE
    }

    /**
     * Its "recommend" wire value is the same as Code.RECOMMEND, but the two are separate enum
     * types.
     */
    enum class CategoryMode {

        @SerializedName("category")
        CATEGORY,
        @SerializedName("recommend")
        RECOMMEND,
        @SerializedName("around")
        AROUND,
        @SerializedName("elite")
        ELITE,
        @SerializedName("map")
        MAP,
        @SerializedName("area")
        AREA,
        @SerializedName("search")
        SEARCH
    }

    /**
     * The path is kept in a constructor field rather than a Gson annotation, so the enum name is
     * what Gson would match.
     */
    enum class CategoryPath(val path : String) {

        /**
         * Named NEAR, but its path "around" equals the wire value of CategoryMode.AROUND.
         */
        NEAR("around"),
        ELITE("elite"),
        SEARCH("search")
    }

}
