/*
 * Implements FirebaseAction on a lazily created FirebaseAnalytics instance. Fixed events use
 * Firebase's predefined names, and app-specific ones use the names in the companion. A TagCode is
 * logged under its own action type and parameters. Every event passes through the private
 * logEvent, which writes it to the debug log before sending. The migration event keeps the last
 * reported app version in the preferences.
 */
package kr.solvavik.abouthere.manager.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Logs the app's events and the GTM tags ([TagCode]) to Firebase Analytics, and keeps its user
 * properties.
 */
@Singleton
class FirebaseAnalyticsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
) : FirebaseAction {

    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun setUserProperty(property: Pair<String, String?>) {
        // A null value is passed on unchanged, which clears that property in Firebase.
        firebaseAnalytics.setUserProperty(property.first, property.second)
    }

    override fun setUserProperties(properties: List<Pair<String, String?>>) {
        // Properties are set one by one in list order, so a name that repeats ends with its last
        // value.
        properties.forEach { setUserProperty(it) }
    }

    override fun signUp() {
        logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle())
    }

    override fun appOpen() {
        logEvent(FirebaseAnalytics.Event.APP_OPEN, Bundle())
    }

    override fun receiveScheme(url: String, isInApp: Boolean) {
        logEvent(EVENT_RECEIVE_SCHEME, bundleOf(PARAM_URL to url, PARAM_IN_APP to if (isInApp) "Y" else "N"))
    }

    override fun sendReserveConfirmEvent(price: Int, isFirstReservation: Boolean) {
        logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            bundleOf(
                FirebaseAnalytics.Param.VALUE to price.toDouble(),
                FirebaseAnalytics.Param.CURRENCY to CURRENCY,
                PARAM_FIRST_RESERVATION to if (isFirstReservation) "Y" else "N"
            )
        )
    }

    /** A tag marked to pass is not logged; the others go under their action type's name. */
    override fun logEvent(code: TagCode?) {
        // A null code is dropped the same way as one marked to pass.
        if (code == null || code.isPass) return
        logEvent(code.actionType(), code.params())
    }

    /** Logged once for each app version that the app is updated to. */
    override fun sendMigrationEvent(appVersion: String) {
        // Only equality with the stored version stops the event. Any other value is logged and
        // then stored, so going back from version B to an earlier A logs A again.
        if (preferencesManager.getString(PREF_MIGRATION_VERSION) == appVersion) return
        logEvent(EVENT_MIGRATION, bundleOf(PARAM_APP_VERSION to appVersion))
        preferencesManager.put(PREF_MIGRATION_VERSION, appVersion)
    }

    override fun triggerAuthenticationOff() {
        logEvent(EVENT_AUTHENTICATION_OFF, Bundle())
    }

    private fun logEvent(name: String, params: Bundle) {
        gcLogD("event: $name, $params")
        firebaseAnalytics.logEvent(name, params)
    }

    companion object {
        private const val CURRENCY = "KRW"
        private const val EVENT_RECEIVE_SCHEME = "receive_scheme"
        private const val EVENT_MIGRATION = "app_migration"
        private const val EVENT_AUTHENTICATION_OFF = "two_factor_auth_off"
        private const val PARAM_URL = "url"
        private const val PARAM_IN_APP = "in_app"
        private const val PARAM_FIRST_RESERVATION = "first_reservation"
        private const val PARAM_APP_VERSION = "app_version"
        private const val PREF_MIGRATION_VERSION = "pref_firebase_migration_version"
    }
}
