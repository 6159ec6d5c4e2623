/*
 * Declares the preference operations the domain layer uses, mostly as nullable suspending getter
 * and setter pairs, with separate remove calls for update version and update check time.
 */
package kr.solvavik.abouthere.common.domain.repository

interface DataStoreRepository {

    suspend fun getIsPrefChangeDebugServerTime(): Boolean?

    suspend fun putIsPrefChangeDebugServerTime(value: Boolean?)

    /**
     * The first-launch flag is the one non-null plain property with a non-suspending setter, so it
     * can be read outside a coroutine.
     */
    val prefFirstLaunch: Boolean

    fun putPrefFirstLaunch(value: Boolean?)

    suspend fun getIsFlexibleInAppUpdate(): Boolean?

    suspend fun putIsFlexibleInAppUpdate(value: Boolean?)

    suspend fun getInAppUpdateText(): String?

    suspend fun putInAppUpdateText(value: String?)

    suspend fun removeUpdateVersion()

    suspend fun getUpdateVersion(): Int?

    suspend fun putUpdateVersion(value: Int?)

    suspend fun removeUpdateCheckTime()

    suspend fun getUpdateCheckTime(): Long?

    suspend fun putUpdateCheckTime(value: Long?)

    suspend fun clearWhenStarted()

    suspend fun getHackle141(): String?
}
