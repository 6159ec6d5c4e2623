/*
 * Holds the host names that scheme links use, as plain string constants.
 */
package kr.solvavik.abouthere.base.scheme.const_

/**
     HOST
 **/

object HostConst {
    const val OUT_DETAILS = "outdetails"
    const val DETAILS = "details"
    const val NATIVECALL = "nativecall"
    const val ACTIVITYCALL = "activitycall"
    const val KAKAOLINK = "kakaolink"


}
