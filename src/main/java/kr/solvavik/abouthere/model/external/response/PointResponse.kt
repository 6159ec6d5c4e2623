/*
 * Holds a paged points reply: page count, a point total and an optional entry list.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointResponse(
    @SerializedName("total_page_cnt")
    var totalPageCnt: Int = 0,
    var point: Int = 0,
    var list: List<PointData>?
) : Serializable
