/*
 * Retrofit interface that POSTs a parameter map as the JSON body to the base URL itself.
 */
package kr.seltara.report.network.api

import java.util.HashMap

import kr.seltara.report.network.data.ResponseData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportNetworkApi {

    @POST(".")
    fun sendData(
        @Body params: HashMap<String, Any?>
    ): Call<ResponseData>

}
