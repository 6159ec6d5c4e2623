/*
 * Serializable response whose fullhousetype is "N" unless another value is given.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FullhouseResponseData(
    val fullhousetype: String = "N",
) : Serializable
