/*
 * Provides the web view model for the location search screen. It passes the application context
 * and the "default" JS interface to BaseWebViewModel and answers that base class's header request
 * from the NetworkConfig bound as "webHeader".
 */
package kr.solvavik.abouthere.ui.nearby.search

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface
import kr.solvavik.abouthere.network.NetworkConfig

@HiltViewModel
class NearbyLocationSearchViewModel @Inject constructor(@ApplicationContext context: Context ,
                                                        @Named("default") jsInterface: DefaultJsInterface,
                                                        @Named("webHeader") val networkConfig: NetworkConfig): BaseWebViewModel(context, jsInterface) {

    /**
     * makeHeadersMap is called again on every request, so nothing is cached in this class.
     */
    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }
}
