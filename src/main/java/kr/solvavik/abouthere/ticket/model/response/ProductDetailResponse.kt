/*
 * Models the JSON body of a ticket product detail, which Gson reads into a tree of nested data
 * classes rooted at ProductDetail. The server sends many flags as "Y"/"N" strings, which are held
 * in private underscore fields bound to their JSON keys by @SerializedName; public Boolean?
 * properties convert them in both directions. The getters differ in how they treat null or unknown
 * strings, so check each one before relying on null. Voucher and OfflineCoupon extend
 * BaseObservable for data binding, and every class here implements Serializable.
 */
package kr.solvavik.abouthere.ticket.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeCode
import kr.solvavik.abouthere.base.model.external.response.ticket.PriceBadgeDetailCode
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

import org.joda.time.DateTime

/**
 * Top-level wrapper; productDetail stays null when the response carries no detail object.
 */
data class ProductDetailResponse(
    val productDetail: ProductDetail? = null
) : Serializable {
    /**
     * Many fields override TicketProduct members so that shared product code can read this class.
     * The voucherName and displayDistance defaults are computed from voucher and store only when
     * the constructor runs, and they are not recomputed if those fields change later.
     */
    data class ProductDetail(
        override val productUid: Int? = null,
        override val name: String? = null,
        override val price: Int? = null,
        override val discountPrice: Int? = null,
        override val discountPercentage: Int? = null,
        val safePhoneNumber: String? = null,
        val medias: List<Media>? = null,
        @SerializedName("favoriteYn") private var _favoriteYn: String? = null,
        val likeYn: String? = null,
        override val averageGrade: Float? = null,
        override val reviewCount: Int? = null,
        val likeCount: Int? = null,
        override val priceBadgeCode: Code<PriceBadgeCode>? = null,
        override val priceBadgeDetailCode: Code<PriceBadgeDetailCode>? = null,
        override val thumbnail: String? = null,
        var offlineCoupon: OfflineCoupon? = null,
        val voucher: Voucher? = null,
        val coupon: Coupon? = null,
        override val benefit: String? = null,
        override val brandName: String? = null,
        val brand: Brand? = null,
        val representParentCategory: Category? = null,
        val ticketCode: TicketCode? = null,
        val ticketDetailCode: TicketDetailCode? = null,
        val saleStatusCode: SaleStatusCode? = null,
        val display: Display? = null,
        val panorama: Media? = null,
        val usage: Usage? = null,
        val store: Location? = null,
        val movieClip: Media? = null,
        val contents: List<Content>? = null,
        val additional: Additional? = null,
        val itemCount: Int? = null,
        override val stockCount: Int? = null,
        override val displayPrice: String? = null,
        override val displayDiscountPrice: String? = null,
        override val displayDiscountPercentage: String? = null,
        val nearestSaleDate: DateTime? = null,
        val saleDays: List<DateTime>? = null,
        val description: String? = null,
        @SerializedName("btobYn") private var _btobYn: String? = null,
        @SerializedName("eliteYn") private var _eliteYn: String? = null,
        @SerializedName("couponExistenceYn") private var _couponExistenceYn: String? = null,
        override var voucherName: String? = voucher?.name,
        override val displayDistance: String? = store?.displayDistance,
        override val distance: Double? = null,
    ) : TicketProduct(), Serializable {
        // True only when contents is non-null and holds at least one element, so both a missing
        // list and an empty list give false.
        fun hasContent(): Boolean {
            return !contents.isNullOrEmpty()
        }
        // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
        // copy and toString; -1 means no position has been assigned yet.
        var index: Int = -1

        // Null stays null, exactly "Y" gives true, and any other string, including "N" or
        // lowercase "y", gives false. The setter writes back "Y", "N" or null, so a value that is
        // read and then written again comes back in its canonical form.
        var favoriteYn: Boolean?
            get() = if (_favoriteYn == null) null else if ("Y" == _favoriteYn) true else false
            set(value) {
                _favoriteYn = if (value == null) null else if (value) "Y" else "N"
            }

        // Same three-way mapping as favoriteYn, applied to the btobYn key.
        var btobYn: Boolean?
            get() = if (_btobYn == null) null else if ("Y" == _btobYn) true else false
            set(value) {
                _btobYn = if (value == null) null else if (value) "Y" else "N"
            }

        var eliteYn: Boolean?
            get() = if (_eliteYn == null) null else if ("Y" == _eliteYn) true else false
            set(value) {
                _eliteYn = if (value == null) null else if (value) "Y" else "N"
            }

        var couponExistenceYn: Boolean?
            get() = if (_couponExistenceYn == null) null else if ("Y" == _couponExistenceYn) true else false
            set(value) {
                _couponExistenceYn = if (value == null) null else if (value) "Y" else "N"
            }


        // Each constant is matched to its exact JSON string. Gson's enum adapter yields null for
        // any string that matches none of them, so ticketCode can be null even when the key is
        // present.
        enum class TicketCode {
            @SerializedName("AD") AD,
            @SerializedName("ETICKET") ETICKET,
            @SerializedName("ECOUPON") ECOUPON;

            /**
             * Plain identity checks; callers must handle a null ticketCode before they call these.
             */
            fun isAd(): Boolean = this == AD
            fun isETicket(): Boolean = this == ETICKET
            fun isECoupon(): Boolean = this == ECOUPON
        }

        // NA is a real constant of its own, so it is separate from a null ticketDetailCode.
        enum class TicketDetailCode {
            @SerializedName("EAT_DEAL") EAT_DEAL,
            @SerializedName("ACTIVITY") ACTIVITY,
            @SerializedName("NA") NA,
            @SerializedName("AIRLINE_TICKET_DEAL") AIRLINE_TICKET_DEAL,
            @SerializedName("RENTAL_CAR_DEAL") RENTAL_CAR_DEAL;

            fun isAirLine(): Boolean = this == AIRLINE_TICKET_DEAL
            fun isActivity(): Boolean = this == ACTIVITY
            fun isEatDeal(): Boolean = this == EAT_DEAL
            fun isRentalCar(): Boolean = this == RENTAL_CAR_DEAL
        }
    }


    data class Voucher(
        val productUid: Int? = null,
        val voucherCode: Int? = null,
        val name: String? = null,
        val boldName: String? = null,
        @SerializedName("issuedYn") private var _issuedYn: String? = null,
        @SerializedName("outStockYn") var _outStockYn: String? = null,
        val displayExpired: String? = null,
    ) : BaseObservable(), Serializable {

        /**
         * When outStockYn is true, this returns a fixed sold-out message. Otherwise it returns the
         * name, or an empty string when the name is null. For example, _outStockYn "N" with name
         * "A" gives "A".
         */
        val disableVoucherText: String
            get() = if (outStockYn == true) "쿠폰 수량이 마감되었습니다" else name ?: ""

        @get:Bindable
        var issuedYn: Boolean?
            get() = if (_issuedYn == null) null else if ("Y" == _issuedYn) true else false
            set(value) {
                _issuedYn = if (value == null) null else if (value) "Y" else "N"
            }

        @get:Bindable
        var outStockYn: Boolean?
            get() = if (_outStockYn == null) null else if ("Y" == _outStockYn) true else false
            set(value) {
                _outStockYn = if (value == null) null else if (value) "Y" else "N"
            }

        /**
         * Requires issuedYn to be exactly false, while outStockYn may be false or null. For
         * example, issued "N" with outStock null gives true, but issued null gives false, because
         * an unknown issue state counts as not available.
         */
        fun isAvailVoucher(): Boolean {
            return issuedYn == false && outStockYn != true
        }
    }

    data class Content(
        val medias: List<Media>? = null,
        val type: Type? = null,
        val content: String? = null,
        val openCode: OpenCode? = null,
        val linkUrl: String? = null
    ) : Serializable {
        enum class Type {
            @SerializedName("IMAGE") IMAGE,
            @SerializedName("TEXT") TEXT,
            @SerializedName("IMAGE_LINK") IMAGE_LINK
        }
    }

    data class Coupon(
        @SerializedName("couponId") val couponId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("boldName") val boldName: String? = null,
        @SerializedName("couponName") val couponName: String? = null,
        @SerializedName("description") val description: String? = null,
    ) : Serializable

    /**
     * Holds switches for parts of the screen, and its code enum separates B2B variants from the
     * plain ones.
     */
    data class Display(
        val code: Code? = null,
        @SerializedName("favoriteYn") private var _favoriteYn: String? = null,
        @SerializedName("couponYn") private var _couponYn: String? = null,
        @SerializedName("reviewYn") private var _reviewYn: String? = null,
        @SerializedName("productPolicyYn") private var _productPolicyYn: String? = null,
        @SerializedName("averageGradeYn") private var _averageGradeYn: String? = null,
        @SerializedName("shareYn") private var _shareYn: String? = null
    ) : Serializable {
        enum class Code {
            @SerializedName("ETICKET") ETICKET,
            @SerializedName("AD") AD,
            @SerializedName("ETICKET_B2B") ETICKET_B2B,
            @SerializedName("AD_B2B") AD_B2B
        }

        /**
         * This flag alone uses the shared isTrueOrFalse and toYesOrNo extensions instead of an
         * inline mapping.
         */
        var favoriteYn: Boolean?
            get() = _favoriteYn.isTrueOrFalse()
            set(value) {
                _favoriteYn = value.toYesOrNo()
            }

        /**
         * This getter never returns null: a missing value and "N" both give false. The setter can
         * still store null, so the raw field may hold three states while the property shows only
         * two.
         */
        var couponYn: Boolean?
            get() = "Y" == _couponYn
            set(value) {
                _couponYn = if (value == null) null else if (value) "Y" else "N"
            }

        var reviewYn: Boolean?
            get() = "Y" == _reviewYn
            set(value) {
                _reviewYn = if (value == null) null else if (value) "Y" else "N"
            }

        var productPolicyYn: Boolean?
            get() = "Y" == _productPolicyYn
            set(value) {
                _productPolicyYn = if (value == null) null else if (value) "Y" else "N"
            }

        var averageGradeYn: Boolean?
            get() = "Y" == _averageGradeYn
            set(value) {
                _averageGradeYn = if (value == null) null else if (value) "Y" else "N"
            }

        var shareYn: Boolean?
            get() = "Y" == _shareYn
            set(value) {
                _shareYn = if (value == null) null else if (value) "Y" else "N"
            }
    }

    /**
     * Used for gallery items as well as for the single panorama and movie clip fields; mediaCode
     * says whether filePath points to an image or a video.
     */
    data class Media(
        val filePath: String? = null,
        val thumbnail: String? = null,
        val mediaCode: MediaCode? = null,
    ) : Serializable {
        enum class MediaCode {
            @SerializedName("IMAGE") IMAGE,
            @SerializedName("VIDEO") VIDEO
        }
    }

    /**
     * usageTypeCode keeps its value as a raw String, while restrictStoreCode is typed by the
     * StoreStatusCode enum below.
     */
    data class Usage(
        val usageTypeCode: Code<String>? = null,
        val restrictStoreCode: Code<StoreStatusCode>? = null,
        val restrictStoreInfo: String? = null,
        val displayExpirationDate: String? = null,
        val displayMaxPurchaseQuantity: String? = null,
    ) : Serializable {
        enum class StoreStatusCode {
            @SerializedName("INCLUDES_ALL") INCLUDES_ALL,
            @SerializedName("PARTIAL_EXCLUSION") PARTIAL_EXCLUSION
        }
    }

    /**
     * Extends BaseObservable so the issued state can be bound; as in Voucher, the setter sends no
     * change notification.
     */
    data class OfflineCoupon(
        val couponId: Int? = null,
        val title: String? = null,
        val name: String? = null,
        val description: String? = null,
        @SerializedName("issuedYn") private var _issuedYn: String? = null
    ) : BaseObservable(), Serializable {
        /**
         * Stricter than ProductDetail's flags: only "Y" and "N" map to true and false, and any
         * other string, such as "y", becomes null.
         */
        @get:Bindable
        var issuedYn: Boolean?
            get() = when (_issuedYn) {
                "Y" -> true
                "N" -> false
                else -> null
            }
            set(value) {
                _issuedYn = when (value) {
                    true -> "Y"
                    false -> "N"
                    null -> null
                }
            }
    }

    /**
     * Describes a store location, including the coordinates and map flag used below.
     */
    data class Location(
        val name: String? = null,
        val address: String? = null,
        @SerializedName(value = "displayDistance", alternate = ["distance"])
        val displayDistance: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val categoryUid: Int? = null,
        val brandUid: Int? = null,
        val categoryName: String? = null,
        @SerializedName("mapYn") private var _mapYn: String? = null,
        val map: String? = null,
        @Expose(deserialize = false, serialize = false)
        var index: Int? = null,
    ) : Serializable {

        /**
         * Only "Y" and "N" are recognised, and everything else reads as null; the setter mirrors
         * this mapping.
         */
        var mapYn: Boolean?
            get() = if (_mapYn == "Y") true else if (_mapYn == "N") false else null
            set(value) {
                _mapYn = if (value == true) "Y" else if (value == false) "N" else null
            }

        /**
         * isShowMap and isShowNearbyStore are mutually exclusive. When mapYn is null or
         * unrecognised, both return false, so neither view is chosen.
         */
        fun isShowMap() = mapYn == true

        fun isShowNearbyStore() = mapYn == false

        /**
         * Builds a platform Location with an empty provider name. A missing latitude or longitude
         * becomes 0.0, so a store with no coordinates maps to the point 0,0 instead of failing.
         */
        fun toLocation(): android.location.Location {
            return android.location.Location("").apply {
                this.latitude = this@Location.latitude ?: 0.00
                this.longitude = this@Location.longitude ?: 0.00
            }
        }
    }

    /**
     * Tells how a Content item's linkUrl should be opened.
     */
    enum class OpenCode {
        @SerializedName("INTERNAL") INTERNAL,
        @SerializedName("EXTERNAL") EXTERNAL,
        @SerializedName("PRODUCT") PRODUCT
    }

    /**
     * The server supplies the button colours and label as strings, which are passed through
     * without any parsing here.
     */
    data class SaleStatusCode(
        val code: Status? = null,
        val btnBGColor: String? = null,
        val btnTextColor: String? = null,
        @SerializedName("callYn") private var _callYn: String? = null,
        @SerializedName("saleYn") private var _saleYn: String? = null,
        val btnText: String? = null
    ) : Serializable {
        enum class Status {
            @SerializedName("AD_GOOD") AD_GOOD,
            @SerializedName("FINISHED_GOOD") FINISHED_GOOD,
            @SerializedName("SALE_GOOD") SALE_GOOD
        }

        /**
         * Like the Display flags, this reads null as false and never returns null.
         */
        var callYn: Boolean?
            get() = "Y" == _callYn
            set(value) {
                _callYn = if (value == null) null else if (value) "Y" else "N"
            }

        var saleYn: Boolean?
            get() = "Y" == _saleYn
            set(value) {
                _saleYn = if (value == null) null else if (value) "Y" else "N"
            }
    }

    data class Category(
        val categoryUid: Int? = null,
        val name: String? = null,
        val seasonal: String? = null
    ) : Serializable

    /**
     * name defaults to an empty string only when the constructor runs; JSON that sends null can
     * still leave it null.
     */
    data class Brand(
        val brandUid: Int? = null,
        val name: String? = "",
        val image: String? = null,
        val description: String? = null,
        @SerializedName("franchiseYn")
        private var _franchiseYn: String? = null,
    ) : Serializable {
        /**
         * Same strict mapping as OfflineCoupon.issuedYn: unknown strings read as null.
         */
        var franchiseYn: Boolean?
            get() = when (_franchiseYn) {
                "Y" -> true
                "N" -> false
                else -> null
            }
            set(value) {
                _franchiseYn = when (value) {
                    true -> "Y"
                    false -> "N"
                    null -> null
                }
            }
    }

    data class Additional(
        val details: List<Detail>? = null
    ) : Serializable {
        /**
         * Gives false for both a null list and an empty list of details.
         */
        fun hasDetails(): Boolean {
            return !details.isNullOrEmpty()
        }
    }

    /**
     * content is mutable, so the list can be replaced after parsing.
     */
    data class Detail(
        val subject: String? = null,
        var content: List<String>? = null
    ) : Serializable
}
