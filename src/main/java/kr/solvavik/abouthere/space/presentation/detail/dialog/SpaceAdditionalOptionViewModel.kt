/*
 * Holds the option list for SpaceAdditionalOptionDialog. It reads the list once from the
 * saved-state arguments and exposes it as LiveData for data binding.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.space.model.response.AdditionalOption

@HiltViewModel
class SpaceAdditionalOptionViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : AppBaseViewModel() {

    /**
     * If the key is missing, get returns null and the flow starts with an empty list.
     */
    private val listFlow = savedStateHandle.get<Array<AdditionalOption>>(SpaceAdditionalOptionDialog.EXTRA_ADDITIONAL_OPTIONS)?.toList().run {
        if(this != null) {
            MutableStateFlow<List<AdditionalOption>>(this)
        } else {
            MutableStateFlow<List<AdditionalOption>>(emptyList())
        }
    }

    /**
     * This is the only public view of the list, and it is read-only.
     */
    val list: LiveData<List<AdditionalOption>> = listFlow.asLiveDataForBinding()
}
