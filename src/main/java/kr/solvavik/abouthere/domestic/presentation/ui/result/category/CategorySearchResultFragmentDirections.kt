/*
 * Describes the single navigation route from the category search result list to home, with an
 * optional "action" string carried in its argument bundle.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class CategorySearchResultFragmentDirections {
  companion object {
    fun actionNavigationCategorySearchResultListToNavigationHome(action: String? = "null"):
        NavDirections = ActionNavigationCategorySearchResultListToNavigationHome(action)
  }

  data class ActionNavigationCategorySearchResultListToNavigationHome(
    val action: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_category_search_result_list_to_navigation_home

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned bundle do not
        // carry over.
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }
}
