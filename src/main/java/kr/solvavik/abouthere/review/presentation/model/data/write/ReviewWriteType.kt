/*
 * Declares two review screen modes: writing a new review or modifying an existing one.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

/**
 * 리뷰 작성/수정
 */
@Keep
@Immutable
enum class ReviewWriteType {
    WRITE,
    MODIFY
}
