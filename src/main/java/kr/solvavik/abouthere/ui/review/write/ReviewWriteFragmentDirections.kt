/*
 * Builds the direction from the review writing screen to the review content screen. It carries an
 * optional hint, which defaults to null, and the required content text. getArguments writes these
 * under "str_hint" and "str_content".
 */
package kr.solvavik.abouthere.ui.review.write

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.ReviewGuideMessage

class ReviewWriteFragmentDirections {

    data class ActionNavigationReviewWriteToNavigationReviewContent(
        val strHint: ReviewGuideMessage? = null,
        val strContent: String
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReviewGuideMessage::class.java)) {
                // A null hint is still written under "str_hint" as a null value. Unlike the ticket
                // review direction, if the type is neither Parcelable nor Serializable, this
                // leaves "str_hint" unwritten rather than throwing.
                result.putParcelable("str_hint", this.strHint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReviewGuideMessage::class.java)) {
                result.putSerializable("str_hint", this.strHint as Serializable?)
            }
            result.putString("str_content", this.strContent)
            return result
        }

        override fun getActionId(): Int = R.id.action_navigation_review_write_to_navigation_review_content
    }

    companion object {
        fun actionNavigationReviewWriteToNavigationReviewContent(
            strHint: ReviewGuideMessage? = null,
            strContent: String
        ): NavDirections = ActionNavigationReviewWriteToNavigationReviewContent(strHint, strContent)
    }
}
