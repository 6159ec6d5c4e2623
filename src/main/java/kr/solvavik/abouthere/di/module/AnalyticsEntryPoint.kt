/*
 * Lets code outside Hilt injection obtain the singleton-scoped AnalyticsManager from the
 * application's component.
 */
package kr.solvavik.abouthere.di.module

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {

    fun getAnalyticsManager(): AnalyticsManager
}
