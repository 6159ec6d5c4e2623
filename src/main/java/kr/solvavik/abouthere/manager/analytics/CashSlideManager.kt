/*
 * Reports the app's first launch to the Cashslide SDK from an application-wide singleton.
 */
package kr.solvavik.abouthere.manager.analytics

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.cashslide.Cashslide
import kr.solvavik.abouthere.R

@Singleton
class CashSlideManager @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Created once for the singleton, with its key read from string resources.
     */
    private val cashSlide = Cashslide(context, context.getString(R.string.cashslide_key))

    // 캐시슬라이드
    fun installEvent() {
        cashSlide.appFirstLaunched()
    }

}
