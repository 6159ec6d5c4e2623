/*
 * Hilt module that exposes a single GCPreferencesDataStore, taken from the gcDataStore() delegate,
 * and a single PreferencesManager built on the application context. Both live for the life of the
 * app in SingletonComponent.
 */
package kr.solvavik.abouthere.common.local.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.lib.datastore.GCPreferencesDataStore
import kr.solvavik.lib.datastore.gcDataStore
import kr.solvavik.lib.preference.PreferencesManager

@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    private val dataStore: GCPreferencesDataStore by gcDataStore()

    @Singleton
    @Provides
    fun provideGCPreferencesDataStore(@ApplicationContext context: Context): GCPreferencesDataStore {
        return dataStore
    }

    @Singleton
    @Provides
    fun providePreference(@ApplicationContext context: Context): PreferencesManager {
        // The scope means one PreferencesManager is built on first injection and reused after
        // that.
        return PreferencesManager(context)
    }

}
