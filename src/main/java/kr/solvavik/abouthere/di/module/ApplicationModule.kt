/*
 * Provides app-wide objects: a File for user info under the app's files directory, a single
 * InstallReferrerManager, and a UserLocalDataSource built on that file and PreferencesManager.
 */
package kr.solvavik.abouthere.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource
import kr.solvavik.abouthere.di.qualifier.User
import kr.solvavik.abouthere.manager.InstallReferrerManager
import kr.solvavik.lib.preference.PreferencesManager

@InstallIn(SingletonComponent::class)
@Module
class ApplicationModule {

    // 사용자 정보 저장 파일위치
    @User
    @Provides
    fun provideFilesDir(@ApplicationContext context: Context): File {
        // Only the path object is made here; nothing is created on disk.
        return File(context.filesDir, "my_info")
    }

    @Singleton
    @Provides
    fun provideInstallReferrerManager(@ApplicationContext context: Context): InstallReferrerManager {
        return InstallReferrerManager(context)
    }

    // 사용자 정보 저장 로컬 데이터
    @Provides
    fun provideUserLocalDataSource(
        @User filesDir: File,
        preferencesManager: PreferencesManager
    ): UserLocalDataSource {
        // This provider is unscoped, so each injection gets a new UserLocalDataSource; in this
        // module, only InstallReferrerManager is kept as a singleton.
        return UserLocalDataSource(filesDir, preferencesManager)
    }

}
