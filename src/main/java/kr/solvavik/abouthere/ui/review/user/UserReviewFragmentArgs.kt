/*
 * Carries three navigation arguments (a user number, a nickname and an owner flag) by writing them
 * into a Bundle under fixed keys and rebuilding them from one. toBundle and fromBundle use the
 * same three key strings, so a renamed key must change in both places. fromBundle accepts only a
 * bundle that holds every key, and it throws IllegalArgumentException for the first key it finds
 * missing.
 */
package kr.solvavik.abouthere.ui.review.user

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserReviewFragmentArgs(
    val reviewUno: Int,
    val reviewUnick: String,
    val stateOwner: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("review_uno", this.reviewUno)
        result.putString("review_unick", this.reviewUnick)
        result.putBoolean("state_owner", this.stateOwner)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserReviewFragmentArgs {
            bundle.setClassLoader(UserReviewFragmentArgs::class.java.getClassLoader())
            val __reviewUno: Int
            // A missing key would make getInt return 0, so presence is checked first: a missing
            // user number is rejected rather than read as zero.
            if (bundle.containsKey("review_uno")) {
                __reviewUno = bundle.getInt("review_uno")
            } else {
                throw IllegalArgumentException("Required argument \"review_uno\" is missing and does not have an android:defaultValue")
            }
            val __reviewUnick: String?
            if (bundle.containsKey("review_unick")) {
                __reviewUnick = bundle.getString("review_unick")
                // The key can be present with a null value, and containsKey alone would let that
                // through; the null is rejected because the field is a non-null String.
                if (__reviewUnick == null) {
                    throw IllegalArgumentException("Argument \"review_unick\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"review_unick\" is missing and does not have an android:defaultValue")
            }
            val __stateOwner: Boolean
            // As with the number, a missing flag is rejected rather than read as the default
            // false.
            if (bundle.containsKey("state_owner")) {
                __stateOwner = bundle.getBoolean("state_owner")
            } else {
                throw IllegalArgumentException("Required argument \"state_owner\" is missing and does not have an android:defaultValue")
            }
            return UserReviewFragmentArgs(__reviewUno, __reviewUnick, __stateOwner)
        }
    }
}
