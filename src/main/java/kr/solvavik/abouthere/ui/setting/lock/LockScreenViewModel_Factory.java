/*
 * Builds LockScreenViewModel instances for Dagger from four providers: context, toast manager,
 * preferences manager and a FirebaseAction. Each get call pulls one value from every provider and
 * passes them to newInstance, which always constructs a new view model. The qualifier metadata
 * lists the application-context and BaseQualifier qualifiers used on some of these dependencies.
 */
package kr.solvavik.abouthere.ui.setting.lock;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Stores the providers without resolving any of them.
  public LockScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // Positional call, so the provider order must match the LockScreenViewModel constructor's
    // parameters.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), preferencesManagerProvider.get(), firebaseActionProvider.get());
  }

  // Static counterpart of the constructor, taking the same four providers.
  public static LockScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new LockScreenViewModel_Factory(contextProvider, toastManagerProvider, preferencesManagerProvider, firebaseActionProvider);
  }

  // Constructs the view model from values already resolved, bypassing the providers.
  public static LockScreenViewModel newInstance(Context context, ToastManager toastManager,
      PreferencesManager preferencesManager, FirebaseAction firebaseAction) {
    return new LockScreenViewModel(context, toastManager, preferencesManager, firebaseAction);
  }
}
