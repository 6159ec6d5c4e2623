/*
 * Holds a grade image as a path string or drawable resource.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.DrawableRes
import java.io.Serializable

data class UserGrade(
    val imgPath: String? = null,
    @DrawableRes
    val imgRes : Int? = null,
) : Serializable {


    /**
     * True when either image source is set.
     */
    fun isShow() : Boolean {
        return imgPath != null || imgRes != null
    }
}
