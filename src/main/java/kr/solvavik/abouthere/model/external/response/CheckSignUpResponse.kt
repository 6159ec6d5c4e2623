/*
 * Serializable sign-up check reply whose private joinchk string is read as a Boolean only through
 * isJoin.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class CheckSignUpResponse(
   private val joinchk: String?,
): Serializable{
   fun isJoin(): Boolean = joinchk.isTrueOrFalse()
}
