/*
 * Supplies the report-data String by taking an IUserActionLogManager from its provider on each
 * get() and passing it to WebViewModule.INSTANCE.provideReportData. The static provideReportData
 * lets the value be computed without a factory instance. It rejects a null result through Dagger's
 * provides-null check, so a consumer such as the JS interface factory receives a non-null String
 * or an exception.
 */
package kr.solvavik.abouthere.base.webview.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IUserActionLogManager;

@ScopeMetadata
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.ReportData",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class WebViewModule_ProvideReportDataFactory implements Factory<String> {
  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public WebViewModule_ProvideReportDataFactory(
      Provider<IUserActionLogManager> userActionLogManagerProvider) {
    this.userActionLogManagerProvider = userActionLogManagerProvider;
  }

  @Override
  public String get() {
    // No result is kept between calls, so each get() asks the module again.
    return provideReportData(userActionLogManagerProvider.get());
  }

  public static WebViewModule_ProvideReportDataFactory create(
      Provider<IUserActionLogManager> userActionLogManagerProvider) {
    return new WebViewModule_ProvideReportDataFactory(userActionLogManagerProvider);
  }

  public static String provideReportData(IUserActionLogManager userActionLogManager) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideReportData(userActionLogManager));
  }
}
