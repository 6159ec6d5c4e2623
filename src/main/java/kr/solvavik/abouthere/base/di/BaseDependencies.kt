/*
 * Hilt entry point on the singleton component that exposes the dialog, user, Braze and app-config
 * managers under @BaseQualifier. Code that cannot use constructor injection can fetch them through
 * it.
 */
package kr.solvavik.abouthere.base.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseDependencies {
    @BaseQualifier
    fun dialogManager(): IDialogManager

    @BaseQualifier
    fun userManager(): IUserManager

    @BaseQualifier
    fun brazeManager(): IBrazeManager

    @BaseQualifier
    fun appConfig(): IAppConfig
}
