/*
 * Carries the two navigation arguments of the review content screen, an optional guide message and
 * a required content string, to and from a Bundle. toBundle writes them under the keys str_hint
 * and str_content, and fromBundle reads the same keys back, so the key strings in both methods
 * must stay in step. fromBundle rejects a bundle that lacks str_content or holds null for it.
 */
package kr.solvavik.abouthere.ui.review.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage

data class ReviewContentFragmentArgs(
    val strHint: ReviewGuideMessage? = null,
    val strContent: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The hint is stored as a Parcelable if ReviewGuideMessage implements Parcelable, else as
        // a Serializable; if it implements neither, no str_hint entry is written and fromBundle
        // later yields a null hint.
        if (Parcelable::class.java.isAssignableFrom(ReviewGuideMessage::class.java)) {
            result.putParcelable("str_hint", this.strHint as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewGuideMessage::class.java)) {
            result.putSerializable("str_hint", this.strHint as Serializable?)
        }
        result.putString("str_content", this.strContent)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewContentFragmentArgs {
            // Set before any read so Parcelable or Serializable values can be rebuilt with the
            // app's own classes.
            bundle.setClassLoader(ReviewContentFragmentArgs::class.java.getClassLoader())
            var _arg_strHint: ReviewGuideMessage? = null
            if (bundle.containsKey("str_hint")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewGuideMessage::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReviewGuideMessage::class.java)
                ) {
                    _arg_strHint = bundle.get("str_hint") as ReviewGuideMessage?
                } else {
                    throw UnsupportedOperationException(
                        ReviewGuideMessage::class.java.getName()
                                +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            val _arg_strContent: String?
            if (bundle.containsKey("str_content")) {
                _arg_strContent = bundle.getString("str_content")
                if (_arg_strContent == null) {
                    throw IllegalArgumentException("Argument \"str_content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"str_content\" is missing and does not have an android:defaultValue")
            }
            return ReviewContentFragmentArgs(_arg_strHint, _arg_strContent)
        }
    }
}
