/*
 * Provides one PreferencesManager for the whole app. It is built from the application context, so
 * it outlives any screen, and @Singleton makes every injection site share it.
 */
package kr.solvavik.abouthere.base.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.manager.PreferencesManager

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    @Singleton
    fun providePreferenceManager(@ApplicationContext context: Context): PreferencesManager {
        return PreferencesManager(context)
    }
}
