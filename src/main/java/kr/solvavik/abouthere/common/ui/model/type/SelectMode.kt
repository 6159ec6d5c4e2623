package kr.solvavik.abouthere.common.ui.model.type

/**
 * 선택 타입
 * SINGLE : 하나의 날짜 선택 -> 2/1
 * MULTI : 두개의 날짜 선택 -> 2/1 ~ 2/5
 * MULTI_RENT : 두개의 날짜를 선택하지만, 당일 대실 선택이 가능 -> 2/1 ~ 2/1
 * MULTI_FLEXIBLE : 두개의 날짜를 선택하지만, 당일 입실/퇴실 선택이 가능 -> ex) 11/10 ~ 11/10, 11/12, 11/24
 */
enum class SelectMode {
    SINGLE,
    MULTI,
    MULTI_RENT,
    MULTI_FLEXIBLE;

    companion object {
        /**
         * Maps an ordinal back to a mode, so reordering the entries changes stored values; an
         * out-of-range value throws.
         */
        fun getType(value: Int) : SelectMode {
            return values()[value]
        }

        /**
         * A null mode counts as single selection and returns false.
         */
        fun isMultiMode(mode : SelectMode?) : Boolean {
            return when(mode) {
                MULTI,
                MULTI_RENT,
                MULTI_FLEXIBLE -> true
                else -> false
            }
        }

    }
}
