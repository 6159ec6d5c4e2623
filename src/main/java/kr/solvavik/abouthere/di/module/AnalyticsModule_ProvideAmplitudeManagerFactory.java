/*
 * Dagger factory for the AmplitudeManager binding. get() pulls the Application from its provider
 * on each call and hands it to AnalyticsModule.INSTANCE.provideAmplitudeManager. The factory keeps
 * no instance itself: each get() builds a new manager, and the Singleton scope named in the
 * metadata is applied by whatever wraps this factory.
 */
package kr.solvavik.abouthere.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAmplitudeManagerFactory implements Factory<AmplitudeManager> {
  public final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAmplitudeManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmplitudeManager get() {
    return provideAmplitudeManager(applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAmplitudeManagerFactory(applicationProvider);
  }

  public static AmplitudeManager provideAmplitudeManager(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAmplitudeManager(application));
  }
}
