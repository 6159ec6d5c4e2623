/*
 * Exposes the preference store to the layers above by forwarding each call unchanged to the
 * injected DataStoreRepository. It adds no caching, validation or defaults of its own, so null
 * values pass straight through in both directions.
 */
package kr.solvavik.abouthere.common.domain.usecase

import javax.inject.Inject
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository

class DataStoreUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend fun getIsPrefChangeDebugServerTime(): Boolean? = repository.getIsPrefChangeDebugServerTime()

    suspend fun putIsPrefChangeDebugServerTime(value: Boolean?) {
        repository.putIsPrefChangeDebugServerTime(value)
    }

    /**
     * This is the only getter here that does not suspend, because the repository exposes first
     * launch as a plain property read on the calling thread.
     */
    fun getPrefFirstLaunch() = repository.prefFirstLaunch

    fun putPrefFirstLaunch(value: Boolean?) {
        repository.putPrefFirstLaunch(value)
    }

    suspend fun getIsFlexibleInAppUpdate(): Boolean? = repository.getIsFlexibleInAppUpdate()

    suspend fun putIsFlexibleInAppUpdate(value: Boolean?) {
        repository.putIsFlexibleInAppUpdate(value)
    }

    suspend fun getInAppUpdateText(): String? = repository.getInAppUpdateText()

    suspend fun putInAppUpdateText(value: String?) {
        repository.putInAppUpdateText(value)
    }

    suspend fun getUpdateVersion(): Int? = repository.getUpdateVersion()

    /**
     * Expression bodies like this return whatever the repository call returns, which is Unit for
     * these put and remove calls.
     */
    suspend fun putUpdateVersion(value: Int?) = repository.putUpdateVersion(value)

    suspend fun removeUpdateVersion() = repository.removeUpdateVersion()

    suspend fun getUpdateCheckTime(): Long? = repository.getUpdateCheckTime()

    suspend fun putUpdateCheckTime(value: Long?) = repository.putUpdateCheckTime(value)

    suspend fun removeUpdateCheckTime() = repository.removeUpdateCheckTime()

    suspend fun clearWhenStarted() = repository.clearWhenStarted()

    suspend fun getHackle141(): String? = repository.getHackle141()
}
