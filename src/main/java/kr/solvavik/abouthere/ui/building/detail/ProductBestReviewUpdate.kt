/*
 * Boolean callback that, like FullHouseStateUpdate, passes its value to updateFullHouse.
 */
package kr.solvavik.abouthere.ui.building.detail

internal class ProductBestReviewUpdate(private val model: PlaceDetailViewModel,) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.updateFullHouse(value)
    }
}
