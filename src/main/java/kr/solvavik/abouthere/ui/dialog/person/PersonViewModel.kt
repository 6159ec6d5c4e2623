/*
 * Loads the person filter model for a page through the filter use case, optionally replaces its
 * count with a caller's value, and posts the result to LiveData that the person dialog observes.
 */
package kr.solvavik.abouthere.ui.dialog.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page

@HiltViewModel
class PersonViewModel @Inject constructor(
    @BaseQualifier private val filterUseCase: IFilterUseCase,
) : AppBaseViewModel() {

    private val mutablePersonCount = MutableLiveData<FilterPersonModel>()
    val personCount: LiveData<FilterPersonModel> = mutablePersonCount

    /**
     * A null count keeps the loaded count, so a loaded count of 2 with count 4 posts 4, and with
     * null posts 2.
     */
    fun getPersonCount(page: Page, count: Int? = null) {
        viewModelIn(filterUseCase.getPersonCount(page = page)) {
            setOnSuccess {
                // The count is written on a copy rather than on the loaded object itself, and
                // postValue can be called from any thread.
                mutablePersonCount.postValue(it.copy()
                    .apply {
                        this.count = count ?: it.count
                    })
            }
        }
    }
}
