/*
 * Declares a streamed GET to a caller-supplied URL; @Streaming leaves the body unbuffered, so the
 * caller reads and closes the raw ResponseBody.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ImageApi {

    /**
     * 이미지 다운로드 (이미지 저장용)
     */
    @Streaming
    @UnWrapping
    @GET
    suspend fun downloadBitmap(
        @Url url : String
    ): Response<ResponseBody>
}
