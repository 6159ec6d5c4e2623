package kr.solvavik.lib.in_app_update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE

/**
 * Request code for starting the update flow; a result handler must compare against this same value
 * to recognise the update result.
 */
const val IN_APP_UPDATE_CODE = 10101

/**
 * Creates a new manager on each call, so callers that register listeners should keep one instance
 * and unregister on it.
 */
fun Context.appUpdateManager(): AppUpdateManager {
    return AppUpdateManagerFactory.create(this)
}

/**
 * Labels a Play install error code for logs, e.g. an unlisted value 99 becomes
 * "InstallErrorCode:[99]" so the raw number is never lost.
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

    return "InstallErrorCode:$result"
}

/**
 * Labels an install status for logs; unknown values keep only the bracketed number.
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
 * True when an update started by the app is still running, so the caller can resume the flow
 * instead of starting another.
 */
fun AppUpdateInfo.isDeveloperTriggeredUpdateInProgress(): Boolean {
    return updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}

/**
 * Requires both an available update and permission for the immediate type; availability alone is
 * not enough to launch an immediate flow.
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
 * One-line summary of the update info for logging; each Int field is labelled by the helpers in
 * this file.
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
 * Labels an update availability value for logs; unlisted values keep only the bracketed number.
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
 * Summary of an install state listener event, combining its status and error code.
 */
fun InstallState.string(): String {
    val installStatus = installStatus().installStatus()
    val errorCode = installErrorCode().installErrorCode()

    return "InstallState $installStatus, $errorCode"
}
