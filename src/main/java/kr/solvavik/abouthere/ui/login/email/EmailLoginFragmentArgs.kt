/*
 * Carries three navigation arguments, userType, emailId and inviteCode, between a Bundle or
 * SavedStateHandle and a typed value. Writing uses fixed string keys, and the companion's readers
 * use the same keys. When a key is absent, the readers apply the constructor defaults: 1, an empty
 * string, and the text "null".
 */
package kr.solvavik.abouthere.ui.login.email

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailLoginFragmentArgs(
        val userType: Int = 1,
        val emailId: String = "",
        val inviteCode: String? = "null"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("emailId", this.emailId)
        result.putString("inviteCode", this.inviteCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userType", this.userType)
        result.set("emailId", this.emailId)
        result.set("inviteCode", this.inviteCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailLoginFragmentArgs {
            // Sets the class loader first so the Bundle can rebuild parcelled contents with this
            // app's classes.
            bundle.setClassLoader(EmailLoginFragmentArgs::class.java.classLoader)
            val __userType : Int
            if (bundle.containsKey("userType")) {
                // getInt is called only when the key exists, because for a missing key it would
                // return 0 rather than the default 1.
                __userType = bundle.getInt("userType")
            } else {
                __userType = 1
            }
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
                // emailId is non-null, so a key mapped to null throws, while a missing key yields
                // the empty default.
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __emailId = ""
            }
            val __inviteCode : String?
            if (bundle.containsKey("inviteCode")) {
                // inviteCode is nullable, so a stored null passes through unchanged. Only an
                // absent key gets the text "null", which is a four-letter string and not a null
                // reference.
                __inviteCode = bundle.getString("inviteCode")
            } else {
                __inviteCode = "null"
            }
            return EmailLoginFragmentArgs(__userType, __emailId, __inviteCode)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailLoginFragmentArgs {
            val __userType : Int?
            if (savedStateHandle.contains("userType")) {
                // Reading from the handle gives a nullable Int. A key holding null throws because
                // userType cannot be null, unlike an absent key, which falls back to 1.
                __userType = savedStateHandle["userType"]
                if (__userType == null) {
                    throw IllegalArgumentException("Argument \"userType\" of type integer does not support null values")
                }
            } else {
                __userType = 1
            }
            val __emailId : String?
            if (savedStateHandle.contains("emailId")) {
                __emailId = savedStateHandle["emailId"]
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value")
                }
            } else {
                __emailId = ""
            }
            val __inviteCode : String?
            if (savedStateHandle.contains("inviteCode")) {
                // This follows the same split as the Bundle reader: a stored null stays null, and
                // an absent key gets the text "null".
                __inviteCode = savedStateHandle["inviteCode"]
            } else {
                __inviteCode = "null"
            }
            return EmailLoginFragmentArgs(__userType, __emailId, __inviteCode)
        }
    }
}
