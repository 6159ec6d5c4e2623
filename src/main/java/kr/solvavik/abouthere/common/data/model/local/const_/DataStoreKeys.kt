/*
 * Groups the string key names for a key-value store by area: the cached user, app configuration
 * and one more named key.
 */
package kr.solvavik.abouthere.common.data.model.local.const_

object DataStoreKeys {
    /**
     * Unlike the key in Hackle, these are plain vals, not const.
     */
    val JSON = "json"

    object User{//사용자
        val PREF_CACHED_USER_INFO = "pref_cached_user_info"
    }
    object AppConfig{//앱설정
        /**
         * Together with UPDATE_CHECK_TIME, this keeps the last seen update version and when it was
         * checked.
         */
        val UPDATE_VERSION = "is_update_version"
        val UPDATE_CHECK_TIME = "is_update_time"
        val IS_CHANGE_DEBUG_SERVERTIME = "pref_change_debug_servertime"
        val IN_APP_UPDATE_TEXT = "data_store_in_app_update_text"
        val IS_FLEXIBLE_IN_APP_UPDATE = "data_store_is_flexible_in_app_update "
    }

    object Hackle{
        const val HACKLE_141_KEY = "HACKLE_141_KEY"
    }
}
