/*
 * Supplies an observer that shows a gender prompt while the gender is null or blank and clears the
 * prompt otherwise.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext

internal fun MediatorLiveData<String>.genderMessageObserver(): (String?) -> Unit = {
    value = if (it.isNullOrBlank()) ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.gender_choice) else ""
}
