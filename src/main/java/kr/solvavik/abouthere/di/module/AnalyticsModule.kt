/*
 * Builds one instance each of AmplitudeManager, AppSflyerManager and HackleManager for the
 * app-wide component. They are built from the Application, and HackleManager also gets the
 * ApplicationScope coroutine scope. The key comes from amplitudeKey() each time the property is
 * read.
 */
package kr.solvavik.abouthere.di.module

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.lib.amplitude.amplitudeKey
import kr.seltara.ReportManager

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    private val amplitudeKey: String
        get() = amplitudeKey()

    @Provides
    @Singleton
    fun provideAmplitudeManager(application: Application): AmplitudeManager {
        // A null ReportManager.session is passed as an empty string; the session is read only
        // once, when this singleton is first created.
        return AmplitudeManager(application, amplitudeKey, ReportManager.session ?: "")
    }

    @Provides
    @Singleton
    fun provideAppSflyerManager(application: Application): AppSflyerManager {
        return AppSflyerManager(application)
    }

    @Provides
    @Singleton
    fun provideHackleManager(
        application: Application,
        @ApplicationScope appScope: CoroutineScope
    ): HackleManager {
        return HackleManager(application, appScope)
    }

}
