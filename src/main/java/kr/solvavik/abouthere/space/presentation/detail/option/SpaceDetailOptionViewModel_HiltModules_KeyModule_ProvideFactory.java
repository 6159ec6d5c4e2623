/*
 * Wraps KeyModule's key string in a Factory. With no fields, a single INSTANCE serves all callers.
 * create returns it, and get simply delegates to provide.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceDetailOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceDetailOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(SpaceDetailOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this nested class, which happens in
   * create.
   */
  public static final class InstanceHolder {
    public static final SpaceDetailOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceDetailOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Always returns the same object; the factory has no state, so sharing it is harmless.
     */
    public static SpaceDetailOptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
