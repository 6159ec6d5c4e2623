/*
 * Supplies Dagger with the key string from SpaceHomeViewModel_HiltModules.KeyModule.provide() for
 * the HiltViewModelMap.KeySet set. get and the static provide both call that method. Because the
 * factory has no state, create always returns the single instance in InstanceHolder.
 */
package kr.solvavik.abouthere.space.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws right here, since this binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(SpaceHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first used, which is when create is called.
     */
    public static final SpaceHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
