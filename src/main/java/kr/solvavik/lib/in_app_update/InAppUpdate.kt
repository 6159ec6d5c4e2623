/*
 * Wraps the Play Core app update manager so that update info, install progress and install states
 * reach callers as Kotlin flows, and adds readable logging helpers. One lazily created manager and
 * one lazily fetched update-info task are shared by every flow in an instance. The success and
 * failure flows attach listeners to that same task, and the install-state flows register listeners
 * with the manager. The usual order is to read update info, pass a suitable result to
 * startUpdateFlowForResult, watch install states or progress, then call completeUpdate once the
 * download is finished.
 */
package kr.solvavik.lib.in_app_update

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.tasks.Task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE

/**
 * Neither the manager nor the info task is created until a member first needs it. The info task is
 * requested only once per instance, so every flow reads the same result and it is never fetched
 * again.
 */
@Suppress("FunctionName")
class InAppUpdate(context: Context) {

    private val _appUpdateManager: Lazy<AppUpdateManager> = lazy { context.appUpdateManager() }
    /**
     * Reading this first forces the manager lazy as well, so the manager is always created before
     * the info request.
     */
    private val _appUpdateManagerTask: Lazy<Task<AppUpdateInfo>> = lazy { appUpdateManager.appUpdateInfo }

    private val appUpdateManager: AppUpdateManager by _appUpdateManager
    private val appUpdateInfoTask: Task<AppUpdateInfo> by _appUpdateManagerTask

    /**
     * Holds (bytesDownloaded, totalBytesToDownload); (-1, -1) means no DOWNLOADING state has
     * arrived yet.
     */
    private val _downloadStatus: MutableStateFlow<Pair<Long, Long>> =
        MutableStateFlow(-1L to -1L)
    val progressFlow = _downloadStatus.asStateFlow()

    /**
     * Emits the shared task's result only when the predicate accepts it, so the default predicate
     * passes every result through. The flow never completes by itself and stays open until the
     * collector cancels.
     */
    fun addOnSuccessFlow(predicate: (AppUpdateInfo) -> Boolean = { true }): Flow<AppUpdateInfo> {
        return channelFlow {
            val taskCallback: (AppUpdateInfo) -> Unit = { taskResult: AppUpdateInfo ->
                gcLogD("InAppUpdate addOnSuccessFlow ${taskResult.string()}")
                if (predicate(taskResult)) {
                    trySend(taskResult)
                }
            }
            appUpdateInfoTask.addOnSuccessListener(taskCallback)
            awaitClose()
        }
    }

    /**
     * The error when the update info cannot be read, e.g. an InstallException with
     * ERROR_PLAY_STORE_NOT_FOUND on a device without the Play Store.
     */
    fun addOnFailureFlow(): Flow<Exception> {
        // Uses the same shared task as the success flows, so a given instance reports either a
        // result or this error. Like those flows, it stays open until cancelled.
        return channelFlow {
            appUpdateInfoTask.addOnFailureListener { e ->
                gcLogD("InAppUpdate addOnFailureFlow $e")
                trySend(e)
            }
            awaitClose()
        }
    }

    /**
     * 앱 업데이트 설정
     * 앱 재시작을 사용할 수 있음
     */
    fun completeUpdate(): Task<Void> {
        // Finishes an update whose download has completed; installStatusDownloadedFlow shows when
        // that point is reached.
        return appUpdateManager.completeUpdate()
    }

    /**
     * 업데이트 다운로드 진행 상태 값
     *  first: bytesDownloaded
     *  second: totalBytesToDownload
     */
    fun installStateDownloadingFlow(
        scope: CoroutineScope
    ): StateFlow<Pair<Long, Long>> {
        // Each call launches a new collector in the caller's scope, which registers a separate
        // listener. All of them write to the same StateFlow, and each listener is removed only
        // when its scope is cancelled.
        scope.launch {
            channelFlow<InstallState> {
                val listener = InstallStateUpdatedListener { state ->
                    if (state.installStatus() == InstallStatus.DOWNLOADING) {
                        val bytesDownloaded = state.bytesDownloaded()
                        val totalBytesToDownload = state.totalBytesToDownload()

                        // Only DOWNLOADING states change the value; for example, 512 of 2048 bytes
                        // gives (512, 2048), and later states such as DOWNLOADED leave the last
                        // pair unchanged.
                        _downloadStatus.value = bytesDownloaded to totalBytesToDownload
                    }
                }

                appUpdateManager.registerListener(listener)

                // Suspends until the collecting coroutine is cancelled, then unregisters this
                // listener.
                awaitClose {
                    appUpdateManager.unregisterListener(listener)
                }
            }.catch { e -> gcLogE(e) }
                .collect()
        }

        // The same StateFlow is returned on every call, so callers can observe progress without
        // collecting the listener flow themselves.
        return progressFlow
    }

    /**
     * 업데이트 실패/다운로드 완료 상태
     */
    fun installStateUpdatedFlow(): Flow<InstallState> {
        // Forwards every install state, not only failed or downloaded ones, so the collector has
        // to filter by status. The listener stays registered until the collector cancels.
        return channelFlow {
            val listener = InstallStateUpdatedListener { state ->
                gcLogD("InAppUpdate installStateUpdatedFlow ${state.string()}")
                trySend(state)
            }

            appUpdateManager.registerListener(listener)
            awaitClose {
                appUpdateManager.unregisterListener(listener)
            }
        }
    }

    /**
     * Works like addOnSuccessFlow with a predicate that accepts only DOWNLOADED, so an update that
     * finished downloading earlier can be found and completed.
     */
    fun installStatusDownloadedFlow(): Flow<AppUpdateInfo> {
        return channelFlow {
            val taskCallback: (AppUpdateInfo) -> Unit = { taskResult: AppUpdateInfo ->
                gcLogD("InAppUpdate installStatusDownloadedFlow ${taskResult.string()}")
                // 업데이트 준비 완료를 체크
                if (taskResult.installStatus() == InstallStatus.DOWNLOADED) {
                    trySend(taskResult)
                }
            }

            appUpdateInfoTask.addOnSuccessListener(taskCallback)
            awaitClose()
        }
    }

    /**
     * The Activity result from the update screen arrives through the given launcher. When the
     * launcher is null, no screen is shown and nothing reports that.
     */
    fun startUpdateFlowForResult(
        appInfo: AppUpdateInfo,
        appUpdateOptions: AppUpdateOptions,
        updateResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        gcLogD("InAppUpdate startUpdateFlowForResult ${appInfo.string()}")
        try {
            // The starter lambda turns the manager's intent-sender arguments into an
            // IntentSenderRequest. setFlags takes the values before the mask, which is the reverse
            // of the lambda's parameter order. The request code and extra arguments are not passed
            // on.
            appUpdateManager.startUpdateFlowForResult(
                appInfo,
                {
                        intentSender: IntentSender,
                        requestCode: Int,
                        fillInIntent: Intent?,
                        flagsMask: Int,
                        flagsValues: Int,
                        extraFlags: Int,
                        options: Bundle?,
                    ->

                    updateResultLauncher?.launch(
                        IntentSenderRequest.Builder(intentSender)
                            .setFillInIntent(fillInIntent)
                            .setFlags(flagsValues, flagsMask)
                            .build()
                    )
                },
                appUpdateOptions,
                10101
            )
        } catch (e: Exception) {
            // Any exception from starting the flow is logged and not rethrown, so a caller cannot
            // tell that the update failed to start.
            gcLogE(e)
        }
    }
}

/**
 * Has the same value as the literal request code passed in startUpdateFlowForResult.
 */
const val IN_APP_UPDATE_CODE = 10101

/**
 * Creates a new manager on every call; InAppUpdate calls it once per instance through its lazy.
 */
fun Context.appUpdateManager(): AppUpdateManager {
    return AppUpdateManagerFactory.create(this)
}

/**
 * Codes without a branch keep only their number, so a value n that matches none of the listed
 * constants gives "InstallErrorCode:[n]".
 */
fun Int.installErrorCode(): String {
    val result = when (this) {
        InstallErrorCode.ERROR_INTERNAL_ERROR -> "[$this]ERROR_INTERNAL_ERROR"
        InstallErrorCode.ERROR_APP_NOT_OWNED -> "[$this]ERROR_APP_NOT_OWNED"
        InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND -> "[$this]ERROR_PLAY_STORE_NOT_FOUND"
        InstallErrorCode.ERROR_UNKNOWN -> "[$this]ERROR_UNKNOWN"
        InstallErrorCode.ERROR_API_NOT_AVAILABLE -> "[$this]ERROR_API_NOT_AVAILABLE"
        InstallErrorCode.ERROR_INVALID_REQUEST -> "[$this]ERROR_INVALID_REQUEST"
        InstallErrorCode.ERROR_INSTALL_UNAVAILABLE -> "[$this]ERROR_INSTALL_UNAVAILABLE"
        InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED -> "[$this]ERROR_INSTALL_NOT_ALLOWED"
        InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT -> "[$this]ERROR_DOWNLOAD_NOT_PRESENT"

        else -> {
            "[$this]"
        }
    }

    // The prefix names the kind of code, so log lines stay readable when several of these strings
    // are joined together.
    return "InstallErrorCode:$result"
}

/**
 * Same format as installErrorCode: any status without a branch appears as just "[n]".
 */
fun Int.installStatus(): String {
    val result = when (this) {
        InstallStatus.PENDING -> "[$this]PENDING"
        InstallStatus.DOWNLOADING -> "[$this]DOWNLOADING"
        InstallStatus.INSTALLING -> "[$this]INSTALLING"
        InstallStatus.INSTALLED -> "[$this]INSTALLED"
        InstallStatus.FAILED -> "[$this]FAILED"
        InstallStatus.CANCELED -> "[$this]CANCELED"
        InstallStatus.DOWNLOADED -> "[$this]DOWNLOADED"

        else -> {
            "[$this]"
        }
    }

    return "InstallStatus:$result"
}

/**
 * These predicates compare only updateAvailability, except that the immediate check also requires
 * that the IMMEDIATE type is allowed.
 */
fun AppUpdateInfo.isDeveloperTriggeredUpdateInProgress(): Boolean {
    return updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}

/**
 * Both conditions must hold, so an available update that is not allowed as IMMEDIATE returns
 * false.
 */
fun AppUpdateInfo.isImmediateUpdateAvailable(): Boolean {
    return updateAvailability() == UPDATE_AVAILABLE && isUpdateTypeAllowed(IMMEDIATE)
}

fun AppUpdateInfo.isUpdateAvailable(): Boolean {
    return updateAvailability() == UPDATE_AVAILABLE
}

fun AppUpdateInfo.isUpdateNotAvailable(): Boolean {
    return updateAvailability() == UPDATE_NOT_AVAILABLE
}

/**
 * Builds one log line from five fields, and the int fields are turned into names by the extension
 * functions in this file.
 */
fun AppUpdateInfo.string(): String {
    val versionCode = "availableVersionCode:${availableVersionCode()}"
    val installStatus = installStatus().installStatus()
    val updateAvailability = updateAvailability().updateAvailability()
    val updatePriority = "updatePriority:${updatePriority()}"
    val staleDays = "clientVersionStalenessDays:${clientVersionStalenessDays()}"

    return "AppUpdateInfo $versionCode, $installStatus, $updateAvailability, $updatePriority, $staleDays"
}

/**
 * Only the three constants imported here get names; any other availability value keeps only its
 * number.
 */
fun Int.updateAvailability(): String {
    val result = when (this) {
        UPDATE_NOT_AVAILABLE -> "[$this]UPDATE_NOT_AVAILABLE"
        UPDATE_AVAILABLE -> "[$this]UPDATE_AVAILABLE"
        DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> "[$this]DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"

        else -> {
            "[$this]"
        }
    }

    return "UpdateAvailability:$result"
}

/**
 * Joins the status and the error code so that one log line shows why an install state failed.
 */
fun InstallState.string(): String {
    val installStatus = installStatus().installStatus()
    val errorCode = installErrorCode().installErrorCode()

    return "InstallState $installStatus, $errorCode"
}
