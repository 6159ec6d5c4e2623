/*
 * Holds the confirm-button enabled state for the gender change screen, starting false and updated
 * from the fragment's gender listener, exposed read-only as isEnableConfirm.
 */
package kr.solvavik.abouthere.ui.myinfo.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ChangeGenderViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager
) : AppBaseViewModel() {

    private val enableConfirmMutable = MutableLiveData<Boolean>()
    private val enableConfirmData: LiveData<Boolean> = enableConfirmMutable

    init {
        // Set synchronously so the binding sees false before any selection is made.
        enableConfirmMutable.value = false
    }

    fun setEnableConfirm(isValid: Boolean) {
        // postValue applies later on the main thread; only the last of several quick posts is
        // delivered.
        enableConfirmMutable.postValue(isValid)
    }

    val isEnableConfirm: LiveData<Boolean>
        get() = enableConfirmData
}
