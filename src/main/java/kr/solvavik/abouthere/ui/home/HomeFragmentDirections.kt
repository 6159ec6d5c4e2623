/*
 * Builds the navigation requests that leave the home screen, each pairing an action id with a
 * Bundle of arguments for the destination. Callers go through the companion factory functions.
 * These either construct one of the nested data classes or, for routes without arguments, wrap
 * only the action id. Each `arguments` read builds a new Bundle, and its keys must match the names
 * the destination reads. Object arguments go in as Parcelable when their type implements it,
 * otherwise as Serializable, and any other type makes the getter throw.
 */
package kr.solvavik.abouthere.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel

/**
 * Holds only nested route types and the companion factories, so it carries no state of its own.
 */
class HomeFragmentDirections {
  /**
   * Being a data class, two instances with the same categoryId and extraRandingData compare equal.
   */
  data class ActionHomeToCategory(
    public val categoryId: Int,
    public val extraRandingData: WebRandingModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_category

    /**
     * The getter runs on every access, so the Bundle reflects the current field values and no
     * built instance is shared between reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      // The check is made against the declared class WebRandingModel, not the runtime object.
      // Parcelable is tried first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
        result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
        result.putSerializable("extra_randing_data", this.extraRandingData as Serializable)
      } else {
        // Reached only when WebRandingModel implements neither interface, so the failure appears
        // when arguments are read, not when the object is built.
        throw UnsupportedOperationException(WebRandingModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionHomeToCategoryList(
    public val category: CategoryUiData,
    public val isRefresh: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_category_list

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Same Parcelable-then-Serializable order as above, checked against CategoryUiData under the
      // key "category".
      if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryUiData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // For actionHomeToCategoryList(category), isRefresh defaults to false, giving the keys
      // "category" and "isRefresh" = false.
      result.putBoolean("isRefresh", this.isRefresh)
      return result
    }
  }

  data class ActionNavigationHomeToCategorySearchList(
    public val searchModel: CategorySearchModel,
    public val categoryId: Int,
    public val isRefresh: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_category_search_list

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
        result.putParcelable("searchModel", this.searchModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
        result.putSerializable("searchModel", this.searchModel as Serializable)
      } else {
        throw UnsupportedOperationException(CategorySearchModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // For searchModel with categoryId 7, the Bundle holds "searchModel", "categoryId" = 7 and
      // "isRefresh" = false when isRefresh is left at its default.
      result.putInt("categoryId", this.categoryId)
      result.putBoolean("isRefresh", this.isRefresh)
      return result
    }
  }

  /**
   * Only exhibitionCategoryUid is required. areaCategoryUid defaults to -1, and every String
   * argument defaults to null.
   */
  data class ActionNavigationHomeToNavigationSpaceList(
    public val exhibitionCategoryUid: Int,
    public val name: String? = null,
    public val areaCategoryUid: Int = -1,
    public val areaCategoryName: String? = null,
    public val reservation: String? = null,
    public val coupon: String? = null,
    public val category: String? = null,
    public val placeAmenity: String? = null,
    public val cellAmenity: String? = null,
    public val isScheme: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_navigation_space_list

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("exhibitionCategoryUid", this.exhibitionCategoryUid)
      // putString accepts null, so an unset name is still written under its key with a null value
      // rather than being left out.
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
  }

  /**
   * Factories return the NavDirections interface, so callers pass the result straight to
   * navigation without naming the concrete class.
   */
  public companion object {
    public fun actionHomeToCategory(categoryId: Int, extraRandingData: WebRandingModel):
        NavDirections = ActionHomeToCategory(categoryId, extraRandingData)

    public fun actionHomeToCategoryList(category: CategoryUiData, isRefresh: Boolean = false):
        NavDirections = ActionHomeToCategoryList(category, isRefresh)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so this destination receives no
     * values from home.
     */
    public fun actionHomeToSpaceHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_space_home)

    public fun actionHomeToTicketHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_ticket_home)

    public fun actionNavigationHomeToCategorySearchList(
      searchModel: CategorySearchModel,
      categoryId: Int,
      isRefresh: Boolean = false,
    ): NavDirections = ActionNavigationHomeToCategorySearchList(searchModel, categoryId,
        isRefresh)

    public fun actionNavigationHomeToMotelCategoryHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_motelCategoryHomeFragment)

    /**
     * Defaults mirror the data class, so calling with only exhibitionCategoryUid = 3 yields
     * areaCategoryUid = -1, isScheme = false and null strings.
     */
    public fun actionNavigationHomeToNavigationSpaceList(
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
    ): NavDirections = ActionNavigationHomeToNavigationSpaceList(exhibitionCategoryUid, name,
        areaCategoryUid, areaCategoryName, reservation, coupon, category, placeAmenity,
        cellAmenity, isScheme)
  }
}
