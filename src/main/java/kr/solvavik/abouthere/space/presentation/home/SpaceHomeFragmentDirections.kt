/*
 * Builds navigation requests that leave the space home screen. Each nested data class pairs a
 * fixed action id with a Bundle of its arguments. The companion functions build these classes with
 * the same defaults. The Bundle is rebuilt on each read of arguments, so changing one returned
 * Bundle does not affect the next.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class SpaceHomeFragmentDirections {
  /**
   * The action default is the four-letter text "null", not a null reference, so callers that omit
   * it send that string under "action".
   */
  data class ActionNavigationSpaceHomeToNavigationHome(
    val action: String? = "null"
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("action", this.action)
      return result
    }

    override val actionId: Int = R.id.action_navigation_space_home_to_navigation_home
  }

  data class ActionSpaceHomeToSpaceList(
    val exhibitionCategoryUid: Int,
    val name: String? = null,
    val areaCategoryUid: Int = -1,
    val areaCategoryName: String? = null,
    val reservation: String? = null,
    val coupon: String? = null,
    val category: String? = null,
    val placeAmenity: String? = null,
    val cellAmenity: String? = null,
    val isScheme: Boolean = false
  ) : NavDirections {
    /**
     * Every field is written, defaults included, so the receiver sees areaCategoryUid -1 and
     * isScheme false when the caller left them out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("exhibitionCategoryUid", this.exhibitionCategoryUid)
      result.putString("name", this.name)
      result.putInt("areaCategoryUid", this.areaCategoryUid)
      result.putString("areaCategoryName", this.areaCategoryName)
      result.putString("reservation", this.reservation)
      result.putString("coupon", this.coupon)
      result.putString("category", this.category)
      result.putString("placeAmenity", this.placeAmenity)
      result.putString("cellAmenity", this.cellAmenity)
      result.putBoolean("isScheme", this.isScheme)
      return result
    }

    override val actionId: Int = R.id.action_space_home_to_space_list
  }

  /**
   * Both factory functions return the plain NavDirections type, so callers do not depend on which
   * data class carries the arguments.
   */
  companion object {
    fun actionNavigationSpaceHomeToNavigationHome(action: String? = "null"): NavDirections =
        ActionNavigationSpaceHomeToNavigationHome(action)

    fun actionSpaceHomeToSpaceList(
      exhibitionCategoryUid: Int,
      name: String? = null,
      areaCategoryUid: Int = -1,
      areaCategoryName: String? = null,
      reservation: String? = null,
      coupon: String? = null,
      category: String? = null,
      placeAmenity: String? = null,
      cellAmenity: String? = null,
      isScheme: Boolean = false,
    ): NavDirections = ActionSpaceHomeToSpaceList(
      exhibitionCategoryUid, name, areaCategoryUid, areaCategoryName, reservation, coupon, category,
      placeAmenity, cellAmenity, isScheme
    )
  }
}
