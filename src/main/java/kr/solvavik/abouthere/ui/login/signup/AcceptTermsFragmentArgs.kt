/*
 * Holds the navigation arguments for the terms screen (user type, social token, invite code) and
 * converts them to and from a Bundle or a SavedStateHandle. Each writer and reader pair uses the
 * same keys ("userType", "socialToken", "inviteCode"), so whatever toBundle writes, fromBundle
 * reads back, and likewise for the SavedStateHandle pair. A missing key falls back to the same
 * values as the constructor defaults.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.user.UserType

data class AcceptTermsFragmentArgs(
  val userType: UserType = UserType.Email,
  val socialToken:String? = "null",
  val inviteCode:String? = "null",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // UserType is tested at runtime. If it is neither Parcelable nor Serializable, no "userType"
    // entry is written, and fromBundle then yields UserType.Email.
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("userType", this.userType as Serializable)
    }
    result.putString("socialToken", this.socialToken)
    result.putString("inviteCode", this.inviteCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Serializable)
    }
    result.set("socialToken", this.socialToken)
    result.set("inviteCode", this.inviteCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AcceptTermsFragmentArgs {
      // Sets the class loader so that the app's UserType class can be resolved when the stored
      // value is unparcelled.
      bundle.classLoader = AcceptTermsFragmentArgs::class.java.classLoader
      val __userType :  UserType
      if (bundle.containsKey("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          // A key that is present but holds null throws rather than defaulting. A stored value of
          // another type fails the cast with ClassCastException.
          __userType = bundle.get("userType") as UserType?
              ?: throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userType = UserType.Email
      }
      val __socialToken : String?
      if (bundle.containsKey("socialToken")) {
        // getString returns the stored null as-is, so an explicit null survives a round trip. Only
        // an absent key produces "null".
        __socialToken = bundle.getString("socialToken")
      } else {
        __socialToken = "null"
      }
      val __inviteCode : String?
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
      } else {
        __inviteCode = "null"
      }
      return AcceptTermsFragmentArgs(__userType, __socialToken, __inviteCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcceptTermsFragmentArgs {
      val __userType : UserType?
      if (savedStateHandle.contains("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          // Applies the same rules as fromBundle: an absent key gives Email, and a key that is
          // present but null throws IllegalArgumentException.
          __userType = savedStateHandle["userType"]
              ?: throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userType = UserType.Email
      }
      val __socialToken : String?
      if (savedStateHandle.contains("socialToken")) {
        __socialToken = savedStateHandle["socialToken"]
      } else {
        __socialToken = "null"
      }
      val __inviteCode : String?
      if (savedStateHandle.contains("inviteCode")) {
        __inviteCode = savedStateHandle["inviteCode"]
      } else {
        __inviteCode = "null"
      }
      return AcceptTermsFragmentArgs(__userType, __socialToken, __inviteCode)
    }
  }
}
