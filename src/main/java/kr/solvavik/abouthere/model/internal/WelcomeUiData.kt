/*
 * One welcome page: a required drawable image plus a last-page flag, default false.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.DrawableRes
import java.io.Serializable

data class WelcomeUiData(
    @DrawableRes
    val imgRes : Int,
    val isLastPage : Boolean = false
) : Serializable
