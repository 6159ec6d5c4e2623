package kr.solvavik.lib.datastore.consts

/**
 * The preference files GCPreferencesDataStore opens, one DataStore per name.
 */
enum class DataStoreType(val dataStoreName: String) {
    Default("gc_data_store"),
    User("gc_user_data_store"),
}
