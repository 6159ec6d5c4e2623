/*
 * Builds the navigation action from the email check screen to the auth selection screen, carrying
 * a UserAuthInfoResponse. Callers use the companion factory, which returns the data class typed as
 * NavDirections. The navigation library then reads actionId and arguments from it to move between
 * screens.
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.auth.model.response.UserAuthInfoResponse

class CheckEmailFragmentDirections private constructor() {
    data class ActionCheckEmailToSelectAuth(
            val userAuthInfo: UserAuthInfoResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_check_email_to_select_auth

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is tested at runtime each time arguments is read. Parcelable is checked
                // before Serializable, and a type that implements neither makes navigation throw
                // here instead of sending an incomplete Bundle.
                if (Parcelable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
                    result.putParcelable("userAuthInfo", this.userAuthInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserAuthInfoResponse::class.java)) {
                    result.putSerializable("userAuthInfo", this.userAuthInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(UserAuthInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCheckEmailToSelectAuth(userAuthInfo: UserAuthInfoResponse): NavDirections =
                ActionCheckEmailToSelectAuth(userAuthInfo)
    }
}
