/*
 * Defines the navigation action that reopens the search result screen with a new SearchModel,
 * packing it into the action's argument Bundle under "model", the key SearchResultFragmentArgs
 * reads back.
 */
package kr.solvavik.abouthere.search.presentation.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.scheme.data.SearchModel

public class SearchResultFragmentDirections private constructor() {
  public data class ActionNavigationSearchResultSelf(
    public val model: SearchModel,
  ) : NavDirections {
    /**
     * Resource id of this action in the navigation graph, from which navigation resolves the
     * destination.
     */
    public override val actionId: Int = R.id.action_navigation_search_result_self

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(SearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigationSearchResultSelf(model: SearchModel): NavDirections =
        ActionNavigationSearchResultSelf(model)
  }
}
