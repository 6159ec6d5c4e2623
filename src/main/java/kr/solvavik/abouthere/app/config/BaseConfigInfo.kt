/*
 * Lets each config holder take its values from an app-init answer through updateInfo.
 */
package kr.solvavik.abouthere.app.config

import kr.solvavik.abouthere.base.model.AppInitData

abstract class BaseConfigInfo {
    abstract fun updateInfo(appConfigData: AppInitData)
}
