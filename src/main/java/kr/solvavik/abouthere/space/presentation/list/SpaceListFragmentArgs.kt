/*
 * Holds the navigation arguments for the space list screen and converts them to and from a Bundle
 * or a SavedStateHandle. The data class stores the values, and toBundle and toSavedStateHandle
 * write each field under a key spelled exactly like its property. The two companion factories read
 * those same keys back. Only exhibitionCategoryUid is required; every other field falls back to
 * the default the constructor declares, so writing an instance out and reading it back gives an
 * equal instance.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * exhibitionCategoryUid has no default and must always be passed; areaCategoryUid uses -1 and
 * isScheme uses false to mean "not given", and each String field uses null.
 */
data class SpaceListFragmentArgs(
        val exhibitionCategoryUid: Int,
        val name: String? = null,
        val areaCategoryUid: Int = -1,
        val areaCategoryName: String? = null,
        val reservation: String? = null,
        val coupon: String? = null,
        val category: String? = null,
        val placeAmenity: String? = null,
        val cellAmenity: String? = null,
        val isScheme: Boolean = false
) : NavArgs {
    /**
     * All ten keys are written, null Strings included, so fromBundle finds every key present and
     * takes the stored value rather than a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("exhibitionCategoryUid", this.exhibitionCategoryUid)
        result.putString("name", this.name)
        result.putInt("areaCategoryUid", this.areaCategoryUid)
        result.putString("areaCategoryName", this.areaCategoryName)
        result.putString("reservation", this.reservation)
        result.putString("coupon", this.coupon)
        result.putString("category", this.category)
        result.putString("placeAmenity", this.placeAmenity)
        result.putString("cellAmenity", this.cellAmenity)
        result.putBoolean("isScheme", this.isScheme)
        return result
    }

    /**
     * Keys must match the ones fromSavedStateHandle reads; a misspelt key would not fail but would
     * silently produce the default for that field.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("exhibitionCategoryUid", this.exhibitionCategoryUid)
        result.set("name", this.name)
        result.set("areaCategoryUid", this.areaCategoryUid)
        result.set("areaCategoryName", this.areaCategoryName)
        result.set("reservation", this.reservation)
        result.set("coupon", this.coupon)
        result.set("category", this.category)
        result.set("placeAmenity", this.placeAmenity)
        result.set("cellAmenity", this.cellAmenity)
        result.set("isScheme", this.isScheme)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaceListFragmentArgs {
            bundle.classLoader = SpaceListFragmentArgs::class.java.classLoader
            val exhibitionCategoryUid : Int
            // This is the only key whose absence throws; a Bundle without it can never be turned
            // into args.
            if (bundle.containsKey("exhibitionCategoryUid")) {
                exhibitionCategoryUid = bundle.getInt("exhibitionCategoryUid")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionCategoryUid\" is missing and does not have an android:defaultValue")
            }
            val name : String?
            if (bundle.containsKey("name")) {
                // A key that is present but holds null gives null, the same result as an absent
                // key.
                name = bundle.getString("name")
            } else {
                name = null
            }
            val areaCategoryUid : Int
            if (bundle.containsKey("areaCategoryUid")) {
                // If this key holds a value of another type, Bundle.getInt returns 0 instead of
                // throwing, so a String stored here yields 0, not the -1 default.
                areaCategoryUid = bundle.getInt("areaCategoryUid")
            } else {
                // -1 matches the constructor default, so a missing key and an unset property mean
                // the same thing.
                areaCategoryUid = -1
            }
            val areaCategoryName : String?
            if (bundle.containsKey("areaCategoryName")) {
                areaCategoryName = bundle.getString("areaCategoryName")
            } else {
                areaCategoryName = null
            }
            val reservation : String?
            if (bundle.containsKey("reservation")) {
                reservation = bundle.getString("reservation")
            } else {
                reservation = null
            }
            val coupon : String?
            if (bundle.containsKey("coupon")) {
                coupon = bundle.getString("coupon")
            } else {
                coupon = null
            }
            val category : String?
            if (bundle.containsKey("category")) {
                category = bundle.getString("category")
            } else {
                category = null
            }
            val placeAmenity : String?
            if (bundle.containsKey("placeAmenity")) {
                placeAmenity = bundle.getString("placeAmenity")
            } else {
                placeAmenity = null
            }
            val cellAmenity : String?
            if (bundle.containsKey("cellAmenity")) {
                cellAmenity = bundle.getString("cellAmenity")
            } else {
                cellAmenity = null
            }
            val isScheme : Boolean
            if (bundle.containsKey("isScheme")) {
                // As with getInt, a non-boolean value under this key reads as false rather than
                // failing.
                isScheme = bundle.getBoolean("isScheme")
            } else {
                isScheme = false
            }
            return SpaceListFragmentArgs(exhibitionCategoryUid, name, areaCategoryUid,
                    areaCategoryName, reservation, coupon, category, placeAmenity, cellAmenity,
                    isScheme)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpaceListFragmentArgs {
            // Declared nullable because the SavedStateHandle getter returns a nullable value; the
            // null check below narrows it to Int for the constructor. Unlike the Bundle path, a
            // key explicitly set to null throws here instead of reading as 0.
            val exhibitionCategoryUid : Int?
            if (savedStateHandle.contains("exhibitionCategoryUid")) {
                exhibitionCategoryUid = savedStateHandle["exhibitionCategoryUid"]
                if (exhibitionCategoryUid == null) {
                    throw IllegalArgumentException("Argument \"exhibitionCategoryUid\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitionCategoryUid\" is missing and does not have an android:defaultValue")
            }
            val name : String?
            if (savedStateHandle.contains("name")) {
                // Null values are allowed for String fields, so a present-but-null key simply
                // yields null.
                name = savedStateHandle["name"]
            } else {
                name = null
            }
            val areaCategoryUid : Int?
            if (savedStateHandle.contains("areaCategoryUid")) {
                // A present key holding null is rejected even though an absent key would fall back
                // to -1; only absence earns the default.
                areaCategoryUid = savedStateHandle["areaCategoryUid"]
                if (areaCategoryUid == null) {
                    throw IllegalArgumentException("Argument \"areaCategoryUid\" of type integer does not support null values")
                }
            } else {
                areaCategoryUid = -1
            }
            val areaCategoryName : String?
            if (savedStateHandle.contains("areaCategoryName")) {
                areaCategoryName = savedStateHandle["areaCategoryName"]
            } else {
                areaCategoryName = null
            }
            val reservation : String?
            if (savedStateHandle.contains("reservation")) {
                reservation = savedStateHandle["reservation"]
            } else {
                reservation = null
            }
            val coupon : String?
            if (savedStateHandle.contains("coupon")) {
                coupon = savedStateHandle["coupon"]
            } else {
                coupon = null
            }
            val category : String?
            if (savedStateHandle.contains("category")) {
                category = savedStateHandle["category"]
            } else {
                category = null
            }
            val placeAmenity : String?
            if (savedStateHandle.contains("placeAmenity")) {
                placeAmenity = savedStateHandle["placeAmenity"]
            } else {
                placeAmenity = null
            }
            val cellAmenity : String?
            if (savedStateHandle.contains("cellAmenity")) {
                cellAmenity = savedStateHandle["cellAmenity"]
            } else {
                cellAmenity = null
            }
            val isScheme : Boolean?
            if (savedStateHandle.contains("isScheme")) {
                // Same rule as the integers: a stored null throws, while a missing key gives
                // false.
                isScheme = savedStateHandle["isScheme"]
                if (isScheme == null) {
                    throw IllegalArgumentException("Argument \"isScheme\" of type boolean does not support null values")
                }
            } else {
                isScheme = false
            }
            // By this point the null checks have smart-cast exhibitionCategoryUid, areaCategoryUid
            // and isScheme to non-null, which the constructor requires.
            return SpaceListFragmentArgs(exhibitionCategoryUid, name, areaCategoryUid,
                    areaCategoryName, reservation, coupon, category, placeAmenity, cellAmenity,
                    isScheme)
        }
    }
}
