/*
 * Lets code outside Hilt injection fetch the analytics managers through EntryPoints. Each property
 * returns whatever binding the SingletonComponent holds for that type.
 */
package kr.solvavik.abouthere.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager

/**
 * 애널리틱스 매니저들을 App에서 제공하기 위해 사용되는 클래스
 *
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {

    val analyticsManager: AnalyticsManager

    val hackleManager: HackleManager

    val amplitudeManager: AmplitudeManager

    val appSflyerManager: AppSflyerManager

}
