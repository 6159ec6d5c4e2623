/*
 * Mirrors every Crashlytics custom key this object sets into a local map, so the keys can later be
 * reset, and records exceptions with context attached. The login and user-parsing paths write keys
 * through putCustomKey, which updates both the map and Crashlytics. crashlyticsClear overwrites
 * each remembered key and the user id, then empties the map. Each report method sets its keys
 * before calling recordException, and keys stay set across reports until crashlyticsClear runs.
 */
package kr.solvavik.abouthere.manager.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Singleton
object FirebaseCrashReportManager: IFirebaseCrashlytics {
    /**
     * Holds every key written through putCustomKey; a repeated key overwrites its earlier value.
     */
    private val customKeys = ConcurrentHashMap<String, String>()

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Runs the block on the shared instance and returns that same instance, so callers can keep
     * using it.
     */
    private fun applyFirebaseCrashlytics(block: (FirebaseCrashlytics) -> Unit): FirebaseCrashlytics {
        val firebaseCrashlytics = crashlytics
        block(firebaseCrashlytics)
        return firebaseCrashlytics
    }

    /**
     * Writes to the map and to Crashlytics together; a key set directly on Crashlytics would be
     * missed by crashlyticsClear.
     */
    private fun putCustomKey(key: String, value: String): Unit = with(crashlytics) {
        customKeys.put(key, value)
        setCustomKey(key, value)
    }

    /**
     * A null user sets an empty user id and adds no keys.
     */
    private fun setUserCustomKey(user: User?): FirebaseCrashlytics {
        return applyFirebaseCrashlytics { firebaseCrashlytics ->
            firebaseCrashlytics.setUserId(user?.uno?.toString() ?: "")

            // A failure on one pair is logged and recorded, and the loop goes on with the next
            // pair.
            user?.toList()?.forEach {
                try {
                    if (it.first != null && it.second != null) {
                        // `toList()` has chance to include `null` pair value
                        putCustomKey(it.first!!, it.second!!)
                    }
                } catch (ex: Exception) {
                    gcLogE(ex)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    fun crashlyticsClear() {
        gcLogD()

        // Keys are overwritten with the integer 0 rather than removed, so later reports still
        // carry these key names with value 0.
        applyFirebaseCrashlytics {
            it.setUserId("")
            customKeys.keys.forEach { key ->
                it.setCustomKey(key, 0)
            }
        }

        // Must run after the loop, because the loop reads the key names from this map.
        customKeys.clear()
    }

    fun login(
        userNo: Int,
        isElite: Boolean,
        isRealAuth: Boolean,
        joinType: String,
        isIdentityAccept: Boolean,
        gender: String?,
        birth: String?,
        isMarketingAcceptance: Boolean,
        nickName: String?,
        uid: String?,
        uBirth: String?,
        isB2b: Boolean,
        favoriteType: String?,
        uGrade: String?,
        uGender: String?,
        age: Int?,
        newUserByDeviceId: String?,
        weekOfYear: String?,
    ) {
        gcLogD()

        // Null strings are stored as empty strings, so each key always gets a value.
        applyFirebaseCrashlytics { firebaseCrashlytics ->
            firebaseCrashlytics.setUserId(userNo.toString())
            putCustomKey("uno", userNo.toString())
            putCustomKey("isElite", isElite.toString())
            putCustomKey("isRealAuth", isRealAuth.toString())
            putCustomKey("joinType", joinType)
            putCustomKey("isIdentityAccept", isIdentityAccept.toString())
            putCustomKey("gender", gender ?: "")
            putCustomKey("birth", birth ?: "")
            putCustomKey("isMarketingAcceptance", isMarketingAcceptance.toString())
            putCustomKey("nickName", nickName ?: "")
            putCustomKey("uid", uid ?: "")
            putCustomKey("uBirth", uBirth ?: "")
            putCustomKey("isB2b", isB2b.toString())
            putCustomKey("favoriteType", favoriteType ?: "")
            putCustomKey("uGrade", uGrade ?: "")
            putCustomKey("uGender", uGender ?: "")
            putCustomKey("age", age.toString())
            putCustomKey("newUserByDeviceId", newUserByDeviceId ?: "")
            putCustomKey("weekOfYear", weekOfYear ?: "")
        }
    }

    /**
     * Records with whatever keys are already set, without adding any.
     */
    override fun sendCrashReport(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun sendCrashReportWithImageInfo(image: Image, exception: Exception) {
        // A null field turns into the text "null". For example, a null mimeType gives "null"
        // through the safe call and toString.
        putCustomKey("url", image.url.toString())
        putCustomKey("filePath", image.filePath.toString())
        putCustomKey("fileSize", image.fileSize.toString())
        putCustomKey("mimeType", image.mimeType?.id.toString())
        putCustomKey("fileExtension", image.fileExtension.toString())

        crashlytics.recordException(exception)
    }

    override fun sendCrashReportWithUser(json: String?, exception: Exception) {
        val user = try {
            // This is true only for a non-null json that holds a non-whitespace character. A null
            // json makes the left side null, which is not equal to false.
            if (json?.isBlank() == false) {
                val userType = object: TypeToken<User>() {}.type
                // The safe cast yields null instead of throwing when Gson returns no User.
                getGson().fromJson(json, userType) as? User
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        // With a blank, null or unparsable json the exception is recorded without user keys.
        if (user != null) {
            setUserCustomKey(user)
        }
        crashlytics.recordException(exception)
    }

    override fun sendLoginError(
        sessionStatus: String,
        json: String?,
        exception: Exception?,
        message: String?){
        gcLogD()

        val user = try {
            if (json?.isBlank() == false) {
                val userType = object: TypeToken<User>() {}.type
                getGson().fromJson(json, userType) as? User
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        // With a blank, null or unparsable json the session status and message are recorded
        // without user keys.
        if (user != null) {
            setUserCustomKey(user)
        }
        // sessionStatus is always overwritten. A null message leaves any earlier "message" value
        // in place.
        putCustomKey("sessionStatus", sessionStatus)
        if (message != null) {
            putCustomKey("message", message)
        }
        // A null exception is replaced by a new Exception with the message "LOGIN_ERROR", so a
        // report is still recorded.
        crashlytics.recordException(exception ?: Exception("LOGIN_ERROR"))
    }
}
