/*
 * Keeps a flag for whether the confirm action is enabled, exposes it read-only as LiveData, and
 * updates it through setEnableConfirm.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ChangeBirthdayViewModel @Inject constructor(
    @BaseQualifier
    private val userManager: IUserManager
) : AppBaseViewModel() {


    private val _enableConfirm = MutableLiveData<Boolean>()
    val isEnableConfirm = _enableConfirm as LiveData<Boolean>

    init {
        // Set directly so observers first see confirm disabled.
        _enableConfirm.value = false
    }


    fun setEnableConfirm(isValid: Boolean) {
        // postValue may be called off the main thread, and quick successive calls can deliver only
        // the last value.
        _enableConfirm.postValue(isValid)
    }

}
