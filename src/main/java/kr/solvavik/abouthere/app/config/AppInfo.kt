/*
 * Keeps app-wide state in one singleton: three fields change only through the update methods,
 * while two AtomicBoolean flags stay open to any caller for atomic reads and writes.
 */
package kr.solvavik.abouthere.app.config

import java.util.concurrent.atomic.AtomicBoolean
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData

object AppInfo {
    /**
     * Takes only storeReviewPolicy from the given data.
     */
    fun updateInfo(appConfigData : AppInitData){
        storeReviewPolicy = appConfigData.storeReviewPolicy
    }

    fun updateHackle(hackle: Hackle?) {
        this.hackle = hackle
    }

    fun updateIsPush(isPush : Boolean){
        this.isPush = isPush
    }

    var storeReviewPolicy : AppInitData.StoreReviewPolicy? = null
        private set
    var hackle : Hackle? = null
        private set
    var isPush : Boolean = false
        private set
    val autoLoginStart = AtomicBoolean(false)
    val passwordExpired = AtomicBoolean(false)
}
