package kr.solvavik.abouthere.core.base.model.search

/**
 * 유입 타입 (자동완성 타입)
 */
enum class AtcTypeDto
{
    // getAtcTypeKorean resolves these through valueOf, so renaming a constant changes what it
    // accepts.
    YEOGI,
    SUBWAY,
    ATTRACTION,
    ADDRESS_SIDO,
    ACTIVITY,
    OVERSEA_CITY
}
