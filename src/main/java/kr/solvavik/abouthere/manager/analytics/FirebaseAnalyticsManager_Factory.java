/*
 * Supplies FirebaseAnalyticsManager instances for Dagger from a Context provider and a
 * PreferencesManager provider. The constructor or create stores both providers, and each get()
 * resolves them and builds a new manager through newInstance.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public FirebaseAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // Providers are queried in argument order, and if either throws no manager is created. The
    // factory holds no instance, so any sharing depends on the Singleton scope being applied by
    // its holder.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static FirebaseAnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new FirebaseAnalyticsManager_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * A plain constructor call, kept separate so that get() and direct callers share the same
   * construction path.
   */
  public static FirebaseAnalyticsManager newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new FirebaseAnalyticsManager(context, preferencesManager);
  }
}
