/*
 * Holds the sign-out screen's single required leaveData argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "leaveData". The writers choose the Parcelable or
 * Serializable form by checking at runtime which interface the LeaveData class implements, and
 * throw UnsupportedOperationException if it implements neither. The readers require that the key
 * is present and that its value is non-null, and throw IllegalArgumentException otherwise.
 * SignOutFragment reads it through navArgs.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.remote.model.request.LeaveData

data class SignOutFragmentArgs(
    val leaveData: LeaveData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the LeaveData class, not on the instance. Parcelable is tested
        // first, so a class that implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LeaveData::class.java)) {
            result.putParcelable("leaveData", this.leaveData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaveData::class.java)) {
            result.putSerializable("leaveData", this.leaveData as Serializable)
        } else {
            throw UnsupportedOperationException(LeaveData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same type rules as toBundle, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LeaveData::class.java)) {
            result.set("leaveData", this.leaveData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaveData::class.java)) {
            result.set("leaveData", this.leaveData as Serializable)
        } else {
            throw UnsupportedOperationException(LeaveData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignOutFragmentArgs {
            // The bundle needs this class loader to rebuild the stored LeaveData object when get
            // is called.
            bundle.setClassLoader(SignOutFragmentArgs::class.java.classLoader)
            val __leaveData : LeaveData?
            if (bundle.containsKey("leaveData")) {
                if (Parcelable::class.java.isAssignableFrom(LeaveData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeaveData::class.java)) {
                    // get returns the value whether it was stored as Parcelable or as
                    // Serializable. The nullable cast lets a stored null reach the check below,
                    // but a value of any other type throws ClassCastException here.
                    __leaveData = bundle.get("leaveData") as LeaveData?
                } else {
                    throw UnsupportedOperationException(LeaveData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because leaveData is a
                // non-null property.
                if (__leaveData == null) {
                    throw IllegalArgumentException("Argument \"leaveData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error instead of a fallback.
                throw IllegalArgumentException("Required argument \"leaveData\" is missing and does not have an" +
                        " android:defaultValue")
            }
            return SignOutFragmentArgs(__leaveData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignOutFragmentArgs {
            val __leaveData : LeaveData?
            if (savedStateHandle.contains("leaveData")) {
                if (Parcelable::class.java.isAssignableFrom(LeaveData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeaveData::class.java)) {
                    // The type argument is inferred from the LeaveData? declaration, and a stored
                    // null goes on to the check below.
                    __leaveData = savedStateHandle["leaveData"]
                } else {
                    throw UnsupportedOperationException(LeaveData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__leaveData == null) {
                    throw IllegalArgumentException("Argument \"leaveData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaveData\" is missing and does not have an" +
                        " android:defaultValue")
            }
            return SignOutFragmentArgs(__leaveData)
        }
    }
}
