/*
 * Adds a JSON Content-Type header and a Bearer Authorization header to every request that passes
 * through the chain. The key comes from a string resource.
 */
package kr.solvavik.abouthere.network

import java.io.IOException
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.lib.braze.R
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BrazeHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The key is read again on every request, so the interceptor keeps no copy of it.
        val apiKey = ResourceContext.getString(R.string.braze_rest_api_key)
        val request: Request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer $apiKey")
            .build()

        return chain.proceed(request)
    }
}
