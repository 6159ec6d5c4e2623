/*
 * Builds the Braze manager binding from five dependencies: the application, the Amplitude manager,
 * the preferences manager, the scheme action and a coroutine scope. Each is fetched from its
 * provider and passed to the module's provideBrazeManager. The inputs are resolved only when get()
 * runs, not when the factory is built. The result is checked for null before it is returned.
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

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The Singleton scope is recorded only as metadata. The factory itself builds a new manager on
 * every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@DaggerGenerated
public final class BaseModule_ProvideBrazeManagerFactory implements Factory<IBrazeManager> {
  public final Provider<Application> applicationProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public BaseModule_ProvideBrazeManagerFactory(Provider<Application> applicationProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public IBrazeManager get() {
    // Each get() pulls values from all five providers in the module method's parameter order.
    // Whether those values are shared instances depends on how each provider was bound.
    return provideBrazeManager(applicationProvider.get(), amplitudeManagerProvider.get(), preferencesManagerProvider.get(), schemeActionProvider.get(), coroutineScopeProvider.get());
  }

  public static BaseModule_ProvideBrazeManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Only stores the five providers; no dependency is created until get().
    return new BaseModule_ProvideBrazeManagerFactory(applicationProvider, amplitudeManagerProvider, preferencesManagerProvider, schemeActionProvider, coroutineScopeProvider);
  }

  public static IBrazeManager provideBrazeManager(Application application,
      AmplitudeManager amplitudeManager, PreferencesManager preferencesManager,
      ISchemeAction schemeAction, CoroutineScope coroutineScope) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideBrazeManager(application, amplitudeManager, preferencesManager, schemeAction, coroutineScope));
  }
}
