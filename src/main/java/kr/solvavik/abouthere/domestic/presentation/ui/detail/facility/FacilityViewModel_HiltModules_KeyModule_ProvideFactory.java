/*
 * Exposes FacilityViewModel's key string as a Dagger Factory of String, qualified for Hilt's view
 * model key set. It has no state, so create always returns one shared instance, and both get and
 * provide call through to KeyModule.provide.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FacilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FacilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, keeping null keys out of the set.
    return Preconditions.checkNotNullFromProvides(FacilityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when this holder is first touched, per JVM class initialization, so no
   * explicit locking is needed.
   */
  public static final class InstanceHolder {
    public static final FacilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FacilityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
