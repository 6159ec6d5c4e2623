/*
 * Carries the four arguments of the complete-sign-up screen between navigation and the screen,
 * under fixed string keys. toBundle and toSavedStateHandle write them, and fromBundle and
 * fromSavedStateHandle read them back. acceptTerms is required. The other arguments fall back to
 * UserType.Email, false and false when their key is absent. The key strings must match on the
 * writing and reading sides, or the round trip loses values. Runtime checks on the AcceptTerms and
 * UserType classes choose Parcelable or Serializable storage.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

data class CompleteSignUpFragmentArgs(
  val acceptTerms: AcceptTerms,
  val userType: UserType = UserType.Email,
  val newUserForSignUpCoupon: Boolean = false,
  val newUserForInviteFriendCoupon: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.putParcelable("acceptTerms", this.acceptTerms as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.putSerializable("acceptTerms", this.acceptTerms as Serializable)
    } else {
      // acceptTerms has no default, so an unstorable type fails at write time rather than
      // producing a Bundle that fromBundle would reject as missing the key.
      throw UnsupportedOperationException(AcceptTerms::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike acceptTerms, a UserType that is neither Parcelable nor Serializable is just left out,
    // and reading back then yields the default UserType.Email.
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("userType", this.userType as Serializable)
    }
    // Both booleans are written even when false, so the reading side always finds these keys after
    // a round trip.
    result.putBoolean("newUserForSignUpCoupon", this.newUserForSignUpCoupon)
    result.putBoolean("newUserForInviteFriendCoupon", this.newUserForInviteFriendCoupon)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and branch order as toBundle, so either container can be read by its
    // matching from method.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.set("acceptTerms", this.acceptTerms as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.set("acceptTerms", this.acceptTerms as Serializable)
    } else {
      throw UnsupportedOperationException(AcceptTerms::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Serializable)
    }
    result.set("newUserForSignUpCoupon", this.newUserForSignUpCoupon)
    result.set("newUserForInviteFriendCoupon", this.newUserForInviteFriendCoupon)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompleteSignUpFragmentArgs {
      // The Bundle needs this class loader to unparcel app classes such as AcceptTerms. Without
      // it, reading a custom Parcelable can fail with a class-not-found error.
      bundle.classLoader = CompleteSignUpFragmentArgs::class.java.classLoader
      val __acceptTerms : AcceptTerms?
      if (bundle.containsKey("acceptTerms")) {
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          // The cast throws ClassCastException if the key holds an object of another type.
          __acceptTerms = bundle.get("acceptTerms") as AcceptTerms?
        } else {
          throw UnsupportedOperationException(AcceptTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key, because the
        // constructor parameter is non-null.
        if (__acceptTerms == null) {
          throw IllegalArgumentException("Argument \"acceptTerms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptTerms\" is missing and does not have an android:defaultValue")
      }
      val __userType : UserType?
      if (bundle.containsKey("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __userType = bundle.get("userType") as UserType?
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Matches the constructor default, so an absent key and an omitted constructor argument
        // give the same value.
        __userType = UserType.Email
      }
      val __newUserForSignUpCoupon : Boolean
      if (bundle.containsKey("newUserForSignUpCoupon")) {
        // Bundle.getBoolean returns false when the key maps to a non-boolean value. A mistyped
        // entry therefore reads as false here instead of throwing.
        __newUserForSignUpCoupon = bundle.getBoolean("newUserForSignUpCoupon")
      } else {
        __newUserForSignUpCoupon = false
      }
      val __newUserForInviteFriendCoupon : Boolean
      if (bundle.containsKey("newUserForInviteFriendCoupon")) {
        __newUserForInviteFriendCoupon = bundle.getBoolean("newUserForInviteFriendCoupon")
      } else {
        __newUserForInviteFriendCoupon = false
      }
      return CompleteSignUpFragmentArgs(__acceptTerms, __userType, __newUserForSignUpCoupon,
          __newUserForInviteFriendCoupon)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteSignUpFragmentArgs {
      val __acceptTerms : AcceptTerms?
      if (savedStateHandle.contains("acceptTerms")) {
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          __acceptTerms = savedStateHandle.get<AcceptTerms?>("acceptTerms")
        } else {
          throw UnsupportedOperationException(AcceptTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__acceptTerms == null) {
          throw IllegalArgumentException("Argument \"acceptTerms\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptTerms\" is missing and does not have an android:defaultValue")
      }
      val __userType : UserType?
      if (savedStateHandle.contains("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __userType = savedStateHandle.get<UserType?>("userType")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
        }
      } else {
        __userType = UserType.Email
      }
      val __newUserForSignUpCoupon : Boolean?
      if (savedStateHandle.contains("newUserForSignUpCoupon")) {
        // A SavedStateHandle can hold null under a key, which fromBundle never meets for booleans.
        // A present key with a null value throws, while an absent key gives false.
        __newUserForSignUpCoupon = savedStateHandle["newUserForSignUpCoupon"]
        if (__newUserForSignUpCoupon == null) {
          throw IllegalArgumentException("Argument \"newUserForSignUpCoupon\" of type boolean does not support null values")
        }
      } else {
        __newUserForSignUpCoupon = false
      }
      val __newUserForInviteFriendCoupon : Boolean?
      if (savedStateHandle.contains("newUserForInviteFriendCoupon")) {
        __newUserForInviteFriendCoupon = savedStateHandle["newUserForInviteFriendCoupon"]
        if (__newUserForInviteFriendCoupon == null) {
          throw IllegalArgumentException("Argument \"newUserForInviteFriendCoupon\" of type boolean does not support null values")
        }
      } else {
        __newUserForInviteFriendCoupon = false
      }
      // By this point acceptTerms and userType have passed their null checks, so the smart casts
      // to non-null types hold.
      return CompleteSignUpFragmentArgs(__acceptTerms, __userType, __newUserForSignUpCoupon,
          __newUserForInviteFriendCoupon)
    }
  }
}
