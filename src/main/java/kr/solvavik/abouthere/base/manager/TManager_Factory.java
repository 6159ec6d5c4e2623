/*
 * Builds TManager from a Context and a ToastManager, each drawn from a provider. The metadata
 * names Hilt's ApplicationContext qualifier, which marks the application Context binding.
 */
package kr.solvavik.abouthere.base.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TManager_Factory implements Factory<TManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> managerProvider;

  public TManager_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public TManager get() {
    // The Context is fetched before the ToastManager, and both go straight to the constructor.
    // Each call gives a new TManager; whether the ToastManager is shared depends on what its
    // provider returns.
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static TManager_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> managerProvider) {
    return new TManager_Factory(contextProvider, managerProvider);
  }

  public static TManager newInstance(Context context, ToastManager manager) {
    return new TManager(context, manager);
  }
}
