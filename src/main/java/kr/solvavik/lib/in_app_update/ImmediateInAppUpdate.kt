package kr.solvavik.lib.in_app_update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * 사용법
 *
 * ActivityResultLauncher 가 필요하므로 Activity 의 registerForActivityResult 함수 사용 하시면 됩니다.
 *
 * 예들 들어,
 *
 * val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
 *             ImmediateInAppUpdate(
 *                 context = this,
 *                 lifecycleOwner = this,
 *                 activityResultLauncher = resultLauncher
 *             ).activityResult(activityResult)
 *         }
 *
 *
 * 그리고 InAppUpdate 를 구동하고 싶은 곳에서, 구동하면 됩니다.
 * 아래, 메서드는 이미 repeatOnLifecycle 스코프로 만들어 두었습니다.
 *
 * ImmediateInAppUpdate(
 *     context = this@MainActivity.applicationContext,
 *     lifecycleOwner = this@MainActivity,
 *     activityResultLauncher = resultLauncher
 * ).immediateInAppUpdate(predicate = {
 *             true // 이 부분은 예를 들어, 강제 업데이트시 데이터를 사용해야하는 부분들을 위해 추상화
 * })
 *
 */
class ImmediateInAppUpdate(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null,
) {
    private val inAppUpdateLazy = lazy {
        InAppUpdate(context)
    }

    private val lifecycleLazy: Lazy<Lifecycle> = lazy {
        lifecycleOwner.lifecycle
    }

    private val lifecycleScopeLazy: Lazy<LifecycleCoroutineScope> = lazy {
        lifecycleOwner.lifecycleScope
    }

    private val activityResultState = MutableStateFlow(InAppUpdateActivityResult.NON)

    /**
     * Built in the initializer, so successFlow and installStatusFlow start collecting as soon as
     * the object exists. Eagerly with replay = 1 keeps the latest value, so a collector that
     * restarts on each RESUMED sees it straight away instead of waiting for a new one.
     */
    private val successFlow: SharedFlow<AppUpdateInfo> =
        inAppUpdate.addOnSuccessFlow().shareIn(lifecycleScope, SharingStarted.Eagerly, replay = 1)

    private val installStatusFlow: SharedFlow<Int> =
        inAppUpdate.installStateUpdatedFlow()
            .map {
                it.installStatus()
            }
            .distinctUntilChanged()
            .shareIn(lifecycleScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Declared after the flows that use it in their initializers. This only works because it is a
     * getter over a lazy, which resolves when first read.
     */
    private val lifecycleScope get() = lifecycleScopeLazy.value
    private val lifecycle get() = lifecycleLazy.value

    private val inAppUpdate get() = inAppUpdateLazy.value


    fun activityResult(result: InAppUpdateActivityResult) {
        // The flow is a StateFlow, so tryEmit always succeeds. Emitting a result equal to the
        // current one does not call onStartUpdateForResult again.
        activityResultState.tryEmit(result)
    }

    // 업데이트 정보가 intervalMillis 안에 오지 않으면 null
    private suspend fun immediateUpdateAvailable(intervalMillis: Long = 1000L): AppUpdateInfo? {
        // Races the update info against a timer, and firstOrNull takes whichever arrives first.
        // The flow then closes and both child launches are cancelled. With the default 1000 ms,
        // info that arrives after one second gives null and is treated as "no update".
        return channelFlow<AppUpdateInfo?> {
            launch { inAppUpdate.addOnSuccessFlow().collect { send(it) } }
            launch {
                delay(intervalMillis)
                send(null)
            }
        }.firstOrNull()
    }


    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?) {
        // A null info does nothing. Without this guard, the null from a timeout would be passed to
        // startUpdateFlowForResult.
        appUpdateInfo ?: return
        inAppUpdate.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                .build(),
            activityResultLauncher
        )
    }

    /**
     * 인앱 업데이트
     * @param predicate: 일 테스트를 위해 suspend 함수
     * @param onDownloading: 앱이 다운로드 중일때, 호출
     * @param onDownloaded: 앱이 다운로드 완료 상태일때
     * @param notUpdate: 업데이트가 없을때
     * @param onStartUpdateForResult: InAppUpdate 가 구동된이후
     */
    fun immediateInAppUpdate(
        predicate: suspend () -> Boolean = { true },
        onDownloading: (() -> Unit)? = null,
        onDownloaded: (() -> Unit)? = null,
        notUpdate: (() -> Unit)? = null,
        onStartUpdateForResult: (InAppUpdateActivityResult) -> Unit = {},
    ) {

        lifecycleScope.launch {
            val appUpdateInfo =
                immediateUpdateAvailable()?.takeIf { it.isUpdateAvailable() || it.isDeveloperTriggeredUpdateInProgress() }
                    ?: run {
                        notUpdate?.invoke()
                        // notUpdate runs both on timeout and when no update applies, and this
                        // launch then stops.
                        return@launch
                    }

            // 즉시 업데이트가 불가능한 경우 종료
            if (!appUpdateInfo.isImmediateUpdateAvailable()) return@launch

            // predicate runs only after all availability checks pass, so a slow or data-backed
            // predicate is never called needlessly.
            if (predicate()) {
                startUpdateFlow(appUpdateInfo)
            }
        }

        lifecycleScope.launch {
            // Resumes an in-progress update each time the screen returns to RESUMED, using the
            // replayed info.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successFlow
                    .collect {
                        if (it.isDeveloperTriggeredUpdateInProgress()) {
                            startUpdateFlow(it)
                        }
                    }
            }
        }

        lifecycleScope.launch {
            activityResultState
                .collect {
                    onStartUpdateForResult.invoke(it)
                }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                installStatusFlow
                    .collectLatest {
                        when (it) {
                            InstallStatus.DOWNLOADING -> {
                                onDownloading?.invoke()
                            }

                            InstallStatus.DOWNLOADED -> {
                                onDownloaded?.invoke()
                                // completeUpdate follows onDownloaded, so the callback runs before
                                // installation starts.
                                inAppUpdate.completeUpdate()
                            }
                        }
                    }
            }
        }
    }

    /**
     * The same update with outcome callbacks: successListener when the update screen ends OK,
     * failListener when Play reports it failed, storeNotInstalled when the update info cannot be
     * read because the Play Store is missing or unusable, and errorListner with the install error
     * code and message for any other failure to read it.
     */
    fun immediateInAppUpdate(
        successListener: () -> Unit,
        failListener: () -> Unit,
        storeNotInstalled: (Int, String?) -> Unit,
        errorListner: (Int, String?) -> Unit,
    ) {
        lifecycleScope.launch {
            inAppUpdate.addOnFailureFlow().collect { e ->
                val errorCode = (e as? InstallException)?.errorCode ?: InstallErrorCode.ERROR_UNKNOWN
                when (errorCode) {
                    InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND,
                    InstallErrorCode.ERROR_API_NOT_AVAILABLE -> storeNotInstalled(errorCode, e.message)
                    else -> errorListner(errorCode, e.message)
                }
            }
        }

        immediateInAppUpdate(onStartUpdateForResult = { result ->
            when (result) {
                InAppUpdateActivityResult.OK -> successListener()
                InAppUpdateActivityResult.FAILED -> failListener()
                else -> {}
            }
        })
    }
}
