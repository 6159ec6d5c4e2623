/*
 * Supplies fixed request headers for geocoding calls through the HeaderConfig contract, and
 * makeHeaders turns the map from makeHeadersMap into OkHttp Headers.
 */
package kr.solvavik.abouthere.geocoding.network

import javax.inject.Inject

import kr.solvavik.abouthere.core.remote.network.HeaderConfig

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

class GeocodingHeaderConfigImpl @Inject constructor() : HeaderConfig {

    override fun makeHeaders(): Headers = makeHeadersMap().toHeaders()

    /**
     * Builds a new map on every call, so a caller can change it without affecting later calls;
     * both auth headers carry the same value.
     */
    override fun makeHeadersMap(): HashMap<String, String> {

        val headerMap = hashMapOf<String, String>()

        // 1. 역지오코딩 전용 헤더
        headerMap["reverseGeocodingAuthKey"] = "Basic <GEOCODING_AUTH_TOKEN>"

        // 2. 기본 인증 헤더
        headerMap["Authorization"] = "Basic <GEOCODING_AUTH_TOKEN>"

        // 3. 포맷 명세 헤더 ("legacy;yeogi")
        headerMap["X-output-Format"] = "legacy;yeogi"

        return headerMap
    }
}
