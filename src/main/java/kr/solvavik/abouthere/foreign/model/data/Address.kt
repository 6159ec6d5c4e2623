package kr.solvavik.abouthere.foreign.model.data

/**
 * isExact tells whether address is a precise location.
 */
data class Address(
    val address: String,
    val imageUrl: String,
    val isExact: Boolean // 정확한 주소 인지 여부
)
