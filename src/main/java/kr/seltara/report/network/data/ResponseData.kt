/*
 * Gson-mapped response body that carries the server's success flag as isSuccess.
 */
package kr.seltara.report.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseData(

    // success
    @Expose
    @SerializedName("success")
    val isSuccess: Boolean = true

) {

}
