/*
 * Applies a successful additional-options response in three steps: it resets the per-option state,
 * publishes the raw response, and then builds one UI item per option, with callbacks back into the
 * view model.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import androidx.lifecycle.viewModelScope
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse
import kr.solvavik.abouthere.space.model.ui.OptionUiData

class PlaceCellPlanSuccessHandler(
    private val viewModel: SpaceDetailOptionViewModel
) {

    suspend operator fun invoke(envelope: Envelope<AdditionalOptionsResponse>) {
        // Counts and selections left from an earlier response are cleared first, so they cannot
        // carry over into the new options.
        viewModel.additionalOptionCounts.clear()
        viewModel.additionalOptionSelections.clear()

        // The raw data is emitted even when it is null.
        viewModel.additionalOptionsFlow.tryEmit(envelope.data)

        // When data or its list is null, nothing is sent to the item list flow, while an empty
        // list is still emitted as an empty list.
        envelope.data
            ?.additionalOptions
            ?.run {
                map {
                    OptionUiData.AdditionalOptionItem(
                        additionalOption = it,
                        scope = viewModel.viewModelScope,
                        selectedTimeCount = viewModel.selectedTimeCount,
                        onCount = OptionItemPrimaryCallback(viewModel),
                        onPlusMinus = OptionItemSecondaryCallback(viewModel),
                        onPolicyFail = SelectTimeFirstToast(viewModel)
                    )
                }
            }
            ?.let(viewModel.additionalOptionListFlow::tryEmit)
    }

}
