/*
 * Carries one required UserAuthInfoResponse to the select-auth screen, converting it to and from a
 * Bundle or a SavedStateHandle under the key "userAuthInfo". The write methods and the read
 * factories must use the same key. Each one checks the class at runtime and prefers Parcelable
 * over Serializable. Reading throws IllegalArgumentException if the key is missing or holds null,
 * so a built instance always has a non-null userAuthInfo.
 */
package kr.solvavik.abouthere.ui.login.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse

@StabilityInferred(parameters = 0)
data class SelectAuthFragmentArgs(
  val userAuthInfo: UserAuthInfoResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored with
    // putParcelable. A class implementing neither throws instead of being stored.
    if (Parcelable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
      result.putParcelable("userAuthInfo", this.userAuthInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
      result.putSerializable("userAuthInfo", this.userAuthInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserAuthInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same key and the same Parcelable-then-Serializable order as toBundle, so
    // either container can be read back by the matching factory below.
    if (Parcelable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
      result.set("userAuthInfo", this.userAuthInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
      result.set("userAuthInfo", this.userAuthInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserAuthInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectAuthFragmentArgs {
      // The bundle gets this class's loader so that unparcelling can resolve UserAuthInfoResponse
      // when get is called below.
      bundle.setClassLoader(SelectAuthFragmentArgs::class.java.getClassLoader())
      val __userAuthInfo : UserAuthInfoResponse?
      if (bundle.containsKey("userAuthInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
          // The untyped get returns whichever form was stored. A value of any other type fails
          // this cast with ClassCastException rather than the messages below.
          __userAuthInfo = bundle.get("userAuthInfo") as UserAuthInfoResponse?
        } else {
          throw UnsupportedOperationException(UserAuthInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so
        // callers see which case happened.
        if (__userAuthInfo == null) {
          throw IllegalArgumentException("Argument \"userAuthInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAuthInfo\" is missing and does not have an android:defaultValue")
      }
      return SelectAuthFragmentArgs(__userAuthInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAuthFragmentArgs {
      val __userAuthInfo : UserAuthInfoResponse?
      if (savedStateHandle.contains("userAuthInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
          __userAuthInfo = savedStateHandle.get<UserAuthInfoResponse?>("userAuthInfo")
        } else {
          throw UnsupportedOperationException(UserAuthInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userAuthInfo == null) {
          throw IllegalArgumentException("Argument \"userAuthInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAuthInfo\" is missing and does not have an android:defaultValue")
      }
      return SelectAuthFragmentArgs(__userAuthInfo)
    }
  }
}
