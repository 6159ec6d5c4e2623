/*
 * Supplies a String computed by WebviewModule.INSTANCE.provideReportData from a
 * UserActionLogManager, and refuses null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;

@DaggerGenerated
public final class WebviewModule_ProvideReportDataFactory implements Factory<String> {
  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public WebviewModule_ProvideReportDataFactory(
      Provider<UserActionLogManager> userActionLogManagerProvider) {
    this.userActionLogManagerProvider = userActionLogManagerProvider;
  }

  @Override
  public String get() {
    // The log manager is fetched and the module asked on each call, so the String may differ
    // between calls.
    return provideReportData(userActionLogManagerProvider.get());
  }

  public static WebviewModule_ProvideReportDataFactory create(
      Provider<UserActionLogManager> userActionLogManagerProvider) {
    // Static form of the constructor; only the provider is kept.
    return new WebviewModule_ProvideReportDataFactory(userActionLogManagerProvider);
  }

  public static String provideReportData(UserActionLogManager userActionLogManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideReportData(userActionLogManager));
  }
}
