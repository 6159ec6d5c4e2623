/*
 * Lists selection modes. getType looks a mode up by ordinal and fails for an out-of-range index.
 * isMultiMode is true for every mode except SINGLE, and false for null.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep

@Keep
enum class SelectMode {
    SINGLE, MULTI,  MULTI_RENT, MULTI_FLEXIBLE ;

    companion object {
        fun getType(value: Int): SelectMode = SelectMode.values()[value]
        fun isMultiMode(mode: SelectMode?): Boolean {
            return mode == MULTI || mode == MULTI_RENT || mode == MULTI_FLEXIBLE
        }
    }
}
