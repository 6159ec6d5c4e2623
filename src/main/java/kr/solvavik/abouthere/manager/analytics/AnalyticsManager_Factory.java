/*
 * Builds AnalyticsManager objects for Dagger from twelve injected dependencies. The constructor,
 * or the static create, stores one Provider per dependency. Each get() call then asks every
 * Provider for its current value and passes the twelve results, in a fixed order, to newInstance,
 * which calls the AnalyticsManager constructor. The factory keeps no AnalyticsManager of its own,
 * so the single-instance behaviour named by the Singleton scope annotation has to come from
 * whatever holds this factory. newInstance can also be called directly with ready objects, which
 * skips the providers.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope and qualifier annotations only record metadata. The qualifier names listed mean that
 * some of these dependencies are looked up under qualified bindings, not by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<IUserManager> userManagerProvider;

  // Despite its name, this provider supplies the UserActionLogManager, which goes fourth to the
  // constructor.
  private final Provider<UserActionLogManager> reportManagerProvider;

  private final Provider<IBrazeManager> brazeManagerProvider;

  private final Provider<KakaoAdManager> kakaoAdManagerProvider;

  private final Provider<FacebookEventManager> facebookEventManagerProvider;

  // This provider yields a FirebaseAction, the type the AnalyticsManager constructor takes in this
  // slot, not a FirebaseAnalyticsManager.
  private final Provider<FirebaseAction> firebaseAnalyticsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<HackleManager> hackleManagerProvider;

  private final Provider<AppSflyerManager> appsflyerManagerProvider;

  // Only stores the providers and requests no dependency, so building the factory has no side
  // effects and cannot fail on a missing value.
  public AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> reportManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<KakaoAdManager> kakaoAdManagerProvider,
      Provider<FacebookEventManager> facebookEventManagerProvider,
      Provider<FirebaseAction> firebaseAnalyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<AppSflyerManager> appsflyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.userManagerProvider = userManagerProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.kakaoAdManagerProvider = kakaoAdManagerProvider;
    this.facebookEventManagerProvider = facebookEventManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.appsflyerManagerProvider = appsflyerManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // appsflyerManagerProvider last. If any provider throws, the later ones are never asked and no
    // AnalyticsManager is built. Each successful call returns a new object.
    return newInstance(contextProvider.get(), appScopeProvider.get(), userManagerProvider.get(), reportManagerProvider.get(), brazeManagerProvider.get(), kakaoAdManagerProvider.get(), facebookEventManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), preferencesManagerProvider.get(), amplitudeManagerProvider.get(), hackleManagerProvider.get(), appsflyerManagerProvider.get());
  }

  // Does the same as the constructor, with the parameters in the same order, so callers can obtain
  // the factory through a static method.
  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> reportManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<KakaoAdManager> kakaoAdManagerProvider,
      Provider<FacebookEventManager> facebookEventManagerProvider,
      Provider<FirebaseAction> firebaseAnalyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<AppSflyerManager> appsflyerManagerProvider) {
    return new AnalyticsManager_Factory(contextProvider, appScopeProvider, userManagerProvider, reportManagerProvider, brazeManagerProvider, kakaoAdManagerProvider, facebookEventManagerProvider, firebaseAnalyticsManagerProvider, preferencesManagerProvider, amplitudeManagerProvider, hackleManagerProvider, appsflyerManagerProvider);
  }

  // The argument order must match the AnalyticsManager constructor, because get() passes values by
  // position. All twelve types differ, so swapping any two arguments would fail to compile.
  public static AnalyticsManager newInstance(Context context, CoroutineScope appScope,
      IUserManager userManager, UserActionLogManager reportManager, IBrazeManager brazeManager,
      KakaoAdManager kakaoAdManager, FacebookEventManager facebookEventManager,
      FirebaseAction firebaseAnalyticsManager, PreferencesManager preferencesManager,
      AmplitudeManager amplitudeManager, HackleManager hackleManager,
      AppSflyerManager appsflyerManager) {
    return new AnalyticsManager(context, appScope, userManager, reportManager, brazeManager, kakaoAdManager, facebookEventManager, firebaseAnalyticsManager, preferencesManager, amplitudeManager, hackleManager, appsflyerManager);
  }
}
