/*
 * Defines one NavDirections data class for each navigation action that leaves the motel category
 * home screen. Each class pairs a fixed R.id action id with a Bundle built from its constructor
 * values, and each Bundle key matches a property name. The companion's factory functions build
 * these classes and return them typed as NavDirections.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel

/**
 * 모텔 카테고리 홈 Screen Navigation Directions
 */
class MotelCategoryHomeFragmentDirections {
  /**
   * action defaults to the four-character string "null", not a Kotlin null, so leaving it out
   * stores that text under "action".
   */
  data class ActionMotelCategoryHomeFragmentToNavigationHome(
    val action: String? = "null",
  ) : NavDirections {
    override val actionId: Int = R.id.action_motelCategoryHomeFragment_to_navigation_home

    /**
     * A fresh Bundle is built on every read of arguments. Changes made to the returned Bundle are
     * not kept for the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  data class ActionMotelCategoryHomeFragmentToNavigationCategoryList(
    val category: CategoryUiData,
    val isRefresh: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_motelCategoryHomeFragment_to_navigation_category_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class CategoryUiData, not the runtime object, so every call
        // takes the same branch. Parcelable is checked first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryUiData::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          // The exception is raised only when arguments is read, not when the direction is
          // constructed.
          throw UnsupportedOperationException(CategoryUiData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isRefresh is false unless the caller sets it, and it is stored under "isRefresh".
        result.putBoolean("isRefresh", this.isRefresh)
        return result
      }
  }

  data class ActionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(
    val searchModel: CategorySearchModel,
    val categoryId: Int,
    val isRefresh: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_motelCategoryHomeFragment_to_navigation_category_search_result_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This works the same way as the category branch: the declared type picks putParcelable
        // before putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
          result.putParcelable("searchModel", this.searchModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategorySearchModel::class.java)) {
          result.putSerializable("searchModel", this.searchModel as Serializable)
        } else {
          throw UnsupportedOperationException(CategorySearchModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any Int is accepted here, including zero or a negative value. It is stored after
        // searchModel and before isRefresh.
        result.putInt("categoryId", this.categoryId)
        result.putBoolean("isRefresh", this.isRefresh)
        return result
      }
  }

  /**
   * Each factory repeats its constructor's defaults, so leaving out an argument gives the same
   * result as constructing the class directly.
   */
  companion object {
    fun actionMotelCategoryHomeFragmentToNavigationHome(action: String? = "null"): NavDirections =
        ActionMotelCategoryHomeFragmentToNavigationHome(action)

    fun actionMotelCategoryHomeFragmentToNavigationCategoryList(category: CategoryUiData,
        isRefresh: Boolean = false): NavDirections =
        ActionMotelCategoryHomeFragmentToNavigationCategoryList(category, isRefresh)

    fun actionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(
        searchModel: CategorySearchModel,
        categoryId: Int,
        isRefresh: Boolean = false,
    ): NavDirections = ActionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(searchModel,
        categoryId, isRefresh)
  }
}
