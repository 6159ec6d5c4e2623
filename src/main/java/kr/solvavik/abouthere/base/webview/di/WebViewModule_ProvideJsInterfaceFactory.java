/*
 * Supplies a GCJsInterface to Dagger. Each get() call takes a report-data String, an IAppConfig
 * and an IUserManager from their providers and passes them to
 * WebViewModule.INSTANCE.provideJsInterface. The static provideJsInterface wraps that module call
 * so a null result throws through Dagger's provides-null check instead of reaching a consumer.
 * create and the constructor are the two ways to build the factory.
 */
package kr.solvavik.abouthere.base.webview.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.webview.js.GCJsInterface;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.ReportData",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class WebViewModule_ProvideJsInterfaceFactory implements Factory<GCJsInterface> {
  // Each provider is read anew on every get() and nothing is cached here, so whether consumers
  // share one value depends on the providers' own scope.
  public final Provider<String> reportDataProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebViewModule_ProvideJsInterfaceFactory(Provider<String> reportDataProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IUserManager> userManagerProvider) {
    this.reportDataProvider = reportDataProvider;
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GCJsInterface get() {
    // Provider order must match the parameter order of provideJsInterface: report data, then app
    // config, then user manager.
    return provideJsInterface(reportDataProvider.get(), appConfigProvider.get(), userManagerProvider.get());
  }

  public static WebViewModule_ProvideJsInterfaceFactory create(
      Provider<String> reportDataProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IUserManager> userManagerProvider) {
    return new WebViewModule_ProvideJsInterfaceFactory(reportDataProvider, appConfigProvider, userManagerProvider);
  }

  public static GCJsInterface provideJsInterface(String reportData, IAppConfig appConfig,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideJsInterface(reportData, appConfig, userManager));
  }
}
