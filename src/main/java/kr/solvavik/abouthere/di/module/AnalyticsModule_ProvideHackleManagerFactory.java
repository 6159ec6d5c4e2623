/*
 * Dagger factory for the HackleManager binding, which needs both the Application and a
 * CoroutineScope. get() resolves the two providers in parameter order, then passes both values to
 * AnalyticsModule.INSTANCE.provideHackleManager through the static helper. The factory holds only
 * the providers, so each get() constructs a new manager unless a scoping wrapper sits in front of
 * it.
 */
package kr.solvavik.abouthere.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.HackleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.ApplicationScope")
@DaggerGenerated
public final class AnalyticsModule_ProvideHackleManagerFactory implements Factory<HackleManager> {
  public final Provider<Application> applicationProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public AnalyticsModule_ProvideHackleManagerFactory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HackleManager get() {
    // Both providers are resolved before the module call, so a failure in either surfaces before
    // any manager is built.
    return provideHackleManager(applicationProvider.get(), coroutineScopeProvider.get());
  }

  public static AnalyticsModule_ProvideHackleManagerFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AnalyticsModule_ProvideHackleManagerFactory(applicationProvider, coroutineScopeProvider);
  }

  public static HackleManager provideHackleManager(Application application,
      CoroutineScope coroutineScope) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideHackleManager(application, coroutineScope));
  }
}
