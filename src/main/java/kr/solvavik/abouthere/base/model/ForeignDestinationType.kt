/*
 * Maps the integer codes 1 and 2 to destination types.
 */
package kr.solvavik.abouthere.base.model

enum class ForeignDestinationType(val idx: Int) {
    PLACE_ID(1), ATTRACTION_ID(2);

    companion object {
        /**
         * Gives null for null or any other code, so callers must handle unknown codes.
         */
        fun getDestinationType(idx: Int?): ForeignDestinationType? {
            return when(idx) {
                PLACE_ID.idx -> PLACE_ID
                ATTRACTION_ID.idx -> ATTRACTION_ID
                else -> null
            }
        }
    }
}
