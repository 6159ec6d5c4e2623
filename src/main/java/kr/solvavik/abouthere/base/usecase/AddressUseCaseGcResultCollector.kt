/*
 * Adapts the repository's envelope results into string results for a downstream collector. For a
 * success it takes the full Korean name or joins the area2 and area3 names, falling back to a
 * string resource when none is found; errors and loading pass through with their payloads.
 */
package kr.solvavik.abouthere.base.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.geocoding.model.response.GeocodingReverseResponse

class AddressUseCaseGcResultCollector(
    private val collector: FlowCollector<GCResult<String>>,
    private val isFullName: Boolean
) : FlowCollector<GCResult<Envelope<GeocodingReverseResponse>>> {

    override suspend fun emit(value: GCResult<Envelope<GeocodingReverseResponse>>) {
        val addressResult: GCResult<String> = when (value) {
            is GCResult.Success -> {
                // A success whose data is null becomes an error built from a NullPointerException
                // passed through errorHandling.
                value.data?.let { envelope ->
                    val address = if(isFullName) {
                        envelope.data?.korFullName
                    } else {
                        val area2Name = envelope.data?.area2?.name
                        val area3Name = envelope.data?.area3?.name

                        (area2Name to area3Name).run {
                            // For example, area2 "A" and area3 "B" give "A B"; a single non-blank
                            // part is used alone; both blank or null give null.
                            when {
                                !first.isNullOrBlank() && !second.isNullOrBlank() -> "$first $second"
                                !first.isNullOrBlank() -> first
                                !second.isNullOrBlank() -> second
                                else -> null
                            }
                        }
                    }
                    (address?.takeIf { it.isNotBlank() } ?: ResourceContext.getString(R.string.location_empty_address))?.let { addressData ->
                            GCResult.Success(addressData)
                        } ?: GCResult.Error(NullPointerException().errorHandling())
                } ?: GCResult.Error(NullPointerException().errorHandling())
            }

            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // Exactly one result is forwarded per upstream value, in the same order.
        collector.emit(addressResult)
    }
}
