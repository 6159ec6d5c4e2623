/*
 * Boolean callback that forwards the value to the view model's updateFullHouse.
 */
package kr.solvavik.abouthere.ui.building.detail

internal class FullHouseStateUpdate(
    private val model: PlaceDetailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.updateFullHouse(value)
    }
}
