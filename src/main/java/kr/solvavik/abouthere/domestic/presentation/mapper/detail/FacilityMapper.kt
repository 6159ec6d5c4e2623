/*
 * Converts facility items between the parcelable form and the UI form, in both directions, by
 * copying id, name and iconImageUrl. Both functions keep list order and length, so converting one
 * way and then back gives the same field values for each item.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.domestic.presentation.model.data.detail.FacilityItemParcelizationData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object FacilityMapper {

    fun List<FacilityItemParcelizationData>.toUiData(): List<FacilityItemUiData> {
        return map {
            FacilityItemUiData(
                id = it.id,
                name = it.name,
                iconImageUrl = it.iconImageUrl
            )
        }
    }

    /**
     * Inverse of toUiData; a field added to either type must be copied in both functions.
     */
    fun List<FacilityItemUiData>.toParcelizationData(): List<FacilityItemParcelizationData> {
        return map {
            FacilityItemParcelizationData(
                id = it.id,
                name = it.name,
                iconImageUrl = it.iconImageUrl
            )
        }
    }
}
