package kr.solvavik.abouthere.space.presentation.detail.option

/**
 * After a plus or a minus, the option rows that hold a count are the selected options, which the
 * reservation button is recomputed on.
 */
class OptionItemSecondaryCallback(
    private val viewModel: SpaceDetailOptionViewModel
) : (Boolean) -> Unit {

    override fun invoke(isPlus: Boolean) {
        viewModel.selectedAdditionalOptions.tryEmit(
            viewModel.additionalOptionListFlow.value.filter {
                (viewModel.additionalOptionCounts[it.additionalOption.additionalOptionUid.toString()] ?: 0) > 0
            }
        )
    }

}
