/*
 * Supplies the error interceptor that GeocodingNetworkProvideModule adds to the geocoding HTTP
 * client.
 */
package kr.solvavik.abouthere.geocoding.delegate

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor

interface GeocodingModuleDelegate {
    fun errorInterceptor(): IErrorInterceptor
}
