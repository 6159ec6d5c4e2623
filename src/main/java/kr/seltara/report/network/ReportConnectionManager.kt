/*
 * Builds the report server's Retrofit API: callers get an instance through the companion, a
 * DualtonHolder over the private constructor, and the OkHttp client built here, with its connect
 * timeout and request interceptor, backs the Retrofit service whose converter uses ReportGson.
 */
package kr.seltara.report.network

import android.content.Context

import java.util.concurrent.TimeUnit

import kr.seltara.report.network.api.ReportNetworkApi
import kr.seltara.report.network.consts.ConnectionConsts
import kr.seltara.report.network.gson.ReportGson
import kr.seltara.report.network.interceptor.RequestInterceptor
import kr.seltara.report.util.DualtonHolder

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 리포트 서버 연결 객체. 처음 호출한 context와 url로 한 번만 만들어진다.
 */
class ReportConnectionManager private constructor(context: Context, url: String) {

    companion object : DualtonHolder<ReportConnectionManager, Context, String>(::ReportConnectionManager)

    /**
     * The interceptor gets the application context, or the given context when that is null;
     * CONNECT_TIMEOUT is read as milliseconds.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(ConnectionConsts.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        .addInterceptor(RequestInterceptor(context.applicationContext ?: context))
        .build()

    /**
     * Retrofit rejects a url that is not a valid base URL, or that has a path not ending in "/".
     */
    val api: ReportNetworkApi = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(ReportGson.gson))
        .build()
        .create(ReportNetworkApi::class.java)
}
