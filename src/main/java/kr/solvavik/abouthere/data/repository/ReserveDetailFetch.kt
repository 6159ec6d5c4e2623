/*
 * Extension on V1RepositoryImpl that fetches one reservation detail by sending version 3 and the
 * given number as query parameters.
 */
package kr.solvavik.abouthere.data.repository

import kr.solvavik.abouthere.model.external.response.ReserveResponse

/**
 * Reserve Detail Fetch
 */

internal suspend fun V1RepositoryImpl.fetchReserveDetail(doNo: Int): ReserveResponse {
    val queryMap = mutableMapOf<String, String>().apply {
        this["ver"] = "3"
        this["do_no"] = doNo.toString()
    }

    return api.getReserveDetail(queryMap)
}
