/*
 * Provides the view model's key string for the HiltViewModelMap key set. The factory holds no
 * state, so one shared instance is served to every caller.
 */
package kr.solvavik.abouthere.ui.map.rent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is created when InstanceHolder is first loaded, which defers it until
    // create is first called.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method. Here the value is a constant
    // string, so that check always passes.
    return Preconditions.checkNotNullFromProvides(RentMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RentMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RentMapViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
