/*
 * Wraps a wish-status reply: a time value and an optional entry carrying the latest timestamp, all
 * nullable.
 */
package kr.solvavik.abouthere.base.remote.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishStatusResponse(
    val time: Long?,
    val entry: Entry?
) : Serializable {
    @Keep
    data class Entry(
        val latestTs: Long?
    ) : Serializable
}
