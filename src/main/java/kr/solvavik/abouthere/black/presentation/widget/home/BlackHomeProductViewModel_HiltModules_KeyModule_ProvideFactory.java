/*
 * Supplies KeyModule's key string as a Factory<String>. Both get() and the static provide() route
 * through KeyModule.provide(). create() hands back one shared instance because the factory holds
 * no state.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackHomeProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlackHomeProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(BlackHomeProductViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BlackHomeProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlackHomeProductViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BlackHomeProductViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
