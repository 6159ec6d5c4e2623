/*
 * Carries the five navigation arguments of the nickname screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write
 * the fields, while fromBundle and fromSavedStateHandle read each key only when it is present and
 * otherwise fall back to the constructor's defaults. userType and acceptTerms are stored as
 * Parcelable or Serializable, chosen at run time by checking which interface their class
 * implements.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.model.internal.AcceptTerms

/**
 * The defaults here are repeated as the fallbacks in both companion readers, so changing one
 * default means changing the matching fallback in fromBundle and fromSavedStateHandle as well.
 */
@StabilityInferred(parameters = 0)
data class SetNickNameFragmentArgs(
  val userType: UserType = UserType.Unknown,
  val phoneNumber: String = "''",
  val socialToken: String? = null,
  val acceptTerms: AcceptTerms? = null,
  val inviteCode: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither leaves the key out entirely, and fromBundle then yields
    // UserType.Unknown.
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("userType", this.userType as Serializable)
    }
    result.putString("phoneNumber", this.phoneNumber)
    // socialToken is written even when it is null, so the key exists and fromBundle reads back
    // null.
    result.putString("socialToken", this.socialToken)
    if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      // The nullable cast lets a null acceptTerms be stored. The key is still present and reads
      // back as null.
      result.putParcelable("acceptTerms", this.acceptTerms as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.putSerializable("acceptTerms", this.acceptTerms as Serializable?)
    }
    // A null inviteCode is still written under its key, which makes fromBundle return null rather
    // than the constructor default.
    result.putString("inviteCode", this.inviteCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, so either
    // reader sees identical data whichever container carried it.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Serializable)
    }
    result.set("phoneNumber", this.phoneNumber)
    result.set("socialToken", this.socialToken)
    if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.set("acceptTerms", this.acceptTerms as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
      result.set("acceptTerms", this.acceptTerms as Serializable?)
    }
    result.set("inviteCode", this.inviteCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetNickNameFragmentArgs {
      // The class loader is set before any read so that Parcelable values of this app's classes,
      // such as userType or acceptTerms, can be unmarshalled.
      bundle.classLoader = SetNickNameFragmentArgs::class.java.classLoader
      val __userType : UserType?
      if (bundle.containsKey("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          // userType is non-null, so a key that is present but holds null is rejected. Only an
          // absent key falls back to UserType.Unknown.
          __userType = bundle.get("userType") as UserType?
          if (__userType == null) {
            throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This branch is reached only when UserType implements neither interface, in which case
          // a value stored under the key cannot be read back.
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userType = UserType.Unknown
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        // phoneNumber follows the same rule as userType: an explicit null throws, and an absent
        // key takes the default.
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phoneNumber = "''"
      }
      val __socialToken : String?
      if (bundle.containsKey("socialToken")) {
        __socialToken = bundle.getString("socialToken")
      } else {
        __socialToken = null
      }
      val __acceptTerms : AcceptTerms?
      if (bundle.containsKey("acceptTerms")) {
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          // Unlike userType, acceptTerms accepts a stored null, because the property is nullable.
          __acceptTerms = bundle.get("acceptTerms") as AcceptTerms?
        } else {
          throw UnsupportedOperationException(AcceptTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __acceptTerms = null
      }
      val __inviteCode : String?
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
      } else {
        __inviteCode = "null"
      }
      // The argument order must match the constructor: userType, phoneNumber, socialToken,
      // acceptTerms, inviteCode.
      return SetNickNameFragmentArgs(__userType, __phoneNumber, __socialToken, __acceptTerms,
          __inviteCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetNickNameFragmentArgs {
      // Applies the same presence, null and fallback rules as fromBundle, but reads through typed
      // SavedStateHandle lookups instead of Bundle getters.
      val __userType : UserType?
      if (savedStateHandle.contains("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          __userType = savedStateHandle.get<UserType?>("userType")
          if (__userType == null) {
            throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userType = UserType.Unknown
      }
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __phoneNumber = "''"
      }
      val __socialToken : String?
      if (savedStateHandle.contains("socialToken")) {
        __socialToken = savedStateHandle["socialToken"]
      } else {
        __socialToken = null
      }
      val __acceptTerms : AcceptTerms?
      if (savedStateHandle.contains("acceptTerms")) {
        if (Parcelable::class.java.isAssignableFrom(AcceptTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(AcceptTerms::class.java)) {
          __acceptTerms = savedStateHandle.get<AcceptTerms?>("acceptTerms")
        } else {
          throw UnsupportedOperationException(AcceptTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __acceptTerms = null
      }
      val __inviteCode : String?
      if (savedStateHandle.contains("inviteCode")) {
        __inviteCode = savedStateHandle["inviteCode"]
      } else {
        __inviteCode = "null"
      }
      return SetNickNameFragmentArgs(__userType, __phoneNumber, __socialToken, __acceptTerms,
          __inviteCode)
    }
  }
}
