/*
 * Moves the one required MaskingAuthType navigation argument between a Bundle or SavedStateHandle
 * and a typed object. toBundle and toSavedStateHandle write it under the "maskingAuthType" key,
 * and fromBundle and fromSavedStateHandle read it back from that same key, so the string must
 * match in all four methods. Reading throws IllegalArgumentException when the key is absent or
 * maps to null, so a caller must always supply a non-null value.
 */
package kr.solvavik.abouthere.ui.myinfo.masking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MaskingAuthFragmentArgs(
    val maskingAuthType: MaskingAuthType
) : NavArgs {
    /**
     * Chooses the put call by checking MaskingAuthType's interfaces at runtime; the sealed class
     * implements Serializable and not Parcelable, so the value goes in through putSerializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
            result.putParcelable("maskingAuthType", this.maskingAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
            result.putSerializable("maskingAuthType", this.maskingAuthType as Serializable)
        } else {
            // Not reached while MaskingAuthType stays Serializable.
            throw UnsupportedOperationException(MaskingAuthType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle but writes into a new SavedStateHandle, so the
     * result reads back through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
            result.set("maskingAuthType", this.maskingAuthType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
            result.set("maskingAuthType", this.maskingAuthType as Serializable)
        } else {
            throw UnsupportedOperationException(MaskingAuthType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaskingAuthFragmentArgs {
            // Sets this class's loader on the Bundle before reading, so that stored app types such
            // as the MaskingAuth and TwoFactorAuth subclasses can be resolved when the Bundle is
            // unpacked.
            bundle.setClassLoader(MaskingAuthFragmentArgs::class.java.classLoader)
            val __maskingAuthType : MaskingAuthType?
            if (bundle.containsKey("maskingAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(MaskingAuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
                    // The cast accepts either subclass; a non-null value of another type under
                    // this key throws ClassCastException here rather than
                    // IllegalArgumentException.
                    __maskingAuthType = bundle.get("maskingAuthType") as MaskingAuthType?
                } else {
                    throw UnsupportedOperationException(MaskingAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough: a key mapped to null is rejected as well, because
                // the property is non-null.
                if (__maskingAuthType == null) {
                    throw IllegalArgumentException("Argument \"maskingAuthType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maskingAuthType\" is missing and does not have an android:defaultValue")
            }
            return MaskingAuthFragmentArgs(__maskingAuthType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaskingAuthFragmentArgs {
            val __maskingAuthType : MaskingAuthType?
            if (savedStateHandle.contains("maskingAuthType")) {
                if (Parcelable::class.java.isAssignableFrom(MaskingAuthType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaskingAuthType::class.java)) {
                    __maskingAuthType = savedStateHandle.get<MaskingAuthType?>("maskingAuthType")
                } else {
                    throw UnsupportedOperationException(MaskingAuthType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__maskingAuthType == null) {
                    throw IllegalArgumentException("Argument \"maskingAuthType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maskingAuthType\" is missing and does not have an android:defaultValue")
            }
            return MaskingAuthFragmentArgs(__maskingAuthType)
        }
    }
}
