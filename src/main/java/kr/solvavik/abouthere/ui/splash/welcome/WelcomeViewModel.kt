/*
 * Holds the welcome screen's state: a fixed list of two intro images and a navigation result.
 * Finishing the welcome clears the first-run preference, then signals the screen to close or go to
 * login.
 */
package kr.solvavik.abouthere.ui.splash.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.lib.preference.PreferencesManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.model.internal.WelcomeUiData

@HiltViewModel
class WelcomeViewModel @Inject constructor(
        private val preferencesManager: PreferencesManager
) : AppBaseViewModel() {

    private val _welcomeImgList = MutableLiveData<List<WelcomeUiData>>()
    val welcomeImgList : LiveData<List<WelcomeUiData>> get() = _welcomeImgList

    init {
        // postValue queues the list for the main thread, so observers receive it after
        // construction. Only the second image passes true.
        _welcomeImgList.postValue(
                arrayListOf(
                        WelcomeUiData(R.drawable.img_login_intro1),
                        WelcomeUiData(R.drawable.img_login_intro2, true)
                )
        )
    }

    enum class UiFlow {
        Finish, Login
    }

    private val _uiFlow = MutableLiveData<UiFlow>()
    val uiFlow : LiveData<UiFlow> get() = _uiFlow


    /**
     * Uses value, not postValue, so it must be called on the main thread.
     */
    fun completeWelcome(isCancel : Boolean = false) {
         viewModelScope.launch {
             // The flag is cleared whether or not the user cancelled.
             preferencesManager.put("is_first", false)
         }

        _uiFlow.value = if(isCancel) UiFlow.Finish else UiFlow.Login
    }
}
