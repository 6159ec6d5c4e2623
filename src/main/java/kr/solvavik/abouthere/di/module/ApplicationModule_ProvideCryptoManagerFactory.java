/*
 * Supplies a CryptoManager by handing a Context from its provider to
 * ApplicationModule.provideCryptoManager, and fails rather than return null.
 */
package kr.solvavik.abouthere.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.CryptoManager;

@DaggerGenerated
public final class ApplicationModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCryptoManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptoManager get() {
    // Each get() pulls a Context and calls the module again; any reuse of one CryptoManager must
    // come from the module or an outer scope.
    return provideCryptoManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideCryptoManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Static form of the constructor, with nothing done beyond storing both arguments.
    return new ApplicationModule_ProvideCryptoManagerFactory(module, contextProvider);
  }

  public static CryptoManager provideCryptoManager(ApplicationModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoManager(context));
  }
}
