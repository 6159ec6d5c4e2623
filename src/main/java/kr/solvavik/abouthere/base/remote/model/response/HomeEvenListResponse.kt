/*
 * Carries four nullable string fields for one home banner entry, none with defaults.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class HomeEvenListResponse(
    val h_no: String?,
    val h_name: String?,
    val h_banner_img: String?,
    val h_move_url: String?

):Serializable
