/*
 * Activity result callback that passes only RESULT_OK results to the fragment's filter handling;
 * any other result code is ignored.
 */
package kr.solvavik.abouthere.search.presentation.result

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class InitLayoutResultHandler3(
    private val fragment: SearchResultFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.onFilterActivityResult(result)
        }
    }
}
