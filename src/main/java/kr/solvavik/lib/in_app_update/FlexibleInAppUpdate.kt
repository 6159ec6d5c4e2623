/*
 * Drives a flexible Play in-app update tied to a lifecycle owner. One coroutine keeps update info
 * only where a flexible update is allowed and, if the caller's predicate agrees, starts the update
 * flow. Two more coroutines watch install status from separate sources and, on DOWNLOADED, pass
 * the caller a function that finishes the install. All run in the lifecycle scope, so they end
 * when the owner is destroyed, and each call launches a fresh set.
 */
package kr.solvavik.lib.in_app_update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class FlexibleInAppUpdate(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
) {
    private val inAppUpdate: InAppUpdate by lazy {
        InAppUpdate(context)
    }

    private val lifecycleCoroutineScope by lazy {
        lifecycleOwner.lifecycleScope
    }

    private val resultFlow = MutableStateFlow<InAppUpdateActivityResult>(InAppUpdateActivityResult.NON)

    /**
     * A state flow's tryEmit always succeeds and replaces the current value, and a result equal to
     * the current one is conflated away.
     */
    fun activityResult(result: InAppUpdateActivityResult) {
        resultFlow.tryEmit(result)
    }

    /**
     * The predicate runs once for each info that passes the filter, and the default lets every one
     * through. The callback receives a function that calls completeUpdate, so the caller picks
     * when the app restarts.
     */
    fun flexibleInAppUpdate(predicate: suspend () -> Boolean = { true }, onCompleteUpdate: suspend (() -> Unit) -> Unit) {
        lifecycleCoroutineScope.launch {
            inAppUpdate.addOnSuccessFlow {
              it.isUpdateAvailable()
            }.mapNotNull {
              // Infos where the flexible type is not allowed map to null, and mapNotNull drops
              // them.
              val requestUpdateType = AppUpdateType.FLEXIBLE
              val isUpdateAllowed = it.isUpdateTypeAllowed(requestUpdateType)
              if (isUpdateAllowed) {
                  it
              } else {
                  null
              }
            }.collect { appUpdateInfo ->
                if (predicate()) {
                    // The launcher may be null and is passed on unchanged.
                    inAppUpdate.startUpdateFlowForResult(
                        appInfo = appUpdateInfo,
                        appUpdateOptions = AppUpdateOptions
                            .newBuilder(AppUpdateType.FLEXIBLE)
                            .build(),
                        updateResultLauncher = activityResultLauncher
                    )
                }
            }
        }

        // update status listener
        lifecycleCoroutineScope.launch {
            inAppUpdate.installStateUpdatedFlow()
                .collect { installState ->
                    when (installState.installStatus()) {
                        InstallStatus.DOWNLOADED -> {
                            // Both watchers react to DOWNLOADED, so one download may reach
                            // onCompleteUpdate twice.
                            onCompleteUpdate {
                                inAppUpdate.completeUpdate()
                            }
                        }
                        else -> {}
                    }
                }
        }

        lifecycleCoroutineScope.launch {
            inAppUpdate.installStatusDownloadedFlow()
                .collect { appUpdateInfo ->
                    when (appUpdateInfo.installStatus()) {
                        InstallStatus.DOWNLOADED -> {
                            onCompleteUpdate {
                                inAppUpdate.completeUpdate()
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

}
