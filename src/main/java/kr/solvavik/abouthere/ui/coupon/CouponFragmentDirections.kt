/*
 * Builds the navigation directions that leave the coupon screen. One action carries no arguments;
 * ActionCouponToFreeCoupon puts a CouponData into its argument Bundle under the key "couponData".
 * The storage method is chosen from the CouponData class rather than the instance, so every call
 * takes the same branch.
 */
package kr.solvavik.abouthere.ui.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData

class CouponFragmentDirections private constructor() {
  data class ActionCouponToFreeCoupon(
    val couponData: CouponData
  ) : NavDirections {
    override val actionId: Int = R.id.action_coupon_to_free_coupon

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is tested first, so a class implementing both interfaces is stored as
      // Parcelable. If neither applies, the exception is thrown when arguments is read, not when
      // the direction is created.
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
  }

  companion object {
    public fun actionCouponToCouponCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coupon_to_coupon_code)

    public fun actionCouponToFreeCoupon(couponData: CouponData): NavDirections =
        ActionCouponToFreeCoupon(couponData)
  }
}
