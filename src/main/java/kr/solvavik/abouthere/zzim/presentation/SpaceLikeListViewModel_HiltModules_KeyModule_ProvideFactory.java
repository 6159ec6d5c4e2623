/*
 * Exposes KeyModule.provide() as a Dagger Factory of String for the SpaceLikeListViewModel key.
 * get() forwards to the static provide(), which null-checks the module's result. create() returns
 * the one shared INSTANCE from InstanceHolder, because the factory keeps no state and needs no
 * per-caller copy.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SpaceLikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceLikeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The null check turns a null from the module method into an immediate exception instead of a
    // null entry in the key set.
    return Preconditions.checkNotNullFromProvides(SpaceLikeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is built once, lazily,
   * with the JVM's class-initialization guarantee covering concurrent first calls.
   */
  public static final class InstanceHolder {
    public static final SpaceLikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceLikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceLikeListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
