package kr.solvavik.abouthere.core.base.model.search

/**
 * Fallback label for null and for any type without a label of its own.
 */
const val ATC_TYPE_MANUAL = "매뉴얼"

/**
 * 유입 경로 (자동완성 타입 - [AtcTypeDto]) 값을 gtm 에 전달하는 프로퍼티명으로 반환
 */
fun AtcTypeDto?.convertGtmProperty(): String
{
    return when (this)
    {
        AtcTypeDto.YEOGI -> "제휴점"
        AtcTypeDto.SUBWAY -> "지하철"
        AtcTypeDto.ATTRACTION -> "명소"
        AtcTypeDto.ADDRESS_SIDO -> "지역"
        AtcTypeDto.ACTIVITY -> "엑티비티"
        else -> ATC_TYPE_MANUAL
    }
}

/**
 * ACTIVITY, OVERSEA_CITY and null have no Hackle name and yield null.
 */
fun AtcTypeDto?.convertHackleProperty(): String?
{
    return when (this)
    {
        AtcTypeDto.YEOGI -> "product"
        AtcTypeDto.SUBWAY -> "subway"
        AtcTypeDto.ATTRACTION -> "attraction"
        AtcTypeDto.ADDRESS_SIDO -> "address_sido"
        else -> null
    }
}

/**
 * 자동완성 타입 값을 한국어 값으로 반환
 *
 * @param atcType
 */
fun getAtcTypeKorean(atcType: String?): String
{
    // The constant name is matched ignoring case, such as "SUBWAY" or "subway". Unknown text
    // and null give ATC_TYPE_MANUAL.
    return when (atcType?.let { AtcTypeDto.values().firstOrNull { type -> type.name.equals(it, ignoreCase = true) } })
    {
        AtcTypeDto.YEOGI -> "제휴점"
        AtcTypeDto.SUBWAY -> "지하철"
        AtcTypeDto.ATTRACTION -> "명소"
        AtcTypeDto.ADDRESS_SIDO -> "지역"
        else -> ATC_TYPE_MANUAL
    }
}

/**
 * String 값을 [AtcTypeDto] 값 반환
 *
 * @param type
 */
fun getStringToAtcType(type: String?): AtcTypeDto
{
    // Keys are lowercase only. Null, unknown strings and "yeogi" all map to YEOGI, and
    // OVERSEA_CITY is never returned.
    return when (type)
    {
        "subway" -> AtcTypeDto.SUBWAY
        "attraction" -> AtcTypeDto.ATTRACTION
        "address_sido" -> AtcTypeDto.ADDRESS_SIDO
        "activity" -> AtcTypeDto.ACTIVITY
        else -> AtcTypeDto.YEOGI
    }
}
