/*
 * Passes the injected error interceptor to the geocoding module, returning the same instance on
 * every call.
 */
package kr.solvavik.abouthere.delegate

import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.geocoding.delegate.GeocodingModuleDelegate

class GeocodingModuleDelegateImpl(
    private val errorInterceptor: IErrorInterceptor
) : GeocodingModuleDelegate {
    /**
     * 에러인터셉터
     *
     */
    override fun errorInterceptor(): IErrorInterceptor {
        return errorInterceptor
    }
}
