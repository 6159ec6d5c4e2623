/*
 * When created, the ViewModel stores false under "is_first" in preferences, so later reads of that
 * key see false.
 */
package kr.solvavik.abouthere.ui.login.signup

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class CompleteSignUpViewModel @Inject constructor(
        preferencesManager: PreferencesManager
): AppBaseViewModel()
{
    init {
        preferencesManager.put("is_first", false)
    }
}
