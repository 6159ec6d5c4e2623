/*
 * Serializable sold-out and walk texts; each check is true only for a non-empty string and false
 * on null.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable

data class SoldOut(
    val text:String?,
    val walk:String?
):Serializable {

    fun isSoldOut():Boolean {
        return text?.isNotEmpty() == true
    }
    fun isWalk():Boolean {
        return walk?.isNotEmpty()?:false
    }

}
