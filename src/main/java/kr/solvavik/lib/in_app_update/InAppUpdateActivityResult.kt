package kr.solvavik.lib.in_app_update

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * How the Play update screen that startUpdateFlowForResult opened was closed; NON until a result
 * arrives.
 */
enum class InAppUpdateActivityResult {
    NON,
    OK,
    CANCELED,
    FAILED;

    companion object {
        fun from(resultCode: Int): InAppUpdateActivityResult = when (resultCode) {
            Activity.RESULT_OK -> OK
            Activity.RESULT_CANCELED -> CANCELED
            // ActivityResult.RESULT_IN_APP_UPDATE_FAILED and any other code
            else -> FAILED
        }
    }
}

/**
 * Registers the launcher that ImmediateInAppUpdate and FlexibleInAppUpdate start the update screen
 * with; like any registerForActivityResult it must run before the caller is STARTED.
 */
fun ActivityResultCaller.inAppUpdateActivityResultLauncher(
    onResult: (InAppUpdateActivityResult) -> Unit
): ActivityResultLauncher<IntentSenderRequest> =
    registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onResult(InAppUpdateActivityResult.from(it.resultCode))
    }
