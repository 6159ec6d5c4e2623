/*
 * Keeps a user's auth tokens in preferences as JSON under one key and rebuilds a User from them.
 * save maps the User to a CachedUserInfo holding only the four token fields, then stores its JSON.
 * load reads that JSON back, parses it and maps it to a User with a zero uno and an empty unick.
 * clear deletes userFile and removes the key, so a later load returns null.
 */
package kr.solvavik.abouthere.data.datasource

import com.google.gson.reflect.TypeToken

import java.io.File

import javax.inject.Inject

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.manager.analytics.FirebaseCrashReportManager
import kr.solvavik.abouthere.model.internal.CachedUserInfo
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

class UserLocalDataSource @Inject constructor(
    private val userFile: File,
    private val preferencesManager: PreferencesManager,
) {
    private var errorHandle: (Exception) -> Unit = { FirebaseCrashReportManager.sendCrashReport(it) }
    
    fun setErrorHandle(
        block: (Exception) -> Unit
    ) {
        this.errorHandle = block
    }
    
    private fun deleteCacheFile() {
        try {
            // The exists check skips deleting a missing file. Any exception is logged rather than
            // thrown, so clear still goes on to remove the preference.
            if(userFile.exists()) userFile.delete()
        } catch (e: Exception) {
            gcLogE(e)
        }
    }
    
    private fun toCachedUserInfo(
        user: User
    ) = CachedUserInfo(
        authInfo = CachedUserInfo.AuthInfo(
            accessToken = user.accessToken,
            accessTokenExpiredAt = user.accessTokenExpiredAt,
            refreshToken = user.refreshToken,
            refreshTokenExpiredAt = user.refreshTokenExpiredAt
        )
    )
    
    // Only the auth tokens are cached; every other user field keeps its default.
    private fun toUser(
        cachedUserInfo: CachedUserInfo?,
    ) = cachedUserInfo?.run {
        // If authInfo is null, the result has an empty access token and null for the other three
        // token fields.
        User(
            uno = 0,
            unick = "",
            ugrade = null,
            accessToken = authInfo?.accessToken ?: "",
            accessTokenExpiredAt = authInfo?.accessTokenExpiredAt,
            refreshToken = authInfo?.refreshToken,
            refreshTokenExpiredAt = authInfo?.refreshTokenExpiredAt
        )
    }
    
    fun clear() {
        deleteCacheFile()
        preferencesManager.remove(PREF_CACHED_USER_INFO)
    }
    
    fun load(): User? {
        // Returns null when the key is absent or blank, when parsing throws, or when the parsed
        // object is not a CachedUserInfo. The trailing let is not null-safe, so toUser receives
        // the null and passes it through.
        return preferencesManager.getString(PREF_CACHED_USER_INFO)?.let {
            try {
                if(it.isNotBlank()) {
                    gson.fromJson<Any>(it, object : TypeToken<CachedUserInfo>() {}.type) as? CachedUserInfo
                } else {
                    null
                }
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
        }?.apply { gcLogD("cachedUserInfo loaded") }.let { userInfo ->
            toUser(userInfo)
        }
    }
    
    fun save(user: User) {
        // Overwrites any earlier entry under the same key.
        preferencesManager.put(PREF_CACHED_USER_INFO, toCachedUserInfo(user).toJsonOrNull())
    }
    
    companion object {
        const val PREF_CACHED_USER_INFO = "pref_cached_user_info"
    }
}
