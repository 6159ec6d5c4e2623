/*
 * Sets up the Naver login SDK at app startup: it initializes the SDK, installs the login callback,
 * then prepares logging and the encrypted preference store.
 */
package kr.solvavik.lib.naver

import android.content.Context
import androidx.startup.Initializer
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.preference.EncryptedPreferences
import kr.solvavik.lib.crashlytics.tryRecordException
import kr.solvavik.lib.naver.extensions.clearPref
import kr.solvavik.lib.naver.impl.OAuthLoginCallbackImpl

class NaverInitializer : Initializer<Unit> {

    /**
     * run makes NaverIdLoginSDK the receiver, so the calls and assignment below act on it.
     */
    override fun create(context: Context): Unit = NaverIdLoginSDK.run {
        init(context)
        oauthLoginCallback = OAuthLoginCallbackImpl()
        tryRecordException { NidLog.init() }
        // Drop the stored preferences if the encrypted store cannot be set up
        tryRecordException({ EncryptedPreferences.setContext(context) }) { context.clearPref() }
    }

    /**
     * An empty list means androidx.startup waits on no other initializer before running this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
