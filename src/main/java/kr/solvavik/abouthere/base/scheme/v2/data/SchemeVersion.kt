package kr.solvavik.abouthere.base.scheme.v2.data

/**
 * Which scheme format a URI uses: V2 (scheme v2 URIs), V1 (older external URL schemes) or NONE.
 */
enum class SchemeVersion {
    V1, V2, NONE
}
