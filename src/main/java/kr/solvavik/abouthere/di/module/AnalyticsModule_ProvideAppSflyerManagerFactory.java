/*
 * Dagger factory for the AppSflyerManager binding. On every get() it resolves the Application
 * provider and delegates to the static provideAppSflyerManager, which calls the AnalyticsModule
 * singleton object. Nothing is cached here, so repeated get() calls reach the module method again;
 * the Singleton scope in the metadata must be enforced by the caller.
 */
package kr.solvavik.abouthere.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AppSflyerManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAppSflyerManagerFactory implements Factory<AppSflyerManager> {
  public final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAppSflyerManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSflyerManager get() {
    return provideAppSflyerManager(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAppSflyerManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAppSflyerManagerFactory(applicationProvider);
  }

  public static AppSflyerManager provideAppSflyerManager(Application application) {
    // The module result is null-checked, so a provider method returning null fails at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppSflyerManager(application));
  }
}
