/*
 * Activity-result callback that pops the category list on RESULT_OK.
 */
package kr.solvavik.abouthere.ui.category

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

internal class PopBackOnResultOk1(private val fragment: CategoryListFragment) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    // Cancelled or other result codes leave the list in place.
    if (result.resultCode == RESULT_OK) {
      fragment.popBackStack()
    }
  }
}
