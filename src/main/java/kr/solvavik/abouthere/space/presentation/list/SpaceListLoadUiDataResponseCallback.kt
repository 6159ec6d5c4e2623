/*
 * Applies a loaded place response to the view model: it stores the response, names the area once,
 * and replaces the sort codes and label. It also records the calendar limit and ends UI loading. A
 * load analytics event is sent while pendingRefresh is false, and then the flag is set.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSpace
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.lib.gclog.gcLogD

internal class SpaceListLoadUiDataResponseCallback(private val model: SpaceListViewModel) : (SpacePlaceResponse) -> Unit {
    override fun invoke(spacePlaceResponse: SpacePlaceResponse) {
        model.let { model ->
            gcLogD("spacePlaceResponse: $spacePlaceResponse")

            model.placeResponse = spacePlaceResponse

            // The initialized flag keeps later responses from renaming the area, and a uid of zero
            // or less skips the step.
            if (model.areaCategoryUid > 0 && !model.initialized) {
                model.initialized = true
                spacePlaceResponse.firstOrNullSubAreaCategoryName(model.areaCategoryUid)?.let { subAreaCategoryName ->
                    model.addressData.value = subAreaCategoryName
                    model.areaCategoryName = subAreaCategoryName
                }
            }

            spacePlaceResponse.filter?.sortCodes?.let { sortCodes ->
                model.sort.clear()
                model.sort.addAll(sortCodes)

                model.sortLabelData.value = model.currentSortLabel()

                model.loadEvent()
            }

            spacePlaceResponse.calendarMax?.let { calendarMax ->
                model.calendarMax = calendarMax
            }
            model.isLoadUiData = false

            if (!model.pendingRefresh) {
                // Codes with null or empty labels are dropped before indexing, so labels [A, '',
                // B] with sortPosition 1 give B, and an out-of-range position gives null.
                model.analyticsManager.onLoad(
                    HackleSpace.PLPLoad(
                        model.categoryName,
                        model.sort
                            .mapNotNull { sortCode -> if (sortCode.label.isNullOrEmpty()) null else sortCode }
                            .getOrNull(model.sortPosition)?.label
                    )
                )

                model.pendingRefresh = true
            }

            // The tag trigger fires for page 1 only.
            if (spacePlaceResponse.places?.pageNo == 1) {
                model.sentVLSIBlackHole(TagTrigger.VL_SI_2)
            }
        }
    }
}
