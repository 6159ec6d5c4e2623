/*
 * Builds an AdwordsManager from a Context: get() reads the Context from the stored provider at
 * call time, and newInstance passes it to the constructor.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdwordsManager_Factory implements Factory<AdwordsManager> {
  private final Provider<Context> contextProvider;

  public AdwordsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdwordsManager get() {
    // Each call yields a new manager; the factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static AdwordsManager_Factory create(Provider<Context> contextProvider) {
    return new AdwordsManager_Factory(contextProvider);
  }

  public static AdwordsManager newInstance(Context context) {
    return new AdwordsManager(context);
  }
}
