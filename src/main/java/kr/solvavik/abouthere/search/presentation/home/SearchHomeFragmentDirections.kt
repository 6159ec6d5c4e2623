/*
 * Builds the navigation action that carries a SearchModel from the search home screen to the
 * search result screen. The companion factory wraps the model in ActionSearchHomeToSearchResult,
 * whose actionId selects the navigation action. Its arguments getter packs the model into a new
 * Bundle under the "model" key each time the property is read.
 */
package kr.solvavik.abouthere.search.presentation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.scheme.data.SearchModel

@StabilityInferred(parameters = 0)
class SearchHomeFragmentDirections private constructor() {
    companion object {
        fun actionSearchHomeToSearchResult(model: SearchModel): NavDirections =
            ActionSearchHomeToSearchResult(model)
    }

    data class ActionSearchHomeToSearchResult(
        val model: SearchModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_search_home_to_search_result

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a model implementing both is
                // stored as Parcelable, and one implementing neither makes reading arguments
                // throw.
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
}
