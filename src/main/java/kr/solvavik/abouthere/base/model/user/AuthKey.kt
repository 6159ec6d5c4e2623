/*
 * Holds token and reToken strings, each paired with an expiry time as a Joda DateTime; every field
 * is nullable.
 */
package kr.solvavik.abouthere.base.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class AuthKey(

	@SerializedName("re_token")
	val reToken : String?,

	@SerializedName("re_token_expired_at")
	val reTokenExpiredAt: DateTime?,

	val token : String?,

	@SerializedName("token_expired_at")
	val tokenExpiredAt : DateTime?,
) : Serializable
