/*
 * Supplies the web screen's JavaScript bridge to view-model-scoped injection. The report data
 * string comes from the user action log manager and is passed into the bridge with the app config
 * and user manager.
 */
package kr.solvavik.abouthere.base.webview.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.qualifier.ReportData
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.webview.js.GCJsInterface

/**
 * 웹 화면 모듈
 */
@Module
@InstallIn(ViewModelComponent::class)
object WebViewModule {

    /**
     * There is no scope annotation, so each injection request builds a new bridge.
     */
    @Provides
    fun provideJsInterface(
        @ReportData reportData: String,
        @BaseQualifier appConfig: IAppConfig,
        @BaseQualifier userManager: IUserManager,
    ): GCJsInterface {
        return GCJsInterface(
            reportData = reportData,
            appConfig = appConfig,
            userManager = userManager
        )
    }

    @Provides
    @ReportData
    fun provideReportData(
        @BaseQualifier gcReportManager: IUserActionLogManager
    ): String {
        // Read on each injection, so a bridge holds the value current when it was created.
        return gcReportManager.getWebViewReportData()
    }

}
