/*
 * Handles the result returned by the keyword search screen, and ignores any result that is not
 * RESULT_OK. If the intent carries a string under onResultCSRPUiData, this screen is popped and
 * that string is opened as a scheme. Otherwise, if it carries a Boolean under onResultOpenPDP, the
 * screen is only popped.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult

internal class OnSearchResultCallback(
    private val fragment: CategorySearchResultFragment,
) : Function1<ActivityResult, Unit> {
    @Suppress("DEPRECATION")
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        val uiDataIntent = result.data
        val uiData = if (uiDataIntent != null) {
            // API 33 and later use the type-checked overload. Older versions cast with as?, so a
            // value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                uiDataIntent.getSerializableExtra("onResultCSRPUiData", String::class.java)
            } else {
                uiDataIntent.getSerializableExtra("onResultCSRPUiData") as? String
            }
        } else {
            null
        }
        uiData
            ?.let {
                fragment.popBackStack()
                fragment.openScheme(it)
                // Returning here keeps the PDP flag from also being checked.
                return
            }

        val openPdpIntent = result.data
        val openPdp = if (openPdpIntent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openPdpIntent.getSerializableExtra("onResultOpenPDP", Boolean::class.javaObjectType)
            } else {
                openPdpIntent.getSerializableExtra("onResultOpenPDP") as? Boolean
            }
        } else {
            null
        }
        openPdp
            ?.let {
                fragment.popBackStack()
                return
            }
    }
}
