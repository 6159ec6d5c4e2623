/*
 * Carries a nullable time and a nullable entry whose latest timestamp is also nullable.
 */
package kr.solvavik.abouthere.model.external.response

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
