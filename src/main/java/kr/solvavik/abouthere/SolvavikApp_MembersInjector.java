/*
 * Sets five fields on a SolvavikApp from Dagger providers. The constructor, or create, stores one
 * Provider per field. injectMembers then calls get() on each provider in a fixed order: analytics
 * manager, preferences manager, Firebase lifecycle, app scope and app config. Each value goes to a
 * static inject method that writes the field directly. Those static methods can also be called on
 * their own with a value already obtained.
 */
package kr.solvavik.abouthere;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.app.FirebaseApplicationLifeCycle;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the two qualifier annotations used in this class, which are the ones placed on
 * injectAppScope and injectAppConfig.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
    })
@DaggerGenerated
public final class SolvavikApp_MembersInjector implements MembersInjector<SolvavikApp> {
  // Each provider is set once in the constructor; every injectMembers call asks it again, so
  // whether the same instance comes back depends on that provider.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<FirebaseApplicationLifeCycle> firebaseApplicationLifeCycleProvider;

  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public SolvavikApp_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseApplicationLifeCycle> firebaseApplicationLifeCycleProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseApplicationLifeCycleProvider = firebaseApplicationLifeCycleProvider;
    this.appScopeProvider = appScopeProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // A static factory equivalent to the constructor; the arguments must come in the same order,
  // since several share the Provider type shape.
  public static MembersInjector<SolvavikApp> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseApplicationLifeCycle> firebaseApplicationLifeCycleProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<IAppConfig> appConfigProvider) {
    return new SolvavikApp_MembersInjector(analyticsManagerProvider, preferencesManagerProvider, firebaseApplicationLifeCycleProvider, appScopeProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SolvavikApp instance) {
    // There is no null check, so a null from a provider is stored as is. If a get() throws, the
    // fields earlier in this sequence are already set and the later ones stay untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFirebaseApplicationLifeCycle(instance, firebaseApplicationLifeCycleProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  // The string names the field assigned below in full and must keep matching it.
  @InjectedFieldSignature("kr.solvavik.abouthere.SolvavikApp.analyticsManager")
  public static void injectAnalyticsManager(SolvavikApp instance,
      AnalyticsManager analyticsManager) {
    // This is a direct assignment, so the field must not be private and must be visible from this
    // package.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.SolvavikApp.preferencesManager")
  public static void injectPreferencesManager(SolvavikApp instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.SolvavikApp.firebaseApplicationLifeCycle")
  public static void injectFirebaseApplicationLifeCycle(SolvavikApp instance,
      FirebaseApplicationLifeCycle firebaseApplicationLifeCycle) {
    instance.firebaseApplicationLifeCycle = firebaseApplicationLifeCycle;
  }

  // The qualifier on this method marks which CoroutineScope binding fills appScope.
  @InjectedFieldSignature("kr.solvavik.abouthere.SolvavikApp.appScope")
  @ApplicationScope
  public static void injectAppScope(SolvavikApp instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  // @BaseQualifier likewise marks which IAppConfig binding fills appConfig.
  @InjectedFieldSignature("kr.solvavik.abouthere.SolvavikApp.appConfig")
  @BaseQualifier
  public static void injectAppConfig(SolvavikApp instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
