/*
 * Optional drawable resource for a badge, plus a flag for showing it.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.DrawableRes
import java.io.Serializable

data class UserBadge(
    @DrawableRes val imgRes: Int? = null,
    val isShowBadge: Boolean = false
) : Serializable
