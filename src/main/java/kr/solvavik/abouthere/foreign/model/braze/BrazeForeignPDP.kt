/*
 * Builds the analytics events for the foreign-accommodation detail page: viewing it
 * ("view_pdp_OA") and pressing its reservation button ("click_reservation_in_pdp_OA"). Both take a
 * ForeignPlaceDetailV2ReportData for place facts plus search and stay values, and
 * getEventProperties copies every non-null one onto the base properties under fixed snake_case
 * keys. Place fields such as city, product, brand, chain, accommodation type and continent come
 * only from the report data, so none of them are sent when it is null. Each class spells out its
 * keys separately, so changing a key in one leaves the other as it is.
 */
package kr.solvavik.abouthere.foreign.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.lib.braze.model.BrazeEventProperties

sealed class BrazeForeignPDP constructor(
    override var name: String,
) : BrazeEvent(ServiceType.FOREIGN_BUILDING.name, name) {

    /**
     * 3.해외_숙소 상세페이지(PDP)
     */
    class ViewForeignPDP constructor(
        private val placeDetailReportData : ForeignPlaceDetailV2ReportData? = null,
        private val searchWord: String?,
        private val checkInDate: String?,
        private val checkOutDate: String?,
        private val numberOfRoom: String?,
        private val numberOfAdult: String?,
        private val numberOfChildren: String?,

    ) : BrazeForeignPLP("view_pdp_OA") {
        /**
         * Search and party values are added first, then place values. Values pass through as
         * given, and only null is filtered out.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val eventProperties = super.getEventProperties()
            searchWord?.let {
                eventProperties.addProperty("search_word", it)
            }
            checkInDate?.let {
                eventProperties.addProperty("check_in_date", it)
            }
            checkOutDate?.let {
                eventProperties.addProperty("check_out_date", it)
            }
            numberOfRoom?.let {
                eventProperties.addProperty("number_of_room", it)
            }
            numberOfAdult?.let {
                eventProperties.addProperty("number_of_adult", it)
            }
            numberOfChildren?.let {
                eventProperties.addProperty("number_of_children", it)
            }
            // Reads the report data's nullable fields one by one. placeId is sent under
            // product_id, and accommodationType under the key "accomodation_type" exactly as
            // spelled, which the checkout and wish events also use.
            placeDetailReportData?.let {
                it.city?.let { city ->
                    eventProperties.addProperty("city", city)
                }
                it.placeId?.let { productId ->
                    eventProperties.addProperty("product_id", productId)
                }
                it.productName?.let { productName ->
                    eventProperties.addProperty("product_name", productName)
                }

                it.brandId?.let { brandId ->
                    eventProperties.addProperty("brand_id", brandId)
                }
                it.brandName?.let { brandName ->
                    eventProperties.addProperty("brand_name", brandName)
                }
                it.chainId?.let { chainId ->
                    eventProperties.addProperty("chain_id",chainId)
                }
                it.chainName?.let { chainName ->
                    eventProperties.addProperty("chain_name", chainName)
                }
                it.accommodationType?.let { accomodationType ->
                    eventProperties.addProperty("accomodation_type", accomodationType)
                }

                it.continent?.let { continent ->
                    eventProperties.addProperty("continent", continent)
                }


            }
            return eventProperties
        }

    }

    /**
     * 5.예약_하단 예약버튼(CK) 스탭2
     */
    class ClickForeignReservation constructor(
        private val placeDetailReportData : ForeignPlaceDetailV2ReportData? = null,
        private val searchWord: String?,
        private val checkInDate: String?,
        private val checkOutDate: String?,
        private val termNight: String?,
    ) : BrazeForeignPLP("click_reservation_in_pdp_OA") {
        /**
         * Unlike the view event, this sends no room or guest counts but adds term_night. The
         * report data is read in two blocks placed around term_night, and both blocks are skipped
         * when it is null.
         */
        override fun getEventProperties(): BrazeEventProperties {
            val eventProperties = super.getEventProperties()
            searchWord?.let {
                eventProperties.addProperty("search_word", it)
            }
            checkInDate?.let {
                eventProperties.addProperty("check_in_date", it)
            }
            checkOutDate?.let {
                eventProperties.addProperty("check_out_date", it)
            }
            placeDetailReportData?.let {
                it.city?.let { city ->
                    eventProperties.addProperty("city", city)
                }
                it.placeId?.let { productId ->
                    eventProperties.addProperty("product_id", productId)
                }
                it.productName?.let { productName ->
                    eventProperties.addProperty("product_name", productName)
                }
            }
            termNight?.let {
                eventProperties.addProperty("term_night", it)
            }
            // Second pass over the same report data for the brand, chain, accommodation type and
            // continent keys, matching what the view event sends for these fields.
            placeDetailReportData?.let {
                it.brandId?.let { brandId ->
                    eventProperties.addProperty("brand_id", brandId)
                }
                it.brandName?.let { brandName ->
                    eventProperties.addProperty("brand_name", brandName)
                }
                it.chainId?.let { chainId ->
                    eventProperties.addProperty("chain_id",chainId)
                }
                it.chainName?.let { chainName ->
                    eventProperties.addProperty("chain_name", chainName)
                }
                it.accommodationType?.let { accomodationType ->
                    eventProperties.addProperty("accomodation_type", accomodationType)
                }

                // continent is the last key added, and like every other field it is omitted when
                // null.
                it.continent?.let { continent ->
                    eventProperties.addProperty("continent", continent)
                }


            }
            return eventProperties
        }

    }
}
