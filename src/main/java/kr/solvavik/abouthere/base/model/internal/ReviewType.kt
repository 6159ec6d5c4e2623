/*
 * Two review types, YEOGI and TICKET, kept by @Keep during code shrinking.
 */
package kr.solvavik.abouthere.base.model.internal

import androidx.annotation.Keep

@Keep
enum class ReviewType {
    YEOGI,
    TICKET
}
