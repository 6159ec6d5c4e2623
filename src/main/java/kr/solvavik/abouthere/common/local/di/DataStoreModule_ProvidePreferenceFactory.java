/*
 * Supplies the PreferencesManager binding by passing the Context from contextProvider to
 * DataStoreModule.providePreference. get() and the static providePreference share one path, so a
 * null result is rejected the same way on either. No instance is kept here, so each get() reaches
 * the module again.
 */
package kr.solvavik.abouthere.common.local.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStoreModule_ProvidePreferenceFactory implements Factory<PreferencesManager> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePreferenceFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreference(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferenceFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static PreferencesManager providePreference(DataStoreModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePreference(context));
  }
}
