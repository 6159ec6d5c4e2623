/*
 * Immutable Compose data holding one review-write image's id, optional file path and url, degree,
 * and state.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class ReviewWriteImage(
    val id : Long = 0,
    val filePath : String? = null,
    val url : String? = null,
    val degree : Int = 0,
    val state : State = State.NONE
) {
    @Keep
    @Immutable
    enum class State {
        /**
         * A new instance starts as NONE unless another state is given.
         */
        NONE, REMOVE, EDIT, ADD
    }
}
