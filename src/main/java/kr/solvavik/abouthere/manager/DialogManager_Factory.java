/*
 * Builds DialogManager objects for Dagger from four providers: a Context, a PreferencesManager, a
 * TManager and an AmplitudeManager. The constructor and create only store the providers. Each get
 * call asks every provider for one value, in that order, and hands the values to newInstance,
 * which calls the DialogManager constructor. Nothing is cached here, so each get call constructs a
 * new DialogManager.
 */
package kr.solvavik.abouthere.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogManager_Factory implements Factory<DialogManager> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public DialogManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TManager> tManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  // Every provider's get runs here, each time a DialogManager is built, so a failure in any
  // provider comes out of this call and no DialogManager is created.
  @Override
  public DialogManager get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), tManagerProvider.get(), amplitudeManagerProvider.get());
  }

  public static DialogManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TManager> tManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new DialogManager_Factory(contextProvider, preferencesManagerProvider, tManagerProvider, amplitudeManagerProvider);
  }

  // Lets callers that already hold the four values build a DialogManager without going through
  // providers.
  public static DialogManager newInstance(Context context, PreferencesManager preferencesManager,
      TManager tManager, AmplitudeManager amplitudeManager) {
    return new DialogManager(context, preferencesManager, tManager, amplitudeManager);
  }
}
