/*
 * Sets the map's lightness and records it in mapLightnessData, which is updated even when naverMap
 * is null.
 */
package kr.solvavik.abouthere.ui.nearby

internal class MapLightnessAction(
    private val viewModel: NearbyViewModel,
    private val lightness: Float,
) : Function0<Unit> {

    override fun invoke() {
        applyLightness()
    }

    private fun applyLightness() {
        viewModel.naverMap?.setLightness(lightness)
        viewModel.mapLightnessData.value = lightness
    }
}
