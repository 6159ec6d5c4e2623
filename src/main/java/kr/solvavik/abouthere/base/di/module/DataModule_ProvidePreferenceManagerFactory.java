/*
 * Supplies a PreferencesManager to Dagger: get pulls a Context from the injected provider on every
 * call and hands it to DataModule.INSTANCE's providePreferenceManager, rejecting a null result.
 */
package kr.solvavik.abouthere.base.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvidePreferenceManagerFactory implements Factory<PreferencesManager> {
  // Queried afresh on each get, so the Context used is whatever this provider yields at that
  // moment, not one captured at construction.
  public final Provider<Context> contextProvider;

  public DataModule_ProvidePreferenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferenceManager(contextProvider.get());
  }

  public static DataModule_ProvidePreferenceManagerFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferenceManagerFactory(contextProvider);
  }

  public static PreferencesManager providePreferenceManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePreferenceManager(context));
  }
}
