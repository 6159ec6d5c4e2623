/*
 * Supplies the user action log manager to Dagger from four inputs: a Context, a
 * PreferencesManager, an AmplitudeManager and an AppSflyerManager. On every call, get() resolves
 * each provider in that order and passes the values to the static provideUserActionLogManager.
 * That method delegates to BaseModule and rejects a null result with a NullPointerException. The
 * factory keeps only the four providers, and none of them is read until get() runs.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Two qualifiers are recorded: BaseQualifier for the provided binding, and ApplicationContext,
 * which makes the Context input the application context rather than an activity's. The Singleton
 * scope is metadata only; this class calls the module on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideUserActionLogManagerFactory implements Factory<IUserActionLogManager> {
  // Filled from the ApplicationContext binding, so the manager never receives a screen's own
  // context through this factory.
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<AppSflyerManager> sflyerManagerProvider;

  public BaseModule_ProvideUserActionLogManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.sflyerManagerProvider = sflyerManagerProvider;
  }

  @Override
  public IUserActionLogManager get() {
    return provideUserActionLogManager(contextProvider.get(), preferencesProvider.get(), amplitudeManagerProvider.get(), sflyerManagerProvider.get());
  }

  public static BaseModule_ProvideUserActionLogManagerFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AppSflyerManager> sflyerManagerProvider) {
    return new BaseModule_ProvideUserActionLogManagerFactory(contextProvider, preferencesProvider, amplitudeManagerProvider, sflyerManagerProvider);
  }

  // The parameter order must match the module method. get() supplies the values in exactly this
  // order: context, preferences, Amplitude, then AppSflyer.
  public static IUserActionLogManager provideUserActionLogManager(Context context,
      PreferencesManager preferences, AmplitudeManager amplitudeManager,
      AppSflyerManager sflyerManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUserActionLogManager(context, preferences, amplitudeManager, sflyerManager));
  }
}
