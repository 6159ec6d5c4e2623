/*
 * Gson-mapped model for a page of foreign property cards: list paging meta, the items, filter
 * options, empty-result text and the paging state for the next request. Each Item nests meta,
 * coordinates, region names, chain, review, coupon badge, prices and photos, and every type
 * declared here implements Serializable. convertReportData flattens one Item into a
 * ForeignSellerCardReportData. FilterInfoInstance singletons tag each filter group with an
 * InstanceKind whose keyName gives a lower-camel key. getRating and getDisplayPrice turn raw
 * fields into display text.
 */
package kr.solvavik.abouthere.foreign.model.response

import kr.solvavik.abouthere.base.extension.toTextOrNull
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kr.solvavik.abouthere.base.extension.toDoubleOrNull
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.ui.extension.toIntOrNull
import kr.solvavik.abouthere.foreign.model.internal.Location

/**
 * Copies fields one to one, with a few choices: the Int discount rate is widened to Float,
 * strikePrice takes the non-coupon daily price and listPrice the coupon discounted daily price.
 * totalPrice prefers the coupon total and falls back to the non-coupon total when the coupon block
 * or its total is null. Any missing nested object leaves its fields null, and isFavor is passed
 * through, defaulting to false.
 */
fun ForeignSellerCardsResponse.Item.convertReportData(isFavor: Boolean = false): ForeignSellerCardReportData {
    return ForeignSellerCardReportData(
        propertyType = this.meta?.propertyType,
        placeId = this.placeId,
        gradeId = this.meta?.starRating,
        title = this.meta?.nameKr,
        titleEn = this.meta?.name,
        rate = this.review?.rating,
        reviewCount = this.review?.serviceReviewCount,
        listAddress = this.area?.nameKr,
        locationLat = this.location?.latitude,
        locationLon = this.location?.longitude,
        label = this.couponBadge?.placeCouponText,
        discountRate = this.prices?.coupon?.discountRate?.toFloat(),
        strikePrice = this.prices?.nonCoupon?.dailyPrice,
        listPrice = this.prices?.coupon?.discountDailyPrice,
        totalPrice = this.prices?.coupon?.totalPrice ?: this.prices?.nonCoupon?.totalPrice,
        priceLabel = this.couponBadge?.roomCouponText.toTextOrNull(),
        isFavor = isFavor,
    )
}

/**
 * nextRequestInfo reuses the type nested in Item; every field is nullable, so callers must handle
 * any block being absent.
 */
data class ForeignSellerCardsResponse(
    val meta: Meta?,
    val items: List<Item>?,
    val filterInfo: FilterInfo?,
    val empty: Empty?,
    val nextRequestInfo: Item.NextRequestInfo?,
    val totalNights: Int?
): Serializable {
    // 결과 0개일 때 표시 문구
    data class Empty(
        val title: String?,
        val content: String?,
        val displayFilter: Boolean?,
    ): Serializable

    /**
     * Paging counts for the whole result list.
     */
    data class Meta(
        val totalPage: Int?,
        val count: Int?
    ): Serializable

    /**
     * Each field is typed by one of the FilterInfoInstance singletons below and stays null when
     * its group is absent.
     */
    data class FilterInfo(
        val freeCancel: FilterInfoInstance.FreeCancel? = null,
        val prices: FilterInfoInstance.Prices? = null,
        val propertyGrade: FilterInfoInstance.PropertyGrades? = null,
        val propertyType: FilterInfoInstance.PropertyTypes? = null,
        val sortType: FilterInfoInstance.SortType? = null,
        val nearAttraction: FilterInfoInstance.NearAttraction? = null,
    ): Serializable {
        /**
         * Holds a filter group's option codes, texts, two order values and a visible-count cap
         * that defaults to DEFAULT_MAX_COUNT (6); only instanceKind has no default.
         */
        open class FilterInfoInstance(
            val codes: List<Code>? = null,
            val title: String? = null,
            val desc: String? = null,
            val quickFilterOrder: Int? = null,
            val detailFilterOrder: Int? = null,
            val max_visible_count: Int? = DEFAULT_MAX_COUNT,
            val instanceKind: InstanceKind
        ): Serializable {
            /**
             * Kind names need not match the singleton names: Prices uses Price and NearAttraction
             * uses AttractionIds, so keys come from the kind.
             */
            enum class InstanceKind {
                DetailFilter,
                FreeCancel,
                Price,
                PropertyGrades,
                PropertyTypes,
                SortType,
                AttractionIds;

                // Enum name with its first letter lower-cased
                fun keyName(): String {
                    // Lower-cases only the first character, so "PropertyGrades" becomes
                    // "propertyGrades" and "AttractionIds" becomes "attractionIds"; Locale.ROOT
                    // keeps the result the same on every device locale.
                    return if (name.isNotEmpty()) name[0].toString().lowercase(Locale.ROOT) + name.substring(1) else name
                }
            }

            /**
             * A null cap shows every item; with the default cap of 6, index 5 gives true and index
             * 6 false.
             */
            fun needToShowItem(index: Int): Boolean {
                return max_visible_count == null
                        || index < max_visible_count
            }

            /**
             * These singletons keep every default except instanceKind, so their codes and texts
             * are null and their cap is 6.
             */
            object FreeCancel: FilterInfoInstance(
                instanceKind = InstanceKind.FreeCancel
            )
            object Prices: FilterInfoInstance(
                instanceKind = InstanceKind.Price
            )
            object PropertyGrades: FilterInfoInstance(
                instanceKind = InstanceKind.PropertyGrades
            )
            object PropertyTypes: FilterInfoInstance(
                instanceKind = InstanceKind.PropertyTypes
            )
            object SortType: FilterInfoInstance(
                instanceKind = InstanceKind.SortType
            )
            object NearAttraction: FilterInfoInstance(
                instanceKind = InstanceKind.AttractionIds
            )

            object DetailFilter: FilterInfoInstance(
                instanceKind = InstanceKind.DetailFilter
            )

            companion object {
                const val DEFAULT_MAX_COUNT = 6
                const val MAX_COUNT = 20
                const val UNDEFINED = -1
            }
        }

        /**
         * One selectable option within a filter group.
         */
        data class Code(
            val code: String? = null,
            val name: String? = null,
            val count: Int? = null
        ): Serializable {
            /**
             * A null count counts as empty, the same as zero.
             */
            fun isEmptyProperty(): Boolean = count == null || count == 0

            companion object {
                const val distanceSortingCode = "DISTANCE"
            }
        }

        companion object {
            const val KEY_FACILITY = "themes"
            const val KEY_BED_TYPE = "bedTypes"
            const val KEY_DISCOUNT = "filters"
            const val KEY_GRADE = "grade"
            const val KEY_POSSIBLE = "possible"
            const val KEY_PRICE_RANGE = "priceRange"
            const val KEY_TASTE = "likes"
        }
    }

    /**
     * SerializedName maps the JSON keys propertyId, coordinate, propertyPrices and
     * propertyPhotoList to the Kotlin names used here.
     */
    data class Item(
        @SerializedName("propertyId") val placeId: Long?,
        val supplierPropertyId: Long?,
        val supplierType: String?,
        val meta: Meta?,
        @SerializedName("coordinate") val location: Location?,
        val area: Area?,
        val city: City?,
        val country: Country?,
        val continent: Continent?,
        val chainBrand: ChainBrand?,
        val review: Review?,
        val couponBadge: CouponBadge?,
        @SerializedName(value = "propertyPrices") val prices: Prices?,
        @SerializedName(value = "propertyPhotoList") val photoList: List<Image>?,
        val remainingRoomsText: String?,
    ) : Serializable {
        data class Meta(
            val propertyType: String?,
            val propertyTypeName: String?,
            val name: String?,
            val nameKr: String?,
            val starRating: String?,
            val mainPhotoPath: String?,
            val googleMapPath: String?,
        ) : Serializable {
            /**
             * Turns starRating into text, then a number; a missing, unparsable, zero or negative
             * value yields null. Otherwise the number goes into the grade string resource.
             */
            fun getRating(): String? {
                return starRating.toTextOrNull()
                    ?.toDoubleOrNull()
                    ?.takeIf { it > 0 }
                    ?.let {
                        // Whole numbers drop their fraction: 4.0 gives "4", while 4.5 stays "4.5".
                        val text = if (it % 1.0 == 0.0) it.toInt().toString()
                        else it.toString()
                        ResourceContext.getString(R.string.foreign_building_place_grage, text)
                    }
            }
        }

        data class Area(
            val name: String?,
            val nameKr: String?,
        ) : Serializable

        data class City(
            val name: String?,
            val nameKr: String?,
        ) : Serializable

        data class Country(
            val name: String?,
            val nameKr: String?,
        ) : Serializable

        data class Continent(
            val name: String?,
            val nameKr: String?,
        ) : Serializable

        data class ChainBrand(
            val brandId: Int?,
            val brandName: String?,
            val chainId: Int?,
            val chainName: String?,
        ) : Serializable

        /**
         * convertReportData reads serviceReviewCount, not reviewCount, for the report's review
         * count.
         */
        data class Review(
            val rating: Float?,
            val reviewCount: Int?,
            val serviceReviewCount: Int?,
        ) : Serializable

        data class CouponBadge(
            val placeCouponText: String?,
            val roomCouponText: String?,
            val priceOnText: String?,
            val priceOffText: String?,
        ) : Serializable

        data class Prices(
            val nonCoupon: NonCouponPrice?,
            val coupon: Price?,
        ) : Serializable {
            /**
             * Like the outer classes these price classes are Serializable, so an Item that holds
             * prices can be serialized.
             */
            data class NonCouponPrice(
                val totalPrice: Long?,
                val dailyPrice: Long?,
            ) : Serializable

            data class Price(
                val totalPrice: Long?,
                val dailyPrice: Long?,
                val discountDailyPrice: Long?,
                val discountRate: Int?
            ) : Serializable

            /**
             * The coupon's discounted daily price is chosen only when applyCoupon is true and the
             * coupon has a discount rate; otherwise the non-coupon daily price is formatted. A
             * coupon block without a rate falls back to the non-coupon price.
             */
            fun getDisplayPrice(applyCoupon: Boolean): String? {
                val hasCoupon = applyCoupon
                        && coupon?.discountRate.toIntOrNull() != null

                // Null is returned directly only when both price blocks are missing.
                return if (coupon != null || nonCoupon != null) {
                    if (hasCoupon) {
                        coupon?.discountDailyPrice.formatDecimal()
                    } else {
                        nonCoupon?.dailyPrice.formatDecimal()
                    }
                } else null
            }
        }

        data class Image(
            val name: String?,
            val nameKr: String?,
            val path: String?,
            val photoType: String?,
            val photoTypeName: String?,
        ) : Serializable

        data class Favorite(
            val id: Long?,
            val name: String?,
        ) : Serializable

        /**
         * Paging state for the next search: last page, size, property ids to exclude and whether
         * this page is the last.
         */
        data class NextRequestInfo(
            val searchLastPage: Int?,
            val searchSize: Int?,
            val excludePropertyIds: List<Long>?,
            val isLast: Boolean?
        ): Serializable
    }
}
