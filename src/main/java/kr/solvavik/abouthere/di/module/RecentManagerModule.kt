/*
 * Provides an IRecentManager under @BaseQualifier to ViewModels, built from the ProductDB and
 * PreferencesManager bindings. The provider is unscoped within ViewModelComponent, so each
 * injection creates a new RecentManager rather than sharing one across ViewModels or injection
 * points.
 */
package kr.solvavik.abouthere.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.common.local.db.ProductDB
import kr.solvavik.abouthere.manager.RecentManager
import kr.solvavik.lib.preference.PreferencesManager

@Module
@InstallIn(ViewModelComponent::class)
object RecentManagerModule {

    @BaseQualifier
    @Provides
    fun provideRecentManager(
        productDB: ProductDB,
        preferencesManager: PreferencesManager
    ): IRecentManager {
        // ProductDB and PreferencesManager come from bindings outside this module, so both must be
        // available to ViewModelComponent.
        return RecentManager(
            productDB,
            preferencesManager
        )
    }

}
