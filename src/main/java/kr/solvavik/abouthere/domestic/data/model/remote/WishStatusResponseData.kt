/*
 * Carries a wish status reply with a nullable time and a nullable entry that holds the latest
 * timestamp.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishStatusResponseData(
    val time: Long?,
    val entry: Entry?
) : Serializable {

    @Keep
    data class Entry(
        val latestTs: Long?
    ) : Serializable
}
