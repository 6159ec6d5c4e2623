/*
 * Bundles the user, review and place ids for a block request.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class UserBlockRequest(
    var userId:Int,
    var reviewId:Int,
    var placeId:Int
) : Serializable
