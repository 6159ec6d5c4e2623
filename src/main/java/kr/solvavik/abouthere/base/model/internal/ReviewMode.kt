/*
 * @Keep retains this enum under code shrinking; it defines three modes: STATE, WRITE and MODIFY.
 */
package kr.solvavik.abouthere.base.model.internal

import androidx.annotation.Keep

@Keep
enum class ReviewMode {
    STATE,
    WRITE,
    MODIFY
}
