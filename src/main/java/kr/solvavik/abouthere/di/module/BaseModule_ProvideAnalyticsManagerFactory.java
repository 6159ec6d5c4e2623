/*
 * Dagger factory for the AnalyticsAction binding, which BaseModule builds from twelve inputs.
 * These are the context, a CoroutineScope, the user manager, the user action logger, preferences,
 * and seven event or analytics managers including AmplitudeManager, HackleManager and
 * AppSflyerManager. On every get() the factory resolves all twelve providers in the module
 * method's parameter order, then delegates to BaseModule.INSTANCE.provideAnalyticsManager through
 * the static helper. No instance is kept here, so each get() call produces a new AnalyticsAction;
 * the Singleton scope named in the metadata has to be enforced by whatever holds this factory.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager;
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@DaggerGenerated
public final class BaseModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsAction> {
  // Each field is the source for one module parameter, and the constructor's argument order must
  // stay in line with the module method's parameters.
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<KakaoAdManager> kakaoAdManagerProvider;

  public final Provider<FacebookEventManager> facebookEventManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<AppSflyerManager> appSflyerManagerProvider;

  public BaseModule_ProvideAnalyticsManagerFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<KakaoAdManager> kakaoAdManagerProvider,
      Provider<FacebookEventManager> facebookEventManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userManagerProvider = userManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.kakaoAdManagerProvider = kakaoAdManagerProvider;
    this.facebookEventManagerProvider = facebookEventManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.appSflyerManagerProvider = appSflyerManagerProvider;
  }

  @Override
  public AnalyticsAction get() {
    // Every get() asks all twelve providers for a value, so a singleton-scoped manager among them
    // comes back as the same shared instance. The twelve are resolved before
    // provideAnalyticsManager runs.
    return provideAnalyticsManager(contextProvider.get(), coroutineScopeProvider.get(), userManagerProvider.get(), userActionLogManagerProvider.get(), brazeManagerProvider.get(), kakaoAdManagerProvider.get(), facebookEventManagerProvider.get(), firebaseActionProvider.get(), preferencesManagerProvider.get(), amplitudeManagerProvider.get(), hackleManagerProvider.get(), appSflyerManagerProvider.get());
  }

  public static BaseModule_ProvideAnalyticsManagerFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<KakaoAdManager> kakaoAdManagerProvider,
      Provider<FacebookEventManager> facebookEventManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider) {
    // Only captures the twelve providers. Because none is touched yet, the component can build
    // this factory before any of the managers exists.
    return new BaseModule_ProvideAnalyticsManagerFactory(contextProvider, coroutineScopeProvider, userManagerProvider, userActionLogManagerProvider, brazeManagerProvider, kakaoAdManagerProvider, facebookEventManagerProvider, firebaseActionProvider, preferencesManagerProvider, amplitudeManagerProvider, hackleManagerProvider, appSflyerManagerProvider);
  }

  public static AnalyticsAction provideAnalyticsManager(Context context,
      CoroutineScope coroutineScope, IUserManager userManager,
      UserActionLogManager userActionLogManager, IBrazeManager brazeManager,
      KakaoAdManager kakaoAdManager, FacebookEventManager facebookEventManager,
      FirebaseAction firebaseAction, PreferencesManager preferencesManager,
      AmplitudeManager amplitudeManager, HackleManager hackleManager,
      AppSflyerManager appSflyerManager) {
    // Callers that already hold all twelve values can use this static method directly. The result
    // is null-checked, so a module returning null throws a NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideAnalyticsManager(context, coroutineScope, userManager, userActionLogManager, brazeManager, kakaoAdManager, facebookEventManager, firebaseAction, preferencesManager, amplitudeManager, hackleManager, appSflyerManager));
  }
}
