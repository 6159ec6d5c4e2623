/*
 * Holds four per-corner integer values, each defaulting to zero and serializable.
 */
package kr.solvavik.abouthere.base.model.internal

import java.io.Serializable

data class Radius(
    val leftTop : Int = 0,
    val leftBottom : Int = 0,
    val rightTop:Int = 0,
    val rightBottom: Int = 0,
): Serializable
