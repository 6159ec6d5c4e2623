/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. With no fields to hold, create()
 * returns one shared instance, and get() re-reads the constant class name on each call.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility;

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
    // Fails at once if the provides method returned null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(FacilityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final FacilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FacilityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
