/*
 * Reports Google AdWords conversions for app opens and payments from an application-wide singleton
 * that Hilt builds with the application context. Every report reads the conversion ID from string
 * resources. App opens use the two fixed labels below, while payments use resource keys with the
 * caller's price in KRW.
 */
package kr.solvavik.abouthere.manager.analytics

import android.content.Context

import com.google.ads.conversiontracking.AdWordsConversionReporter

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.R

@Singleton
class AdwordsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        const val KEY_AD_GOOGLE_LABEL = "IuEpCNK7-1wQ17PvywM"
        const val KEY_AD_GOOGLE_ADLABEL = "pVhnCJiE3l4Q17PvywM"
        const val KEY_AD_GOOGLE_VALUE = "0.00"
    }

    /**
     * Sends two non-repeatable reports, one for each fixed label, both with the zero value.
     */
    fun appOpen() {
        AdWordsConversionReporter.reportWithConversionId(
            context, context.getString(R.string.google_conversion_id),
            KEY_AD_GOOGLE_LABEL, KEY_AD_GOOGLE_VALUE, false
        )

        AdWordsConversionReporter.reportWithConversionId(
            context, context.getString(R.string.google_conversion_id),
            KEY_AD_GOOGLE_ADLABEL, KEY_AD_GOOGLE_VALUE, false
        )
    }

    /**
     * Every payment is reported as repeatable under the main key. A first reservation is also
     * reported under a second key, so it counts under both.
     */
    fun paymentEvent(isFirstReserve: Boolean, price: String) {
        AdWordsConversionReporter.reportWithConversionId(
            context,
            context.getString(R.string.google_conversion_id),
            context.getString(R.string.google_conversion_key),
            price,
            "KRW",
            true
        )

        if (isFirstReserve) {
            AdWordsConversionReporter.reportWithConversionId(
                context,
                context.getString(R.string.google_conversion_id),
                context.getString(R.string.google_first_reserve_conversion_key),
                price,
                "KRW",
                true
            )
        }
    }

}
