/*
 * Drives a four-digit PIN pad for a lock dialog. Each digit tap fills a buffer and lights one of
 * four indicator flags, and the fourth digit triggers a check against savedPassword. initData must
 * run first, because it sets the lateinit mode and, outside SETTING_LOCK, loads the stored hash.
 * In SETTING_LOCK the first entry is kept as a hash and a second entry must match it. A match
 * updates preferences and the user property and finishes the dialog; a mismatch vibrates, animates
 * and counts failures.
 */
package kr.solvavik.abouthere.ui.setting.lock

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.ObjectUtils
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.extension.getSHA256
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class LockScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: ToastManager,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier firebase: FirebaseAction,
) : AppBaseViewModel() {

    /**
     * Counts failed attempts for the life of this ViewModel; nothing here resets it, so the fifth
     * failure and every later one set isMismatchCountOver.
     */
    private var mismatchCount = 0
    lateinit var mode: LockScreenDialog.Mode

    private val firebaseAction: FirebaseAction = firebase

    /**
     * One flag per entered digit: index i is true while the buffer holds more than i digits.
     */
    private val _toggles = Array(4) { MutableLiveData(false) }
    val isToggles: Array<MutableLiveData<Boolean>>
        get() {
            return _toggles
        }

    private val noticeText = MutableLiveData<String>()
    val tvPassword: LiveData<String> = noticeText

    private val mismatchAnimationState = MutableLiveData<Boolean>()
    val isMismatchAnimation: LiveData<Boolean> = mismatchAnimationState

    private val mismatchCountOverState = MutableLiveData<Boolean>()
    val isMismatchCountOver: LiveData<Boolean> = mismatchCountOverState

    private val cancelState = MutableLiveData<Boolean>()
    val isCancel: LiveData<Boolean> = cancelState

    private val dialogFinishState = MutableLiveData<Boolean>()
    val isDialogFinish: LiveData<Boolean> = dialogFinishState

    /**
     * Holds the digits typed so far, at most four; clearInput replaces it with a new builder
     * instead of emptying it.
     */
    private var inputBuffer = StringBuilder()
    /**
     * Holds either the hash loaded from preferences or the hash of the first SETTING_LOCK entry;
     * when it is empty, the next complete entry is stored instead of checked.
     */
    var savedPassword: String = ""
        private set

    /**
     * Branches on the argument and assigns the mode property only at the end, so mode must be set
     * before any full entry reaches the match or mismatch handlers.
     */
    fun initData(mode: LockScreenDialog.Mode) {
        when (mode) {
            LockScreenDialog.Mode.SETTING_LOCK -> {
                cancelState.value = true
                noticeText.value = context.getString(R.string.lock_notice_setting)
            }

            LockScreenDialog.Mode.SETTING_UNLOCK -> {
                cancelState.value = true
                noticeText.value = context.getString(R.string.lock_notice_input)
                savedPassword = preferencesManager.getString("pref_lock_password", "")!!
            }

            else -> {
                cancelState.value = false
                noticeText.value = context.getString(R.string.lock_notice_input)
                savedPassword = preferencesManager.getString("pref_lock_password", "")!!
            }
        }

        this.mode = mode
    }

    /**
     * Clears the indicator of the last digit before deleting it: with buffer 12, the flag at index
     * 1 goes false and the buffer becomes 1.
     */
    fun removeLastDigit() {
        if (inputBuffer.length < 1) {
            return
        }
        _toggles[inputBuffer.length - 1].value = false
        inputBuffer.deleteCharAt(inputBuffer.length - 1)
    }

    /**
     * Called when a full entry equals savedPassword; SETTING_LOCK hashes the raw digits before
     * storing them. In every mode, the user property is then rebuilt from the stored lock flag and
     * sent, and the dialog is told to finish.
     */
    fun onPasswordMatched(pw: String) {
        when (mode) {
            LockScreenDialog.Mode.SETTING_LOCK -> {
                preferencesManager.put("pref_lock_setting", true)
                preferencesManager.put("pref_lock_password", pw.getSHA256())
                toastManager.show(context.getString(R.string.lock_notice_lock))

                TagUserProperty.setState { setLock(true) }
            }

            LockScreenDialog.Mode.SETTING_UNLOCK -> {
                preferencesManager.put("pref_lock_setting", false)
                preferencesManager.put("pref_lock_password", "")
                toastManager.show(context.getString(R.string.lock_notice_unlock))

                TagUserProperty.setState { setLock(false) }
            }

            LockScreenDialog.Mode.UNLOCK -> {
                toastManager.show(context.getString(R.string.lock_notice_app_unlock))

            }

            else -> {}
        }

        val getUserProperty = TagUserProperty.setState { setLock(preferencesManager.getBoolean("pref_lock_setting", false)) }
        firebaseAction.setUserProperties(getUserProperty.userProperties)

        dialogFinishState.value = true
    }

    /**
     * Clears the pad before keeping the hash, so the confirming entry starts from an empty buffer.
     */
    fun storeFirstPassword(pw: String) {
        clearInput()
        savedPassword = pw.getSHA256()
        noticeText.value = context.getString(R.string.lock_notice_again)
    }

    /**
     * Emptying savedPassword makes the next full entry count as a new first entry.
     */
    fun resetState() {
        clearInput()
        savedPassword = ""
    }

    fun onPasswordMismatch() {
        // The waveform is off 0 ms, on 100 ms, off 50 ms, on 100 ms; repeat index -1 plays it
        // once.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pattern = longArrayOf(0, 100, 50, 100)
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            val pattern = longArrayOf(0, 100, 50, 100)
            vibrator.vibrate(pattern, -1)
        }
        mismatchAnimationState.value = true

        // In both setting modes the buffer stays full for one second, so handleNumberClick ignores
        // taps while the error text shows. SETTING_LOCK also drops the first entry, which restarts
        // set-and-confirm.
        when (mode) {
            LockScreenDialog.Mode.SETTING_LOCK -> {
                viewModelScope.launch {
                    noticeText.value = context.getString(R.string.lock_pw_set_miss)
                    delay(1000)
                    noticeText.value = context.getString(R.string.lock_notice_setting)
                    resetState()
                }
            }

            LockScreenDialog.Mode.SETTING_UNLOCK -> {
                viewModelScope.launch {
                    noticeText.value = context.getString(R.string.lock_pw_check_miss)
                    delay(1000)
                    noticeText.value = context.getString(R.string.lock_notice_input)
                    clearInput()
                }
            }

            LockScreenDialog.Mode.UNLOCK -> {
                clearInput()
            }

            else -> {}
        }

        mismatchCount++
        if (mismatchCount >= 5) {
            mismatchCountOverState.value = true
        }
    }

    fun resetMismatchAnimation() {
        mismatchAnimationState.value = false
    }

    fun clearInput() {
        inputBuffer = StringBuilder()
        for (index in _toggles.indices) {
            _toggles[index].value = false
        }
    }

    /**
     * Expects each number key to carry its digit as a String tag; any other tag type makes the
     * cast throw.
     */
    fun onClickNumber(v: View) {
        val tag = v.tag as String
        handleNumberClick(tag)
    }

    fun onClickRemove() {
        removeLastDigit()
    }

    fun onClickCancel() {
        dialogFinishState.value = true
    }


    /**
     * Ignores taps once four digits are present; otherwise it appends the digit and lights the
     * flag for the new position, so the third digit sets index 2.
     */
    fun handleNumberClick(tag: String) {
        if (inputBuffer.length >= 4) {
            return
        }
        inputBuffer.append(tag)
        _toggles[inputBuffer.length - 1].value = true

        if (inputBuffer.length == 4) {
            val pw = inputBuffer.toString()
            if (ObjectUtils.isEmpty(savedPassword)) {
                storeFirstPassword(pw)
            } else {
                // The saved value is compared both as given and as its SHA-256 hash
                if (savedPassword == pw || savedPassword == pw.getSHA256()) {
                    onPasswordMatched(pw)
                } else {
                    onPasswordMismatch()
                }
            }
        }
    }
}
