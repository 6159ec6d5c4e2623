/*
 * Wraps a WebRandingModel as navigation arguments and converts it to and from a Bundle under the
 * key "extra_randing_data". toBundle stores it with putParcelable or putSerializable, depending on
 * which interface WebRandingModel implements. fromBundle reads it back and requires the key to be
 * present and non-null. Both methods throw UnsupportedOperationException if the model implements
 * neither interface.
 */
package kr.solvavik.abouthere.ui.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.WebRandingModel

data class WebFragmentArgs(val extraRandingData: WebRandingModel) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
            result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
            result.putSerializable("extra_randing_data", this.extraRandingData as Serializable?)
        } else {
            throw UnsupportedOperationException(WebRandingModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            var extraRanding_data: WebRandingModel? = null
            // Setting the class loader to this class's loader lets the bundle unparcel the app's
            // own model class.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            if (bundle.containsKey("extra_randing_data")) {
                if (!Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java) && !Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
                    throw UnsupportedOperationException(WebRandingModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The indexed get returns the value however it was stored, so the cast covers both
                // the Parcelable and the Serializable case.
                extraRanding_data = bundle["extra_randing_data"] as WebRandingModel?
                return if (extraRanding_data == null) {
                    throw IllegalArgumentException("Argument \"extra_randing_data\" is marked as non-null but was passed a null value.")
                } else WebFragmentArgs(extraRanding_data!!)
            } else {
                // A missing key and a key holding null fail with separate IllegalArgumentException
                // messages.
                throw IllegalArgumentException("Required argument \"extra_randing_data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
