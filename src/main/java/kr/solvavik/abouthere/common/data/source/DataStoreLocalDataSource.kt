/*
 * Declares key-value local storage in two groups, suspending DataStore accessors and
 * non-suspending preference accessors, each addressed by a string name or key. Each typed getter
 * takes a default value. The generic put methods accept nullable values of any type.
 * getDataStoreObject is declared to return a nullable T even though it is given a default.
 */
package kr.solvavik.abouthere.common.data.source

interface DataStoreLocalDataSource {
    suspend fun <T> putDataStore(name: String, value: T?)

    suspend fun getDataStoreStringSet(name: String, defaultValue: Set<String>): Set<String>

    suspend fun getDataStoreInt(name: String, defaultValue: Int): Int

    suspend fun getDataStoreDouble(name: String, defaultValue: Double): Double

    suspend fun getDataStoreFloat(name: String, defaultValue: Float): Float

    suspend fun getDataStoreLong(name: String, defaultValue: Long): Long

    suspend fun getDataStoreBoolean(name: String, defaultValue: Boolean): Boolean

    suspend fun getDataStoreString(name: String, defaultValue: String): String

    suspend fun removeDataStore(name: String)

    suspend fun <T> getDataStoreObject(name: String, defaultValue: T): T?

    fun <T> putPreference(key: String, value: T?)

    /**
     * The preference getters declare defaults of false, an empty string or zero, so callers may
     * omit them. The DataStore getters above require one.
     */
    fun getPreferenceBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun getPreferenceString(key: String, defaultValue: String = ""): String

    fun getPreferenceInt(key: String, defaultValue: Int = 0): Int

    fun getPreferenceFloat(key: String, defaultValue: Float = 0f): Float

    fun getPreferenceLong(key: String, defaultValue: Long = 0L): Long

    fun getPreferenceDouble(key: String, defaultValue: Double = 0.0): Double

}
