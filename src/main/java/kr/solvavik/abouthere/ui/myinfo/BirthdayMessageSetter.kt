/*
 * Sets the shared MediatorLiveData to the date-picker prompt string when the incoming value is
 * null or blank, and to an empty string otherwise.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class BirthdayMessageSetter(
    private val mediatorLiveData: MediatorLiveData<String>
) {
    operator fun invoke(value: String?) {
        mediatorLiveData.value = if (value.isNullOrBlank()) {
            ResourceContext.getString(R.string.date_picker_choice)
        } else {
            ""
        }
    }
}
