/*
 * Carries an optional price range and unit in mutable, Serializable fields that default to null.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class PriceRange (
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var priceUnit: Int? = null
) : Serializable{

    /**
     * Each key getter returns the literal name of its matching property.
     */
    val minPriceKey: String get() = "minPrice"
    val maxPriceKey: String get() = "maxPrice"
    val priceUnitKey : String get() = "priceUnit"
}
