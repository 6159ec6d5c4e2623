/*
 * Builds BrazeManager objects for Dagger from an Application, an AmplitudeManager, a
 * PreferencesManager, an ISchemeAction and a CoroutineScope. The constructor or create stores one
 * Provider for each. Every get() call resolves all five and passes them to newInstance, which
 * calls the BrazeManager constructor. No instance is cached here, so each get() yields a separate
 * BrazeManager unless the holder of this factory applies the Singleton scope.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.BaseQualifier", "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"})
@DaggerGenerated
public final class BrazeManager_Factory implements Factory<BrazeManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ISchemeAction> schemeActionProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public BrazeManager_Factory(Provider<Application> applicationProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<CoroutineScope> appScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public BrazeManager get() {
    // Providers are asked left to right, from applicationProvider to appScopeProvider. A provider
    // that throws stops the rest, and nothing is constructed.
    return newInstance(applicationProvider.get(), amplitudeManagerProvider.get(), preferencesManagerProvider.get(), schemeActionProvider.get(), appScopeProvider.get());
  }

  public static BrazeManager_Factory create(Provider<Application> applicationProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<CoroutineScope> appScopeProvider) {
    return new BrazeManager_Factory(applicationProvider, amplitudeManagerProvider, preferencesManagerProvider, schemeActionProvider, appScopeProvider);
  }

  // The parameter order must mirror the BrazeManager constructor, because get() passes values by
  // position. It can also be called directly with objects that are already built.
  public static BrazeManager newInstance(Application application,
      AmplitudeManager amplitudeManager, PreferencesManager preferencesManager,
      ISchemeAction schemeAction, CoroutineScope appScope) {
    return new BrazeManager(application, amplitudeManager, preferencesManager, schemeAction, appScope);
  }
}
