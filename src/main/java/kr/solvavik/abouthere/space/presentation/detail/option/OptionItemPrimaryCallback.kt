package kr.solvavik.abouthere.space.presentation.detail.option

/**
 * An additional option's stepper count: kept under the option's uid, which the checkout sends as
 * additionalOptions (a count of 0 is left out there).
 */
class OptionItemPrimaryCallback(
    private val viewModel: SpaceDetailOptionViewModel
) : (Long, Int, Double, Boolean) -> Unit {

    override fun invoke(additionalOptionUid: Long, count: Int, price: Double, isPerHour: Boolean) {
        viewModel.additionalOptionCounts[additionalOptionUid.toString()] = count
    }

}
