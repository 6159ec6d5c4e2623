/*
 * Wraps one local data source as the app-config store. Each getter reads one key with a fixed
 * default, and each put or remove writes or deletes that same key, so reads and writes pair up by
 * key. Most members use the suspending DataStore calls. Only the first-launch flag uses the
 * non-suspending preference calls, which is why its getter is a property and its setter is not
 * suspend. Two members use a literal key string rather than a DataStoreKeys constant.
 */
package kr.solvavik.abouthere.common.data.repository

import javax.inject.Inject
import kr.solvavik.abouthere.common.data.model.local.const_.DataStoreKeys
import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository

class DataStoreRepositoryImpl @Inject constructor(private val dataStoreLocalDataSource: DataStoreLocalDataSource) :
    DataStoreRepository {

    // HACKLE_141_KEY
    override suspend fun clearWhenStarted(){
        // Deletes the same literal key that getHackle141 reads, so after this runs getHackle141
        // returns its empty-string default until something writes the key again; nothing in this
        // class writes it.
        dataStoreLocalDataSource.removeDataStore("HACKLE_141_KEY")
    }

    override suspend fun getHackle141(): String{
        return dataStoreLocalDataSource.getDataStoreString("HACKLE_141_KEY", "")
    }

    override suspend fun getInAppUpdateText(): String =
        dataStoreLocalDataSource.getDataStoreString(DataStoreKeys.AppConfig.IN_APP_UPDATE_TEXT, "")

    override suspend fun getIsFlexibleInAppUpdate(): Boolean =
        dataStoreLocalDataSource.getDataStoreBoolean(DataStoreKeys.AppConfig.IS_FLEXIBLE_IN_APP_UPDATE, false)

    override suspend fun getIsPrefChangeDebugServerTime(): Boolean =
        dataStoreLocalDataSource.getDataStoreBoolean(DataStoreKeys.AppConfig.IS_CHANGE_DEBUG_SERVERTIME, false)

    /**
     * Defaults to true, so a device with no stored value counts as a first launch until
     * putPrefFirstLaunch stores a value.
     */
    override val prefFirstLaunch: Boolean get() =
        dataStoreLocalDataSource.getPreferenceBoolean("first_launch", true)

    override suspend fun getUpdateCheckTime(): Long =
        dataStoreLocalDataSource.getDataStoreLong(DataStoreKeys.AppConfig.UPDATE_CHECK_TIME, 0L)

    /**
     * The default of 1 here and 0L for the check time are also what these getters return after
     * removeUpdateVersion or removeUpdateCheckTime runs.
     */
    override suspend fun getUpdateVersion(): Int =
        dataStoreLocalDataSource.getDataStoreInt(DataStoreKeys.AppConfig.UPDATE_VERSION, 1)

    override suspend fun putInAppUpdateText(value: String?) =
        dataStoreLocalDataSource.putDataStore(DataStoreKeys.AppConfig.IN_APP_UPDATE_TEXT, value)

    override suspend fun putIsFlexibleInAppUpdate(value: Boolean?) =
        dataStoreLocalDataSource.putDataStore(DataStoreKeys.AppConfig.IS_FLEXIBLE_IN_APP_UPDATE, value)

    override suspend fun putIsPrefChangeDebugServerTime(value: Boolean?) =
        dataStoreLocalDataSource.putDataStore(DataStoreKeys.AppConfig.IS_CHANGE_DEBUG_SERVERTIME, value)

    /**
     * Not suspend, matching the non-suspending preference read above; changing one side alone
     * would split the flag across two storage paths.
     */
    override fun putPrefFirstLaunch(value: Boolean?) =
        dataStoreLocalDataSource.putPreference("first_launch", value)

    override suspend fun putUpdateCheckTime(value: Long?) =
        dataStoreLocalDataSource.putDataStore(DataStoreKeys.AppConfig.UPDATE_CHECK_TIME, value)

    override suspend fun putUpdateVersion(value: Int?) =
        dataStoreLocalDataSource.putDataStore(DataStoreKeys.AppConfig.UPDATE_VERSION, value)

    override suspend fun removeUpdateCheckTime() =
        dataStoreLocalDataSource.removeDataStore(DataStoreKeys.AppConfig.UPDATE_CHECK_TIME)

    override suspend fun removeUpdateVersion() =
        dataStoreLocalDataSource.removeDataStore(DataStoreKeys.AppConfig.UPDATE_VERSION)
}
