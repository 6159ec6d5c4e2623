/*
 * Supplies the SpaceAreaViewModel key string to the HiltViewModelMap key set. The factory has no
 * state, so create() always returns the single instance from InstanceHolder. Both get() and the
 * static provide() delegate to KeyModule.provide().
 */
package kr.solvavik.abouthere.space.presentation.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails immediately if the module method returns null, instead of
    // letting null enter the key set.
    return Preconditions.checkNotNullFromProvides(SpaceAreaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until instance() is first called. Class
   * initialization runs only once, so concurrent first calls still get one object.
   */
  public static final class InstanceHolder {
    public static final SpaceAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceAreaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceAreaViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
