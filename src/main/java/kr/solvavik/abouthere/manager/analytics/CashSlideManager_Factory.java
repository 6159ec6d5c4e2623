/*
 * Creates CashSlideManager objects from a Context. create() or the constructor stores the Context
 * provider, and every get() resolves it and hands it to newInstance.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CashSlideManager_Factory implements Factory<CashSlideManager> {
  private final Provider<Context> contextProvider;

  public CashSlideManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CashSlideManager get() {
    return newInstance(contextProvider.get());
  }

  public static CashSlideManager_Factory create(Provider<Context> contextProvider) {
    return new CashSlideManager_Factory(contextProvider);
  }

  public static CashSlideManager newInstance(Context context) {
    // Usable without a factory when a Context is already at hand; no null check is made on it
    // here.
    return new CashSlideManager(context);
  }
}
