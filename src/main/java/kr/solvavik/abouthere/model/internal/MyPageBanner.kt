/*
 * Serializable banner whose type decides whether it shows; the title, subtitle and publish flag
 * are optional.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class MyPageBanner(
    val type: Type = Type.NONE,
    val isPublished: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
) : Serializable {
    enum class Type {
        NONE, B2B, Twenty
    }

    fun isTwenty(): Boolean = type == Type.Twenty

    fun isB2b(): Boolean = type == Type.B2B

    /**
     * True for B2B or Twenty; isPublished plays no part.
     */
    fun isShow(): Boolean = type != Type.NONE

}
