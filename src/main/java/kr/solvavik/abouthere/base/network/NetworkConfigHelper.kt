/*
 * Chooses which injected HeaderConfig builds the request headers for a NetworkService. YEOGI,
 * YEOGI_WEB, FOREIGN_WEB and TICKET each map to their own qualified config, and any other service
 * value falls back to the YEOGI config.
 */
package kr.solvavik.abouthere.base.network

import kr.solvavik.abouthere.base.di.qualifier.ConfigTicket
import kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi
import kr.solvavik.abouthere.base.di.qualifier.ForeignWeb
import kr.solvavik.abouthere.base.di.qualifier.WebHeader
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.NetworkService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared, so every caller uses the same four injected configs.
 */
@Singleton
class NetworkConfigHelper @Inject constructor(
    @ConfigYeogi private val yeogiConfig: HeaderConfig,
    @WebHeader private val yeogiWebConfig: HeaderConfig,
    @ForeignWeb private val foreignWebConfig: HeaderConfig,
    @ConfigTicket private val ticketConfig: HeaderConfig,
) {
    /**
     * The map returned is whatever the chosen config's makeHeadersMap produces.
     */
    fun getHeadersMap(networkService: NetworkService): HashMap<String, String> {
        return when (networkService) {
            NetworkService.YEOGI -> yeogiConfig.makeHeadersMap()
            NetworkService.YEOGI_WEB -> yeogiWebConfig.makeHeadersMap()
            NetworkService.FOREIGN_WEB -> foreignWebConfig.makeHeadersMap()
            NetworkService.TICKET -> ticketConfig.makeHeadersMap()
            else -> yeogiConfig.makeHeadersMap()
        }
    }
}
