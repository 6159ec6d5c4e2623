/*
 * Carries the one required CouponData argument for the free-coupon screen into and out of an
 * Android Bundle under the key "couponData". toBundle stores it as Parcelable or as Serializable,
 * depending on which interface CouponData implements. fromBundle sets the class loader, then reads
 * the value back. It throws IllegalArgumentException when the key is missing or holds null.
 */
package kr.solvavik.abouthere.ui.coupon.free

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData

data class FreeCouponFragmentArgs(
    val couponData: CouponData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check is on the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.putParcelable("couponData", this.couponData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
            result.putSerializable("couponData", this.couponData as Serializable)
        } else {
            throw UnsupportedOperationException(CouponData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreeCouponFragmentArgs {
            // The class loader is set before any read, so the stored object can be unmarshalled as
            // CouponData.
            bundle.classLoader = FreeCouponFragmentArgs::class.java.classLoader
            val __couponData : CouponData?
            if (bundle.containsKey("couponData")) {
                if (Parcelable::class.java.isAssignableFrom(CouponData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponData::class.java)) {
                    // The value is read without a type check, so whichever form toBundle chose is
                    // accepted.
                    __couponData = bundle.get("couponData") as CouponData?
                } else {
                    throw UnsupportedOperationException(CouponData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__couponData == null) {
                    throw IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue")
            }
            return FreeCouponFragmentArgs(__couponData)
        }
    }
}
