package kr.solvavik.abouthere.core.base.model.search

/**
 * 유입 타입 (자동완성 타입)
 */
enum class AtcTypeDto
{
    // getAtcTypeKorean matches these by name, ignoring case, so renaming a constant changes what
    // it accepts.
    YEOGI,
    SUBWAY,
    ATTRACTION,
    ADDRESS_SIDO,
    ACTIVITY,
    OVERSEA_CITY
}
