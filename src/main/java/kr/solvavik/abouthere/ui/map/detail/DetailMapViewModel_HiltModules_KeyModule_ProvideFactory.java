/*
 * Dagger factory that returns the DetailMapViewModel key string from KeyModule. It keeps no state,
 * so create() always hands back the single instance held by InstanceHolder.
 */
package kr.solvavik.abouthere.ui.map.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(DetailMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DetailMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
