/*
 * Caches the search home data from AppInitData and looks up its tabs by code.
 */
package kr.solvavik.abouthere.base.config

import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.SearchHomeData

object SearchInfo {
    var searchHomeData: SearchHomeData? = null


    /**
     * Returns the first tab whose code matches, or null when no data is loaded or no tab matches.
     */
    fun getTab(code: Code): SearchHomeData.Tap? {
        return searchHomeData?.tap?.firstOrNull { it.code == code }
    }

    fun updateInfo(appConfigData: AppInitData) {
        searchHomeData = appConfigData.searchHome
    }

}
