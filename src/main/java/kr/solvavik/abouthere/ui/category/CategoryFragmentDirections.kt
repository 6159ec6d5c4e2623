/*
 * Builds the navigation actions that leave the category screen: one back to home carrying an
 * optional action string, and one to the result screen carrying a CategoryUiData and a refresh
 * flag. Each factory returns a NavDirections whose actionId names the graph action. Its arguments
 * Bundle is built fresh on every read, so the receiving screens must read the same keys "action",
 * "category" and "isRefresh".
 */
package kr.solvavik.abouthere.ui.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.CategoryUiData

/**
 * The private constructor means only the companion factories are used; the outer class is never
 * instantiated.
 */
class CategoryFragmentDirections private constructor() {
    companion object {
        /**
         * action defaults to the four-character string "null", not to a Kotlin null, so the home
         * screen receives that text unless a caller passes null explicitly.
         */
        fun actionNavigationCategoryToNavigationHome(action: String? = "null"):
                NavDirections = ActionNavigationCategoryToNavigationHome(action)

        fun actionCategoryHomeToResult(
            category: CategoryUiData,
            isRefresh: Boolean = false
        ):
                NavDirections = ActionCategoryHomeToResult(category, isRefresh)
    }

    data class ActionNavigationCategoryToNavigationHome(
        val action: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_category_to_navigation_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so an explicit null is stored as a null entry under
                // "action".
                result.putString("action", this.action)
                return result
            }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    data class ActionCategoryHomeToResult(
        val category: CategoryUiData,
        val isRefresh: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_category_home_to_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Because this check runs inside the getter, an unsupported CategoryUiData type
                // throws when arguments is read during navigation, not when the action is
                // constructed.
                if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else
                    if (Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
                        result.putSerializable("category", this.category as Serializable)
                    } else {
                        throw UnsupportedOperationException(CategoryUiData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                // The flag is always written, as false unless the caller passes true.
                result.putBoolean("isRefresh", this.isRefresh)
                return result
            }
    }
}
