/*
 * Keeps locations that match the given around type, unless their distance converts to exactly 0.0.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.foreign.model.data.AroundLocation

internal class AroundTypeFilter(private val filterAroundType: AroundLocation.AroundType) : (AroundLocation) -> Boolean {
    override fun invoke(aroundLocation: AroundLocation): Boolean {
        // A null distance gives null, which is not equal to 0.0, so locations without a distance
        // pass.
        return aroundLocation.aroundType == filterAroundType && aroundLocation.distance?.toDoubleOrDefault() != 0.0
    }
}
