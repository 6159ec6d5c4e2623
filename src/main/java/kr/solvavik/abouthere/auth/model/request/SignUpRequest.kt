package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//일반
data class SignUpRequest(
    @SerializedName("utype")
    val uType: Int,
    @SerializedName("upw")
    val upw: String?,
    @SerializedName("unick")
    val unick: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("rooting")
    val rooting: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("uname")
    val uname: String?= null,
    @SerializedName("snsAgree")
    val snsAgree : String? = null,
    @SerializedName("socialToken")
    val socialToken: String? = null,

    //약관
    @SerializedName("locationPolicy")
    val locationPolicy: Boolean,
    @SerializedName("privacyAuxiliaryPolicy")
    val privacyAuxiliaryPolicy: Boolean,
    @SerializedName("marketingAcceptance")
    val marketingAcceptance: Boolean,

    @SerializedName("ugender")
    val ugender: String,
    @SerializedName("ubirth")
    val ubirth: String,

    @SerializedName("appsflyerId")
    val appsflyerId: String? = null,
    @SerializedName("adid")
    val adid: String? = null,
    @SerializedName("inviteCode")
    val inviteCode: String? = null
) : Serializable
