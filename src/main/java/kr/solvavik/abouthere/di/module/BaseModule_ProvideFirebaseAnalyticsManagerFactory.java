/*
 * Supplies the Firebase analytics binding, typed as FirebaseAction. get() reads an application
 * context and a preferences manager from their providers and passes both to the module's
 * provideFirebaseAnalyticsManager. The result is null-checked before it is returned. Nothing is
 * cached here, so repeated get() calls ask the module again.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class BaseModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAction> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public BaseModule_ProvideFirebaseAnalyticsManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public FirebaseAction get() {
    // The context comes first and the preferences second, matching the module method's parameter
    // order.
    return provideFirebaseAnalyticsManager(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static BaseModule_ProvideFirebaseAnalyticsManagerFactory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new BaseModule_ProvideFirebaseAnalyticsManagerFactory(contextProvider, preferencesManagerProvider);
  }

  public static FirebaseAction provideFirebaseAnalyticsManager(Context context,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideFirebaseAnalyticsManager(context, preferencesManager));
  }
}
