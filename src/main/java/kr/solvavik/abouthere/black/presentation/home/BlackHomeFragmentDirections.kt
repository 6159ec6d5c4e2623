/*
 * Builds the navigation action from the black home screen to the black list screen and packs a
 * directory id and area data into the Bundle that the destination reads.
 */
package kr.solvavik.abouthere.black.presentation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.model.data.BlackAreaData

class BlackHomeFragmentDirections {
  data class ActionBlackHomeToBlackList(
    val directoryId: Int,
    val blackAreaData: BlackAreaData
  ) : NavDirections {
    override val actionId: Int = R.id.action_black_home_to_black_list
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("directoryId", this@ActionBlackHomeToBlackList.directoryId)
        // The argument's type is checked at runtime, and both branches store it under the key
        // "blackAreaData", as Parcelable if possible and otherwise as Serializable.
        if (Parcelable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
          result.putParcelable("blackAreaData", this@ActionBlackHomeToBlackList.blackAreaData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BlackAreaData::class.java)) {
          result.putSerializable("blackAreaData", this@ActionBlackHomeToBlackList.blackAreaData as Serializable)
        } else {
          // If BlackAreaData is neither, the failure comes when arguments is read, not when the
          // action is created.
          throw UnsupportedOperationException(BlackAreaData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBlackHomeToBlackList(directoryId: Int, blackAreaData: BlackAreaData): NavDirections =
        ActionBlackHomeToBlackList(directoryId, blackAreaData)
  }
}
