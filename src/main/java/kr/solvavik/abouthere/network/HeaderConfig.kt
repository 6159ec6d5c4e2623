/*
 * Contract for building the OkHttp Headers set that requests attach.
 */
package kr.solvavik.abouthere.network

import okhttp3.Headers

interface HeaderConfig {

    fun makeHeaders(): Headers
}
