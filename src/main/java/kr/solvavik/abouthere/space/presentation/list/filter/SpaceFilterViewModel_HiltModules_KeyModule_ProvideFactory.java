/*
 * Supplies the key string from SpaceFilterViewModel_HiltModules.KeyModule as a stateless factory
 * shared through one instance. get() and provide() both return KeyModule.provide(), which is
 * checked to be non-null.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from the module method throws here, naming a @Provides method, instead of a null key
    // entering the set.
    return Preconditions.checkNotNullFromProvides(SpaceFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on first use through create(), following JVM class
   * initialization rules, which also makes that first creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SpaceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceFilterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
