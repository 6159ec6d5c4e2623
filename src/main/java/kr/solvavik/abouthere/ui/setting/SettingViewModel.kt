/*
 * Backs a settings screen by copying stored preferences and the device notification permission
 * into state flows, which are exposed as LiveData for binding, and by writing toggles back.
 * Construction loads only the lock and recent flags. When the system notification permission
 * changes, logged-in users have their alarm state fetched from the server, and the local value is
 * pushed whenever the two differ. Changing recent saving publishes a bus event, writes two
 * preferences and then re-reads them.
 */
package kr.solvavik.abouthere.ui.setting

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.request.AlarmStateRequest
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val eventBus: EventBus,
    @BaseQualifier private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    private val toastManager: ToastManager,
    private val v1Repository: V1Repository,
) : AppBaseViewModel() {

    private val _lockState = MutableStateFlow(false)

    val lockState: LiveData<Boolean> = _lockState.asLiveDataForBinding()

    private val _saveRecentState = MutableStateFlow(false)

    val saveRecentState: LiveData<Boolean> = _saveRecentState.asLiveDataForBinding()

    private val showHomeRecent = MutableStateFlow(false)

    val showHomeRecentState: LiveData<Boolean> = showHomeRecent.asLiveDataForBinding()

    // 정보수신동의
    private val _informationNotiState = MutableStateFlow(false)

    val informationNotiState: LiveData<Boolean> = _informationNotiState.asLiveDataForBinding()

    // 광고정보 알림 수신
    private val _marketingNotiState = MutableStateFlow(userManager.isLogin())

    val marketingNotiState: LiveData<Boolean> = _marketingNotiState.asLiveDataForBinding()

    /**
     * The notification flag stays false until checkSystemNotiState is called.
     */
    init {
        checkLockState()
        checkRecentState()
    }

    fun checkLockState() {
        viewModelScope.launch {
            _lockState.emit(
                preferencesManager.getBoolean(
                    "pref_lock_setting",
                    false
                )
            )
        }
    }

    /**
     * Does nothing when the permission matches the cached flag, so repeated calls with no change
     * make no server request. For example, if the cached value is false and the permission is now
     * true, the flag becomes true and a logged-in user's server state is compared.
     */
    fun checkSystemNotiState() {
        val state = CommonUtil.isNotificationEnabled(context)

        if (_informationNotiState.value != state) {
            viewModelScope.launch {
                _informationNotiState.emit(state)
                _marketingNotiState.emit(userManager.isLogin())

                if (userManager.isLogin()) {
                    getPreviousUserNotiState()
                }
            }
        }
    }

    /**
     * On failure this shows a no-response toast. Success has no handler here.
     */
    fun changeUserNotiState(request: AlarmStateRequest) {
        viewModelIn(v1Repository.putAlarmState(request)) {
            setProgress { this@SettingViewModel.setProgress(it) }
            setOnError {
                toastManager.show(context.getString(R.string.error_no_response_from_server))
            }
        }
    }

    /**
     * Both keys default to true when nothing has been stored.
     */
    fun checkRecentState() {
        viewModelScope.launch {
            _saveRecentState.emit(
                preferencesManager.getBoolean("recent_save", true)
            )
            showHomeRecent.emit(
                preferencesManager.getBoolean(
                    "recent_show_home",
                    true
                )
            )
        }
    }

    fun getPreviousUserNotiState() {
        viewModelIn(v1Repository.getAlarmState()) {
            setProgress { this@SettingViewModel.setProgress(it) }
            // Only when the server's isAlarm differs from the local permission flag is the local
            // value sent back, so the server follows the device.
            setOnSuccess { response ->
                if (response.isAlarm != _informationNotiState.value) {
                    // Integer division turns milliseconds into whole seconds, for example
                    // 1,234,567 ms becomes 1,234 s.
                    val currentTime = GCTimeManager.deviceLocalTimeMillis / 1000

                    changeUserNotiState(AlarmStateRequest(_informationNotiState.value.toYesOrNo(), "alarm", currentTime))
                }
            }
        }
    }

    /**
     * Saving and home display are written with the same value, so turning saving off also hides
     * recents on home. The event is published before the writes.
     */
    fun setRecentState(isSave: Boolean) {
        eventBus.tryPublish { Bus.Yeogi.Setting.RecentSave(isSave) }

        preferencesManager.put(
            "recent_save",
            isSave
        )

        preferencesManager.put(
            "recent_show_home",
            isSave
        )

        // Re-reads the preferences so both flows match the values just stored.
        checkRecentState()
    }

    /**
     * Flips the in-memory flag rather than the stored one. The preference is written before the
     * new value is emitted.
     */
    fun setShowHomeRecentState() {
        val isShow = !showHomeRecent.value
        viewModelScope.launch {
            preferencesManager.put(
                "recent_show_home",
                isShow
            )
            showHomeRecent.emit(isShow)
        }
    }
}
