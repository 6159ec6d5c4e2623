/*
 * Builds the navigation action from the like screen to the edit screen, carrying the selected
 * items as a parcelable array in the argument bundle.
 */
package kr.solvavik.abouthere.ui.like

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

public class LikeFragmentDirections private constructor() {
  public data class ActionLikeToLikeEdit(
    public val favors: Array<MyLikeItemModel>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_like_to_like_edit

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast holds only when the item type is Parcelable; the array is stored under the
        // "favors" key.
        result.putParcelableArray("favors", this.favors as Array<Parcelable>)
        return result
      }
  }

  public companion object {
    public fun actionLikeToLikeEdit(favors: Array<MyLikeItemModel>): NavDirections =
        ActionLikeToLikeEdit(favors)
  }
}
