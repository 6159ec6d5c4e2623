/*
 * Contract for singletons that refresh their state from one AppInitData.
 */
package kr.solvavik.abouthere.base.config

import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData

abstract class BaseConfigInfo() {
    abstract fun updateInfo(appConfigData: AppInitData)
}
