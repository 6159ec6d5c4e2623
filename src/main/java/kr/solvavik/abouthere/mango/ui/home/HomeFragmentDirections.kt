/*
 * Builds the navigation requests that leave the home screen. Each companion factory returns a
 * NavDirections holding a fixed action id. The two actions that carry a value use their own data
 * class, and every read of its arguments writes that single value into a Bundle. The other two
 * actions use ActionOnlyNavDirections and carry only the id. The "magazineTypes" key string is the
 * same one MagazineFragmentArgs writes and reads back.
 */
package kr.solvavik.abouthere.mango.ui.home

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.request.MagazineType

@StabilityInferred(parameters = 0)
class HomeFragmentDirections {
  data class ActionHomeToMagazineList(
    val magazineTypes: Array<MagazineType>?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_magazine_list

    /**
     * A new Bundle is built on every read, so editing one returned Bundle has no effect on later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is still stored under the key, so a reader checking only
        // containsKey("magazineTypes") finds it present and reads null.
        result.putParcelableArray("magazineTypes", this.magazineTypes)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionHomeToMagazineList

      // Arrays are compared by reference here, while hashCode uses their content.
      if (magazineTypes != other.magazineTypes) return false

      return true
    }

    override fun hashCode(): Int {
      // The nullable contentHashCode returns 0 for a null array, so a null argument hashes to 0
      // without throwing.
      var result = magazineTypes.contentHashCode()
      return result
    }

    override fun toString(): String {
      // Prints the elements, for example "[A, B]", and prints "null" when the array is null.
      return "ActionHomeToMagazineList(magazineTypes=${magazineTypes.contentToString()})"
    }
  }

  data class ActionHomeToAreaList(
    val isSaveLastLocation: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_area_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSaveLastLocation", this.isSaveLastLocation)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionHomeToAreaList

      if (isSaveLastLocation != other.isSaveLastLocation) return false

      return true
    }

    override fun hashCode(): Int {
      // Maps true to 1 and false to 0, so the two possible values get distinct hashes.
      var result = if (isSaveLastLocation) 1 else 0
      return result
    }

    override fun toString(): String {
      return "ActionHomeToAreaList(isSaveLastLocation=$isSaveLastLocation)"
    }
  }

  companion object {
    public fun actionHomeToMagazineList(magazineTypes: Array<MagazineType>?): NavDirections = ActionHomeToMagazineList(magazineTypes)

    public fun actionHomeToAreaList(isSaveLastLocation: Boolean): NavDirections = ActionHomeToAreaList(isSaveLastLocation)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, which suits actions that pass
     * nothing.
     */
    public fun actionHomeToEatDealList(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_eat_deal_list)

    public fun actionHomeToRestaurantList(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_restaurant_list)
  }
}
