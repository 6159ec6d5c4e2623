/*
 * Forwards a successful activity result to the category list fragment's filter handling.
 */
package kr.solvavik.abouthere.ui.category

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class CategoryActivityResultHandler(private val fragment: CategoryListFragment): (ActivityResult)->Unit {
    override fun invoke(result: ActivityResult) {
        // Canceled or other result codes are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.onFilterActivityResult(result)
        }
    }
}
