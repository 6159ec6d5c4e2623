/*
 * Logs each report call's URL with its HTTP status, or with the failure message.
 */
package kr.seltara.report.network.callback

import kr.seltara.report.util.ReportLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 리포트 전송 결과를 로그로 남기는 기본 콜백.
 */
abstract class BaseCallback<T> : Callback<T> {

    /**
     * Runs for every HTTP status, errors included; only transport failures reach onFailure.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        ReportLog.d("[Report] ${call.request().url} ${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        ReportLog.d("[Report] ${call.request().url} fail : ${t.message}")
    }
}
