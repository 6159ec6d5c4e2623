/*
 * Supplies the ViewModel key string from KeyModule.provide as a Dagger Factory. The factory holds
 * no state, so one shared instance from InstanceHolder serves every caller, and get delegates to
 * the static provide.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, since the value is a constant anyway, and bound under the HiltViewModelMap.KeySet
 * qualifier, so it enters that qualified set and not a plain String binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForeignPlaceDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignPlaceDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method ever returns null.
   * Here the module returns a literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForeignPlaceDetailComposeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom. INSTANCE is created when InstanceHolder is first initialized, which the
   * JVM does once and safely across threads, so create always returns the same object.
   */
  public static final class InstanceHolder {
    public static final ForeignPlaceDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignPlaceDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignPlaceDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
