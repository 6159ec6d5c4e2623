package kr.solvavik.abouthere.foreign.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every field is nullable, so a response with no paging or no wish list still parses; callers must
 * handle null here rather than expect an empty list.
 */
data class ForeignLikeResponse(
    val paging: Page?,
    val wishList: List<Item>?,
) : Serializable {
    data class Page(
        val totalPage: Int?,
        val count: Int?,
    ) : Serializable


    /**
     * The JSON key "propertyId" is read into placeId; renaming the property is safe, but changing
     * the annotation breaks parsing.
     */
    data class Item(
        @SerializedName("propertyId")
        val placeId: Long?,
        val thumbnail: String?,
        val starRating: String?,
        val propertyTypeName: String?,      // 장소 타입 이름(한글)
        val nameKr: String?,
        val name: String?,
        val latitude: String?,              // 위도
        val longitude: String?,             // 경도
        val review: Review?,
        val area: Area?,
        val country: Country?,              // nullable
        val city: City?,                    // nullable
        val createdAt: DateTime?,
    ) : Serializable{
        data class Review(
            val rating: Float?,               // 평점 (ex. 3.5)
            val reviewCount: Int?,            // 리뷰 갯수
        ) : Serializable

        data class Area(
            val name: String?,      // 지역 이름
            val nameKr: String?,    // 지역 이름
        ) : Serializable

        /**
         * Like the other nested types, Country and City implement Serializable, so an Item that
         * holds one can be serialized.
         */
        data class Country(
            val countryCode: String?,   // 약어(jp)
            val name: String?,          // 나라 이름
            val nameKr: String?,        // 나라 이름
        ) : Serializable

        data class City(
            val name: String?,          // 도시 이름
            val nameKr: String?
        ) : Serializable
    }
}
