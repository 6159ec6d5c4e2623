/*
 * Maps the server's autocomplete type string to the AtcTypeDto enum by exact match.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto

object AtcTypeMapper {

    fun toDomain(atcType: String?): AtcTypeDto? {
        // Matching is case-sensitive, so null, unknown and differently cased strings all map to
        // null, and callers must handle a missing type.
        return when(atcType) {
            "oversea_city" -> {
                AtcTypeDto.OVERSEA_CITY
            }
            "activity" -> {
                AtcTypeDto.ACTIVITY
            }
            "subway" -> {
                AtcTypeDto.SUBWAY
            }
            "yeogi" -> {
                AtcTypeDto.YEOGI
            }
            "attraction" -> {
                AtcTypeDto.ATTRACTION
            }
            "address_sido" -> {
                AtcTypeDto.ADDRESS_SIDO
            }
            else -> {
                null
            }
        }
    }

}
