/*
 * Provides the common headers, either as OkHttp Headers or as a HashMap.
 */
package kr.solvavik.abouthere.core.remote.network

import java.util.HashMap
import okhttp3.Headers

interface HeaderConfig {
    fun makeHeaders(): Headers

    fun makeHeadersMap() : HashMap<String, String>
}
