/*
 * Models the parsed detail of one foreign property and derives the smaller recent and report
 * records from it. Gson fills ForeignPlaceDetailResponse through the @SerializedName keys, and
 * every field is nullable, so callers must handle any missing section. The nested types hold the
 * meta, review, region, location, facility, policy and supplier sections. A few helpers build
 * display text from them: the star-grade line in Meta, unit suffixes on Attribute values and
 * lookups of descriptions by type. Each data class here implements Serializable.
 */
package kr.solvavik.abouthere.foreign.model.response
import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.toDoubleOrNull
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.data.ForeignRoomQuickFilter
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.internal.Location

/**
 * Builds the recent-view record. Name and city use only the Korean names and fall back to "" when
 * absent. The thumbnail prefers meta.mainPhotoPath, then the first photo's path, and stays null if
 * both are missing.
 */
internal fun ForeignPlaceDetailResponse.convertRecentData(): ForeignPlaceRecentV2Data = ForeignPlaceRecentV2Data(
    placeId = placeId,
    productName = this.meta?.nameKr ?: "",
    city = this.city?.nameKr ?: "",
    thumbnail = this.meta?.mainPhotoPath ?: this.photoList?.firstOrNull()?.path,
)

/**
 * Builds the report record and leaves absent values null. Country, city and continent prefer the
 * Korean name and fall back to the plain name. The property name is sent both as the Korean
 * productName and as the plain name, which fills both productNameEn and name.
 */
internal fun ForeignPlaceDetailResponse.convertReportData(): ForeignPlaceDetailV2ReportData = ForeignPlaceDetailV2ReportData(
    placeId = this.placeId,
    mainPhotoPath = this.meta?.mainPhotoPath ?: this.photoList?.firstOrNull()?.path,
    country = this.country?.nameKr ?: this.country?.name,
    city = this.city?.nameKr ?: this.city?.name,
    productName = this.meta?.nameKr,
    productNameEn = this.meta?.name,
    brandId = this.chainBrand?.brandId,
    brandName = this.chainBrand?.brandName,
    chainId = this.chainBrand?.chainId,
    chainName = this.chainBrand?.chainName,
    accommodationType = this.meta?.propertyTypeName,
    continent = this.continent?.nameKr ?: this.continent?.name,
    reviewCount = this.review?.reviewCount,
    name = this.meta?.name,
    rating = this.review?.rating,
    supplierType = this.supplierType,
)

data class ForeignPlaceDetailResponse(
    @SerializedName("propertyId")
    val placeId: Long? = null,
    val supplierPropertyId: Long? = null,
    val supplierType: String? = null,

    val meta: Meta? = null,

    @SerializedName("coordinate")
    val location: Location? = null,

    val review: Review? = null,

    val photoType: String? = null,
    @SerializedName("photos")
    val photoList: List<RoomPhoto>? = null,

    val city: City? = null,

    val country: Country? = null,
    val continent: Continent? = null,

    @SerializedName("locations")
    val locationList: List<LocationInfo>? = null,

    val chainBrand: ChainBrand? = null,

    @SerializedName("propertyArounds")
    val arounds: List<Around>? = null,

    @SerializedName("propertyAttributes")
    val mainAttributes: List<Attribute>? = null,

    @SerializedName("propertyFacilities")
    val facilities: List<Facility>? = null,

    val propertyPolicy: Policy? = null,

    @SerializedName("propertyDescriptions")
    val propertyDescriptions: List<Description>? = null,

    @SerializedName("sortingFilters")
    var sortingFilters: List<ForeignRoomQuickFilter>? = null,

    @SerializedName("quickFilters")
    var quickFilters: List<ForeignRoomQuickFilter>? = null,

    @SerializedName("rooms")
    var roomData: RoomDataV3? = null,

    @SerializedName("suppliers")
    var suppliers: Map<String, Supplier>? = null
) : Serializable {
    // Returns the text of the first description whose type is OPEN_YEAR, and ignores any later
    // entries of that type. A null list, no match or a null description all give null.
    // getPropertyDescription and getRemodelYear below do the same for OVERVIEW and
    // RECENT_RENOVATION_DATE.
    fun getOpenYear(): String? {
        return propertyDescriptions
            ?.firstOrNull { it.descriptionType == Description.DescriptionType.OPEN_YEAR }
            ?.description
    }

    fun getPropertyDescription(): String? {
        return propertyDescriptions
            ?.firstOrNull { it.descriptionType == Description.DescriptionType.OVERVIEW }
            ?.description
    }

    fun getRemodelYear(): String? {
        return propertyDescriptions
            ?.firstOrNull { it.descriptionType == Description.DescriptionType.RECENT_RENOVATION_DATE }
            ?.description
    }

    /**
     * 건물 메타정보
     */
    data class Meta(
        val propertyType: String?,
        val propertyTypeName: String?,
        val name: String?,
        val nameKr: String?,
        val starRating: String?,
        val mainPhotoPath: String?,
        val googleMapPath: String?
    ) : Serializable {
        /** 성급 문구와 숙소타입을 " · " 로 이어 붙인 문구 */
        fun getPropertyGradeType(): String? {
            // listOfNotNull drops a missing part, so the result holds the grade only, the type
            // only, or the grade followed by the type.
            val textParts = listOfNotNull(
                // 성급 (n성급 xxx)
                starRating
                    ?.toTextOrNull()
                    ?.toDoubleOrNull()
                    ?.takeIf { it > 0 }
                    ?.let { rating ->
                        val ratingText = if (rating % 1.0 == 0.0) {
                            // Whole ratings lose the decimal: 4.0 % 1.0 == 0.0, so 4.0 becomes
                            // "4".
                            rating.toInt().toString()
                        } else {
                            // Fractional ratings keep Double.toString, so 3.5 stays "3.5".
                            rating.toString()
                        }
                        // The rating text goes into the foreign_building_place_grage resource. The
                        // grade part is dropped if starRating yields null at any step or is not
                        // above zero.
                        ResourceContext.getString(R.string.foreign_building_place_grage, ratingText)
                    },

                // 숙소타입 (xxx)
                propertyTypeName?.toTextOrNull()
            )

            // With both parts present the result reads like "<grade> · <type>". A single part
            // appears with no separator.
            return textParts
                .joinToString(" · ")
                .toTextOrNull()
        }
    }

    data class Review(
        val rating: Double?,
        val reviewCount: Int?,
        val serviceReviewCount: Int?
    ) : Serializable

    data class City(
        val name: String?,
        val nameKr: String?
    ) : Serializable

    data class Country(
        val name: String?,
        val nameKr: String?
    ) : Serializable

    data class Continent(
        val name: String?,
        val nameKr: String?
    ) : Serializable

    data class LocationInfo(
        val type: LocationType?,
        val value: String?,
        val distance: String?,
        val distanceUnit: String?
    ) : Serializable {
        /**
         * Each constant maps to a JSON string of the same name.
         */
        enum class LocationType {
            @SerializedName("ADDRESS") ADDRESS,
            @SerializedName("AIRPORT") AIRPORT,
            @SerializedName("CITY_TO_DISTANCE") CITY_TO_DISTANCE
        }
    }

    data class ChainBrand(
        val brandId: Int?,
        val brandName: String?,
        val chainId: Int?,
        val chainName: String?
    ) : Serializable

    data class Around(
        @SerializedName("propertyAroundId")
        val aroundId: Long?,
        val aroundType: AroundLocation.AroundType?,
        val aroundTypeName: String?,
        val name: String?,
        val distance: String?,
        val distanceUnit: String?,
        val placeType: String?,
        val placeTypeName: String?
    ) : Serializable

    data class Attribute(
        val attributeType: String?,
        val attributeTypeName: String?,
        val attributeValue: String?
    ) : Serializable {
        fun getAttributeValueWithUnit() : String? {
            // A null attributeType returns attributeValue unchanged before any matching. With a
            // type, "120" gets "개" for the count types, "10" becomes "10층" for FLOOR_CNT and "220"
            // becomes "220V" for VOLTAGE. Other types keep the raw value.
            return when (attributeType ?: return attributeValue) {
                "ROOM_CNT", "RESTAURANT_CNT", "BAR_AND_LOUNGES_CNT" -> attributeValue + "개"
                "FLOOR_CNT" -> attributeValue + "층"
                "VOLTAGE" -> attributeValue + "V"
                else -> attributeValue
            }
        }

        /**
         * Because it is declared in the body rather than the constructor, it is left out of
         * equals, hashCode, toString and copy. A copy therefore starts with null here.
         */
        var iconImageUrl: String? = null
    }

    @Immutable
    data class Facility(
        val categoryType: String?,
        val categoryTypeName: String?,
        val contents: List<Content>?
    ) : Serializable {
        /**
         * Like Attribute.iconImageUrl, this field and isPdp are body vars. They take no part in
         * Facility equality and reset to null on copy.
         */
        var iconImageUrl: String? = null

        var isPdp: Boolean? = null

        data class Content(
            val facilityType: String?,
            val facilityTypeName: String?
        ) : Serializable
    }

    data class Description(
        val propertyDescriptionId: Int?,
        val descriptionType: DescriptionType?,
        val descriptionTypeName: String?,
        val description: String?
    ) : Serializable {
        /**
         * getOpenYear, getPropertyDescription and getRemodelYear each select entries by one of
         * these constants.
         */
        enum class DescriptionType {
            @SerializedName("OPEN_YEAR") OPEN_YEAR,
            @SerializedName("RECENT_RENOVATION_DATE") RECENT_RENOVATION_DATE,
            @SerializedName("OVERVIEW") OVERVIEW
        }
    }

    /** 정책 */
    data class Policy(
        val checkInTime: String?,
        val checkInToTime: String?,
        val checkOutTime: String?,
        val checkOutToTime: String?,
        val minGuestAge: Int?,
        val infantAge: Int?,
        val childrenAgeFrom: Int?,
        val childrenAgeTo: Int?,
        val isChildrenStayFree: Boolean?,
        val isSmoking: Boolean?,
        val policyContents: List<PolicyContent>?
    ) : Serializable {
        /**
         * The emptyList default applies only when the Kotlin constructor is called without values.
         * An explicit null stays null because the type is nullable.
         */
        data class PolicyContent(
            val title: String?,
            val type: String?,
            @SerializedName("values")
            val values: List<String>? = emptyList()
        ) : Serializable
    }

    /**
     * Like the other nested types this is Serializable, so a response that holds a non-null
     * suppliers map can be serialized.
     */
    data class Supplier(
        val supplierType: String?,
        val supplierName: String?,
        val supplierNameKr: String?,
        val title: String?,
        val ownerName: String?,
        val address: String?,
        val phoneNo: String?,
        val bussinessNo: String?,
        val email: String?
    ) : Serializable
}
