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

@Suppress("FunctionName")
class InAppUpdate(context: Context) {

    private val _appUpdateManager: Lazy<AppUpdateManager> = lazy { appUpdateManager(context) }
    /**
     * The task is created once and cached, so every flow built on it sees the same first result,
     * not a fresh query per collection.
     */
    private val _appUpdateManagerTask: Lazy<Task<AppUpdateInfo>> = lazy { appUpdateManager.appUpdateInfo }

    private val appUpdateManager: AppUpdateManager by _appUpdateManager
    private val appUpdateInfoTask: Task<AppUpdateInfo> by _appUpdateManagerTask

    /**
     * -1 to -1 means no DOWNLOADING state has been reported yet. Collectors should treat negative
     * values as "no progress".
     */
    private val _downloadStatus: MutableStateFlow<Pair<Long, Long>> =
        MutableStateFlow(-1L to -1L)
    val progressFlow = _downloadStatus.asStateFlow()

    /**
     * The default predicate passes every result through.
     */
    fun addOnSuccessFlow(predicate: (AppUpdateInfo) -> Boolean = { true }): Flow<AppUpdateInfo> {
        return channelFlow {
            val taskCallback: (AppUpdateInfo) -> Unit = { taskResult: AppUpdateInfo ->
                gcLogD("InAppUpdate addOnSuccessFlow ${taskResult.string()}")
                if (predicate(taskResult)) {
                    // trySend drops the value instead of suspending when the buffer is full.
                    trySend(taskResult)
                }
            }
            appUpdateInfoTask.addOnSuccessListener(taskCallback)
            // No cleanup block, so this flow never completes by itself. Only cancelling the
            // collector ends it.
            awaitClose()
        }
    }

    /**
     * 앱 업데이트 설정
     * 앱 재시작을 사용할 수 있음
     */
    fun completeUpdate(): Task<Void> {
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
        // The listener lives as long as `scope`. Each call registers one more listener, but all of
        // them write to the same shared state.
        scope.launch {
            // This flow emits nothing. It exists only to tie listener registration to cancellation
            // of the scope.
            channelFlow<InstallState> {
                val listener = InstallStateUpdatedListener { state ->
                    if (state.installStatus() == InstallStatus.DOWNLOADING) {
                        val bytesDownloaded = state.bytesDownloaded()
                        val totalBytesToDownload = state.totalBytesToDownload()

                        // Only DOWNLOADING states update progress. Other states leave the last
                        // pair in place. For example, 512 of 2048 bytes stays (512, 2048) after
                        // the download finishes.
                        _downloadStatus.value = bytesDownloaded to totalBytesToDownload
                    }
                }

                appUpdateManager.registerListener(listener)

                // Unregistering on close keeps the manager from holding the listener after the
                // scope is cancelled.
                awaitClose {
                    appUpdateManager.unregisterListener(listener)
                }
            }.catch { e -> gcLogE(e) }
                .collect()
        }

        return progressFlow
    }

    /**
     * 업데이트 실패/다운로드 완료 상태
     */
    fun installStateUpdatedFlow(): Flow<InstallState> {
        return channelFlow {
            val listener = InstallStateUpdatedListener { state ->
                gcLogD("InAppUpdate installStateUpdatedFlow ${state.string()}")
                // Every state is forwarded unfiltered, including failures and completed downloads.
                trySend(state)
            }

            appUpdateManager.registerListener(listener)
            awaitClose {
                appUpdateManager.unregisterListener(listener)
            }
        }
    }

    fun installStatusDownloadedFlow(): Flow<AppUpdateInfo> {
        return channelFlow {
            val taskCallback: (AppUpdateInfo) -> Unit = { taskResult: AppUpdateInfo ->
                gcLogD("InAppUpdate installStatusDownloadedFlow ${taskResult.string()}")
                // 업데이트 준비 완료를 체크
                if (taskResult.installStatus() == InstallStatus.DOWNLOADED) {
                    // Only results already in DOWNLOADED status are sent, meaning the update is
                    // ready for completeUpdate().
                    trySend(taskResult)
                }
            }

            appUpdateInfoTask.addOnSuccessListener(taskCallback)
            awaitClose()
        }
    }

    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        appUpdateOptions: AppUpdateOptions,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        gcLogD("InAppUpdate startUpdateFlowForResult ${appUpdateInfo.string()}")
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                {
                        // This adapts the manager's start-intent callback to the Activity Result
                        // API. A null launcher means no update screen is shown.
                        intentSender: IntentSender,
                        requestCode: Int,
                        fillInIntent: Intent?,
                        flagsMask: Int,
                        flagsValues: Int,
                        extraFlags: Int,
                        options: Bundle?,
                    ->

                    activityResultLauncher?.launch(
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
            // Failures to start the flow are only logged, so the caller gets no signal.
            gcLogE(e)
        }
    }
}
