/*
 * User account info: a numeric id plus codes, login id, phone and creation time as strings.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class UserSignInfoResponse(
    val id  : Int = 0,
    val statusCode : String? = null,
    val typeCode : String? = null,
    val loginId : String? = null,
    val ownerCode : String? = null,
    val phone  : String? = null,
    val createdAt : String? = null,
    var phoneNumber : String? = null
): Serializable
